package b.e.b.a.d.m.l;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the Play services lifecycle fragment's store of callbacks, shared by o0 and r0.
final class Callbacks {
    private final Map<String, LifecycleCallback> byKey = new HashMap<>();

    synchronized <T> T get(String key, Class<T> type) {
        return type.cast(byKey.get(key));
    }

    synchronized void put(String key, LifecycleCallback callback) {
        byKey.put(key, callback);
    }

    void stop() {
        LifecycleCallback[] callbacks;
        synchronized (this) {
            callbacks = byKey.values().toArray(new LifecycleCallback[0]);
        }
        for (LifecycleCallback callback : callbacks) {
            callback.onStop();
        }
    }
}
