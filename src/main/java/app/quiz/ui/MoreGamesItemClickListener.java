/*
 * Handles a tap on one row of the more-games list. It logs a MORE_GAMES analytics event carrying
 * the game's title, then opens a chooser to view that game's store page by package name. The
 * adapter, row position and holder are captured when the listener is built, so the position must
 * still index the adapter's games list at click time.
 */
package app.quiz.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.EventLogger;
import androidx.recyclerview.widget.RecyclerView;

import com.pelreza.geoquiz.MoreGames;
import com.pelreza.geoquiz.NewGameAdapter;
import com.pelreza.geoquiz.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MoreGamesItemClickListener implements View.OnClickListener {

    public final NewGameAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public MoreGamesItemClickListener(
            final NewGameAdapter adapter, final int position, final RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(final View view) {
        final NewGameAdapter gameAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(gameAdapter, "this$0");
        final RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        final List<MoreGames.NewGame> games = gameAdapter.games;
        final int gamePosition = position;
        final String gameTitle = games.get(gamePosition).title;
        final Bundle analyticsParams = new Bundle();
        final EventLogger analytics;
        analyticsParams.putString("GAME", gameTitle);
        analytics = gameAdapter.analytics;
        // The adapter's analytics logger must be set before clicks; otherwise the click throws
        // before any intent is sent.
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }

        analytics.logEvent(analyticsParams, "MORE_GAMES");
        final Intent marketIntent = new Intent(Intent.ACTION_VIEW);
        final String packageName = gameAdapter.games.get(gamePosition).packageName;
        marketIntent.setData(Uri.parse("market://details?id=" + packageName));
        final View itemView = holder.itemView;
        // The chooser is started from the row view's context and titled with the download_with
        // string.
        itemView.getContext().startActivity(Intent.createChooser(marketIntent, itemView.getContext().getResources().getString(R.string.download_with)));
    }
}
