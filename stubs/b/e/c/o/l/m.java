package b.e.c.o.l;

import android.content.SharedPreferences;

// Stand-in for remote config's settings store.
public final class m {
    public final SharedPreferences a;
    public final Object b = new Object();

    public m(SharedPreferences preferences) {
        this.a = preferences;
    }
}
