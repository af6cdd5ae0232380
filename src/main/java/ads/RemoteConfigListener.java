/*
 * Runs when the remote config fetch task completes and drives the prompts shown at start-up. It
 * reads seven keys from the helper's FirebaseRemoteConfig, stores the interstitial frequency and
 * the installed version code on the helper, and saves the two first-game ids to the settings
 * preferences. If the remote version is newer it offers an update dialog. Otherwise, when a
 * network is available and the run count matches, it builds a NewGamePopup for the device language
 * and shows the first promoted game that is not yet installed.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.pelreza.geoquiz.R;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigListener implements OnCompleteListener {
    /**
     * Supplies remoteConfig, context and runCount, and receives interstitialFrequency and
     * appVersion; the update handlers also read its analytics.
     */
    public final RemoteConfigHelper activity;


    public RemoteConfigListener(RemoteConfigHelper activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task it) {
        RemoteConfigHelper activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        FirebaseRemoteConfig latestVersionConfig = activity.remoteConfig;
        // remoteConfig must be set on the helper before this listener runs; a null here throws
        // UninitializedPropertyAccessException, and the same check comes before each read.
        if (latestVersionConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
            throw null;
        }
        // Unlike interstitial_frequency, this and the other numeric keys have no fallback, so a
        // non-integer value makes parseInt throw NumberFormatException out of onComplete.
        int latestVersion = Integer.parseInt(latestVersionConfig.getString("latest_app_version"));
        FirebaseRemoteConfig frequencyConfig = activity.remoteConfig;
        if (frequencyConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
            throw null;
        }
        String frequencyValue = frequencyConfig.getString("interstitial_frequency");
        // Falls back to 2 when the value is not a valid integer.
        Integer interstitialFrequency;
        try {
            interstitialFrequency = Integer.parseInt(frequencyValue);
        } catch (NumberFormatException ignored) {
            interstitialFrequency = null;
        }
        activity.interstitialFrequency = interstitialFrequency != null ? interstitialFrequency : 2;
        FirebaseRemoteConfig elFirstConfig = activity.remoteConfig;
        if (elFirstConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
            throw null;
        }
        int elFirstGame = Integer.parseInt(elFirstConfig.getString("newapp_el_first"));
        FirebaseRemoteConfig elSecondConfig = activity.remoteConfig;
        if (elSecondConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
            throw null;
        }
        int elSecondGame = Integer.parseInt(elSecondConfig.getString("newapp_el_second"));
        FirebaseRemoteConfig enFirstConfig = activity.remoteConfig;
        if (enFirstConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
            throw null;
        }
        int enFirstGame = Integer.parseInt(enFirstConfig.getString("newapp_en_first"));
        FirebaseRemoteConfig enSecondConfig = activity.remoteConfig;
        if (enSecondConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
            throw null;
        }
        int enSecondGame = Integer.parseInt(enSecondConfig.getString("newapp_en_second"));
        FirebaseRemoteConfig newAppFrequencyConfig = activity.remoteConfig;
        if (newAppFrequencyConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
            throw null;
        }
        int newAppFrequency = Integer.parseInt(newAppFrequencyConfig.getString("newapp_frequency"));
        Context context = activity.context;
        // This installed version code is the value compared against latest_app_version below.
        int appVersion = AppVersionHelper.getVersionCode(context);
        activity.appVersion = appVersion;


        Log.d("Πρωτεύουσες","RemoteConfig => appVersion: " + appVersion);
        Log.d("Πρωτεύουσες","RemoteConfig => latestAppVersion: " + latestVersion);
        Log.d("Πρωτεύουσες","RemoteConfig => interstitialFrequency: " + activity.interstitialFrequency);

        // Uses the same settings file as RunCounter. Only the two first-game ids are written, and
        // apply saves them in the background.
        SharedPreferences.Editor edit = context.getSharedPreferences("settings", Context.MODE_PRIVATE).edit();
        edit.putInt("firstGameEl", elFirstGame);
        edit.putInt("firstGameEn", enFirstGame);
        edit.apply();
        // The update dialog takes priority: once it is shown the method returns, so the new-game
        // popup never appears on the same run. For example, installed 40 and remote 41 shows the
        // update dialog.
        if (latestVersion > activity.appVersion) {
            MaterialDialog dialog = new MaterialDialog(context);
            dialog.title(R.string.newversion, null);
            dialog.message(R.string.newversion_content, null);
            dialog.cornerRadius(16.0f);
            dialog.icon(R.drawable.ic_launcher);
            dialog.positiveButton(R.string.update, new UpdateClickAction(activity));
            dialog.negativeButton(R.string.later, new UpdateLaterAction(activity));
            dialog.show();
            return;
        }
        // The cast assumes CONNECTIVITY_SERVICE returns a ConnectivityManager; with no active
        // network nothing further is shown.
        Object systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (((ConnectivityManager) systemService).getActiveNetworkInfo() != null) {
            // Shows the popup every newAppFrequency runs and never on run 0. For example, a
            // frequency of 3 gives runs 3, 6, 9. A frequency of 0 shows it on no run.
            if (newAppFrequency != 0 && activity.runCount % newAppFrequency == 0 && activity.runCount > 0){
                NewGamePopup newGamePopup;
                // The language resource chooses between the el and en id pairs, so the
                // translations decide which games are promoted.
                if (Intrinsics.areEqual(context.getString(R.string.language), "el")) {
                    newGamePopup = new NewGamePopup(context, elFirstGame,elSecondGame);

                    Log.d("Πρωτεύουσες","MainScreen =>Εμφάνισε NewGame PopUp ");
                } else {
                    newGamePopup = new NewGamePopup(context, enFirstGame,enSecondGame);
                }
                boolean firstInstalled = false;
                // firstGame is set in the NewGamePopup constructor; the throw at the end of this
                // block runs only if it is null.
                NewGamePopup.NewGame firstGame = newGamePopup.firstGame;
                if (firstGame != null) {
                    String firstPackage = firstGame.packageName;
                    PackageManager packageManager = newGamePopup.mContext.getPackageManager();
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent,
                        // which leaves firstInstalled false.
                        packageManager.getPackageInfo(firstPackage, PackageManager.GET_ACTIVITIES);
                        firstInstalled = true;
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                    // Selection order: if the first game is not installed it is shown; if the
                    // first is installed and the second is not, the second is shown; if both are
                    // installed nothing is shown.
                    if (firstInstalled) {
                        Log.d("Πρωτεύουσες","NewGamePopUp: Το πρώτο παιχνίδι είναι εγκατεστημένο ήδη.");
                        NewGamePopup.NewGame secondGame = newGamePopup.secondGame;
                        if (secondGame != null) {
                            String secondPackage = secondGame.packageName;
                            PackageManager secondPackageManager = newGamePopup.mContext.getPackageManager();
                            boolean secondInstalled = false;
                            try {
                                secondPackageManager.getPackageInfo(secondPackage, PackageManager.GET_ACTIVITIES);
                                secondInstalled = true;
                            } catch (PackageManager.NameNotFoundException ignored) {
                            }
                            if (secondInstalled) {
                                Log.d("Πρωτεύουσες","NewGamePopUp: Ο χρήστης έχει και τα δύο παιχνίδια!");
                                return;
                            } else {
                                newGamePopup.showDialog(newGamePopup.secondGame);
                                return;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("secondGame");
                        throw null;
                    }
                    newGamePopup.showDialog(newGamePopup.firstGame);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("firstGame");
                throw null;
            }

        }
    }
}
