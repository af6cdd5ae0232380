/*
 * No-op handler for the Later button of the new-game dialog: it only null-checks the dialog and
 * returns Unit. It holds no state, so one shared INSTANCE serves every dialog.
 */
package ads;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewGameLaterAction extends Lambda implements Function1 {
    public static final NewGameLaterAction INSTANCE = new NewGameLaterAction();

    @Override
    public final Object invoke(Object obj) {

        MaterialDialog dialog = (MaterialDialog) obj;
        Intrinsics.checkNotNullParameter(dialog, "it");
        return Unit.INSTANCE;
    }

    public NewGameLaterAction() {
        super(1);
    }
}
