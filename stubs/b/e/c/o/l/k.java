package b.e.c.o.l;

import b.e.b.a.k.c0;
import b.e.b.a.k.h;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

// Stand-in for remote config's fetch handler. No server stands behind it: a fetch brings what
// `served` holds, which is empty unless a caller fills it.
public final class k {
    /** Default minimum fetch interval, in seconds. */
    public static final long j = 43200L;

    public final Map<String, String> served = new HashMap<>();
    public final Executor c = Runnable::run;
    /** Fetched values. */
    public final e f = new e();
    public final m h;
    private final e activated;

    public k(m settings, e activated) {
        this.h = settings;
        this.activated = activated;
    }

    /** Fetches: the served values become the fetched container. */
    public static h b(k handler, long minimumFetchInterval, h previous) {
        handler.f.h(new f(new JSONObject(handler.served)));
        return c0.p(handler);
    }

    /** Activates the fetched values. */
    public h a() {
        activated.h(f.c);
        return c0.p(Boolean.TRUE);
    }
}
