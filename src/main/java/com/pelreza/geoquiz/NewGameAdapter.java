package com.pelreza.geoquiz;

import databinding.GameItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.EventLogger;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.quiz.ui.MoreGamesItemClickListener;

/**
 * Backs the MoreGames RecyclerView. MoreGames replaces the games list after setting the adapter.
 */
public final class NewGameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public EventLogger analytics;
    public List<MoreGames.NewGame> games;

    public static final class GameViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;
        public final ImageView icon;

        public GameViewHolder(GameItemBinding binding) {
            super(binding.rootView);
            TextView textView = binding.title;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
            this.title = textView;
            TextView textView2 = binding.subtitle;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.subtitle");
            this.subtitle = textView2;
            ImageView imageView = binding.icon;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.icon");
            this.icon = imageView;
        }
    }

    public NewGameAdapter() {
        // Starts empty so getItemCount is 0 until a list is assigned.
        games = new ArrayList();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders of any other type are left unbound.
        if (viewHolder instanceof GameViewHolder) {
            GameViewHolder gameViewHolder = (GameViewHolder) viewHolder;
            MoreGames.NewGame game = games.get(position);
            Intrinsics.checkNotNullParameter(game, "game");
            gameViewHolder.title.setText(game.title);
            TextView textView = gameViewHolder.subtitle;
            if (textView != null) {
                textView.setText(game.description);
            }
            gameViewHolder.icon.setImageResource(game.icon);
            // The listener captures the position at bind time and is replaced on every rebind.
            viewHolder.itemView.setOnClickListener(new MoreGamesItemClickListener(this, position, viewHolder));
        }
    }

    @Override
    public final GameViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        // A new logger is stored on every call, so the field holds the one from the most recently
        // created holder.
        analytics = new EventLogger(context);
        GameItemBinding binding = GameItemBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.game_item, null, false));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        return new GameViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return games.size();
    }
}
