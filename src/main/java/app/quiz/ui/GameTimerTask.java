/*
 * Drives the game clock. Each timer tick moves onto the UI thread, advances the time penalty by
 * one and updates the progress bar and its colour. At timeout it stops the sound, cancels the
 * shared timer and moves to GameOver with the round's results.
 */
package app.quiz.ui;

import android.content.Intent;

import com.pelreza.geoquiz.GameOver;
import com.pelreza.geoquiz.GameScreen;

import java.util.TimerTask;

public final class GameTimerTask extends TimerTask {

    public final GameScreen gameScreen;

    public GameTimerTask(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
    }

    @Override
    public void run() {
        // Views may only be changed on the UI thread, but a TimerTask runs on the timer's own
        // thread.
        gameScreen.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                gameScreen.ticksLeft = gameScreen.timeLimit - gameScreen.timePenalty;
                gameScreen.timePenalty += 1;

                gameScreen.progressBar.setProgress(gameScreen.timeLimit - gameScreen.timePenalty);
                // ticksLeft is taken before the increment, so the bar shows one less. The bar
                // turns yellow for 151 to 299 remaining and red at 100 or fewer; from 101 to 150
                // the earlier drawable stays.
                if (gameScreen.ticksLeft < 300 && gameScreen.ticksLeft > 150)
                    gameScreen.progressBar.setProgressDrawable(gameScreen.yellowProgressDrawable);
                if (gameScreen.ticksLeft <= 100)
                    gameScreen.progressBar.setProgressDrawable(gameScreen.redProgressDrawable);
                // With timeLimit 600 and timePenalty starting at 0, this fires on the 601st tick,
                // about 60 seconds at 100 ms per tick.
                if (gameScreen.timePenalty >= gameScreen.timeLimit + 1) {
                    if (gameScreen.soundEnabled && gameScreen.backgroundMusic != null) {
                        gameScreen.backgroundMusic.stop();
                    }
                    if (GameScreen.timer != null) {
                        GameScreen.timer.cancel();
                        GameScreen.timer.purge();
                        GameScreen.timer = null;
                    }
                    final Intent intent = new Intent(gameScreen,
                            GameOver.class);
                    gameScreen.interstitialAd.startWithResult(
                            intent, gameScreen.finalScore, gameScreen.correctCount,
                            gameScreen.questionIndex, gameScreen.level, gameScreen.totalMistakes);
                    gameScreen.finish();
                }
            }
        });
    }
}
