package b.e.b.a.d.m.l;

// Stand-in for the Play services lifecycle callback that a lifecycle fragment holds.
public abstract class LifecycleCallback {
    public abstract void onStop();
}
