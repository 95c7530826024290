// Stand-in for ButterKnife's DebouncingOnClickListener, written for this project: only the members the app calls.
package binding;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** Runs doClick for the first click of a frame; further clicks before the next main-loop turn are dropped. */
public abstract class BoundClickListener implements View.OnClickListener {
    private static boolean enabled = true;
    private static final Runnable ENABLE_AGAIN = () -> enabled = true;

    @Override
    public final void onClick(View view) {
        if (enabled) {
            enabled = false;
            new Handler(Looper.getMainLooper()).post(ENABLE_AGAIN);
            doClick();
        }
    }

    public abstract void doClick();
}
