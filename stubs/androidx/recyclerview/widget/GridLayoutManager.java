// Stand-in for GridLayoutManager (androidx), written for this project: only the members the app calls.
package androidx.recyclerview.widget;

import android.content.Context;

/** Lays items out two to a row. */
public class GridLayoutManager extends RecyclerView.LayoutManager {
    public GridLayoutManager(Context context) {
        super(2);
    }
}
