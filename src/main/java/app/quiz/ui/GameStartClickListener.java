/*
 * Starts a round when the dialog button is pressed. It replaces the shared static timer, plays the
 * tick sound if sound is on, and schedules a GameTimerTask every 100 ms with no initial delay.
 */
package app.quiz.ui;

import android.content.DialogInterface;
import android.media.MediaPlayer;

import com.pelreza.geoquiz.GameScreen;
import com.pelreza.geoquiz.R;

import java.util.Timer;

public final class GameStartClickListener implements DialogInterface.OnClickListener {

    public final GameScreen gameScreen;

    public GameStartClickListener(GameScreen gameScreen) {
        this.gameScreen = gameScreen;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        GameScreen.timer = new Timer();
        if (gameScreen.soundEnabled) {
            gameScreen.backgroundMusic = MediaPlayer.create(gameScreen, R.raw.tick);
            // MediaPlayer.create returns null when the sound cannot be prepared, so playback is
            // skipped in that case.
            if (gameScreen.backgroundMusic != null) {
                gameScreen.backgroundMusic.setOnCompletionListener(gameScreen);
                gameScreen.backgroundMusic.start();
            }
        }
        GameScreen.timer.scheduleAtFixedRate(new GameTimerTask(gameScreen), 0, 100);
    }
}
