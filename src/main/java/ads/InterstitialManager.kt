/*
 * Opens activities and, when the run count allows, shows a Google Mobile Ads interstitial right
 * after opening them. A caller sets `played`, then calls loadInterstitial, then later calls
 * startWithAd or startWithResult. Loading is asynchronous: the callback fills `interstitialAd`,
 * and both start methods read it. A start call made before onAdLoaded fires opens the intent with
 * no ad.
 */
package ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialManager(val context: Context) {

    var interstitialAd: InterstitialAd? = null
    /**
     * Assigned by each start method before use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var intentToOpen: Intent
    val adUnitId = "ca-app-pub-0000000000000000/0000000000"
    var played = 0
    val frequency = 2


        fun loadInterstitial() {
            Log.d("Πρωτεύουσες", "InterstitialManager => played: $played")
            // With frequency 2, played = 3 gives 3 % 2 = 1 and no request, while played = 4 sends
            // one; played = 0 never loads.
            if (played % frequency == 0 && played > 0) {
                val adRequest = AdRequest.Builder().build()
                InterstitialAd.load(context, adUnitId, adRequest, object : InterstitialAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d("Πρωτεύουσες", adError.message)
                        // Clearing the field sends later start calls down the plain startActivity
                        // path.
                        interstitialAd = null
                    }

                    override fun onAdLoaded(ad: InterstitialAd) {
                        Log.d("Πρωτεύουσες", "InterstitialManager => interstitialFrequency: $frequency")
                        Log.d("Πρωτεύουσες", "InterstitialManager => Ad was loaded.")
                        interstitialAd = ad
                    }
                })
            }
        }

    fun startWithAd(intent: Intent) {
        val activity = context as Activity
        intentToOpen = intent

            // Here the run count must also exceed 2, so with frequency 2 an ad shows at played 4,
            // 6 and so on.
            if (interstitialAd != null && played % frequency == 0 && played > 2) {
                // The next activity is launched first, and then show is called on this activity.
                context.startActivity(intentToOpen)
                interstitialAd?.show(activity)
            } else {
                Log.d("Πρωτεύουσες", "The interstitial ad wasn't ready yet.")
                context.startActivity(intentToOpen)
            }
    }


    fun startWithResult(intent: Intent, score: Int, wins: Int, played: Int, level: Int, penalty: Int) {
        val activity = context as Activity
        intentToOpen = intent
        intentToOpen.putExtra("score", score)
        intentToOpen.putExtra("correct", wins)
        intentToOpen.putExtra("played", played + 1)
        intentToOpen.putExtra("level", level)
        intentToOpen.putExtra("penalty", penalty)

        // `played` here is the parameter, not the field. With played = 4 the extra carries 5, and
        // 4 % 2 == 0 lets a loaded ad show.
        if (interstitialAd != null && played % frequency == 0 && played > 0) {
            context.startActivity(intentToOpen)
            interstitialAd?.show(activity)
        } else {
            Log.d("Πρωτεύουσες", "The interstitial ad wasn't ready yet.")
            context.startActivity(intentToOpen)
        }
    }
}
