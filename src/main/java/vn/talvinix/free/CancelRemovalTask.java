package vn.talvinix.free;

/**
 * Kind 3: the removal loop saw the stop, so its task is cancelled.
 */
public final class CancelRemovalTask implements Runnable {
    public final Object first;
    public final int kind;

    public CancelRemovalTask(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((UnfriendService.RemoveFriendsTask) first).cancel(true);
    }
}
