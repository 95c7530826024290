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
    private d<?> adapter;
    private int columns = 1;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(d<?> adapter) {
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

    private <VH extends z_2> void addRows(d<VH> rowAdapter) {
        LinearLayout row = null;
        int count = rowAdapter.a();
        for (int position = 0; position < count; position++) {
            VH holder = rowAdapter.f(this, 0);
            rowAdapter.e(holder, position);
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

    /** ViewHolder under its obfuscated name. */
    public abstract static class z_2 {
        public final View itemView;

        public z_2(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Adapter under its obfuscated name: a() counts, f() creates, e() binds, d() refreshes. */
    public abstract static class d<VH extends z_2> {
        RecyclerView recyclerView;

        public abstract int a();

        public void c(int position) {
        }

        public abstract void e(VH holder, int position);

        public abstract VH f(ViewGroup parent, int viewType);

        public final void d() {
            if (recyclerView != null) {
                recyclerView.rebuild();
            }
        }
    }

    public abstract static class ViewHolder extends z_2 {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> extends d<VH> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        @Override
        public int a() {
            return getItemCount();
        }

        @Override
        public void e(VH holder, int position) {
            onBindViewHolder(holder, position);
        }

        @Override
        public VH f(ViewGroup parent, int viewType) {
            return onCreateViewHolder(parent, viewType);
        }

        public final void notifyDataSetChanged() {
            d();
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
