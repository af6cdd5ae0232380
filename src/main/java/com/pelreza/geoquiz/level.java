package com.pelreza.geoquiz;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import app.quiz.ui.GameDatabaseHelper;
import app.quiz.ui.NoOpDialogClickListener;

/**
 * Level selection list. List positions are 0-based and level numbers are 1-based.
 */
public class level extends Activity {
   public GameDatabaseHelper database;
   public Cursor cursor;
   public ArrayList<LevelItem> levels;
   public ListView listView;
   public final int[] scores;
   public int runs;

   public level() {
      // It has 13 slots so levels 1..12 index directly by number. Slot 0 is unused.
      this.scores = new int[13];
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.level);
      this.database = new GameDatabaseHelper(this);
      // The database must be open before any rawQuery below.
      this.database.openDatabase();
      this.listView = this.findViewById(R.id.listview);
      // The run count from "stats125" is only logged.
      SharedPreferences prefsRun = this.getSharedPreferences("stats125", Context.MODE_PRIVATE);
      this.runs = prefsRun.getInt("run", 0);
      Log.d("\u03a0\u03c1\u03c9\u03c4\u03b5\u03cd\u03bf\u03c5\u03c3\u03b5\u03c2", "Run Times: " + Integer.toString(this.runs));
      SharedPreferences prefsScores = this.getSharedPreferences("s", Context.MODE_PRIVATE);
      this.scores[1] = prefsScores.getInt("score1", 0);
      this.scores[2] = prefsScores.getInt("score2", 0);
      this.scores[3] = prefsScores.getInt("score3", 0);
      this.scores[4] = prefsScores.getInt("score4", 0);
      this.scores[5] = prefsScores.getInt("score5", 0);
      this.scores[6] = prefsScores.getInt("score6", 0);
      this.scores[7] = prefsScores.getInt("score7", 0);
      this.scores[8] = prefsScores.getInt("score8", 0);
      this.scores[9] = prefsScores.getInt("score9", 0);
      this.scores[10] = prefsScores.getInt("score10", 0);
      this.scores[11] = prefsScores.getInt("score11", 0);
      this.scores[12] = prefsScores.getInt("score12", 0);
      // loadLevels closes this cursor, runs the same query again and replaces it.
      this.cursor = this.database.database.rawQuery("SELECT * FROM Level", null);
      this.levels = this.loadLevels();
      this.listView.setAdapter(new LevelAdapter(this, this.levels));
      this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
         @Override
         public final void onItemClick(AdapterView<?> parentView, View selectedItemView, int position, long id) {
            level activity = level.this;
            GameDatabaseHelper dbHelper = activity.database;
            // The lock check and the intent both use position + 1, the level number.
            if(!dbHelper.isLevelLocked(position + 1)) {
               // start GameScreen activity, attach integer level to intent and start activity
               Intent intent = new Intent(activity, GameScreen.class);
               intent.putExtra("level", position + 1);
               activity.startActivity(intent);
               // Finishing keeps this list off the back stack beneath GameScreen.
               activity.finish();
            } else {
               // level is locked, show popup
               AlertDialog.Builder navigateAway = new AlertDialog.Builder(activity, 3);
               navigateAway.setTitle(activity.getString(R.string.level_locked));
               navigateAway.setIcon(R.drawable.ic_launcher);
               // The message is given position, the number of the level before the tapped one.
               // Example: tapping level 5 (position 4) passes 4.
               String message = String.format(activity.getResources().getString(R.string.level_locked_message),
                       new Object[]{Integer.valueOf(position)});
               navigateAway.setMessage(message);
               NoOpDialogClickListener listener = new NoOpDialogClickListener();
               navigateAway.setPositiveButton(activity.getString(R.string.ok), listener);
               AlertDialog alert = navigateAway.create();
               alert.show();
            }

         }
      });
   }

   /**
    * Loads all levels from the database together with their stored scores.
    * @return the list of levels
    */
   public final ArrayList<LevelItem> loadLevels() {
      ArrayList<LevelItem> levels = new ArrayList();
      // Column 0 is the level number and column 1 the locked flag. The score comes from row index
      // + 1. Rows must therefore be in level order, and there can be at most 12 of them, or scores
      // is indexed past its end.
      this.cursor.close();
      this.cursor = this.database.database.rawQuery("SELECT * FROM Level", null);
      this.cursor.moveToFirst();
      for(int i = 0; i < this.cursor.getCount(); ++i) {
         LevelItem level = new LevelItem();
         this.cursor.moveToPosition(i);
         level.number = this.cursor.getInt(0);
         level.locked = this.cursor.getInt(1);
         level.score = this.scores[i + 1];
         levels.add(level);
      }
      return levels;
   }

   @Override
   public final void onResume() {
      // Scores and the adapter are rebuilt on every resume, so scores saved elsewhere show up on
      // return.
      new ads.AdInitializer(this).initialize();
      this.cursor.close();
      this.cursor = this.database.database.rawQuery("SELECT * FROM Level", null);
      this.getApplicationContext();
      SharedPreferences prefs = this.getSharedPreferences("s", Context.MODE_PRIVATE);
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
      this.levels = this.loadLevels();
      this.listView.setAdapter(new LevelAdapter(this, this.levels));
      super.onResume();
   }

   @Override
   public final void onDestroy() {
      this.cursor.close();
      this.database.close();
      super.onDestroy();
   }

   public final class LevelAdapter extends ArrayAdapter<LevelItem> {
      public final ArrayList<LevelItem> levels;

      @Override
      public final View getView(int position, View convertView, ViewGroup parent) {
         // A new row view is inflated on every call; convertView is not reused.
         LayoutInflater inflater = (LayoutInflater)level.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         View view = inflater.inflate(R.layout.levels_list_item, null);
         TextView tv_levelnum = (TextView)view.findViewById(R.id.tv_levelnum);
         TextView tv_score_int = (TextView)view.findViewById(R.id.tv_score_int);
         tv_levelnum.setText(Integer.toString(this.levels.get(position).number));
         tv_score_int.setText(Integer.toString(this.levels.get(position).score));
         ImageView iv_lock = (ImageView)view.findViewById(R.id.iv_lock);
         // Only locked == 0 hides the lock icon; any other value shows it.
         if(this.levels.get(position).locked == 0) {
            iv_lock.setVisibility(View.GONE);
         }
         LinearLayout ll = (LinearLayout)view.findViewById(R.id.list_item);
         // Backgrounds cycle by level number mod 3. Example: levels 1, 2, 3 get the layout
         // default, blue and opal.
         if(this.levels.get(position).number % 3 == 2) {
            ll.setBackgroundResource(R.drawable.blue);
         }
         if(this.levels.get(position).number % 3 == 0) {
            ll.setBackgroundResource(R.drawable.opal);
         }
         return view;
      }

      public LevelAdapter(Context context, ArrayList levels) {
         super(context, R.layout.levels_list_item, levels);
         this.levels = levels;
      }
   }

   /**
    * One row: number from column 0, locked from column 1 (0 means unlocked), score from
    * preferences.
    */
   public final class LevelItem {
      public int number;
      public int locked;
      public int score;
   }
}
