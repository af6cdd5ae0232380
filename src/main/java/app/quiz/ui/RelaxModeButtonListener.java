/*
 * Handles the main activity's relax mode button by building an intent for the RelaxMode screen.
 * The interstitial manager then starts it through startWithAd rather than a plain startActivity
 * call.
 */
package app.quiz.ui;

import android.content.Intent;
import android.view.View;

import com.pelreza.geoquiz.MainActivity;
import com.pelreza.geoquiz.RelaxMode;

import ads.InterstitialManager;
import kotlin.jvm.internal.Intrinsics;

public final class RelaxModeButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    public RelaxModeButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");

        final Intent myIntent = new Intent(mainActivity, RelaxMode.class);
        final InterstitialManager interstitialManager = mainActivity.interstitialAd;
        // Without an assigned interstitial manager, the click throws an uninitialized-property
        // exception instead of navigating.
        if (interstitialManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interstitial");
            throw null;
        }

        interstitialManager.startWithAd(myIntent);
    }
}
