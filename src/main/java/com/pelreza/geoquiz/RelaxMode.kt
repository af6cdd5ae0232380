/*
 * Runs a relaxed 20-question quiz. onCreate shows an instructions dialog, reads up to 20 random
 * rows from the Question table into `questions`, and shows the first one. Each question puts the
 * correct answer, the "other" option and two of four wrong options on four shuffled buttons, with
 * text looked up from string resources through keys built with `keySuffix`. Clicked marks wrong
 * picks red and disables them, and it scores only a right first pick. After index 19, showResult
 * opens GameOverRelax with the score, possibly followed by an interstitial. onResume rebuilds the
 * InterstitialManager from the run count.
 */
package com.pelreza.geoquiz

import ads.InterstitialManager
import ads.RunCounter
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.android.gms.ads.AdContentCallback
import app.quiz.ui.EmptyDialogClickListener
import app.quiz.ui.GameDatabaseHelper
import ads.AdInitializer
import codec.ResourceKeys
import java.util.Collections

class RelaxMode : Activity() {
    var dbHelper: GameDatabaseHelper? = null
    var cursor: Cursor? = null
    var score = 0
    /**
     * Position 0..3 of the correct answer among button1..button4; set by showQuestion and compared
     * in Clicked.
     */
    var correctIndex = 0
    /**
     * Zero-based; 19 is the last question, because Clicked finishes there.
     */
    var currentIndex = 0
    var questionCounter: TextView? = null
    var questionText: TextView? = null
    var button1: Button? = null
    var button2: Button? = null
    var button3: Button? = null
    var button4: Button? = null
    var questions: ArrayList<Question>? = null

    // Βοηθητικές
    var wrongCount = 0

    /**
     * showResult dereferences this with !!, so it relies on onResume having set it.
     */
    var interstitialManager: InterstitialManager? = null

