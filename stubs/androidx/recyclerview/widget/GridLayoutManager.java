// Stand-in for GridLayoutManager (androidx), written for this project: only the members the app calls.
package androidx.recyclerview.widget;

import android.content.Context;

/** Lays items out spanCount to a row. */
public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(spanCount);
    }
}
