package com.google.android.gms.common.api.internal;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the Play services lifecycle fragment's store of callbacks, shared by LifecycleFragmentImpl and SupportLifecycleFragmentImpl.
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
