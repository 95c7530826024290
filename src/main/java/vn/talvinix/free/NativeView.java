/*
 * Card view that shows a native ad. The constructor reads a template type and text colour from XML
 * attributes and styles the card with a rounded, stroked border. When ConsentManager allows ads,
 * it walks the context chain to the hosting Activity. It then either renders the ad already cached
 * in NativeAdLoader or starts an AdLoader whose NativeAdListener receives the template type and
 * this view.
 */
package vn.talvinix.free;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.os.RemoteException;
import android.util.AttributeSet;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.card.MaterialCardView;

import app.friends.NativeAdCallback;
import app.friends.NativeAdListener;
import app.friends.NativeAdLoader;

import e5.as;
import e5.d70;
import e5.l10;

import vn.talvinix.ranking.free.R;

public class NativeView extends MaterialCardView {
    public NativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NativeView, 0, 0);
        int templateType = 0;
        int mainTextColor = 0;
        try {
            // The attribute value is used as an array index, so it must lie within the
            // array.
            templateType = new int[] {1, 2, 3}[attributes.getInt(R.styleable.NativeView_templateType, 0)];
            mainTextColor = attributes.getColor(R.styleable.NativeView_textColor, 0);
            attributes.getDrawable(R.styleable.NativeView_viewBackground);
        } finally {
            // recycle runs in finally, so the TypedArray is returned even when the index lookup
            // throws.
            attributes.recycle();
        }
        this.setRadius(30.0f);
        this.setStrokeWidth(2);
        // The stroke uses the text colour, which is 0 (fully transparent) when the attribute is
        // unset.
        this.setStrokeColor(mainTextColor);

        if (ConsentManager.getInstance(context).canShowAds()) {
            Context hostContext = context;
            // Unwrap the context until the hosting activity is reached
            while (!(hostContext instanceof Activity) && (hostContext instanceof ContextWrapper)) {
                hostContext = ((ContextWrapper)hostContext).getBaseContext();
            }
            // The view must be inflated within an Activity; a chain ending at any other base
            // context throws ClassCastException here.
            Activity activity = (Activity) hostContext;
            NativeAd cachedAd = NativeAdLoader.nativeAd;

            if (ConsentManager.getInstance(activity).canShowAds()) {
                // A cached ad is rendered at once, and only when none is cached is a new load
                // started.
                if (cachedAd == null) {
                    String adUnitId = activity.getString(R.string.ad_native);
                    AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(activity, adUnitId);
                    NativeAdListener adListener = new NativeAdListener(activity, templateType, this);
                    try {
                        // Each builder call catches RemoteException and only logs it, so the load
                        // still goes ahead when either call fails.
                        adLoaderBuilder.b.e1(new l10(adListener));
                    } catch (RemoteException e) {
                        d70.h("Failed to add google native ad listener", e);
                    }
                    adLoaderBuilder.withAdListener(new NativeAdCallback());
                    try {
                        adLoaderBuilder.b.o2(new as(4, false, -1, false, 1, null, false, 0));
                    } catch (RemoteException e) {
                        d70.h("Failed to specify native ad options", e);
                    }

                    AdLoader adLoader = adLoaderBuilder.build();
                    adLoader.loadAd(new AdRequest.Builder().build());


                }
                else NativeAdLoader.buildNativeAd(cachedAd, activity, templateType, this);
            }
        }


    }
}
