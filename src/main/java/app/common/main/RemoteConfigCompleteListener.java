package app.common.main;

import com.pelreza.geoquiz.MainActivity;

import ads.RemoteConfigHelper;
import ads.RemoteConfigListener;
import l4.i_2;

/**
 * When the remote config fetch completes, hands the main menu's values on to RemoteConfigListener.
 */
public final class RemoteConfigCompleteListener implements l4.d_2 {
    public final MainActivity activity;

    public RemoteConfigCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(i_2 task) {
        RemoteConfigHelper helper = new RemoteConfigHelper(activity, activity.remoteConfig, activity.runCount);
        new RemoteConfigListener(helper).a(task);
    }
}
