/*
 * Runs one timed level. onCreate loads up to ten random questions from the game database and shows
 * the first one behind a start dialog whose button starts the clock. Each answer goes through
 * Clicked, which scores it and either shows the next question or calls finishGame. The static
 * timer is read by onPause, finishGame and onCompletion, and null means no clock is running.
 * finishGame turns what remains of timeLimit into the score, unlocks the next level when earned
 * and hands the results to the interstitial manager.
 */
package com.pelreza.geoquiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;

import ads.AdInitializer;
import ads.InterstitialManager;
import ads.RunCounter;
import app.quiz.ui.GameDatabaseHelper;
import app.quiz.ui.GameStartClickListener;
import codec.ResourceKeys;

/**
 * The timed level game: ten questions against a clock of timeLimit ticks of 100 ms. A wrong
 * answer costs 30 ticks; what is left of the clock after the tenth answer is the score.
 */
public class GameScreen extends Activity implements MediaPlayer.OnCompletionListener {

    /**
     * Static, so one clock exists across instances, and tests can reach it directly.
     */
    public static Timer timer;
    public boolean soundEnabled = true;
    public MediaPlayer backgroundMusic;
    public int ticksLeft;
    /**
     * 700 ticks of 100 ms is 70 s; the same value is the progress bar's maximum.
     */
    public int timeLimit = 700;
    /**
     * Grows with the ticks used plus 30 for each wrong answer; finishGame subtracts it from
     * timeLimit.
     */
    public int timePenalty = 0;
    public ProgressBar progressBar;
    public Drawable yellowProgressDrawable;
    public Drawable redProgressDrawable;
    public InterstitialManager interstitialAd;
    public int finalScore = 0;
    public int correctCount = 0;
    public int questionIndex = 0;
    public int level;
    public int totalMistakes = 0;

