/*
 * Drives the real screens under Robolectric: MainActivity opens the level list, a list row starts
 * GameScreen, and finishing the game yields the intent that starts GameOver. The helpers chain in
 * that order. startGame cancels the real timer after the start dialog, so tests advance the clock
 * by running GameTimerTask themselves, and answer then presses buttons found through
 * GameScreen.correctIndex. Shared preferences "s" and the game database carry scores, stats and
 * locks between screens, so later assertions see what earlier steps wrote.
 */
package com.pelreza.geoquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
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

import app.quiz.ui.GameDatabaseHelper;
import app.quiz.ui.GameTimerTask;

/** Level list, the timed level game and game over, each started from the screen before it. */
@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

    /**
     * Same order as GameScreen.buttons, so ANSWERS[correctIndex] is the right button.
     */
    private static final int[] ANSWERS = {R.id.game_bt_1, R.id.game_bt_2, R.id.game_bt_3, R.id.game_bt_4};

    @Test
    public void levelListShowsLevelsAndOpensTheGame() {
        // A stored score for level 3 must show in the third row only.
        prefs().edit().putInt("score3", 123).commit();
        level list = openList();
        ListView lv = list.findViewById(R.id.listview);
        assertEquals(12, lv.getAdapter().getCount());
        // Row backgrounds cycle every three rows as none, blue, opal; i % 3 selects the expected
        // one, so row index 3 has none again.
        int[] colours = {0, R.drawable.blue, R.drawable.opal};
        for (int i = 0; i < 12; i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            assertEquals("" + (i + 1), text(row, R.id.tv_levelnum));
            assertEquals(i == 2 ? "123" : "0", text(row, R.id.tv_score_int));
            // Only level 1 starts unlocked.
            assertEquals(i == 0 ? View.GONE : View.VISIBLE, row.findViewById(R.id.iv_lock).getVisibility());
            int bg = row.getBackground() == null ? 0 : shadowOf(row.getBackground()).getCreatedFromResId();
            assertEquals(colours[i % 3], bg);
        }
        // The lock checks read through a database that records each cursor it hands out.
        List<Cursor> cursors = new ArrayList<>();
        // Reopens the same file with a cursor factory that builds ordinary SQLiteCursors and keeps
        // each one, so the test can check later that the list closed them.
        list.database.database = SQLiteDatabase.openDatabase(list.database.database.getPath(), (db, driver, table, query) -> {
            cursors.add(new SQLiteCursor(driver, table, query));
            return cursors.get(cursors.size() - 1);
        }, SQLiteDatabase.OPEN_READWRITE);
        // Position 4 is locked, so the click must show the locked dialog and start nothing.
        shadowOf(lv).performItemClick(4);
        AlertDialog locked = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(list.getString(R.string.level_locked), shadowOf(locked).getTitle());
        assertEquals(list.getString(R.string.level_locked_message, 4), shadowOf(locked).getMessage());
        assertNull(shadowOf(list).getNextStartedActivity());

        shadowOf(lv).performItemClick(0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(GameScreen.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("level", 0));
        assertTrue(list.isFinishing());
        // Each of the two clicks ran one lock query and closed its cursor.
        assertEquals(2, cursors.size());
        assertTrue("lock check cursors closed", cursors.stream().allMatch(Cursor::isClosed));
    }

    @Test
    public void levelGameCountsAnswersAndOpensGameOver() throws Exception {
        GameScreen game = startGame(openList(), 0);
        TextView question = game.findViewById(R.id.game_tv_question);
        assertEquals("1/10", text(game.getWindow().getDecorView(), R.id.game_tv_questions));
        assertTrue(question.getText().toString().startsWith("What is the capital of"));
        for (int id : ANSWERS) assertFalse(text(game.getWindow().getDecorView(), id).isEmpty());

        // 420 ticks used leaves 700 − 420 = 280 on the bar, still drawn yellow.
        tickTo(game, 420);
        assertEquals(280, game.progressBar.getProgress());
        assertSame(game.yellowProgressDrawable, game.progressBar.getProgressDrawable());
        // Nine right answers and a wrong tenth after 620 ticks give 700 − 620 − 30 = 50; played is
        // 10 and the penalty extra carries the single mistake.
        Intent result = answer(game, 620, 9);
        assertSame(game.redProgressDrawable, game.progressBar.getProgressDrawable());
        assertEquals(GameOver.class.getName(), result.getComponent().getClassName());
        assertTrue(game.isFinishing());
        Bundle b = result.getExtras();
        assertEquals(700 - 620 - 30, b.getInt("score"));
        assertEquals(9, b.getInt("correct"));
        assertEquals(10, b.getInt("played"));
        assertEquals(1, b.getInt("level"));
        assertEquals(1, b.getInt("penalty"));
        // The positive score also unlocks level 2 in the database itself.
        assertTrue(b.getBoolean("unlocked"));
        assertFalse(locked(2));
    }

    @Test
    public void gameOverSavesTheRecordShowsStatsAndGoesOn() throws Exception {
        GameOver over = gameOver(answer(startGame(openList(), 0), 620, 9));
        View root = over.getWindow().getDecorView();
        // 620 ticks read as 62.0 s, averaged over ten questions as 6.2 s; the wrong answer's 30
        // ticks show as 3.0 s.
        assertEquals("Score: 50", text(root, R.id.score_tv_score));
        assertEquals("You unlocked level 2.", text(root, R.id.gameover_message));
        assertEquals("Time: 62.0 sec", text(root, R.id.gameover_tv_time));
        assertEquals("Average time: 6.2 sec", text(root, R.id.gameover_tv_averagetime));
        assertEquals("Correct: 9", text(root, R.id.gameover_tv_correct));
        assertEquals("Wrong: 1", text(root, R.id.gameover_tv_wrong));
        assertEquals("Penalty: 3.0 sec", text(root, R.id.gameover_penalty));
        // Stats grow per finished game: one played, one won, ten questions and 62 whole seconds.
        SharedPreferences s = prefs();
        assertEquals(50, s.getInt("score1", 0));
        assertEquals(1, s.getInt("played", 0));
        assertEquals(1, s.getInt("won", 0));
        assertEquals(10, s.getInt("q_sum", 0));
        assertEquals(62, s.getInt("alltime", 0));

        // Replay restarts the same level; the other button reopens the list, which now shows the
        // record and level 2 open.
        over.findViewById(R.id.gameover_replay).performClick();
        Intent replay = shadowOf(over).getNextStartedActivity();
        assertEquals(GameScreen.class.getName(), replay.getComponent().getClassName());
        assertEquals(1, replay.getIntExtra("level", 0));
        over.findViewById(R.id.gameover_another).performClick();
        level list = Robolectric.buildActivity(level.class, shadowOf(over).getNextStartedActivity()).setup().get();
        ListView lv = list.findViewById(R.id.listview);
        assertEquals("50", text(lv.getAdapter().getView(0, null, lv), R.id.tv_score_int));
        assertEquals(View.GONE, lv.getAdapter().getView(1, null, lv).findViewById(R.id.iv_lock).getVisibility());
    }

    @Test
    public void clockRunningOutEndsWithScoreZeroAndUnlocksNothing() throws Exception {
        GameScreen game = startGame(openList(), 0);
        // At 700 ticks the clock is used up but the game still runs; the next tick ends it.
        tickTo(game, 700);
        assertNull(shadowOf(game).getNextStartedActivity());
        new GameTimerTask(game).run();
        Intent result = shadowOf(game).getNextStartedActivity();
        assertEquals(0, result.getIntExtra("score", -1));
        // A zero score sets no unlocked extra and leaves level 2 locked.
        assertFalse(result.hasExtra("unlocked"));
        assertTrue(locked(2));
        GameOver over = gameOver(result);
        assertEquals("Score: 0", text(over.getWindow().getDecorView(), R.id.score_tv_score));
        assertEquals(View.GONE, over.findViewById(R.id.gameover_message).getVisibility());
        assertEquals(1, prefs().getInt("played", 0));
        // The game counts as played but not won.
        assertEquals(0, prefs().getInt("won", 0));

        // Ten wrong answers after 40.5 s take the clock past its limit: score 0, as on time-out.
        result = answer(startGame(openList(), 0), 405, 0);
        // 405 + 10 × 30 = 705 passes 700, so the score clamps to 0.
        assertEquals(0, result.getIntExtra("score", -1));
        assertFalse(result.hasExtra("unlocked"));
        assertTrue(locked(2));
        over = gameOver(result);
        assertEquals("Score: 0", text(over.getWindow().getDecorView(), R.id.score_tv_score));
        assertEquals(2, prefs().getInt("played", 0));
        assertEquals(0, prefs().getInt("won", 0));
    }

    @Test
    public void onlyABetterScoreIsARecordAndAnOpenLevelIsNotUnlockedAgain() throws Exception {
        // The stored 600 beats this run's 50, so there is no record, yet the unlock still happens
        // because it depends only on the lock.
        prefs().edit().putInt("score1", 600).commit();
        Intent first = answer(startGame(openList(), 0), 620, 9);
        assertTrue(first.getBooleanExtra("unlocked", false));
        GameOver over = gameOver(first);
        assertEquals(View.GONE, over.findViewById(R.id.gameover_message).getVisibility());
        assertEquals(600, prefs().getInt("score1", 0));

        over.findViewById(R.id.gameover_replay).performClick();
        GameScreen replay = startGame(shadowOf(over).getNextStartedActivity());
        // 50 ticks and no mistakes give 700 − 50 = 650, above 600, so a new record; level 2 is
        // already open, so no unlocked extra.
        Intent second = answer(replay, 50, 10);
        assertEquals(650, second.getIntExtra("score", 0));
        assertFalse(second.hasExtra("unlocked"));
        over = gameOver(second);
        assertEquals("New record for level 1.", text(over.getWindow().getDecorView(), R.id.gameover_message));
        assertEquals(650, prefs().getInt("score1", 0));
        assertEquals(2, prefs().getInt("played", 0));
        assertEquals(2, prefs().getInt("won", 0));
        assertEquals(20, prefs().getInt("q_sum", 0));
        // Whole seconds add up: 62 from the first game and 5 from the 50-tick replay.
        assertEquals(62 + 5, prefs().getInt("alltime", 0));
    }

    private static SharedPreferences prefs() {
        // The preference file the level list and game over read and write.
        return RuntimeEnvironment.getApplication().getSharedPreferences("s", 0);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs every task queued on the main looper, so work the screens posted has happened
        // before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean locked(int level) {
        // A fresh helper on the app's database sees what GameScreen wrote.
        GameDatabaseHelper db = new GameDatabaseHelper(RuntimeEnvironment.getApplication());
        db.openDatabase();
        return db.isLevelLocked(level);
    }

    private static level openList() {
        // Idling after setup runs whatever the menu queued before its start button is pressed.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        menu.findViewById(R.id.bt_start).performClick();
        // The list is built from the intent the menu started, as a real launch would be.
        return Robolectric.buildActivity(level.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    private static GameScreen startGame(level list, int position) throws InterruptedException {
        // Clicking a row starts GameScreen with that row's level; the other overload builds the
        // game from that intent.
        shadowOf((ListView) list.findViewById(R.id.listview)).performItemClick(position);
        return startGame(shadowOf(list).getNextStartedActivity());
    }

    /** Presses the start dialog's button, then stops the real clock so the test drives the ticks. */
    private static GameScreen startGame(Intent intent) throws InterruptedException {
        GameScreen game = Robolectric.buildActivity(GameScreen.class, intent).setup().get();
        idle();
        // The start dialog's button starts the clock, which the next line checks before cancelling
        // it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNotNull(GameScreen.timer);
        GameScreen.timer.cancel();
        // Timer.cancel does not stop a task that is already running, so the pause lets one finish
        // and idle runs what it queued.
        Thread.sleep(50);
        idle();
        return game;
    }

    /**
     * Each GameTimerTask.run is one tick on the test thread; the loop stops once timePenalty
     * reaches ticks, so a target at or below the current value adds none.
     */
    private static void tickTo(GameScreen game, int ticks) {
        while (game.timePenalty < ticks) new GameTimerTask(game).run();
    }

    /** Runs the clock to the given tick, then answers right up to question index firstWrong, wrong from there on. */
    private static Intent answer(GameScreen game, int ticks, int firstWrong) {
        tickTo(game, ticks);
        // Clicked finishes the activity after the last question, which ends the loop.
        while (!game.isFinishing()) {
            // From question index firstWrong on, the button after the correct one is pressed;
            // (correctIndex + 1) % 4 is always a different button, and 3 wraps to 0.
            boolean wrong = game.questionIndex >= firstWrong;
            game.findViewById(ANSWERS[(game.correctIndex + (wrong ? 1 : 0)) % 4]).performClick();
        }
        // The next started activity is GameOver, with the results as extras.
        return shadowOf(game).getNextStartedActivity();
    }

    /** Opens game over and waits until its score has counted up. */
    private static GameOver gameOver(Intent intent) throws InterruptedException {
        GameOver over = Robolectric.buildActivity(GameOver.class, intent).setup().get();
        while (over.displayedScore < over.score) Thread.sleep(20);
        // One more pause and idle let updates from the count-up that are still queued reach the
        // views.
        Thread.sleep(20);
        idle();
        return over;
    }
}
