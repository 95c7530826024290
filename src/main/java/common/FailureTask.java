package common;

import vn.talvinix.free.FriendDetailsAdapter;
import vn.talvinix.ranking.free.R;

/**
 * Kind 2: no picture could be found for a details row, so it shows the placeholder.
 */
public final class FailureTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public FailureTask(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((FriendDetailsAdapter.DetailsViewHolder) second).avatarView.setImageResource(R.drawable.ic_launcher_foreground);
    }
}
