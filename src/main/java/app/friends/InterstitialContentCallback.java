package app.friends;

/**
 * Every callback loads a new ad into the same manager. j and k also drop the current interstitial
 * so it is not shown again.
 */
public final class InterstitialContentCallback extends androidx.fragment.app.u_2 {
    public final InterstitialManager manager;

    public InterstitialContentCallback(InterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public final void i() {
        manager.loadAd(manager.activity);
    }

    @Override
    public final void j() {
        manager.interstitial = null;
        manager.loadAd(manager.activity);
    }

    @Override
    public final void k() {
        manager.interstitial = null;
        manager.loadAd(manager.activity);
    }

    @Override
    public final void n() {
        manager.loadAd(manager.activity);
    }


}