    public GameDatabaseHelper database;
    public final ArrayList<String[]> questions = new ArrayList<>();
    /**
     * Button position of the correct answer in the current question, set by showQuestion and
     * compared in Clicked.
     */
    public int correctIndex;
    public String keySuffix;
    public TextView questionCounter;
    public TextView questionText;
    public Button[] buttons;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game);
        // Without a level extra the game plays level 1.
        level = getIntent().getIntExtra("level", 1);

        database = new GameDatabaseHelper(this);
        database.openDatabase();

        keySuffix = getString(R.string.app_id);
        keySuffix = keySuffix.substring(0, keySuffix.length() - 1);

        questionCounter = findViewById(R.id.game_tv_questions);
        questionText = findViewById(R.id.game_tv_question);
        buttons = new Button[]{findViewById(R.id.game_bt_1), findViewById(R.id.game_bt_2),
                findViewById(R.id.game_bt_3), findViewById(R.id.game_bt_4)};
        progressBar = findViewById(R.id.progressbar);
        progressBar.setMax(timeLimit);
        progressBar.setProgress(timeLimit);
        // Each ClipDrawable clips its colour from the left, so it shows only the share of the bar
        // that matches the progress level.
        yellowProgressDrawable = new ClipDrawable(new ColorDrawable(Color.YELLOW), Gravity.LEFT, ClipDrawable.HORIZONTAL);
        redProgressDrawable = new ClipDrawable(new ColorDrawable(Color.RED), Gravity.LEFT, ClipDrawable.HORIZONTAL);

        // Columns 1 to 7 hold the question, correct, other and four wrong keys.
        Cursor cursor = database.database.rawQuery("select * from Question ORDER BY Random() LIMIT 10", null);
        // At most ten rows in random order; column 0 is skipped, so keys[0] is the question and
        // keys[1] the correct key.
        while (cursor.moveToNext()) {
            String[] keys = new String[7];
            for (int column = 1; column <= 7; column++) {
                keys[column - 1] = cursor.getString(column);
            }
            questions.add(keys);
        }
        cursor.close();

        AlertDialog.Builder start = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        start.setTitle(getString(R.string.instructions));
        start.setIcon(R.drawable.ic_launcher);
        start.setMessage(getString(R.string.game_instructions));
        // Not cancelable, so only the button moves on; the first question is already laid out
        // beneath the dialog.
        start.setCancelable(false);
        start.setPositiveButton(getString(R.string.letplay), new GameStartClickListener(this));
        start.create().show();

        showQuestion(questionIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        new AdInitializer(this).initialize();
        int runCount = RunCounter.getRunCount(this);
        RunCounter.saveRunCount(this, runCount);
        interstitialAd = new InterstitialManager(this);
        interstitialAd.setPlayed(runCount);
        interstitialAd.loadInterstitial();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling and clearing the clock on pause stops ticks while the screen is hidden; the
        // null check covers a pause before the start button was pressed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroy() {
        database.close();
        super.onDestroy();
    }

    /**
     * Shows the correct answer, the other one and two of the four wrong ones, shuffled.
     */
    public void showQuestion(int i) {
        String[] keys = questions.get(i);
        questionCounter.setText((i + 1) + "/10");
        // Shuffling the four wrong keys and taking the first two picks two of them at random.
        ArrayList<String> wrong = new ArrayList<>();
        Collections.addAll(wrong, keys[3], keys[4], keys[5], keys[6]);
        Collections.shuffle(wrong);
        ArrayList<String> answers = new ArrayList<>();
        Collections.addAll(answers, keys[1], keys[2], wrong.get(0), wrong.get(1));
        Collections.shuffle(answers);
        // indexOf gives the first position holding the correct key, which Clicked compares with
        // the pressed button.
        correctIndex = answers.indexOf(keys[1]);
        for (int p = 0; p < buttons.length; p++) {
            buttons[p].setText(text(answers.get(p)));
        }
        questionText.setText(text(keys[0]));
    }

    private CharSequence text(String key) {
        // buildKey returns the key unchanged, so each stored key is looked up as a string resource
        // name; an unknown name gives id 0 and empty text.
        int id = getResources().getIdentifier(ResourceKeys.buildKey(key, keySuffix), "string", getPackageName());
        return id == 0 ? "" : getResources().getText(id);
    }

    /**
     * A right answer counts; a wrong one counts a mistake and costs 30 ticks. The tenth answer
     * ends the game.
     */
    public void Clicked(View v) {
        // A view that is none of the four buttons leaves picked at -1, which never equals
        // correctIndex, so it counts as wrong.
        int picked = -1;
        for (int p = 0; p < buttons.length; p++) {
            if (buttons[p].getId() == v.getId()) {
                picked = p;
            }
        }
        if (picked == correctIndex) {
            correctCount++;
        } else {
            totalMistakes++;
            timePenalty += 30;
        }
        // The last loaded question ends the game, so with fewer rows the game ends sooner.
        if (questionIndex == questions.size() - 1) {
            finishGame();
        } else {
            questionIndex++;
            showQuestion(questionIndex);
        }
    }

    private void finishGame() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (soundEnabled && backgroundMusic != null) {
            backgroundMusic.stop();
        }
        // Clamped at 0: 405 ticks plus ten wrong answers is 705, giving 0; 620 ticks and one
        // mistake give 700 − 650 = 50.
        finalScore = Math.max(0, timeLimit - timePenalty);
        Intent intent = new Intent(this, GameOver.class);
        // Unlocking needs a positive score, a level below 12 and a next level still locked, so a
        // replay never unlocks again and the extra is then absent.
        if (finalScore > 0 && level < 12 && database.isLevelLocked(level + 1)) {
            database.unlockLevel(level + 1);
            intent.putExtra("unlocked", true);
        }
        interstitialAd.startWithResult(intent, finalScore, correctCount, questionIndex, level, totalMistakes);
        // Finishing after the hand-off keeps the ended game from staying behind the next screen.
        finish();
    }

    /**
     * The tick repeats while the clock runs.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Once finishGame or onPause has cleared the timer, the sound is not restarted.
        if (timer != null) {
            mediaPlayer.start();
        }
    }
}
