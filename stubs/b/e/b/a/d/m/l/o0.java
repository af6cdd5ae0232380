package b.e.b.a.d.m.l;

import android.app.Activity;
import android.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

// Stand-in for the Play services lifecycle fragment of a plain Activity.
public final class o0 extends Fragment implements i {
    public static final Map<Activity, WeakReference<o0>> e = new WeakHashMap<>();
    private final Callbacks callbacks = new Callbacks();

    @Override
    public <T> T d(String key, Class<T> type) {
        return callbacks.get(key, type);
    }

    @Override
    public void a(String key, LifecycleCallback callback) {
        callbacks.put(key, callback);
    }

    @Override
    public void onStop() {
        super.onStop();
        callbacks.stop();
    }
}
