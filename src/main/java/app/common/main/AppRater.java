package app.common.main;

import android.app.Activity;

/**
 * The activity whose launches the app rater counts; MainActivity asks for the rating itself.
 */
public final class AppRater {
    public final Activity activity;

    public AppRater(Activity activity) {
        this.activity = activity;
    }
}
