// Stand-in for AppCompat's ActionBar (androidx.appcompat), written for this project: only the members the app calls.
package androidx.appcompat.app;

/** Wraps the platform action bar. */
public class ActionBar {
    public static final int DISPLAY_SHOW_HOME = android.app.ActionBar.DISPLAY_SHOW_HOME;
    public static final int DISPLAY_HOME_AS_UP = android.app.ActionBar.DISPLAY_HOME_AS_UP;

    private final android.app.ActionBar actionBar;

    public ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayOptions(int options, int mask) {
        actionBar.setDisplayOptions(options, mask);
    }

    public void setHomeButtonEnabled(boolean enabled) {
        actionBar.setHomeButtonEnabled(enabled);
    }
}
