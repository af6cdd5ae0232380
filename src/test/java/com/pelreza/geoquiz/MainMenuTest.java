/*
 * Robolectric tests of MainActivity's start-up work: the rate-this-app prompt, the menu buttons,
 * the interstitial ad, the Remote Config new-game and update dialogs, and the consent request.
 * Each test seeds SharedPreferences or installed packages, then calls launch(), which builds the
 * activity and drains the main looper so that posted work and dialogs have run. Results are read
 * from ShadowAlertDialog, the activity's next started intent, stored preferences and ShadowLog.
 * Between launches within one test, ShadowAlertDialog.reset() is needed so that
 * getLatestAlertDialog() cannot return the previous launch's dialog.
 */
package com.pelreza.geoquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import app.quiz.ui.ConsentStatusListener;
import kotlin.UninitializedPropertyAccessException;

/**
 * The main menu's jobs: app rater, menu buttons, remote config dialogs and consent.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    /**
     * One day in milliseconds (24 × 60 × 60 × 1000 = 86,400,000), used to backdate the rater's
     * first-launch time.
     */
    private static final long DAY = 86400000L;

    /**
     * The application context shares its SharedPreferences with every activity built in the same
     * test, so values written here are what MainActivity reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Stores previousRuns under "run" in "stats125" before the activity is created; tests choose
     * 0, 3, 4, 6 or 9 to hit or miss the run-count frequencies the dialogs and ad depend on.
     */
    private MainActivity launch(int previousRuns) {
        // commit() writes synchronously, so the value is in place before onCreate reads it.
        context.getSharedPreferences("stats125", 0).edit().putInt("run", previousRuns).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without idling, dialogs and log lines queued on the main looper would not exist yet when
        // the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Seeds the rater's stored launch count and its first-launch time in epoch milliseconds.
     */
    private void rater(long launches, long firstLaunch) {
        context.getSharedPreferences("apprater", 0).edit()
                .putLong("launch_count", launches).putLong("date_firstlaunch", firstLaunch).commit();
    }

    /**
     * True when any log entry under the tag contains text as a substring, so event lines can be
     * matched by name or by a value in their bundle.
     */
    private boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text));
    }

    /**
     * Idling after the click lets the button's handlers finish their work, such as starting an
     * intent or writing preferences, before the asserts.
     */
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Makes the shadow package manager report the package as installed, which the new-game dialog
     * checks.
     */
    private void installed(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void appRaterAsksFromTheSeventhLaunchThreeDaysOn() {
        // With empty rater preferences there is no prompt, and the launch count goes from 0 to 1.
        launch(0);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, context.getSharedPreferences("apprater", 0).getLong("launch_count", 0));

        // Six stored launches plus this one make the seventh, and four days ago is past the
        // three-day wait, so the prompt appears.
        rater(6, System.currentTimeMillis() - 4 * DAY);
        MainActivity activity = launch(0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.rate), shadowOf(dialog).getTitle().toString());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        // The positive button opens the store page for this app's own package and also sets
        // dontshowagain.
        assertStore(shadowOf(activity).getNextStartedActivity(), "com.pelreza.geoquiz");
        assertTrue(context.getSharedPreferences("apprater", 0).getBoolean("dontshowagain", false));
    }

    private static void assertStore(Intent intent, String packageName) {
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + packageName, intent.getDataString());
    }

    @Test
    public void appRaterWaitsAndItsButtonsDecideWhetherItReturns() {
        // The seventh launch, but only two days after the first, shows no prompt.
        rater(6, System.currentTimeMillis() - 2 * DAY);
        launch(0);
        assertNull("too early", ShadowAlertDialog.getLatestAlertDialog());

        // Eleven launches and four days qualify; the neutral button ("Later") leaves the rater
        // free to ask on the next launch.
        rater(10, System.currentTimeMillis() - 4 * DAY);
        launch(0);
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEUTRAL);
        ShadowAlertDialog.reset();
        launch(0);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("Later asks again", again != null);
        // The negative button ("Don't bother") stops all later prompts, and from then on
        // launch_count is no longer incremented, as the final assert checks.
        click(again, AlertDialog.BUTTON_NEGATIVE);
        ShadowAlertDialog.reset();
        long launches = context.getSharedPreferences("apprater", 0).getLong("launch_count", 0);
        launch(0);
        assertNull("Don't bother never asks again", ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(launches, context.getSharedPreferences("apprater", 0).getLong("launch_count", 0));
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        MainActivity activity = launch(0);
        // The two arrays run in parallel, so button i must start screens[i].
        int[] buttons = {R.id.bt_start, R.id.bt_relax, R.id.bt_countrylist, R.id.bt_score, R.id.bt_moregames};
        Class<?>[] screens = {level.class, RelaxMode.class, CountryList.class, Score.class, MoreGames.class};
        for (int i = 0; i < buttons.length; i++) {
            // getNextStartedActivity() removes the intent it returns, so each pass sees only the
            // intent started by its own click.
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void interstitialLoadsOnlyOnPositiveMultiplesOfItsFrequency() {
        String noAd = "No ad to show";
        launch(0);
        // Runs 0 and 3 must leave no "No ad to show" line; run 4 must log it and record 4 on the
        // interstitial's play count.
        assertFalse(logged("Πρωτεύουσες", noAd));
        launch(3);
        assertFalse(logged("Πρωτεύουσες", noAd));
        MainActivity activity = launch(4);
        assertEquals(4, activity.interstitialAd.getPlayed());
        assertTrue(logged("Πρωτεύουσες", noAd));
    }

    @Test
    public void remoteConfigOffersTheFirstNewGameEveryThirdRun() {
        // On run 3 the menu stores 1 as the first game for both languages and offers Educational
        // Hangman; accepting opens its store page and logs a NEW_GAME event carrying the title.
        MainActivity activity = launch(3);
        SharedPreferences settings = context.getSharedPreferences("settings", 0);
        assertEquals(1, settings.getInt("firstGameEn", 0));
        assertEquals(1, settings.getInt("firstGameEl", 0));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String title = context.getString(R.string.educational_hangman_title);
        assertEquals(context.getString(R.string.new_game_title, title), shadowOf(dialog).getTitle().toString());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertStore(shadowOf(activity).getNextStartedActivity(), "com.kremala_new");
        assertTrue(logged("FA", "NEW_GAME") && logged("FA", title));
    }

    @Test
    public void remoteConfigOffersTheSecondGameOrNoneByWhatIsInstalledAndRun() {
        // Run 4 shows no offer.
        launch(4);
        assertNull("not a multiple of newapp_frequency", ShadowAlertDialog.getLatestAlertDialog());

        // With the first game installed, run 6 offers the second (Eureka), and the negative button
        // only dismisses the dialog.
        installed("com.kremala_new");
        launch(6);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String title = context.getString(R.string.eureka_title);
        assertEquals(context.getString(R.string.new_game_title, title), shadowOf(dialog).getTitle().toString());
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        ShadowAlertDialog.reset();

        // With both games installed, run 9 offers nothing.
        installed("com.pelreza.eureka2017");
        launch(9);
        assertNull("both installed", ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void remoteConfigShowsTheUpdateDialogForANewerVersion() {
        // Makes the Remote Config fetch handler serve latest_app_version = 1000, so MainActivity
        // shows its update dialog.
        FirebaseApp.getInstance().components.get(RemoteConfigComponent.class).getDefault().fetchHandler.served.put("latest_app_version", "1000");
        MainActivity activity = launch(3);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.newversion), shadowOf(dialog).getTitle().toString());
        // Accepting logs UPDATE_CLICK and opens this app's store page.
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(logged("FA", "UPDATE_CLICK"));
        assertStore(shadowOf(activity).getNextStartedActivity(), "com.pelreza.geoquiz");

        ShadowAlertDialog.reset();
        // The served value is still in place, so the next launch shows the dialog again; declining
        // logs UPDATE_LATER.
        launch(3);
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(logged("FA", "UPDATE_LATER"));
    }

    @Test
    public void consentUpdateIsRequestedAndNeedsTheConsentInformation() {
        MainActivity activity = launch(0);
        assertTrue(activity.consentInformation.initialized);

        // With consentInformation cleared, the listener's callback must throw Kotlin's
        // uninitialized-property exception; fail() runs only if nothing is thrown.
        activity.consentInformation = null;
        try {
            new ConsentStatusListener(activity).onConsentInfoUpdated();
            fail();
        } catch (UninitializedPropertyAccessException expected) {
        }
    }
}
