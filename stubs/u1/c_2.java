// Stand-in for the dialog builder the app's popups use: collects title, message, icon and two
// buttons, and shows them as a plain android.app.AlertDialog.
package u1;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class c_2 {
    private final Context context;
    private CharSequence title;
    private CharSequence message;
    private int iconRes;
    private float cornerRadius;
    private int positiveTextRes;
    private Function1<? super c_2, ?> positiveAction;
    private int negativeTextRes;
    private Function1<? super c_2, ?> negativeAction;

    public c_2(Context context) {
        this.context = context;
    }

    /** Sets the title: from titleRes when it is not null, otherwise the given text. */
    public static void g(c_2 d, Integer titleRes, CharSequence title, int mask) {
        d.title = titleRes != null ? d.context.getText(titleRes) : title;
    }

    /** Sets the message: from messageRes when it is not null, otherwise the given text. */
    public static void d(c_2 d, Integer messageRes, CharSequence message, int mask) {
        d.message = messageRes != null ? d.context.getText(messageRes) : message;
    }

    /** Keeps the corner radius; the plain AlertDialog does not use it. */
    public static void a(c_2 d, float cornerRadius) {
        d.cornerRadius = cornerRadius;
    }

    public static void b(c_2 d, int iconRes) {
        d.iconRes = iconRes;
    }

    /** Positive button: a click calls action with this builder. */
    public static void f(c_2 d, int textRes, Function1<? super c_2, ?> action) {
        d.positiveTextRes = textRes;
        d.positiveAction = action;
    }

    /** Negative button: a click calls action with this builder. */
    public static void e(c_2 d, int textRes, Function1<? super c_2, ?> action) {
        d.negativeTextRes = textRes;
        d.negativeAction = action;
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
