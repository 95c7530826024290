/*
 * Runnable that calls dismiss() on the ProgressHolder it was constructed with, whenever it is run.
 */
package vn.talvinix.free;

import ui.ProgressHolder;

public final class DismissRunnable implements Runnable {
    public final ProgressHolder progress;

    public DismissRunnable(ProgressHolder progress) {
        this.progress = progress;
    }

    @Override
    public final void run() {
        progress.dismiss();
    }
}
