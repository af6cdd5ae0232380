/*
 * Dialog button listener whose click does nothing with dialog or which.
 */
package app.quiz.ui;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
