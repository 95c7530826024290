// Stand-in for LinearLayoutManager (androidx), written for this project: only the members the app calls.
package androidx.recyclerview.widget;

import android.content.Context;

/** One row per item; rows always stack vertically. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
        super(1);
    }
}
