package app.friends;

import android.app.Activity;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Puts a freshly loaded native ad into the card that asked for it.
 */
public final class NativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final int templateType;
    public final CardView card;

    public NativeAdListener(Activity activity, int templateType, CardView card) {
        this.activity = activity;
        this.templateType = templateType;
        this.card = card;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdLoader.buildNativeAd(nativeAd, activity, templateType, card);
    }
}
