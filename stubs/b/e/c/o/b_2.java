package b.e.c.o;

import b.e.b.a.k.g;
import b.e.c.o.l.k;

// Stand-in for remote config's activate step: a_5 activates what a fetch brought.
public final class b_2 {
    public static final g a_5 = result -> ((k) result).a();
}
