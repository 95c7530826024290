package app.friends;

import vn.talvinix.free.MainActivity;

/**
 * Blocks with sleeps, so it must run off the main thread. It posts the dismiss after 1 s and the
 * counter step after 8 s in total.
 */
public final class DelayedDismissTask implements Runnable {
    public final MainActivity.FriendsUpdater holder;

    public DelayedDismissTask (MainActivity.FriendsUpdater in) {
        super () ;
        holder = in ;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity.FriendsUpdater holder = this. holder;

        try {
            // An interrupt only prints the trace, and both posts still happen.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        holder.activity.handler.post(new DismissDialogTask(holder));
        try {
            Thread.sleep(7000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        holder.activity.handler.post( new CounterIncrementTask(holder));
    }
}
