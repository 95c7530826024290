// Stand-in for the AppCompat window action bar (obfuscated as e.x_2), written for this project: only the members the app calls.
package e;

import android.app.ActionBar;

/** Wraps the platform action bar. */
public class x_2 {
    public final DecorBar e;
    private final ActionBar actionBar;

    public x_2(ActionBar actionBar) {
        this.actionBar = actionBar;
        this.e = new DecorBar(actionBar);
    }

    public void e(int options, int mask) {
        actionBar.setDisplayOptions(options, mask);
    }

    /** The bar's decor part. */
    public static class DecorBar {
        private final ActionBar actionBar;

        DecorBar(ActionBar actionBar) {
            this.actionBar = actionBar;
        }

        /** Lets the home button respond to clicks. */
        public void l() {
            actionBar.setHomeButtonEnabled(true);
        }
    }
}
