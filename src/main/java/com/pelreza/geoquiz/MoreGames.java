package com.pelreza.geoquiz;

import databinding.MoreGamesBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.gms.internal.ads.il1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableCollection;

/**
 * Lists the other games whose packages are not installed on the device. The saved first game for
 * the current language, if it is among them, goes at the top.
 */
public final class MoreGames extends Activity {
    public String language = "en";
    public MoreGamesBinding binding;
    public int firstGame = 1;
    public String currentYear = "2022";
    public ArrayList<NewGame> games;
    public NewGameAdapter newGameAdapter;

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        String savedLanguage = newBase.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("language", "none");
        // A null stored value is treated the same as an unset one.
        if (savedLanguage == null)
            savedLanguage = "none";
        this.language = savedLanguage;
        if (Intrinsics.areEqual(savedLanguage, "none")) {
            savedLanguage = newBase.getString(R.string.language);
            Intrinsics.checkNotNullExpressionValue(savedLanguage, "newBase.getString(R.string.language)");
            this.language = savedLanguage;
        }
        Log.d("\u03a0\u03c1\u03c9\u03c4\u03b5\u03cd\u03bf\u03c5\u03c3\u03b5\u03c2", "MoreGames => language: " + this.language);
        String langCode = this.language;
        Intrinsics.checkNotNullParameter(langCode, "lang_code");
        Configuration configuration = newBase.getResources().getConfiguration();
        // With an empty code the configuration is left alone and the base context is wrapped
        // unchanged.
        if (!Intrinsics.areEqual(langCode, "")) {
            Locale locale = new Locale(langCode);
            // Locale.setDefault is process-wide, so every later default-locale call in the app
            // follows this language, not just this screen.
            Locale.setDefault(locale);
            // Below API level 24 the public locale field is written instead of calling setLocale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(locale);
            } else {
                configuration.locale = locale;
            }
            newBase = newBase.createConfigurationContext(configuration);
            Intrinsics.checkNotNullExpressionValue(newBase, "context.createConfigurationContext(config)");
        }
        // Resources loaded by this Activity come from the wrapped, locale-adjusted context.
        super.attachBaseContext(new ContextWrapper(newBase));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MoreGamesBinding binding = MoreGamesBinding.bind(getLayoutInflater().inflate(R.layout.moregames, null, false));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.binding = binding;
        setContentView(binding.rootView);
        // The year is read at runtime and passed as the format argument of the eureka title.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        SharedPreferences sp = getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Only "en" and "el" have a stored first-game preference; any other language keeps
        // firstGame at 1.
        if (Intrinsics.areEqual(language, "en")) {
            firstGame = sp.getInt("firstGameEn", 1);
        } else if (Intrinsics.areEqual(language, "el")) {
            firstGame = sp.getInt("firstGameEl", 1);
        }
        ArrayList<NewGame> arrayList = new ArrayList();
        // Ids need not be consecutive or match positions, because the preferred game is found by
        // id.
        NewGame[] newGameArr = new NewGame[]{
                new NewGame(1, getResources().getString(R.string.educational_hangman_title), getResources().getString(R.string.educational_hangman_description), "com.kremala_new", R.drawable.moregames_kremala),
                new NewGame(2, getResources().getString(R.string.eureka_title, currentYear), getResources().getString(R.string.eureka_description), "com.pelreza.eureka2017", R.drawable.moregames_eureka),
                new NewGame(3, getResources().getString(R.string.factorfiction_title), getResources().getString(R.string.factorfiction_description), "com.pelreza.factorfiction", R.drawable.moregames_factorfiction),
                new NewGame(4, getResources().getString(R.string.quizofknowledge_title), getResources().getString(R.string.quizofknowledge_description), "com.pelreza.triviaquiz2015", R.drawable.moregames_trivial),
                new NewGame(5, getResources().getString(R.string.getrich_title), getResources().getString(R.string.getrich_description), "com.ekatommyriouxos", R.drawable.moregames_rich),
                new NewGame(7, getResources().getString(R.string.capitalsquiz_title), getResources().getString(R.string.capitalsquiz_description), "com.pelreza.geoquiz", R.drawable.moregames_capitals),
                new NewGame(8, getResources().getString(R.string.flagsquiz_title), getResources().getString(R.string.flagsquiz_description), "com.pelreza.geoquizflags", R.drawable.moregames_flags),
                new NewGame(9, getResources().getString(R.string.wordsearch_title), getResources().getString(R.string.wordsearch_description), "com.pelreza.kryptoleksa", R.drawable.moregames_kryptoleksa),
                new NewGame(10, getString(R.string.crosswords_title), getString(R.string.crosswords_description), "com.pelreza.stavrolexa", R.drawable.moregames_stavroleksa),
                new NewGame(12, getString(R.string.quotes_title), getString(R.string.quotes_description), "com.pelreza.quotes.motivation.inspiration", R.drawable.moregames_quotes)
        };
        arrayList.addAll(Arrays.asList(newGameArr));
        // This checks the resource language string, not this.language, so a stored override does
        // not add or remove game 11.
        if (Intrinsics.areEqual(getString(R.string.language), "el")) {
            arrayList.add(new NewGame(11, getResources().getString(R.string.eortologio_title), getResources().getString(R.string.eortologio_description), "com.eortes2", R.drawable.moregames_eortologio));
        }
        ArrayList<NewGame> moreGames = new ArrayList();
        int size = arrayList.size();
        // Only games whose package lookup throws NameNotFoundException, meaning not installed, are
        // offered.
        for (int i = 0; i < size; i++) {
            String packageName = arrayList.get(i).packageName;
            PackageManager packageManager = getPackageManager();
            boolean installed = true;
            try {
                packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
            if (!installed) {
                moreGames.add(arrayList.get(i));
            }
        }
        // The order is random on every visit. Only the preferred game is then pinned to index 0.
        Collections.shuffle(moreGames);
        Iterator<NewGame> iterator = moreGames.iterator();
        // newGame stays null when the preferred game is installed or has no matching id.
        // contains(null) is then false and the shuffled order is kept.
        NewGame newGame = null;
        while (iterator.hasNext()) {
            NewGame next = iterator.next();
            if (next.id == firstGame) {
                newGame = next;
                break;
            }
        }
        // Move the preferred first game to the top of the list
        if (moreGames.contains(newGame)) {
            // An ArrayList carries neither Kotlin marker, so this branch never throws here.
            if (moreGames instanceof KMappedMarker && !(moreGames instanceof KMutableCollection)) {
                String qualifiedName = "kotlin.collections.MutableCollection";
                TypeIntrinsics.throwCce(moreGames, qualifiedName);
                throw null;
            }
            // remove matches by equals, which compares all five fields, so it removes exactly the
            // entry found above.
            moreGames.remove(newGame);
            if (newGame != null) {
                moreGames.add(0, newGame);
            }
        }
        this.games = moreGames;
        MoreGamesBinding moreGamesBinding = this.binding;
        if (moreGamesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The adapter's list is assigned after setAdapter without a notify call. That works here
        // because the first layout pass comes after onCreate returns.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        moreGamesBinding.recyclerView.setLayoutManager(linearLayoutManager);
        MoreGamesBinding moreGamesBinding2 = this.binding;
        if (moreGamesBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this);
        moreGamesBinding2.recyclerView.addItemDecoration(itemDecoration);
        NewGameAdapter newGameAdapter = new NewGameAdapter();
        this.newGameAdapter = newGameAdapter;
        MoreGamesBinding moreGamesBinding3 = this.binding;
        if (moreGamesBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        moreGamesBinding3.recyclerView.setAdapter(newGameAdapter);
        NewGameAdapter newGameAdapter2 = this.newGameAdapter;
        if (newGameAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("newGameAdapter");
            throw null;
        }
        ArrayList<NewGame> arrayList2 = this.games;
        if (arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mList");
            throw null;
        }
        newGameAdapter2.games = arrayList2;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, not only when the Activity is first created.
        new ads.AdInitializer(this).initialize();
    }

    /**
     * Value type for one listed game. Equality compares all five fields.
     */
    public static final class NewGame {
        public final int id;
        public final String title;
        public final String description;
        public final String packageName;
        public final int icon;

        @Override
        public final int hashCode() {
            // Every field that equals compares also feeds the hash, so equal games hash the same.
            int hash = il1.f(this.title, this.id * 31, 31);
            return il1.f(this.packageName, il1.f(this.description, hash, 31), 31) + this.icon;
        }

        public NewGame(int id, String title, String description, String packageName, int icon) {
            this.id = id;
            this.title = title;
            this.description = description;
            this.packageName = packageName;
            this.icon = icon;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NewGame)) {
                return false;
            }
            NewGame game = (NewGame) other;
            if (this.id != game.id) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, game.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, game.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.packageName, game.packageName)) {
                return false;
            }
            return this.icon == game.icon;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("NewGame(id=");
            sb.append(this.id);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", description=");
            sb.append(this.description);
            sb.append(", packageName=");
            sb.append(this.packageName);
            sb.append(", icon=");
            sb.append(this.icon);
            sb.append(")");
            return sb.toString();
        }
    }
}
