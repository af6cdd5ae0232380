// Stand-in for AndroidX's RecyclerView: a ViewGroup that, at layout time, creates and binds one
// holder per adapter item and stacks the item views top to bottom. No recycling, no scrolling.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    private LinearLayoutManager layoutManager;
    private Adapter<?> adapter;
    /** Set when the adapter changes, so the rows are rebuilt at the next measure. */
    private boolean stale;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    /** Adds an item decoration; this stand-in draws none. */
    public void addItemDecoration(DividerItemDecoration decoration) {
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        stale = true;
        requestLayout();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The adapter's data may be assigned after setAdapter, so rows are built here, and again
        // whenever the item count no longer matches the rows shown.
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (stale || getChildCount() != count) {
            removeAllViewsInLayout();
            for (int i = 0; i < count; i++) {
                View item = createItem(adapter, i);
                LayoutParams params = item.getLayoutParams();
                addViewInLayout(item, -1, params != null ? params : generateDefaultLayoutParams(), true);
            }
            stale = false;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int childWidthSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, childHeightSpec);
            height += child.getMeasuredHeight();
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    private <VH extends ViewHolder> View createItem(Adapter<VH> adapter, int position) {
        VH holder = adapter.onCreateViewHolder(this, 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        /** Creates a holder for a row of the given parent; every row has view type 0. */
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
