package app.common.main;

import android.content.DialogInterface;
import android.content.SharedPreferences;

/**
 * "Don't bother" in the app rater dialog: the prompt never returns.
 */
public final class DontBotherClickListener implements DialogInterface.OnClickListener {
    public final SharedPreferences.Editor editor;

    public DontBotherClickListener(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        editor.putBoolean("dontshowagain", true);
        editor.apply();
    }
}
