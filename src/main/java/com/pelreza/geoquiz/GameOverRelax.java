/*
 * Shows the result of a relax-mode round from the correct count in the intent extras, and
 * increments the relaxplayed counter in the "relax" preferences each time the screen is created;
 * the replay button starts RelaxMode again.
 */
package com.pelreza.geoquiz;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import ads.AdInitializer;

public class GameOverRelax extends Activity {

	public int relaxPlayed;

	public GameOverRelax() {
		
		relaxPlayed = 0;

	}

	public void OnClickButton(View v)
    {
        int viewId = v.getId();
        Intent i;

        if (viewId == R.id.gameover_replay)
        {
        	i = new Intent(GameOverRelax.this, RelaxMode.class);
        	startActivity(i);
        	finish();
        }

    }
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.relaxgameover);
		
		Intent intent = getIntent();
		Bundle b = intent.getExtras();
		int correct = b.getInt("correct")
		 ;

		TextView tv_correct = (TextView) findViewById(R.id.gameover_tv_correct);
		TextView tv_wrong = (TextView) findViewById(R.id.gameover_tv_wrong);

		tv_correct.append(Integer.toString(correct));
		// A round is taken as 20 questions, so 14 correct shows 6 wrong.
		tv_wrong.append(Integer.toString(20 - correct));
		
		SharedPreferences prefs = getSharedPreferences("relax", MODE_PRIVATE);
		relaxPlayed = prefs.getInt("relaxplayed", 0);
		
		Log.d("Πρωτεύουσες" , "RelaxPlayed: "+Integer.toString(relaxPlayed));
		
		// Update the statistics
		SharedPreferences.Editor editor = getSharedPreferences("relax", MODE_PRIVATE).edit();
		// Writes the stored count plus one with apply, so each creation of this screen counts one
		// more relax game.
		editor.putInt("relaxplayed", relaxPlayed + 1);
	    editor.apply();
	}
	
	@Override
    public final void onResume() {
		super.onResume();
		AdInitializer adInit = new AdInitializer(this);
		adInit.initialize();
	}
}
