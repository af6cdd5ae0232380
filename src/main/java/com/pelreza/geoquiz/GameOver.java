/*
 * Shows the result of a timed game, passed in through intent extras, and updates per-user
 * statistics in the "s" preferences. onCreate compares the score with the stored best for the
 * level and saves a new record when it is higher. It then derives the time shown from the score
 * and penalties and stores updated totals. A ScoreAnimator thread counts displayedScore up to
 * score, while the buttons restart the same level or open the level class activity.
 */
package com.pelreza.geoquiz;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ads.AdInitializer;

public class GameOver extends Activity {

	public boolean unlocked; // to check for a level unlocked
	public int score, level,
				played,
				displayedScore,
				questionSum, // make an avarage time
				won, // won games
				allTime, // total time played
				penalty;  // total penalties incurred
	public SharedPreferences prefs;
	/**
	 * Indexed by level number: slots 1 to 12 are loaded from preferences and slot 0 is not, so
	 * level is expected to be in that range.
	 */
	public final int[] scores;
	
	public GameOver() {
		
		displayedScore = 0;
		score = 0;
		played = 0;
		questionSum = 0;
		won = 0;
		allTime = 0;
		scores = new int[13];
	}
	
	public void OnClickButton(View v)
    {
        int viewId = v.getId();
        Intent i;

        if (viewId == R.id.gameover_replay)
        {
        	i = new Intent(GameOver.this, GameScreen.class);
        	i.putExtra("level", level);
        	startActivity(i);
        	finish();
        }

        if (viewId == R.id.gameover_another)
        {
        	i = new Intent(GameOver.this, level.class);
        	startActivity(i);
        	finish();
        }
  
    }
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gameover);
		
		// Get the information from the caller activity
		
		Intent intent = getIntent();
		Bundle b = intent.getExtras();

		score = b.getInt("score");
		int correct = b.getInt("correct"); // correct answers
		int tries = b.getInt("played"); // answered questions
		level = b.getInt("level");
		penalty = b.getInt("penalty");
		unlocked = b.getBoolean("unlocked");
		
		// Get any stored scores
		
		prefs = getSharedPreferences("s", MODE_PRIVATE);

		// Retrieve all the scores from the users shared prefs
		scores [1] = prefs.getInt("score1", 0);
		scores [2] = prefs.getInt("score2", 0);
		scores [3] = prefs.getInt("score3", 0);
		scores [4] = prefs.getInt("score4", 0);
		scores [5] = prefs.getInt("score5", 0);
		scores [6] = prefs.getInt("score6", 0);
		scores [7] = prefs.getInt("score7", 0);
		scores [8] = prefs.getInt("score8", 0);
		scores [9] = prefs.getInt("score9", 0);
		scores [10] = prefs.getInt("score10", 0);
		scores [11] = prefs.getInt("score11", 0);
		scores [12] = prefs.getInt("score12", 0);
		
		played = prefs.getInt("played", 0); // totals played
		// Adds this game's answered questions to the stored running total.
		questionSum = prefs.getInt("q_sum", 0) + tries;
		won = prefs.getInt("won", 0);
		allTime = prefs.getInt("alltime", 0);
		
		played++; // increment the total played games of this user
		// Any score above zero counts as a win.
		if (score > 0) won++; // increment the won games of this user
		
		TextView tv_score = (TextView) findViewById(R.id.score_tv_score);
		TextView tv_time = (TextView) findViewById(R.id.gameover_tv_time);
		TextView tv_averagetime = (TextView) findViewById(R.id.gameover_tv_averagetime);
		TextView tv_correct = (TextView) findViewById(R.id.gameover_tv_correct);
		TextView tv_wrong = (TextView) findViewById(R.id.gameover_tv_wrong);
		TextView tv_penalty = (TextView) findViewById(R.id.gameover_penalty);
		TextView tv_message = (TextView) findViewById(R.id.gameover_message);
	    
		// Check the score result
		
		tv_message.setVisibility(View.GONE);
		
		// Only a strictly higher score is saved, so equalling the record changes nothing; when
		// unlocked is set, its message replaces the record text.
		if (score > scores[level]) {
			
			tv_message.setVisibility(View.VISIBLE);
			
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("score"+level, score);
			editor.commit(); // Commit the edits!
			
			tv_message.setText(getResources().getString(R.string.new_record)+ " "+level+ ".");
		
			if (unlocked) 
				tv_message.setText(getResources().getString(R.string.unlocked_level) + " "+ (level+1) +".");
		}
		
		// Display the statistics
		int totalPenalty = penalty * 30;
		// Time is (700 - score - 30 × penalty) / 10 seconds: a score of 450 with 2 penalties gives
		// (700 - 450 - 60) / 10 = 19, and the tenths digit (700 - 450) % 10 = 0, so it shows 19.0
		// sec.
		int time = (700 - score - totalPenalty) / 10;
		allTime += time;
		tv_time.append(Integer.toString(time) + "."
				+ Integer.toString((700 - score) % 10) + " sec");
		// Average per answered question; for example, 19 seconds over 10 tries shows 1.9 sec.
		tv_averagetime.append(String.format("%.1f", (float) time / (float) tries) + " sec");
		tv_correct.append(Integer.toString(correct));
		tv_wrong.append(Integer.toString(tries - correct));
		// Each penalty is worth 3.0 seconds here: 2 penalties give 60 / 10, shown as 6.0 sec.
		tv_penalty.append(Integer.toString(totalPenalty/10)+".0 sec");
	    
		// Update the statistics
		
		SharedPreferences.Editor editor = prefs.edit();
	    editor.putInt("alltime", allTime);
	    editor.putInt("played", played);
	    editor.putInt("won", won);
	    editor.putInt("q_sum", questionSum);
	    editor.apply();
	    
	    // The animator thread counts displayedScore up from zero; for a zero score it never posts,
	    // so the next line sets the text directly.
	    Thread thread = new Thread(new ScoreAnimator(GameOver.this, tv_score));
        thread.start();
        if (score == 0) tv_score.setText(getString(R.string.onlinescore)+": 0");

	}
	
	@Override
    public final void onResume() {
		super.onResume();
		AdInitializer adInit = new AdInitializer(this);
		adInit.initialize();
	}
}
