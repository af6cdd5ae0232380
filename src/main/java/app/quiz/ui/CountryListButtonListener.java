/*
 * Handles the main screen's country list button by building an intent for the CountryList screen.
 * It hands that intent to the activity's interstitial manager, which starts it through startWithAd
 * rather than a direct startActivity call.
 */
package app.quiz.ui;

import android.content.Intent;
import android.view.View;

import com.pelreza.geoquiz.CountryList;
import com.pelreza.geoquiz.MainActivity;

import ads.InterstitialManager;
import kotlin.jvm.internal.Intrinsics;

public final class CountryListButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    public CountryListButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");

        final Intent myIntent = new Intent(mainActivity, CountryList.class);
        final InterstitialManager interstitialManager = mainActivity.interstitialAd;
        // The activity must assign its interstitial manager before any click; otherwise the click
        // throws instead of navigating.
        if (interstitialManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interstitial");
            throw null;
        }

        interstitialManager.startWithAd(myIntent);
    }
}
