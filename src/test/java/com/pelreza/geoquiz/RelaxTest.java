/*
 * Robolectric tests of relax mode, reached through the main menu's relax button. The helper play()
 * works through all 20 questions, clicking every wrong answer first on the chosen questions. It
 * then checks that RelaxMode finishes and starts GameOverRelax, whose "correct" extra and
 * on-screen counts the tests assert. One test checks each displayed question and its answers
 * against the Question table opened through GameDatabaseHelper; its cells hold string resource
 * names that are resolved to text. The "relax" preference relaxplayed carries over between
 * game-over screens in the same test, so it counts rounds.
 */
package com.pelreza.geoquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.quiz.ui.GameDatabaseHelper;

/** Relax mode from the main menu's relax button, and its game over screen. */
@RunWith(RobolectricTestRunner.class)
public class RelaxTest {

    /**
     * Answer button ids in position order; index i here matches the index returned by
     * getCorrectIndex().
     */
    private static final int[] IDS = {R.id.game_bt_1, R.id.game_bt_2, R.id.game_bt_3, R.id.game_bt_4};

    /**
     * The target class is checked first, so navigation to the wrong screen fails here rather than
     * when the activity is built.
     */
    private static RelaxMode start(Intent intent) {
        assertEquals(RelaxMode.class.getName(), intent.getComponent().getClassName());
        RelaxMode relax = Robolectric.buildActivity(RelaxMode.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return relax;
    }

    private static RelaxMode openFromMenu() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewById(R.id.bt_relax).performClick();
        return start(shadowOf(menu).getNextStartedActivity());
    }

    private static Button button(RelaxMode r, int i) {
        return r.findViewById(IDS[i]);
    }

    private static String text(RelaxMode r, int id) {
        return ((TextView) r.findViewById(id)).getText().toString();
    }

    /**
     * Compares the resource id the background was created from: red marks a wrong pick, opal the
     * normal state.
     */
    private static boolean hasBackground(Button b, int drawable) {
        return shadowOf(b.getBackground()).getCreatedFromResId() == drawable;
    }

