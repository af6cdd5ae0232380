/*
 * Opens the store page for this package through a market: URI, then sets dontshowagain through the
 * shared editor, the key MainActivity checks before counting launches, so later launches skip the
 * rater.
 */
package app.common.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * "Rate" in the app rater dialog: opens the app's store page, and the prompt never returns.
 */
public final class RateClickListener implements DialogInterface.OnClickListener {
    public final SharedPreferences.Editor editor;
    public final Activity activity;

    public RateClickListener(SharedPreferences.Editor editor, Activity activity) {
        this.editor = editor;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
        // The flag is written only after the store activity has been started; apply saves it
        // without blocking the click.
        editor.putBoolean("dontshowagain", true);
        editor.apply();
    }
}
