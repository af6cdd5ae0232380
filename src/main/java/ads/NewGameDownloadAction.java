/*
 * Click handler for the Yes button of the dialog that NewGamePopup.showDialog builds. It opens the
 * store listing for the chosen game's package through a chooser, then sends the game's title to
 * the popup's EventLogger under NEW_GAME. The game and the popup are captured at construction, so
 * each instance serves one dialog.
 */
package ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelreza.geoquiz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewGameDownloadAction extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {

        MaterialDialog dialog = (MaterialDialog) obj;
        // The dialog argument is only null-checked; the work uses the captured game and popup.
        Intrinsics.checkNotNullParameter(dialog, "it");

        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + game.packageName));
        Context context = popup.mContext;
        context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.download_with)));
        Bundle bundle = new Bundle();
        bundle.putString("GAME", game.title);
        popup.analytics.logEvent(bundle, "NEW_GAME");
        return Unit.INSTANCE;
    }

    public final NewGamePopup.NewGame game;
    public final NewGamePopup popup;

    public NewGameDownloadAction(NewGamePopup.NewGame game, NewGamePopup newGamePopup) {
        super(1);
        this.game = game;
        this.popup = newGamePopup;
    }
}
