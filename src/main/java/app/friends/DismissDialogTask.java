package app.friends;

import vn.talvinix.free.MainActivity;

public final class DismissDialogTask implements Runnable {
    public final MainActivity.FriendsUpdater holder;

        public DismissDialogTask (MainActivity.FriendsUpdater in) {
            super ();
            holder = in;
        }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity.FriendsUpdater holder = this. holder;

        // Any exception during dismiss is swallowed, so a late post cannot crash the main thread.
        try {
            holder.activity.progressDialog.dialog.dismiss() ;
        } catch (Exception ignored) {

        }
    }
}
