// Stand-in for AppCompatActivity (androidx.appcompat, obfuscated as e.e_2), written for this project: only the members the app calls.
package e;

import android.app.ActionBar;
import android.app.Activity;

public class e_2 extends Activity {
    /** The activity's action bar, or null when its theme has none. */
    public x_2 x() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new x_2(actionBar);
    }
}
