/*
 * Starts the mobile ads SDK for the activity given at construction, passing a ResultCallbackImpl
 * as the listener for when initialization completes.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import app.quiz.ui.ResultCallbackImpl;

/**
 * Initializes the ads SDK for a screen.
 */
public final class AdInitializer {
    public final Activity activity;

    public AdInitializer(Activity activity) {
        this.activity = activity;
    }

    public void initialize() {
        MobileAds.initialize(activity, new ResultCallbackImpl());
    }
}
