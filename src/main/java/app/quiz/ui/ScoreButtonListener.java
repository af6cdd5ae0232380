/*
 * Handles the main activity's score button by building an intent for the Score screen. The
 * interstitial manager then starts it through startWithAd.
 */
package app.quiz.ui;

import android.content.Intent;
import android.view.View;

import com.pelreza.geoquiz.MainActivity;
import com.pelreza.geoquiz.Score;

import ads.InterstitialManager;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    public ScoreButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");

        final Intent myIntent = new Intent(mainActivity, Score.class);
        final InterstitialManager interstitialManager = mainActivity.interstitialAd;
        // The interstitial manager must be assigned before any click, or this throws and the
        // screen never opens.
        if (interstitialManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interstitial");
            throw null;
        }

        interstitialManager.startWithAd(myIntent);
    }
}
