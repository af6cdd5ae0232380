/*
 * Dialog click listener with an empty body, so clicks have no effect here.
 */
package app.quiz.ui;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
