package app.common.main;

import com.pelreza.geoquiz.MainActivity;

import ads.InterstitialManager;

/**
 * Makes the main menu's interstitial manager, counting this run, and loads its ad.
 */
public final class ContentLoader {
    public final MainActivity activity;

    public ContentLoader(MainActivity activity) {
        this.activity = activity;
    }

    public void load() {
        activity.interstitialAd = new InterstitialManager(activity);
        activity.interstitialAd.setPlayed(activity.runCount);
        activity.interstitialAd.loadInterstitial();
    }
}
