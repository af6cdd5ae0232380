/*
 * Keeps callbacks by key and passes only the fragment's onStop on to them.
 */
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

// Stand-in for the Play services lifecycle fragment of a plain Activity.
public final class LifecycleFragmentImpl extends Fragment implements LifecycleFragment {
    public static final Map<Activity, WeakReference<LifecycleFragmentImpl>> fragmentsByActivity = new WeakHashMap<>();
    private final Callbacks callbacks = new Callbacks();

    @Override
    public <T> T getCallbackOrNull(String key, Class<T> type) {
        return callbacks.get(key, type);
    }

    @Override
    public void addCallback(String key, LifecycleCallback callback) {
        callbacks.put(key, callback);
    }

    @Override
    public void onStop() {
        super.onStop();
        callbacks.stop();
    }
}
