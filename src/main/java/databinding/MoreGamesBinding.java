/*
 * Keeps the root of the moregames layout together with its RecyclerView, found by id; bind is the
 * only factory, and an absent view leaves recyclerView null.
 */
package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelreza.geoquiz.R;

/**
 * View binding of the moregames layout.
 */
public final class MoreGamesBinding {
    public final View rootView;
    public final RecyclerView recyclerView;

    private MoreGamesBinding(View rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public static MoreGamesBinding bind(View rootView) {
        return new MoreGamesBinding(rootView, rootView.findViewById(R.id.recyclerView));
    }
}
