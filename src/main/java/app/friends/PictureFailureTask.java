package app.friends;

import vn.talvinix.free.FriendListAdapter;
import vn.talvinix.ranking.free.R;

/**
 * Kind 2: no picture could be found for a ranking row, so it shows the placeholder.
 */
public final class PictureFailureTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public PictureFailureTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((FriendListAdapter.FriendViewHolder) second).avatarView.setImageResource(R.drawable.ic_launcher_foreground);
    }
}
