package b.e.b.a.d.m.l;

// Stand-in for the Play services lifecycle fragment: holds callbacks by key and stops them with its activity.
public interface i {
    /** The callback stored under the key, or null. */
    <T> T d(String key, Class<T> type);

    void a(String key, LifecycleCallback callback);
}
