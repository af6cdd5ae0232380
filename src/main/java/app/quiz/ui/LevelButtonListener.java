/*
 * Handles the main activity's level button by building an intent for the level activity class. It
 * passes the intent to the interstitial manager, which starts it through startWithAd.
 */
package app.quiz.ui;

import android.content.Intent;
import android.view.View;

import com.pelreza.geoquiz.MainActivity;
import com.pelreza.geoquiz.level;

import ads.InterstitialManager;
import kotlin.jvm.internal.Intrinsics;

public final class LevelButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    public LevelButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");

        final Intent myIntent = new Intent(mainActivity, level.class);
        final InterstitialManager interstitialManager = mainActivity.interstitialAd;
        // A click before the activity assigns its interstitial manager throws an
        // uninitialized-property exception.
        if (interstitialManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interstitial");
            throw null;
        }

        interstitialManager.startWithAd(myIntent);
    }
}
