// Stand-in for RecyclerView (androidx), written for this project: only the members the app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A vertical LinearLayout that creates and binds one row per adapter position. Rows are not
 * recycled and the list does not scroll by itself.
 */
public class RecyclerView extends LinearLayout {
    private Adapter<?> adapter;
    private int columns = 1;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null && this.adapter.recyclerView == this) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        rebuild();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        columns = layoutManager.spanCount;
        rebuild();
    }

    void rebuild() {
        removeAllViews();
        if (adapter != null) {
            addRows(adapter);
        }
    }

    private <VH extends ViewHolder> void addRows(Adapter<VH> rowAdapter) {
        LinearLayout row = null;
        int count = rowAdapter.getItemCount();
        for (int position = 0; position < count; position++) {
            VH holder = rowAdapter.onCreateViewHolder(this, 0);
            rowAdapter.onBindViewHolder(holder, position);
            if (columns == 1) {
                addView(holder.itemView);
                continue;
            }
            if (position % columns == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            row.addView(holder.itemView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Counts, creates and binds the rows; c(int) is called by the app's own adapters only. */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public void c(int position) {
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.rebuild();
            }
        }
    }

    /** Only says how many columns the rows are laid out in. */
    public abstract static class LayoutManager {
        final int spanCount;

        LayoutManager(int spanCount) {
            this.spanCount = spanCount;
        }
    }
}
