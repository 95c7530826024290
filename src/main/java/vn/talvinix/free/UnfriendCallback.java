package vn.talvinix.free;

/**
 * Starts the Chartboost fallback of the removal screen's interstitial manager.
 */
public final class UnfriendCallback {
    public final Remover remover;

    public UnfriendCallback(Remover remover) {
        this.remover = remover;
    }

    public static UnfriendCallback from(Remover remover) {
        return new UnfriendCallback(remover);
    }

    public void start() {
        remover.adManager.startChartboost(remover);
    }
}
