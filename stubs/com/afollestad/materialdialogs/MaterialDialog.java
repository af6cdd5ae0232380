// Stand-in for the material dialog builder the app's popups use: collects title, message, icon and
// two buttons, and shows them as a plain android.app.AlertDialog.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class MaterialDialog {
    private final Context context;
    private CharSequence title;
    private CharSequence message;
    private int iconRes;
    private int positiveTextRes;
    private Function1<? super MaterialDialog, ?> positiveAction;
    private int negativeTextRes;
    private Function1<? super MaterialDialog, ?> negativeAction;

    public MaterialDialog(Context context) {
        this.context = context;
    }

    /** Sets the title: from titleRes when it is not null, otherwise the given text. */
    public void title(Integer titleRes, CharSequence title) {
        this.title = titleRes != null ? context.getText(titleRes) : title;
    }

    /** Sets the message: from messageRes when it is not null, otherwise the given text. */
    public void message(Integer messageRes, CharSequence message) {
        this.message = messageRes != null ? context.getText(messageRes) : message;
    }

    /** The plain AlertDialog has no corner radius, so this does nothing. */
    public void cornerRadius(float cornerRadius) {
    }

    public void icon(int iconRes) {
        this.iconRes = iconRes;
    }

    /** Positive button: a click calls action with this dialog. */
    public void positiveButton(int textRes, Function1<? super MaterialDialog, ?> action) {
        positiveTextRes = textRes;
        positiveAction = action;
    }

    /** Negative button: a click calls action with this dialog. */
    public void negativeButton(int textRes, Function1<? super MaterialDialog, ?> action) {
        negativeTextRes = textRes;
        negativeAction = action;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        if (iconRes != 0) {
            builder.setIcon(iconRes);
        }
        if (positiveAction != null) {
            builder.setPositiveButton(positiveTextRes, (dialog, which) -> positiveAction.invoke(this));
        }
        if (negativeAction != null) {
            builder.setNegativeButton(negativeTextRes, (dialog, which) -> negativeAction.invoke(this));
        }
        builder.create().show();
    }
}
