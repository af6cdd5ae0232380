package com.google.android.gms.common.api.internal;

// Stand-in for the Play services lifecycle callback that a lifecycle fragment holds.
public abstract class LifecycleCallback {
    public abstract void onStop();
}
