package b.e.b.a.d.m.l;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

// Stand-in for the Play services lifecycle fragment of a support FragmentActivity (a.h.a.f).
public final class r0 implements i {
    public static final Map<a.h.a.f, WeakReference<r0>> c0 = new WeakHashMap<>();
    /** Whether the fragment is being removed. */
    public boolean m;
    private final Callbacks callbacks = new Callbacks();

    @Override
    public <T> T d(String key, Class<T> type) {
        return callbacks.get(key, type);
    }

    @Override
    public void a(String key, LifecycleCallback callback) {
        callbacks.put(key, callback);
    }
}
