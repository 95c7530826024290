package app.friends;

import android.app.Activity;

import androidx.cardview.widget.CardView;

/**
 * Puts a freshly loaded native ad into the card that asked for it.
 */
public final class NativeAdListener implements k4.b_2.c {
    public final Activity activity;
    public final int templateType;
    public final CardView card;

    public NativeAdListener(Activity activity, int templateType, CardView card) {
        this.activity = activity;
        this.templateType = templateType;
        this.card = card;
    }

    @Override
    public void a(k4.b_2 nativeAd) {
        NativeAdLoader.buildNativeAd(nativeAd, activity, templateType, card);
    }
}
