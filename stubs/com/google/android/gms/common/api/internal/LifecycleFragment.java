package com.google.android.gms.common.api.internal;

// Stand-in for the Play services lifecycle fragment: holds callbacks by key and stops them with its activity.
public interface LifecycleFragment {
    /** The callback stored under the key, or null. */
    <T> T getCallbackOrNull(String key, Class<T> type);

    void addCallback(String key, LifecycleCallback callback);
}
