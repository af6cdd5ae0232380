/*
 * Runs off the UI thread, raising GameOver.displayedScore by one every 10 ms and posting a
 * ScoreUpdater to the score view at each step, so a score of 300 counts up in about three seconds.
 */
package com.pelreza.geoquiz;

import android.widget.TextView;

public final class ScoreAnimator implements Runnable {
	
	public final GameOver gameOver;
	public final TextView scoreView;

	public ScoreAnimator(GameOver activity, TextView tv) {
		this.gameOver = activity;
		this.scoreView = tv;
	}

	public void run() {
		
		while(gameOver.displayedScore < gameOver.score) {
			
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			// Start the updater
			ScoreUpdater updater = new ScoreUpdater(this);
        	scoreView.post(updater);
			
			// Increase the displayed score by 1
			gameOver.displayedScore +=1;
		}
		
	}

}
