package app.friends;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import e5.as;
import e5.d70;
import e5.k10;
import e5.l10;

import vn.talvinix.ranking.free.R;

/**
 * Fills a native ad layout from a loaded ad, shows it in the given card, then starts loading the
 * next ad into the static nativeAd slot.
 */
public final class NativeAdLoader {
    public static NativeAd nativeAd = null;

    static {
        new Handler ();
    }

    // adSize: 2 = medium, 3 = full, anything else = small; 0 is rejected
    public static void buildNativeAd (NativeAd nativeAdObj, Activity act, int adSize, CardView holder) {
        // An adSize of 0 is rejected: throwing null raises a NullPointerException.
        if (adSize == 0) {
            throw null;
        }
        // Layout choice follows adSize: 2 picks medium, 3 picks full, and any other nonzero value
        // picks small.
        NativeAdView adView;
        if (adSize == 2) {
            adView = (NativeAdView) act.getLayoutInflater () .inflate (R.layout.medium_native_ad, null);
        } else if (adSize == 3) {
            adView = (NativeAdView) act.getLayoutInflater () .inflate (R.layout.full_native_ad, null);
        } else {
            adView = (NativeAdView) act.getLayoutInflater () .inflate (R.layout.small_native_ad, null);
        }
        // Only the full layout registers a media view.
        if (adSize == 3) {
            adView.setMediaView ((MediaView) adView.findViewById (R.id.ad_media));
        }
        // Every asset view is registered here, before setNativeAd near the end binds the ad to
        // them.
        adView.setHeadlineView (adView.findViewById (R.id.ad_headline));
        adView.setBodyView (adView.findViewById (R.id.ad_body));
        adView.setCallToActionView (adView.findViewById (R.id.ad_call_to_action));
        adView.setIconView (adView.findViewById (R.id.ad_app_icon));
        adView.setPriceView (adView.findViewById (R.id.ad_price));
        adView.setStarRatingView (adView.findViewById (R.id.ad_stars));
        adView.setStoreView (adView.findViewById (R.id.ad_store));
        adView.setAdvertiserView (adView.findViewById (R.id.ad_advertiser));

        // nativeAdObj must be a k10, or this cast throws ClassCastException.
        k10 nade = ((k10) nativeAdObj);
        String headline;
        // Each text field follows the same rule: a RemoteException is logged and the value is
        // treated as null. The headline is set even when null.
        try {
            headline = nade.a.s ();
        } catch (RemoteException e) {
            d70.e ("", e);
            headline = null;
        }
        ((TextView) adView.getHeadlineView()) .setText(headline);
        ((TextView) adView.getHeadlineView()) .setTextColor(0xFF000000);

    String body;
    try {
        body = nade.a.n ();
    } catch (RemoteException e) {
        d70.e ("", e);
        body = null;
    }
    // INVISIBLE hides the body but keeps its space in the layout.
    if (body == null) {
        adView.getBodyView() .setVisibility (View.INVISIBLE);
    } else {
        adView.getBodyView() .setVisibility (View.VISIBLE);
        String bodyText;
        // The body is read again for the text. If this second read fails, the view stays visible
        // with null text.
        try {
            bodyText = nade.a.n ();
        } catch (RemoteException e) {
            d70.e ("", e);
            bodyText = null;
        }
        ((TextView) adView.getBodyView()) .setText (bodyText);
        ((TextView) adView.getBodyView()) .setTextColor(0xFF000000);
    }
    String callToAction;
    try {
        callToAction = nade.a.k ();
    } catch (RemoteException e) {
        d70.e ("", e);
        callToAction = null;
    }
    if (callToAction == null) {
        adView.getCallToActionView() .setVisibility (View.GONE);
    } else {
        adView.getCallToActionView() .setVisibility (View.GONE);
        String callToActionText;
        try {
            callToActionText = nade.a.k ();
        } catch (RemoteException e) {
            d70.e ("", e);
            callToActionText = null;
        }
        ((Button) adView.getCallToActionView()) .setText (callToActionText);
        ((Button) adView.getCallToActionView()) .setTextColor(0xFFFFFFFF);
    }
    // The icon comes from nade.c. When that is null the icon is removed from the layout with GONE.
    if (nade.c == null) {
        adView.getIconView() .setVisibility (View.GONE);
    } else {
        ((ImageView) adView.getIconView()) .setImageDrawable(nade.c.b);
        adView.getIconView() .setVisibility (View.VISIBLE);
    }
    String price;
    try {
        price = nade.a.p ();
    } catch (RemoteException e) {
        d70.e ("", e);
        price = null;
    }
    if (price == null) {
        adView.getPriceView() .setVisibility (View.INVISIBLE);
    } else {
        adView.getPriceView() .setVisibility (View.GONE);
        String priceText;
        try {
            priceText = nade.a.p ();
        } catch (RemoteException e) {
            d70.e ("", e);
            priceText = null;
        }
        ((TextView) adView.getPriceView()) .setText (priceText);
        ((TextView) adView.getPriceView()) .setTextColor(0xFF000000);
    }
    String store;
    try {
        store = nade.a.v ();
    } catch (RemoteException e) {
        d70.e ("", e);
        store = null;
    }
    if (store == null) {
        adView.getStoreView() .setVisibility (View.INVISIBLE);
    } else {
        adView.getStoreView() .setVisibility (View.GONE);
        String storeText;
        try {
            storeText = nade.a.v ();
        } catch (RemoteException e) {
            d70.e ("", e);
            storeText = null;
        }
        ((TextView) adView.getStoreView()) .setText (storeText);
        ((TextView) adView.getStoreView()) .setTextColor(0xFF000000);
    }
    // When a rating is present it is shown with black progress and background tints.
    if (nativeAdObj.getStarRating() == null) {
        adView.getStarRatingView() .setVisibility(View.VISIBLE);
    } else {
        ((RatingBar) adView.getStarRatingView()) .setRating(nativeAdObj.getStarRating().floatValue());
        adView.getStarRatingView() .setVisibility(View.VISIBLE);
        ((RatingBar) adView.getStarRatingView()) .setProgressBackgroundTintList (ColorStateList.valueOf (0xFF000000));
        ((RatingBar) adView.getStarRatingView()) .setProgressTintList (ColorStateList.valueOf (0xFF000000));
    }
    String advertiser;
    try {
        advertiser = nade.a.l ();
    } catch (RemoteException e) {
        d70.e ("", e);
        advertiser = null;
    }
    if (advertiser == null) {
        adView.getAdvertiserView() .setVisibility (View.INVISIBLE);
    } else {
        String advertiserText;
        try {
            advertiserText = nade.a.l ();
        } catch (RemoteException e) {
            d70.e ("", e);
            advertiserText = null;
        }
        ((TextView) adView.getAdvertiserView()) .setText (advertiserText);
        adView.getAdvertiserView() .setVisibility (View.VISIBLE);
        ((TextView) adView.getAdvertiserView()) .setTextColor(0xFF000000);
    }
    // The medium layout overrides the choices above: body and rating are always visible and the
    // icon is always gone, whatever the ad holds.
    if (adSize == 2) {
        adView.getBodyView() .setVisibility (View.VISIBLE);
        adView.getIconView() .setVisibility (View.GONE);
        adView.getStarRatingView() .setVisibility (View.VISIBLE);
    }
    // setNativeAd comes after all asset views are registered and filled.
    adView.setNativeAd(nativeAdObj);
    // Any earlier ad is removed, so the card only ever holds this one view.
    holder.removeAllViews();
    holder.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
    holder.addView(adView);
    holder.setVisibility(View.VISIBLE);

        // The slot is cleared before the next load starts. The new ad reaches
        // NativeAdLoadedListener, not this method.
        nativeAd = null;
        String adUnitId = act.getString (R.string.ad_native);
        Log.e("AdUtils", "NativeAds: Building native precache");
        AdLoader.Builder builder = new AdLoader.Builder (act, adUnitId) ;
        NativeAdLoadedListener loadedListener = new NativeAdLoadedListener ();
        try {
            // A failure to attach the loaded listener is logged, and the load still goes ahead.
            builder.b.e1 (new l10 (loadedListener));
        } catch (RemoteException e) {
            d70.h ("Failed to add google native ad listener", e);
        }
        builder.withAdListener (new NativeAdEventListener ());
        try {
            // If the native ad options cannot be set, the failure is logged and the load proceeds
            // without them.
            builder.b.o2 (new as (4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            d70.h ("Failed to specify native ad options", e);
        }
        AdLoader adLoader = builder.build () ;

        // The request uses an empty builder, so it carries no extra targeting.
        adLoader.loadAd (new AdRequest.Builder ().build ()) ;
    }
}
