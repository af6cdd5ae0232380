/*
 * Robolectric tests of the Score, CountryList, MoreGames and About screens. openFromMenu() reaches
 * a screen through its main-menu button and builds it from the intent the menu started; other
 * tests build the screen directly. Score statistics are seeded in the "s" preferences, MoreGames'
 * language and first game in "settings", and installed games through the shadow package manager.
 * Asserts read view text, drawable resource ids, bitmaps, logged analytics events and started
 * intents.
 */
package com.pelreza.geoquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Shares SharedPreferences and assets with the activities built here.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /** Opens the main menu, taps a button and builds the screen it starts. */
    private <T extends Activity> T openFromMenu(int button, Class<T> screen) {
        // Building the menu also runs its own start-up work, such as storing the first game that
        // MoreGames reads.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewById(button).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Writes the six stats Score reads: two scores that are summed, games played and won, total
     * time in seconds, and the number of questions the total time is divided by.
     */
    private void putScores(int score1, int score12, int played, int won, int allTime, int qSum) {
        ctx.getSharedPreferences("s", 0).edit().putInt("score1", score1).putInt("score12", score12)
                .putInt("played", played).putInt("won", won).putInt("alltime", allTime)
                .putInt("q_sum", qSum).commit();
    }

    @Test
    public void scoreShowsTotalsAndSignOutHides() {
        // Expected: 5 + 7 = 12 total; lost = 4 − 3 = 1; 3725 s = 1 h 2 min 5 s, shown as
        // "01:02:05"; average 3725 / 10 = 372.5 sec.
        putScores(5, 7, 4, 3, 3725, 10);
        Score s = openFromMenu(R.id.bt_score, Score.class);
        assertEquals(ctx.getString(R.string.label_total_score) + " 12", text(s, R.id.score_tv_score));
        assertEquals(ctx.getString(R.string.label_games_played) + "4", text(s, R.id.score_games));
        assertEquals(ctx.getString(R.string.label_games_won) + "3", text(s, R.id.games_won));
        assertEquals(ctx.getString(R.string.label_games_lost) + "1", text(s, R.id.games_lost));
        assertEquals(ctx.getString(R.string.label_total_time) + "01:02:05", text(s, R.id.total_time));
        assertEquals(ctx.getString(R.string.label_average_time_question) + "372.5 sec", text(s, R.id.average_time));
        View signOut = s.findViewById(R.id.sign_out_button);
        // Tapping sign out hides the button by setting it to GONE.
        signOut.performClick();
        assertEquals(View.GONE, signOut.getVisibility());
    }

    @Test
    public void scoreWithoutQuestionsOrOverNinetyNineHours() {
        // Lost is 2 − 2 = 0. 360007 s is 100 h 0 min 7 s, so the hours field widens to
        // "100:00:07". With q_sum 0, the average shows the total, 360007.0 sec.
        putScores(0, 0, 2, 2, 360007, 0);
        Score s = Robolectric.buildActivity(Score.class).setup().get();
        assertEquals(ctx.getString(R.string.label_total_score) + " 0", text(s, R.id.score_tv_score));
        assertEquals(ctx.getString(R.string.label_games_lost) + "0", text(s, R.id.games_lost));
        assertEquals(ctx.getString(R.string.label_total_time) + "100:00:07", text(s, R.id.total_time));
        assertEquals(ctx.getString(R.string.label_average_time_question) + "360007.0 sec", text(s, R.id.average_time));
    }

    /**
     * Passing null as the recycled view makes the adapter inflate a fresh row for position i.
     */
    private View row(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /**
     * Compares the row's image pixel by pixel with the asset flags/<code>.png.
     */
    private boolean showsFlag(View row, String code) throws Exception {
        Bitmap shown = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.countrylist_iv_flag)).getDrawable()).getBitmap();
        return shown.sameAs(BitmapFactory.decodeStream(ctx.getAssets().open("flags/" + code + ".png")));
    }

    private String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void countryListShowsCountriesAndOpensWikipedia() throws Exception {
        // Opening the list shows the countries toast. The list has 20 rows, and row 7 is Greece
        // with capital Athens and the gr flag; tapping it opens a dialog whose WebView loads the
        // English Wikipedia article.
        CountryList c = openFromMenu(R.id.bt_countrylist, CountryList.class);
        assertEquals(ctx.getString(R.string.countries_message), ShadowToast.getTextOfLatestToast());
        ListView list = c.listView;
        assertEquals(20, list.getAdapter().getCount());
        View greece = row(list, 7);
        assertEquals("Greece", rowText(greece, R.id.cl_country));
        assertEquals(ctx.getString(R.string.label_capital) + "Athens", rowText(greece, R.id.cl_capital));
        assertTrue(showsFlag(greece, "gr"));
        shadowOf(list).performItemClick(7);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        WebView web = (WebView) shadowOf(dialog).getView();
        assertEquals("https://en.wikipedia.org/wiki/Greece", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void countryRowsAreInNameOrder() {
        ListView list = Robolectric.buildActivity(CountryList.class).setup().get().listView;
        shadowOf(Looper.getMainLooper()).idle();
        // The comparison is strict, so two equal adjacent names fail the test as well as any
        // out-of-order pair; compareTo orders by character code.
        String previous = "";
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            String name = rowText(row(list, i), R.id.cl_country);
            assertTrue(previous + " < " + name, previous.compareTo(name) < 0);
            previous = name;
        }
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(ctx.getPackageManager()).installPackage(info);
    }

    private List<String> titles(MoreGames m) {
        // Only the rows the RecyclerView has laid out as children are read, not every adapter
        // item.
        ViewGroup rv = m.binding.recyclerView;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            titles.add(((TextView) rv.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void moreGamesListsUninstalledGamesAndOpensStore() {
        // Fact or Fiction is installed, so it must be left out of the list, which then holds 8
        // titles.
        install("com.pelreza.factorfiction");
        // The menu stores the remote config's first game (default 1) for MoreGames.
        MoreGames m = openFromMenu(R.id.bt_moregames, MoreGames.class);
        List<String> titles = titles(m);
        assertEquals(8, titles.size());
        assertEquals("Educational Hangman", titles.get(0));
        assertFalse(titles.contains("Fact or Fiction"));
        assertFalse(titles.contains("Capitals Quiz"));
        View first = m.binding.recyclerView.getChildAt(0);
        assertEquals("Guess the hidden words, letter by letter.", ((TextView) first.findViewById(R.id.subtitle)).getText().toString());
        assertEquals(R.drawable.moregames_kremala, shadowOf(((ImageView) first.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());

        first.performClick();
        List<ShadowLog.LogItem> fa = ShadowLog.getLogsForTag("FA");
        assertEquals("Logging event: MORE_GAMES Bundle[{GAME=Educational Hangman}]", fa.get(fa.size() - 1).msg);
        Intent chooser = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Download with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent store = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("market://details?id=com.kremala_new", store.getDataString());
    }

    @Test
    public void moreGamesPinsTheStoredLanguagesGameUnlessInstalled() {
        SharedPreferences settings = ctx.getSharedPreferences("settings", 0);
        // With language "el", the stored Greek first game 12 puts Motivational Quotes first in a
        // list of 9 titles that leaves out Name Days.
        settings.edit().putString("language", "el").putInt("firstGameEl", 12).putInt("firstGameEn", 9).commit();
        List<String> el = titles(Robolectric.buildActivity(MoreGames.class).setup().get());
        assertEquals(9, el.size());
        assertEquals("Motivational Quotes", el.get(0));
        assertFalse(el.contains("Name Days"));

        // Without a stored language the en list is used; installing kryptoleksa drops Word Search,
        // leaving 8 titles.
        settings.edit().remove("language").commit();
        install("com.pelreza.kryptoleksa");
        List<String> en = titles(Robolectric.buildActivity(MoreGames.class).setup().get());
        assertEquals(8, en.size());
        assertFalse(en.contains("Word Search"));
    }

    @Test
    public void aboutShowsTheManifestVersion() {
        About a = Robolectric.buildActivity(About.class).setup().get();
        // The about text is formatted with the version "4.2", and the About layout reuses the
        // score_games view id to show it.
        assertEquals(ctx.getString(R.string.about_text, "4.2"), text(a, R.id.score_games));
    }
}
