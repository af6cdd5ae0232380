/*
 * Builds and shows a dialog that promotes another game or app. The constructor resolves two
 * catalogue ids into NewGame records through createGame, taking localized titles and descriptions
 * from the context's resources. RemoteConfigListener then picks whether firstGame or secondGame
 * goes to showDialog. The dialog's buttons are NewGameDownloadAction, which reads mContext and
 * analytics back from this popup, and the shared NewGameLaterAction.
 */
package ads;

import android.content.Context;

import androidx.lifecycle.EventLogger;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelreza.geoquiz.R;
import com.google.android.gms.internal.ads.il1;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class NewGamePopup {
    /**
     * Supplies every string, the package manager RemoteConfigListener queries, and the context the
     * download handler starts the store chooser from.
     */
    public final Context mContext;
    /**
     * Read by NewGameDownloadAction when the Yes button is pressed.
     */
    public final EventLogger analytics;
    /**
     * Resolved from the ids given to the constructor; RemoteConfigListener checks whether its
     * package is installed before choosing which game to show.
     */
    public NewGame firstGame;
    public NewGame secondGame;
    /**
     * Replaced in the constructor by the device's current calendar year.
     */
    public String currentYear = "2022";

    public NewGamePopup(Context context, int firstGameId, int secondGameId) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.mContext = context;
        // The year must be set before createGame runs, because several descriptions have it
        // formatted into them.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        firstGame = createGame(firstGameId);
        secondGame = createGame(secondGameId);
        analytics = new EventLogger(context);
        firstGame = createGame(firstGameId);
        secondGame = createGame(secondGameId);

    }

    /**
     * Maps a catalogue id to a NewGame with its title, description, store package name and icon.
     * The record is first built as id 1, so an id outside 1 to 12 falls through the switch
     * unchanged and yields the hangman entry. For example, createGame(0) returns id 1 with package
     * com.kremala_new.
     */
    public final NewGame createGame(int id) {
        NewGame game = new NewGame(1, mContext.getString(R.string.educational_hangman_title), mContext.getString(R.string.educational_hangman_description_newgame), "com.kremala_new", R.drawable.newgame_kremala);
        // currentYear is the format argument for the descriptions of ids 2, 3, 4, 5 and 10. The
        // other ids use strings that take no argument.
        switch (id) {
            case 1:
                game = new NewGame(1, mContext.getString(R.string.educational_hangman_title), mContext.getString(R.string.educational_hangman_description_newgame), "com.kremala_new", R.drawable.newgame_kremala);
                break;
            case 2:
                game = new NewGame(2, mContext.getString(R.string.eureka_title), mContext.getString(R.string.eureka_description_newgame, currentYear), "com.pelreza.eureka2017", R.drawable.newgame_eureka);
                break;
            case 3:
                game = new NewGame(3, mContext.getString(R.string.factorfiction_title), mContext.getString(R.string.factorfiction_description_newgame, currentYear), "com.pelreza.factorfiction", R.drawable.newgame_factorfiction);
                break;
            case 4:
                game = new NewGame(4, mContext.getString(R.string.quizofknowledge_title), mContext.getString(R.string.quizofknowledge_description_newgame, currentYear), "com.pelreza.triviaquiz2015", R.drawable.newgame_trivial);
                break;
            case 5:
                game = new NewGame(5, mContext.getString(R.string.getrich_title), mContext.getString(R.string.getrich_description_newgame, currentYear), "com.ekatommyriouxos", R.drawable.newgame_rich);
                break;
            case 6:
                game = new NewGame(6, mContext.getString(R.string.physics_experiments_title), mContext.getString(R.string.physics_description_newgame), "com.pelreza.physics", R.drawable.newgame_physics);
                break;
            case 7:
                game = new NewGame(7, mContext.getString(R.string.capitalsquiz_title), mContext.getString(R.string.capitals_description_newgame), "com.pelreza.geoquiz", R.drawable.newgame_capitals);
                break;
            case 8:
                game = new NewGame(8, mContext.getString(R.string.flagsquiz_title), mContext.getString(R.string.flags_description_newgame), "com.pelreza.geoquizflags", R.drawable.newgame_flags);
                break;
            case 9:
                game = new NewGame(9, mContext.getString(R.string.wordsearch_title), mContext.getString(R.string.words_search_description_newgame), "com.pelreza.kryptoleksa", R.drawable.newgame_kryptoleksa);
                break;
            case 10:
                game = new NewGame(10, mContext.getString(R.string.crosswords_title), mContext.getString(R.string.crosswords_description_newgame, currentYear), "com.pelreza.stavrolexa", R.drawable.newgame_stavroleksa);
                break;
            case 11:
                // Id 11 uses fixed Greek text instead of string resources, so it shows the same
                // wording in every locale.
                game = new NewGame(11, "Εορτολόγιο & Αργίες", "Μάθε αν κάποια από τις επαφές σου γιορτάζει με το Εορτολόγιο.", "com.eortes2", R.drawable.newapp_eortologio);
                break;
            case 12:
                game = new NewGame(12, mContext.getString(R.string.quotes_title), mContext.getString(R.string.quotes_description_newgame), "com.pelreza.quotes.motivation.inspiration", R.drawable.newapp_quotes);
                break;
        }
        return game;
    }

    /**
     * Formats the record into a dialog with its icon, a Yes button that opens the store listing
     * and a Later button that does nothing. The gameId picks between the new_app and new_game
     * string pairs: id 10 gets the app wording and id 9 the game wording. The record's title and
     * description are each passed as the format argument.
     */
    public final void showDialog(final NewGame newGame) {
        String title;
        String description;
        // Ids from 10 upwards are apps rather than games.
        if (newGame.gameId >= 10) {
            title = mContext.getString(R.string.new_app, newGame.title);
            // Throws with this text as its message if the resolved string is null; the text has no
            // other effect.
            Intrinsics.checkNotNullExpressionValue(title, "if(game.id >=10)\n       …le, game.title)\n        }");
            description = mContext.getString(R.string.new_app_description, newGame.description);
            Intrinsics.checkNotNullExpressionValue(description, "if(game.id>=10)\n        …me.description)\n        }");
        } else {
            title = mContext.getString(R.string.new_game_title, newGame.title);
            Intrinsics.checkNotNullExpressionValue(title, "if(game.id >=10)\n       …le, game.title)\n        }");
            description = mContext.getString(R.string.new_game_description, newGame.description);
            Intrinsics.checkNotNullExpressionValue(description, "if(game.id>=10)\n        …me.description)\n        }");
        }
        // Each call builds a new dialog, and the download handler gets this popup so it can use
        // mContext and analytics.
        MaterialDialog dialog = new MaterialDialog(mContext);
        dialog.title(null, title);
        dialog.message(null, description);
        dialog.cornerRadius(16.0f);
        dialog.icon(newGame.iconRes);
        dialog.positiveButton(R.string.yes, new NewGameDownloadAction(newGame, this));
        dialog.negativeButton(R.string.later, NewGameLaterAction.INSTANCE);
        dialog.show();
    }

    /**
     * Immutable value record for one catalogue entry. equals compares all five fields, with
     * Intrinsics.areEqual treating two null strings as equal, and hashCode feeds in the same
     * fields so that equal records hash alike.
     */
    public static final class NewGame {
        public final int gameId;
        public final int iconRes;
        public final String title;
        public final String description;
        public final String packageName;

        @Override
        public final int hashCode() {
            // Starts from gameId times 31, passes title, description and packageName in turn
            // through il1.f with 31, then adds iconRes, so every field that equals compares also
            // feeds the hash.
            return this.iconRes + il1.f(this.packageName, il1.f(this.description, il1.f(this.title, this.gameId * 31, 31), 31), 31);
        }

        public NewGame(int gameId, String title, String description, String packageName, int iconRes) {
            this.gameId = gameId;
            this.title = title;
            this.description = description;
            this.packageName = packageName;
            this.iconRes = iconRes;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NewGame)) {
                return false;
            }
            NewGame newGame = (NewGame) obj;
            // Ids are compared first, so records with different ids fail before any string is
            // compared.
            return this.gameId == newGame.gameId && Intrinsics.areEqual(this.title, newGame.title) && Intrinsics.areEqual(this.description, newGame.description) && Intrinsics.areEqual(this.packageName, newGame.packageName) && this.iconRes == newGame.iconRes;
        }

        @Override
        public final String toString() {
            // Output looks like NewGame(id=7, title=..., description=...,
            // packageName=com.pelreza.geoquiz, icon=...), with the icon given as its resource id
            // number.
            StringBuilder sb = new StringBuilder("NewGame(id=");
            sb.append(this.gameId);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", description=");
            sb.append(this.description);
            sb.append(", packageName=");
            sb.append(this.packageName);
            sb.append(", icon=");
            sb.append(this.iconRes);
            sb.append(")");
            return sb.toString();
        }
    }
}
