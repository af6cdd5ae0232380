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
import b.e.b.a.d.m.l.o0;
import b.e.b.a.d.m.l.r0;
import b.e.b.a.k.c0;
import b.e.b.a.k.h;
import b.e.b.a.k.v;
import b.e.c.o.c_2;
import b.e.c.o.j;
import b.e.c.o.l.k;
import b.e.c.o.l.m;

import com.google.firebase.FirebaseApp;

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
    public static AppRater appRater;
    public c_2 remoteConfig;

    public int runCount = 0;
    public String statsPrefsName = "stats125";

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
        // Launches are counted only until the user picks "don't bother". After that, this block is
        // skipped on every launch.
        if (!prefs.getBoolean("dontshowagain", false)) {
            SharedPreferences.Editor editor = prefs.edit();

            long launch_count = prefs.getLong("launch_count", 0) + 1;
            editor.putLong("launch_count", launch_count);

            // A stored 0 means no first launch has been recorded yet, so the current time is saved
            // only once.
            Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
            if (date_firstLaunch == 0) {
                date_firstLaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", date_firstLaunch);
            }

            // The prompt appears only from the seventh launch and at least three days after the
            // first. 3 * 86400000 is 259,200,000 ms, which still fits in an int.
            if (launch_count >= 7) {
                if (System.currentTimeMillis() >= date_firstLaunch +
                        (3 * 86400000)) {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
                    builder.setTitle(getString(R.string.rate));
                    builder.setIcon(R.drawable.ic_launcher);
                    builder.setMessage(getString(R.string.ratemessage));

                    final SharedPreferences.Editor editor2 = getSharedPreferences("apprater", Context.MODE_PRIVATE).edit();

                    builder.setPositiveButton(getString(R.string.rate), new RateClickListener(editor2, this));
                    // "Later" has no listener. Nothing is written, so the prompt returns on the
                    // next qualifying launch.
                    builder.setNeutralButton(getString(R.string.later), null);
                    builder.setNegativeButton(getString(R.string.dontbother), new DontBotherClickListener(editor2));
                    builder.create().show();
                }
            }
            // The new launch count is saved whether or not the dialog was shown.
            editor.apply();
        }

        //Language
        language = getString(R.string.lang);

        //Load Settings
        SharedPreferences prefs2 = this.getSharedPreferences(
                statsPrefsName, Context.MODE_PRIVATE);

        // This is the count before this launch. It is incremented and saved at the end of
        // onCreate.
        runCount = prefs2.getInt("run", 0);
        Log.d("Πρωτεύουσες", "MainScreen => Played: " + runCount);

        //App Version
        appVersion = AppVersionHelper.getVersionCode(this);

        //Firebase Remote Config Setup
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.a();
        remoteConfig = firebaseApp.d.a(j.class).c();
        m configMetadata = remoteConfig.h;
        synchronized (configMetadata.b) {
            configMetadata.a.edit().putBoolean("is_developer_mode_enabled", false).putLong("fetch_timeout_in_seconds", 60L)
                    .putLong("minimum_fetch_interval_in_seconds", k.j).apply();
        }

        // These defaults match the field initial values, so the same numbers apply before any
        // remote fetch completes.
        final HashMap<String, Object> firebaseDefaultMap = new HashMap<>();
        firebaseDefaultMap.put("latest_app_version", AppVersionHelper.getVersionCode(this));
        firebaseDefaultMap.put("newapp_el_first", 1);
        firebaseDefaultMap.put("newapp_el_second", 2);
        firebaseDefaultMap.put("newapp_en_first", 1);
        firebaseDefaultMap.put("newapp_en_second", 2);
        firebaseDefaultMap.put("newapp_frequency", 3);

        // Remote Config defaults are stored as strings
        HashMap<String, String> defaultsStringMap = new HashMap<>();
        // Byte arrays are turned into text; every other value goes through toString, so 3 becomes
        // "3".
        for (Map.Entry<String, Object> entry : firebaseDefaultMap.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                defaultsStringMap.put(entry.getKey(), new String((byte[]) value));
            } else {
                defaultsStringMap.put(entry.getKey(), value.toString());
            }
        }
        try {
            b.e.c.o.l.f.b_2 defaultsBuilder = b.e.c.o.l.f.b();
            defaultsBuilder.a = new JSONObject(defaultsStringMap);
            b.e.c.o.l.f defaultsContainer = defaultsBuilder.a();
            remoteConfig.e.h(defaultsContainer);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
        }

        // Fetch the remote values, with no cache interval while in developer mode
        final k fetchHandler = remoteConfig.f;
        // Outside developer mode the interval is 6400 instead of 0.
        final long minimumFetchInterval = !fetchHandler.h.a.getBoolean("is_developer_mode_enabled", false) ? 6400L : 0L;
        h fetchTask = fetchHandler.f.b().f(fetchHandler.c, task -> k.b(fetchHandler, minimumFetchInterval, task));
        c0 configTask = (c0) ((c0) fetchTask).k(b.e.b.a.k.j.a, b.e.c.o.b_2.a_5);
        RemoteConfigCompleteListener completeListener = new RemoteConfigCompleteListener(this);
        v listener = new v<>(b.e.b.a.k.j.a, completeListener);
        configTask.b.b(listener);

        // Tie the listener to this activity's lifecycle
        Objects.requireNonNull(this, "Activity must not be null");
        // The lifecycle fragment is reused from the per-activity weak cache, then looked up by
        // tag, and only created if neither yields one.
        b.e.b.a.d.m.l.i lifecycleFragment;
        if ((Object) this instanceof a.h.a.f) {
            a.h.a.f fragmentActivity = (a.h.a.f) (Object) this;
            WeakReference<r0> reference = r0.c0.get(fragmentActivity);
            if (reference == null || (lifecycleFragment = reference.get()) == null) {
                r0 supportFragment;
                try {
                    supportFragment = (r0) fragmentActivity.e().b("SupportLifecycleFragmentImpl");
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                            e);
                }
                // A fragment that is being removed cannot be reused, so a fresh one is added.
                if (supportFragment == null || supportFragment.m) {
                    supportFragment = new r0();
                    a.h.a.a_2 transaction = new a.h.a.a_2((a.h.a.k) fragmentActivity.e());
                    transaction.b(supportFragment, "SupportLifecycleFragmentImpl");
                    transaction.e(true);
                }
                lifecycleFragment = supportFragment;
                r0.c0.put(fragmentActivity, new WeakReference<>(supportFragment));
            }
        } else {
            WeakReference<o0> reference = o0.e.get(this);
            if (reference == null || (lifecycleFragment = reference.get()) == null) {
                o0 fragment;
                try {
                    fragment = (o0) getFragmentManager().findFragmentByTag("LifecycleFragmentImpl");
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Fragment with tag LifecycleFragmentImpl is not a LifecycleFragmentImpl",
                            e);
                }
                if (fragment == null || fragment.isRemoving()) {
                    fragment = new o0();
                    // Allowing state loss keeps the commit from throwing if the activity state was
                    // already saved.
                    getFragmentManager().beginTransaction().add(fragment, "LifecycleFragmentImpl").commitAllowingStateLoss();
                }
                lifecycleFragment = fragment;
                o0.e.put(this, new WeakReference<>(fragment));
            }
        }
        // An existing callback stored under this key is reused, so only one exists per lifecycle
        // fragment.
        c0.a_2 stopCallback = lifecycleFragment.d("TaskOnStopCallback", c0.a_2.class);
        if (stopCallback == null) {
            stopCallback = new c0.a_2(lifecycleFragment);
        }
        // The listener is added under the callback's own lock and held only weakly.
        synchronized (stopCallback.c) {
            stopCallback.c.add(new WeakReference(listener));
        }
        configTask.o();

        loader.load();

        findViewById(R.id.bt_start).setOnClickListener(new LevelButtonListener(this));
        findViewById(R.id.bt_relax).setOnClickListener(new RelaxModeButtonListener(this));
        findViewById(R.id.bt_countrylist).setOnClickListener(new CountryListButtonListener(this));
        findViewById(R.id.bt_score).setOnClickListener(new ScoreButtonListener(this));
        findViewById(R.id.bt_moregames).setOnClickListener(new MoreGamesButtonListener(this));

        consentInformation = ConsentInformation.getInstance(this);
        consentInformation.requestConsentInfoUpdate(new ConsentStatusListener(this));

        //Update Play Counter
        prefs2 = this.getSharedPreferences(statsPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor2 = prefs2.edit();
        editor2.putInt("run", runCount + 1);
        editor2.apply();
    }

    /**
     * Each button id opens one screen. "More games" also passes the four current field values.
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
        Analytics mAnalytics = new Analytics(this);
        mAnalytics.report();
    }
}
