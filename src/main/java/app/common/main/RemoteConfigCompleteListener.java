/*
 * When the config task completes, packs MainActivity's context, remote config and runCount into a
 * new RemoteConfigHelper and passes the task to a fresh RemoteConfigListener. Because the helper
 * is built inside onComplete, it reads the activity's fields as they are when the fetch finishes.
 */
package app.common.main;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.pelreza.geoquiz.MainActivity;

import ads.RemoteConfigHelper;
import ads.RemoteConfigListener;

/**
 * When the remote config fetch completes, hands the main menu's values on to RemoteConfigListener.
 */
public final class RemoteConfigCompleteListener implements OnCompleteListener {
    public final MainActivity activity;

    public RemoteConfigCompleteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        RemoteConfigHelper helper = new RemoteConfigHelper(activity, activity.remoteConfig, activity.runCount);
        new RemoteConfigListener(helper).onComplete(task);
    }
}
