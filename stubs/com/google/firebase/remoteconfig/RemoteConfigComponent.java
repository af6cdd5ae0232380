package com.google.firebase.remoteconfig;

import android.content.Context;

// Stand-in for the remote config component: makes the app's remote config.
public final class RemoteConfigComponent {
    private final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigComponent(Context context) {
        remoteConfig = new FirebaseRemoteConfig(context);
    }

    /** The default remote config instance. */
    public FirebaseRemoteConfig getDefault() {
        return remoteConfig;
    }
}
