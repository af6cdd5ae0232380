package ads;

import android.content.Context;

import androidx.lifecycle.EventLogger;

/**
 * What RemoteConfigListener and the update dialog's actions read of the activity that fetched the
 * remote config.
 */
public final class RemoteConfigHelper {
    public final Context context;
    public final b6.d_2 remoteConfig;
    public final int runCount;
    public final EventLogger analytics;
    public int appVersion;
    public int interstitialFrequency;

    public RemoteConfigHelper(Context context, b6.d_2 remoteConfig, int runCount) {
        this.context = context;
        this.remoteConfig = remoteConfig;
        this.runCount = runCount;
        this.analytics = new EventLogger(context);
    }
}
