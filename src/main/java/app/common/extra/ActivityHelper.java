package app.common.extra;

import android.app.Activity;

/**
 * Holds the activity it was made for.
 */
public final class ActivityHelper {
    public final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }
}
