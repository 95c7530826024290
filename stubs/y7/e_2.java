// Stand-in for the rate library's dialog manager (y7.e_2), written for this project: only the members the app calls.
package y7;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class e_2 extends f_2 {
    public static WeakReference<e_2> j;

    public e_2(Activity activity, g_2 texts, j_2 options) {
        super(activity, texts, options);
    }
}