    // Build / resources
    lateinit var keySuffix: String

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rgame)
        dbHelper = GameDatabaseHelper(this)
        currentIndex = 0
        wrongCount = 0
        score = 0

        val instructions = AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT)
        instructions.setTitle(getString(R.string.instructions))
        instructions.setIcon(R.drawable.ic_launcher)
        instructions.setMessage(getString(R.string.relax_instructions))
        instructions.setCancelable(false)
        instructions.setPositiveButton(
            getString(R.string.letplay),
            EmptyDialogClickListener()
        )
        val popup = instructions.create()
        popup.show()

        // The database must be open before rawQuery below; it is closed again once the rows are
        // copied.
        dbHelper!!.openDatabase()

        questionCounter = findViewById(R.id.game_tv_questions)

        keySuffix = resources.getString(R.string.app_id)


        questionText = findViewById(R.id.game_tv_question)
        button1 = findViewById(R.id.game_bt_1)
        button2 = findViewById(R.id.game_bt_2)
        button3 = findViewById(R.id.game_bt_3)
        button4 = findViewById(R.id.game_bt_4)

        // Drops the last character of the app_id string, so a value "abcd" would become "abc".
        keySuffix = keySuffix.substring(0, keySuffix.length - 1)

        questions = ArrayList()
        // Column order is taken as id, question key, correct key, other key, then four wrong keys.
        // Clicked runs through index 19, so the query is expected to return 20 rows.
        cursor = dbHelper!!.database!!.rawQuery("select * from Question ORDER BY Random() LIMIT 20", null)
        cursor!!.moveToFirst()
        // Each row is copied into a Question, so the cursor can be closed right after the loop.
        for (i in 0 until cursor!!.count) {
            val q = Question()
            cursor!!.moveToPosition(i)
            cursor!!.getInt(0)
            q.questionKey = cursor!!.getString(1)
            q.correctKey = cursor!!.getString(2)
            q.otherKey = cursor!!.getString(3)
            q.wrongKey1 = cursor!!.getString(4)
            q.wrongKey2 = cursor!!.getString(5)
            q.wrongKey3 = cursor!!.getString(6)
            q.wrongKey4 = cursor!!.getString(7)
            questions!!.add(q)
        }
        cursor!!.close()
        dbHelper!!.close()
        showQuestion(currentIndex)
    }

    override fun onResume() {
        super.onResume()
        AdInitializer(this).initialize()
        // The count read is saved back and handed to the manager as `played`; with frequency 2, a
        // load is requested only when it is a positive even number.
        val runCount = RunCounter.getRunCount(this)
        RunCounter.saveRunCount(this, runCount)

        interstitialManager = InterstitialManager(this)
        interstitialManager?.played = runCount
        interstitialManager?.loadInterstitial()

        (object : AdContentCallback() {
            override fun onAdDismissed() {
                Log.d("Πρωτεύουσες", "The ad was dismissed.")
            }

            override fun onAdFailedToShow() {
                Log.d("Πρωτεύουσες", "The ad failed to show.")
            }

            override fun onAdShown() {
                interstitialManager = null
                Log.d("Πρωτεύουσες", "The ad was shown.")
            }
        })
    }

    /**
     * Holds resource keys rather than display text; wrongKey1..wrongKey4 form a pool, and only two
     * of them appear per question.
     */
    inner class Question {
        var questionKey: String? = null
        var correctKey: String? = null
        var otherKey: String? = null
        var wrongKey1: String? = null
        var wrongKey2: String? = null
        var wrongKey3: String? = null
        var wrongKey4: String? = null
    }

    fun showQuestion(i: Int) {
        /* ---- reset κατάστασης επιλογής ---- */
        wrongCount = 0

        // Index 0 shows "1/20".
        questionCounter?.text = "${i + 1}/20"

        /* ---- 1.  Τυχαία επιλογή 2 λάθος ---- */
        val all = ArrayList<String>()
        all.add(questions!![i].wrongKey1!!)
        all.add(questions!![i].wrongKey2!!)
        all.add(questions!![i].wrongKey3!!)
        all.add(questions!![i].wrongKey4!!)
        // After shuffling, all[0] and all[1] are two distinct wrong keys picked at random.
        Collections.shuffle(all)

        /* ---- 2.  Τι θα εμφανισθεί: το σωστό, μια δεύτερη επιλογή + 2 τυχαία λάθη ---- */
        val pair = ArrayList<String>()
        pair.add(questions!![i].correctKey!!)
        pair.add(questions!![i].otherKey!!)
        pair.add(all[0])          // λάθος 1
        pair.add(all[1])          // λάθος 2
        Collections.shuffle(pair) // ανακάτεμα

        /* ---- 3.  Ποιο index είναι το σωστό τώρα; ---- */
        correctIndex = pair.indexOf(questions!![i].correctKey)

        /* ---- 4.  Κουμπιά ---- */
        val buttons = arrayOf(button1!!, button2!!, button3!!, button4!!)
        for (p in pair.indices) {
            // getIdentifier returns 0 when no string resource has that name, and the button is
            // then left with empty text.
            val id = resources.getIdentifier(ResourceKeys.buildKey(pair[p], keySuffix), "string",
                packageName)
            buttons[p].text = if (id == 0) "" else resources.getText(id) as String
        }

        pair.clear(); all.clear()

        var qid = resources.getIdentifier(ResourceKeys.buildKey(questions!![i].questionKey!!, keySuffix),
            "string", packageName)
        questionText!!.text = if (qid == 0) "" else resources.getText(qid) as String

        // Re-enables buttons that wrong taps disabled on the previous question.
        button1!!.isEnabled = true
        button2!!.isEnabled = true
        button3!!.isEnabled = true
        button4!!.isEnabled = true
    }

    /**
     * Each of the four blocks maps its button to an index 0..3 and checks it against correctIndex.
     * A right tap scores only if wrongCount is 0, then advances or ends the quiz. A wrong tap
     * turns that button red, disables it and counts the miss. For example, one wrong tap and then
     * the right one moves on with no point.
     */
    fun Clicked(v: View) {

            if (v.id == R.id.game_bt_1) {
                if (correctIndex == 0) {
                    if (wrongCount == 0)
                        score += 1
                    // On the last question, the result screen is started before finish, so this
                    // activity is closed behind it.
                    if (currentIndex == 19) {
                        showResult()
                        finish()
                    } else {
                        currentIndex++
                        showQuestion(currentIndex)
                        // Runs after showQuestion so the next question starts with no red
                        // markings.
                        button1!!.setBackgroundResource(R.drawable.opal)
                        button2!!.setBackgroundResource(R.drawable.opal)
                        button3!!.setBackgroundResource(R.drawable.opal)
                        button4!!.setBackgroundResource(R.drawable.opal)
                    }
                } else {
                    wrongCount++
                    button1!!.setBackgroundResource(R.drawable.red)
                    button1!!.isEnabled = false
                }
            }

            if (v.id == R.id.game_bt_2) {
                if (correctIndex == 1) {
                    if (wrongCount == 0)
                        score += 1
                    if (currentIndex == 19) {
                        showResult()
                        finish()
                    } else {
                        currentIndex++
                        showQuestion(currentIndex)
                            button1!!.setBackgroundResource(R.drawable.opal)
                        button2!!.setBackgroundResource(R.drawable.opal)
                        button3!!.setBackgroundResource(R.drawable.opal)
                        button4!!.setBackgroundResource(R.drawable.opal)
                    }
                } else {
                    wrongCount++
                    button2!!.setBackgroundResource(R.drawable.red)
                    button2!!.isEnabled = false
                }
            }

            if (v.id == R.id.game_bt_3) {
                if (correctIndex == 2) {
                    if (wrongCount == 0)
                        score += 1
                    if (currentIndex == 19) {
                        showResult()
                        finish()
                    } else {
                        currentIndex++
                        showQuestion(currentIndex)
                            button1!!.setBackgroundResource(R.drawable.opal)
                        button2!!.setBackgroundResource(R.drawable.opal)
                        button3!!.setBackgroundResource(R.drawable.opal)
                        button4!!.setBackgroundResource(R.drawable.opal)
                    }
                } else {
                    wrongCount++
                    button3!!.setBackgroundResource(R.drawable.red)
                    button3!!.isEnabled = false
                }
            }

            if (v.id == R.id.game_bt_4) {
                if (correctIndex == 3) {
                    if (wrongCount == 0)
                        score += 1
                    if (currentIndex == 19) {
                        showResult()
                        finish()
                    } else {
                        currentIndex++
                        showQuestion(currentIndex)
                            button1!!.setBackgroundResource(R.drawable.opal)
                        button2!!.setBackgroundResource(R.drawable.opal)
                        button3!!.setBackgroundResource(R.drawable.opal)
                        button4!!.setBackgroundResource(R.drawable.opal)
                    }
                } else {
                    wrongCount++
                        button4!!.setBackgroundResource(R.drawable.red)
                    button4!!.isEnabled = false
                        button4!!.isEnabled = false
                }
            }
    }

    /**
     * Follows InterstitialManager.startWithResult inline but sends only the "correct" extra.
     * Whether the ad shows depends on the manager's run count: it must be positive and even, and
     * an ad must already be loaded.
     */
    private fun showResult() {
        val intent = Intent(this, GameOverRelax::class.java)
        val manager = interstitialManager!!
        val activity = manager.context as Activity
        manager.intentToOpen = intent
        intent.putExtra("correct", score)

        // Show the ad only when one is loaded and the run count hits the frequency
        if (manager.interstitialAd != null && manager.played % manager.frequency == 0 && manager.played > 0) {
            // The result activity is started before show is called, matching the manager's own
            // order.
            manager.context.startActivity(manager.intentToOpen)
            manager.interstitialAd?.show(activity)
        } else {
            Log.d("Πρωτεύουσες", "The interstitial ad wasn't ready yet.")
            manager.context.startActivity(manager.intentToOpen)
        }
    }
}
