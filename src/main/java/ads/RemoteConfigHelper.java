package ads;

import android.content.Context;

import androidx.lifecycle.EventLogger;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * What RemoteConfigListener and the update dialog's actions read of the activity that fetched the
 * remote config.
 */
public final class RemoteConfigHelper {
    public final Context context;
    public final FirebaseRemoteConfig remoteConfig;
    public final int runCount;
    public final EventLogger analytics;
    public int appVersion;
    public int interstitialFrequency;

    public RemoteConfigHelper(Context context, FirebaseRemoteConfig remoteConfig, int runCount) {
        this.context = context;
        this.remoteConfig = remoteConfig;
        this.runCount = runCount;
        this.analytics = new EventLogger(context);
    }
}
