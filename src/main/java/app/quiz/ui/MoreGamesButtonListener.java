/*
 * Handles the main activity's more-games button by building an intent for the MoreGames screen. It
 * lets the interstitial manager start that screen through startWithAd instead of launching it
 * directly.
 */
package app.quiz.ui;

import android.content.Intent;
import android.view.View;

import com.pelreza.geoquiz.MainActivity;
import com.pelreza.geoquiz.MoreGames;

import ads.InterstitialManager;
import kotlin.jvm.internal.Intrinsics;

public final class MoreGamesButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    public MoreGamesButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");

        final Intent myIntent = new Intent(mainActivity, MoreGames.class);
        final InterstitialManager interstitialManager = mainActivity.interstitialAd;
        // The interstitial manager must be assigned before clicks arrive; otherwise the click
        // throws and nothing opens.
        if (interstitialManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interstitial");
            throw null;
        }

        interstitialManager.startWithAd(myIntent);
    }
}
