package b.e.c.o.l;

import b.e.b.a.k.c0;
import b.e.b.a.k.h;

// Stand-in for remote config's cache of one container (defaults, fetched or activated).
public final class e {
    public f c;

    /** Stores a container. */
    public h h(f container) {
        c = container;
        return c0.p(container);
    }

    /** The stored container, as a completed task. */
    public h b() {
        return c0.p(c);
    }
}