    /** Answers all 20 questions, picking every wrong button first on the questions in wrongFirst. */
    private static Intent play(RelaxMode r, List<Integer> wrongFirst) {
        // The counter shows "q+1/20", for example "5/20" while q is 4.
        for (int q = 0; q < 20; q++) {
            assertEquals((q + 1) + "/20", text(r, R.id.game_tv_questions));
            if (wrongFirst.contains(q)) {
                String question = text(r, R.id.game_tv_question);
                for (int i = 0; i < 4; i++) {
                    // Each wrong pick must turn red, disable its button and leave the same
                    // question showing, so a wrong answer never advances.
                    if (i == r.getCorrectIndex()) continue;
                    button(r, i).performClick();
                    assertTrue(hasBackground(button(r, i), R.drawable.red));
                    assertFalse(button(r, i).isEnabled());
                    assertEquals(question, text(r, R.id.game_tv_question));
                }
            }
            // A correct pick advances. For questions 0 to 18, all four buttons must be reset to
            // opal and enabled; after the twentieth, the activity finishes instead.
            button(r, r.getCorrectIndex()).performClick();
            if (q < 19) {
                for (int i = 0; i < 4; i++) {
                    assertTrue(hasBackground(button(r, i), R.drawable.opal));
                    assertTrue(button(r, i).isEnabled());
                }
            }
        }
        assertTrue(r.isFinishing());
        Intent next = shadowOf(r).getNextStartedActivity();
        assertEquals(GameOverRelax.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Resolves a string resource by its name, which is how the question table stores its text.
     */
    private static String string(RelaxMode r, String key) {
        return r.getString(r.getResources().getIdentifier(key, "string", r.getPackageName()));
    }

    @Test
    public void relaxModeAsksTwentyQuestionsFromTheDatabaseAndOpensGameOver() {
        RelaxMode r = openFromMenu();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(r.getString(R.string.relax_instructions), shadowOf(dialog).getMessage().toString());

        // Rows are keyed by resolved question text. Columns 1 to 7 become keys[0..6]: the
        // question, the correct answer, a second answer that is always shown, and four wrong
        // candidates.
        Map<String, String[]> rows = new HashMap<>();
        GameDatabaseHelper db = new GameDatabaseHelper(r);
        db.openDatabase();
        Cursor c = db.database.rawQuery("select * from Question", null);
        while (c.moveToNext()) {
            String[] keys = new String[7];
            for (int k = 0; k < 7; k++) keys[k] = string(r, c.getString(k + 1));
            rows.put(keys[0], keys);
        }
        c.close();
        db.close();
        Set<String> asked = new HashSet<>();
        // Every shown question must match a row, and 20 distinct entries in asked prove that no
        // question repeats within a round.
        for (int q = 0; q < 20; q++) {
            String[] row = rows.get(text(r, R.id.game_tv_question));
            assertNotNull(row);
            asked.add(row[0]);
            List<String> wrong = Arrays.asList(row).subList(3, 7);
            Set<String> shown = new HashSet<>();
            int wrongShown = 0;
            for (int i = 0; i < 4; i++) {
                String answer = button(r, i).getText().toString();
                shown.add(answer);
                if (wrong.contains(answer)) wrongShown++;
            }
            assertEquals(row[1], button(r, r.getCorrectIndex()).getText().toString());
            assertTrue(shown.contains(row[2]));
            // Four distinct answers are shown: the correct one, row[2], and exactly two of the
            // four candidates at row[3..6].
            assertEquals(4, shown.size());
            assertEquals(2, wrongShown);
            button(r, r.getCorrectIndex()).performClick();
        }
        assertEquals(20, asked.size());
        // Every question was answered right on the first pick, so the "correct" extra is 20.
        assertEquals(20, shadowOf(r).getNextStartedActivity().getIntExtra("correct", -1));
    }

    @Test
    public void relaxGameOverShowsTheCountsCountsThePlayAndReplays() {
        // One question (index 4) is answered wrong first, giving 19 correct and 1 wrong, and the
        // first game over makes relaxplayed 1.
        GameOverRelax over = Robolectric.buildActivity(GameOverRelax.class,
                play(openFromMenu(), Arrays.asList(4))).setup().get();
        assertEquals(over.getString(R.string.label_correct) + "19",
                ((TextView) over.findViewById(R.id.gameover_tv_correct)).getText().toString());
        assertEquals(over.getString(R.string.label_wrong) + "1",
                ((TextView) over.findViewById(R.id.gameover_tv_wrong)).getText().toString());
        assertEquals(1, over.getSharedPreferences("relax", 0).getInt("relaxplayed", 0));

        // Replay finishes the game-over screen and starts a fresh RelaxMode back at "1/20".
        over.findViewById(R.id.gameover_replay).performClick();
        assertTrue(over.isFinishing());
        RelaxMode again = start(shadowOf(over).getNextStartedActivity());
        assertEquals("1/20", text(again, R.id.game_tv_questions));
    }

    @Test
    public void onlyAFirstPickScoresAndRedButtonsLastUntilTheNextQuestion() {
        // Eleven questions get wrong first picks, so only 20 − 11 = 9 count as correct; a later
        // correct pick advances but does not score.
        List<Integer> wrongFirst = Arrays.asList(0, 2, 5, 7, 9, 11, 12, 14, 16, 17, 19);
        Intent result = play(openFromMenu(), wrongFirst);
        assertEquals(20 - wrongFirst.size(), result.getIntExtra("correct", -1));

        // The next round's game over adds to the stored count and counts every question as wrong.
        GameOverRelax first = Robolectric.buildActivity(GameOverRelax.class, result).setup().get();
        first.findViewById(R.id.gameover_replay).performClick();
        // The second round picks wrong first on all 20 questions, so correct is 0, wrong shows 20,
        // and relaxplayed reaches 2.
        Intent none = play(start(shadowOf(first).getNextStartedActivity()),
                Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19));
        assertEquals(0, none.getIntExtra("correct", -1));
        GameOverRelax second = Robolectric.buildActivity(GameOverRelax.class, none).setup().get();
        assertEquals(second.getString(R.string.label_wrong) + "20",
                ((TextView) second.findViewById(R.id.gameover_tv_wrong)).getText().toString());
        assertEquals(2, second.getSharedPreferences("relax", 0).getInt("relaxplayed", 0));
    }
}
