package b.e.c.o;

import android.content.Context;

import b.e.c.o.l.e;
import b.e.c.o.l.k;
import b.e.c.o.l.m;

// Stand-in for the remote config instance. There is no server: values come from the defaults the
// app sets and from what the fetch handler's `served` map holds (empty unless a caller fills it).
public final class c_2 extends b6.d_2 {
    /** Activated values. */
    public final e d = new e();
    /** Default values. */
    public final e e = new e();
    public final k f;
    public final m h;

    public c_2(Context context) {
        h = new m(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
        f = new k(h, d);
    }

    @Override
    public String a(String key) {
        if (d.c != null && d.c.a.has(key)) {
            return d.c.a.optString(key);
        }
        if (e.c != null && e.c.a.has(key)) {
            return e.c.a.optString(key);
        }
        return "";
    }
}
