/*
 * Runs on the view's thread and writes the onlinescore label with displayedScore as read when it
 * runs, not when it was posted.
 */
package com.pelreza.geoquiz;

public final class ScoreUpdater implements Runnable {
	
	public final ScoreAnimator animator;

	public ScoreUpdater(ScoreAnimator animator) {
		this.animator = animator;
		
	}

	public void run() {
		String onlineScore = animator.gameOver.getString(R.string.onlinescore);
		animator.scoreView.setText(""+onlineScore+": "+animator.gameOver.displayedScore);

	}

}
