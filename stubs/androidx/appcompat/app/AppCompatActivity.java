// Stand-in for AppCompatActivity (androidx.appcompat), written for this project: only the members the app calls.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    /** The activity's action bar, or null when its theme has none. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new ActionBar(actionBar);
    }
}
