package androidx.appcompat.widget;

import vn.talvinix.free.UnfriendService;

/**
 * Kind 3: the removal loop saw the stop, so its task is cancelled.
 */
public final class b1_2 implements Runnable {
    public final Object first;
    public final int kind;

    public b1_2(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((UnfriendService.RemoveFriendsTask) first).cancel(true);
    }
}
