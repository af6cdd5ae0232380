/*
 * Finds the title, subtitle and icon views of one game_item row under the given root and keeps
 * them with it. The constructor is private, so bind is the only way to get one, and a view missing
 * from the root leaves its field null.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelreza.geoquiz.R;

/**
 * View binding of the game_item layout.
 */
public final class GameItemBinding {
    public final View rootView;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView icon;

    private GameItemBinding(View rootView, TextView title, TextView subtitle, ImageView icon) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    public static GameItemBinding bind(View rootView) {
        return new GameItemBinding(rootView, rootView.findViewById(R.id.title),
                rootView.findViewById(R.id.subtitle), rootView.findViewById(R.id.icon));
    }
}
