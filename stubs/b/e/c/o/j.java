package b.e.c.o;

import android.content.Context;

// Stand-in for the remote config component: makes the app's remote config.
public final class j {
    private final c_2 remoteConfig;

    public j(Context context) {
        remoteConfig = new c_2(context);
    }

    /** The default remote config instance. */
    public c_2 c() {
        return remoteConfig;
    }
}
