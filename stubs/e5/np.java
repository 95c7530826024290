// Stand-in for the Google Mobile Ads flag registry, written for this project: only the members the app calls.
package e5;

import android.content.Context;

public class np {
    public static final dp I7 = new dp();

    public static void c(Context context) {
    }
}
