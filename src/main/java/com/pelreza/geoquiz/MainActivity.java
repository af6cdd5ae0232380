/*
 * Main menu screen that does all of its setup in onCreate. It counts launches for a rating prompt,
 * reads and later bumps a play counter, and configures Firebase Remote Config defaults. It then
 * starts a fetch-and-activate chain whose completion listener runs on the main thread and is tied
 * to this activity's lifecycle, and it wires the menu buttons and requests consent status.
 * OnClickButton routes button ids to screens, passing the four newapp values to MoreGames, and
 * onResume reports analytics on every return to the foreground.
 */
package com.pelreza.geoquiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.common.extra.ActivityHelper;
import app.common.extra.Analytics;
import app.common.main.AppRater;
import app.common.main.ContentLoader;
import app.common.main.DontBotherClickListener;
import app.common.main.RateClickListener;
import app.common.main.RemoteConfigCompleteListener;
import app.quiz.ui.ConsentStatusListener;
import app.quiz.ui.CountryListButtonListener;
import app.quiz.ui.LevelButtonListener;
import app.quiz.ui.MoreGamesButtonListener;
import app.quiz.ui.RelaxModeButtonListener;
import app.quiz.ui.ScoreButtonListener;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.api.internal.LifecycleFragmentImpl;
import com.google.android.gms.common.api.internal.SupportLifecycleFragmentImpl;
import com.google.android.gms.tasks.OnCompleteEntry;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import ads.AppVersionHelper;
import ads.InterstitialManager;
import consent.ConsentInformation;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {

    public static final int REQUEST_CODE = 1;
    public InterstitialManager interstitialAd;
    public ConsentInformation consentInformation;

    public ActivityHelper helper;
    public ContentLoader loader;
    /**
     * Static, so each onCreate replaces the instance shared by any other code reading it.
     */
    public static AppRater appRater;
    public FirebaseRemoteConfig remoteConfig;

    public int runCount = 0;
    /**
     * Preferences file holding the "run" play counter, read near the start of onCreate and written
     * at its end.
     */
    public String statsPrefsName = "stats125";

    /**
     * These four start equal to the newapp_el/en defaults given to Remote Config below and are
     * sent as extras to MoreGames.
     */
    public int firstElValue = 1;
    public int secondElValue = 2;
    public int firstEnValue = 1;
    public int secondEnValue = 2;
    public int newAppFrequency = 3;
    public int appVersion = 0;
    public int unusedCounter = 0;
    public String language = "en";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainscreen);

        loader = new ContentLoader(this);
        helper = new ActivityHelper(this);
        appRater = new AppRater(this);

        //App Rater
        final SharedPreferences prefs = getSharedPreferences("apprater", Context.MODE_PRIVATE);
        // The whole rating block, including the launch count, is skipped once "dontshowagain" is
        // true.
        if (!prefs.getBoolean("dontshowagain", false)) {
            SharedPreferences.Editor editor = prefs.edit();

            // Each launch adds one; the value is only written by editor.apply() after the dialog
            // decision.
            long launch_count = prefs.getLong("launch_count", 0) + 1;
            editor.putLong("launch_count", launch_count);

            // A stored 0 means no first-launch time yet, so the current time is recorded once and
            // kept afterwards.
            Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
            if (date_firstLaunch == 0) {
                date_firstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", date_firstLaunch);
            }

            // Both conditions must hold: at least 7 launches and 3 * 86400000 = 259,200,000 ms (3
            // days) since the first launch. For example, a 9th launch two days in shows nothing.
            if (launch_count >= 7) {
                if (System.currentTimeMillis() >= date_firstLaunch +
                        (3 * 86400000)) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
                    builder.setTitle(getString(R.string.rate));
                    builder.setIcon(R.drawable.ic_launcher);
                    builder.setMessage(getString(R.string.ratemessage));

                    // A separate editor is handed to the button listeners, so their writes are
                    // independent of the launch-count editor.
                    final SharedPreferences.Editor editor2 = getSharedPreferences("apprater", Context.MODE_PRIVATE).edit();

                    builder.setPositiveButton(getString(R.string.rate), new RateClickListener(editor2, this));
                    // "Later" has no listener and only dismisses; later launches meeting the
                    // conditions show the dialog again.
                    builder.setNeutralButton(getString(R.string.later), null);
                    builder.setNegativeButton(getString(R.string.dontbother), new DontBotherClickListener(editor2));
                    builder.create().show();
                }
            }
            // Applied after the dialog is shown, so the new launch count is saved whether or not
            // the dialog appeared.
            editor.apply();
        }

        //Language
        language = getString(R.string.lang);

        //Load Settings
        SharedPreferences prefs2 = this.getSharedPreferences(
                statsPrefsName, Context.MODE_PRIVATE);

        // Read before the increment at the end of onCreate, so the first run logs 0.
        runCount = prefs2.getInt("run", 0);
        Log.d("Πρωτεύουσες", "MainScreen => Played: " + runCount);

        //App Version
        appVersion = AppVersionHelper.getVersionCode(this);

        //Firebase Remote Config Setup
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        // Fails early if the Firebase app was deleted, before its component registry is used.
        firebaseApp.checkNotDeleted();
        remoteConfig = firebaseApp.components.get(RemoteConfigComponent.class).getDefault();
        ConfigMetadataClient configMetadata = remoteConfig.frcMetadata;
        // The settings are written under the metadata lock so they are not interleaved with other
        // writers of the same preferences. Developer mode is turned off and the fetch timeout is
        // 60 s.
        synchronized (configMetadata.frcInfoLock) {
            configMetadata.frcMetadata.edit().putBoolean("is_developer_mode_enabled", false).putLong("fetch_timeout_in_seconds", 60L)
                    .putLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS).apply();
        }

        final HashMap<String, Object> firebaseDefaultMap = new HashMap<>();
        // Defaults to the installed version code, so until a fetched value arrives the latest
        // version equals the current one.
        firebaseDefaultMap.put("latest_app_version", AppVersionHelper.getVersionCode(this));
        firebaseDefaultMap.put("newapp_el_first", 1);
        firebaseDefaultMap.put("newapp_el_second", 2);
        firebaseDefaultMap.put("newapp_en_first", 1);
        firebaseDefaultMap.put("newapp_en_second", 2);
        firebaseDefaultMap.put("newapp_frequency", 3);

        // Remote Config defaults are stored as strings
        HashMap<String, String> defaultsStringMap = new HashMap<>();
        // Remote Config stores defaults as strings. An Integer 3 becomes "3", and a byte[] is
        // decoded with the platform default charset.
        for (Map.Entry<String, Object> entry : firebaseDefaultMap.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                defaultsStringMap.put(entry.getKey(), new String((byte[]) value));
            } else {
                defaultsStringMap.put(entry.getKey(), value.toString());
            }
        }
        // On a JSONException no defaults are cached; the error is only logged and setup continues.
        try {
            ConfigContainer.Builder defaultsBuilder = ConfigContainer.newBuilder();
            defaultsBuilder.configs = new JSONObject(defaultsStringMap);
            ConfigContainer defaultsContainer = defaultsBuilder.build();
            remoteConfig.defaultConfigsCache.put(defaultsContainer);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
        }

        // Fetch the remote values, with no cache interval while in developer mode
        final ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
        // Developer mode was just set false, so this reads false and the interval is 6400 seconds;
        // 0 applies only if the flag were true.
        final long minimumFetchInterval = !fetchHandler.frcMetadata.frcMetadata.getBoolean("is_developer_mode_enabled", false) ? 6400L : 0L;
        // The fetch waits for the cached fetched configs to load and runs on the fetch handler's
        // executor.
        Task fetchTask = fetchHandler.fetchedConfigsCache.get().continueWithTask(fetchHandler.executor, task -> ConfigFetchHandler.fetch(fetchHandler, minimumFetchInterval, task));
        // Only a successful fetch leads to activation, which runs on the main thread.
        TaskImpl configTask = (TaskImpl) ((TaskImpl) fetchTask).onSuccessTask(TaskExecutors.MAIN_THREAD, FirebaseRemoteConfig.ACTIVATE_FETCHED);
        RemoteConfigCompleteListener completeListener = new RemoteConfigCompleteListener(this);
        // The completion listener runs on the main thread when activation finishes, whether it
        // succeeds or fails.
        OnCompleteEntry listener = new OnCompleteEntry(TaskExecutors.MAIN_THREAD, completeListener);
        configTask.listenerQueue.add(listener);

        // Tie the listener to this activity's lifecycle
        Objects.requireNonNull(this, "Activity must not be null");
        // The lifecycle fragment is found in order: the weakly cached one, then a fragment with
        // the same tag in the fragment manager, then a new one that is added and cached.
        LifecycleFragment lifecycleFragment;
        if ((Object) this instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) (Object) this;
            WeakReference<SupportLifecycleFragmentImpl> reference = SupportLifecycleFragmentImpl.fragmentsByActivity.get(fragmentActivity);
            // A cleared weak reference counts the same as a missing one.
            if (reference == null || (lifecycleFragment = reference.get()) == null) {
                SupportLifecycleFragmentImpl supportFragment;
                try {
                    supportFragment = (SupportLifecycleFragmentImpl) fragmentActivity.getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                            e);
                }
                // A fragment that is being removed cannot host callbacks, so a fresh one is added.
                if (supportFragment == null || supportFragment.removing) {
                    supportFragment = new SupportLifecycleFragmentImpl();
                    BackStackRecord transaction = new BackStackRecord(fragmentActivity.getSupportFragmentManager());
                    transaction.add(supportFragment, "SupportLifecycleFragmentImpl");
                    transaction.commitInternal(true);
                }
                lifecycleFragment = supportFragment;
                SupportLifecycleFragmentImpl.fragmentsByActivity.put(fragmentActivity, new WeakReference<>(supportFragment));
            }
        } else {
            WeakReference<LifecycleFragmentImpl> reference = LifecycleFragmentImpl.fragmentsByActivity.get(this);
            if (reference == null || (lifecycleFragment = reference.get()) == null) {
                LifecycleFragmentImpl fragment;
                try {
                    fragment = (LifecycleFragmentImpl) getFragmentManager().findFragmentByTag("LifecycleFragmentImpl");
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Fragment with tag LifecycleFragmentImpl is not a LifecycleFragmentImpl",
                            e);
                }
                if (fragment == null || fragment.isRemoving()) {
                    fragment = new LifecycleFragmentImpl();
                    // Committed allowing state loss, so the add does not throw if the activity
                    // state was already saved.
                    getFragmentManager().beginTransaction().add(fragment, "LifecycleFragmentImpl").commitAllowingStateLoss();
                }
                lifecycleFragment = fragment;
                LifecycleFragmentImpl.fragmentsByActivity.put(this, new WeakReference<>(fragment));
            }
        }
        // An existing callback registered under this name is reused rather than duplicated.
        TaskImpl.TaskOnStopCallback stopCallback = lifecycleFragment.getCallbackOrNull("TaskOnStopCallback", TaskImpl.TaskOnStopCallback.class);
        if (stopCallback == null) {
            stopCallback = new TaskImpl.TaskOnStopCallback(lifecycleFragment);
        }
        synchronized (stopCallback.listeners) {
            // Held weakly, so the stop callback does not keep the listener or this activity alive.
            stopCallback.listeners.add(new WeakReference<>(listener));
        }
        // Called last, after the listener is queued and registered with the lifecycle callback.
        configTask.flushIfComplete();

        loader.load();

        // Each listener gets this activity, so it can reach its public fields.
        findViewById(R.id.bt_start).setOnClickListener(new LevelButtonListener(this));
        findViewById(R.id.bt_relax).setOnClickListener(new RelaxModeButtonListener(this));
        findViewById(R.id.bt_countrylist).setOnClickListener(new CountryListButtonListener(this));
        findViewById(R.id.bt_score).setOnClickListener(new ScoreButtonListener(this));
        findViewById(R.id.bt_moregames).setOnClickListener(new MoreGamesButtonListener(this));

        consentInformation = ConsentInformation.getInstance(this);
        // ConsentStatusListener also gets this activity to act on the reported status.
        consentInformation.requestConsentInfoUpdate(new ConsentStatusListener(this));

        //Update Play Counter
        prefs2 = this.getSharedPreferences(statsPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = prefs2.edit();
        // Writes the value read at the start plus one, for example 4 becomes 5. Every onCreate
        // counts, including a recreation.
        editor2.putInt("run", runCount + 1);
        editor2.apply();
    }

    /**
     * The ids are checked with independent ifs; an id matching none of them does nothing.
     */
    public void OnClickButton(View v) {
        int id = v.getId();

        if (id == R.id.bt_countrylist) {
            startActivity(new Intent(this, CountryList.class));
        }
        if (id == R.id.bt_start) {
            startActivity(new Intent(this, level.class));
        }
        if (id == R.id.bt_relax) {
            startActivity(new Intent(this, RelaxMode.class));
        }
        if (id == R.id.bt_score) {
            startActivity(new Intent(this, Score.class));
        }
        if (id == R.id.bt_moregames) {
            // Passes the current field values, which start at 1, 2, 1 and 2.
            Intent moreGames = new Intent(this, MoreGames.class);
            moreGames.putExtra("first_el", firstElValue);
            moreGames.putExtra("second_el", secondElValue);
            moreGames.putExtra("first_en", firstEnValue);
            moreGames.putExtra("second_en", secondEnValue);
            startActivity(moreGames);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new Analytics is built on every resume, so a report is sent each time the screen
        // returns to the foreground.
        Analytics mAnalytics = new Analytics(this);
        mAnalytics.report();
    }
}
