package com.pelreza.geoquiz;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Shows lifetime statistics read from the "s" preferences file.
 */
public class Score extends Activity implements View.OnClickListener {
   public int total;
   public int gamesPlayed;
   public int questionSum;
   public int gamesWon;
   public int allTime;
   public final int[] scores;

   public Score() {
      // It has 13 slots so indices 1..12 line up with keys score1..score12. Slot 0 is never loaded
      // and stays 0.
      this.scores = new int[13];
      this.total = 0;
      this.gamesPlayed = 0;
      this.questionSum = 0;
      this.gamesWon = 0;
      this.allTime = 0;
   }

   @Override
   public void onClick(View v) {
      // Signing out here only hides the button.
      if(v.getId() == R.id.sign_out_button) {
         this.findViewById(R.id.sign_out_button).setVisibility(View.GONE);
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.score);
      this.findViewById(R.id.sign_out_button).setOnClickListener(this);
      SharedPreferences prefs = this.getSharedPreferences("s", MODE_PRIVATE);
      this.scores[1] = prefs.getInt("score1", 0);
      this.scores[2] = prefs.getInt("score2", 0);
      this.scores[3] = prefs.getInt("score3", 0);
      this.scores[4] = prefs.getInt("score4", 0);
      this.scores[5] = prefs.getInt("score5", 0);
      this.scores[6] = prefs.getInt("score6", 0);
      this.scores[7] = prefs.getInt("score7", 0);
      this.scores[8] = prefs.getInt("score8", 0);
      this.scores[9] = prefs.getInt("score9", 0);
      this.scores[10] = prefs.getInt("score10", 0);
      this.scores[11] = prefs.getInt("score11", 0);
      this.scores[12] = prefs.getInt("score12", 0);
      this.gamesPlayed = prefs.getInt("played", 0);
      this.gamesWon = prefs.getInt("won", 0);
      this.allTime = prefs.getInt("alltime", 0);
      this.questionSum = prefs.getInt("q_sum", 0);

      // Summing from index 0 is harmless because slot 0 is always 0.
      for(int j = 0; j < 13; ++j) {
         this.total += this.scores[j];
      }

      TextView score_tv_score = this.findViewById(R.id.score_tv_score);
      // append is used rather than setText, so each number follows the label text from the layout.
      score_tv_score.append(" " + Integer.toString(this.total));
      TextView score_games = this.findViewById(R.id.score_games);
      score_games.append(Integer.toString(this.gamesPlayed));
      TextView games_won = this.findViewById(R.id.games_won);
      games_won.append(Integer.toString(this.gamesWon));
      TextView games_lost = this.findViewById(R.id.games_lost);
      // Lost games are derived as played minus won, not stored.
      games_lost.append(Integer.toString(this.gamesPlayed - this.gamesWon));
      TextView total_time = this.findViewById(R.id.total_time);
      // Example: 3725 s gives 1 h, with remainder 125 giving 2 min 5 s, shown as "01:02:05". Hours
      // above 99 print more than two digits.
      int uHours = this.allTime / 3600;
      int remainder = this.allTime % 3600;
      int uMinutes = remainder / 60;
      int uSeconds = remainder % 60;
      StringBuilder hours = new StringBuilder();
      StringBuilder minutes = new StringBuilder();
      StringBuilder seconds = new StringBuilder();
      if(uHours < 10) {
         hours.append("0");
      }

      hours.append(uHours);
      if(uMinutes < 10) {
         minutes.append("0");
      }

      minutes.append(uMinutes);
      if(uSeconds < 10) {
         seconds.append("0");
      }

      seconds.append(uSeconds);
      total_time.append(hours.toString() + ":" + minutes.toString() + ":" + seconds.toString());
      // Zero answered questions becomes 1 to avoid dividing by zero. The average then equals
      // allTime, which is 0 when nothing was played.
      if(this.questionSum == 0) {
         this.questionSum = 1;
      }

      float fSeconds = (float)this.allTime / (float)this.questionSum;
      TextView average_time = this.findViewById(R.id.average_time);
      // The format uses the default Locale, so the decimal separator follows it.
      average_time.append(String.format("%.1f", new Object[]{Float.valueOf(fSeconds)}) + " sec");
      Button buttonLeaderboard = this.findViewById(R.id.leaderboard);
      buttonLeaderboard.setOnClickListener(new LeaderboardClickListener());
      Button buttonSubmit = this.findViewById(R.id.tv_submit);
      buttonSubmit.setOnClickListener(new SubmitClickListener());
   }

   @Override
   public final void onStart() {
      super.onStart();
   }

   @Override
   public final void onStop() {
      super.onStop();
   }

   @Override
   public final void onResume() {
      super.onResume();
      new ads.AdInitializer(this).initialize();
   }
}
