/*
 * Logs a screen_view event whose screen_name is the simple class name of the given context, so an
 * activity such as MainActivity reports its own name on each call.
 */
package app.common.extra;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.EventLogger;

/**
 * Reports the screen that is shown to analytics.
 */
public final class Analytics {
    public final Context context;

    public Analytics(Context context) {
        this.context = context;
    }

    public void report() {
        Bundle params = new Bundle();
        params.putString("screen_name", context.getClass().getSimpleName());
        new EventLogger(context).logEvent(params, "screen_view");
    }
}
