package com.google.android.gms.common.api.internal;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

// Stand-in for the Play services lifecycle fragment of a support FragmentActivity.
public final class SupportLifecycleFragmentImpl implements LifecycleFragment {
    public static final Map<FragmentActivity, WeakReference<SupportLifecycleFragmentImpl>> fragmentsByActivity = new WeakHashMap<>();
    /** Whether the fragment is being removed. */
    public boolean removing;
    private final Callbacks callbacks = new Callbacks();

    @Override
    public <T> T getCallbackOrNull(String key, Class<T> type) {
        return callbacks.get(key, type);
    }

    @Override
    public void addCallback(String key, LifecycleCallback callback) {
        callbacks.put(key, callback);
    }
}
