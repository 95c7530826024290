// Stand-in for AdLoader (Google Mobile Ads), written for this project: only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e5.as;
import e5.k10;
import e5.l10;

public class AdLoader {
    private final l10 listener;
    private final AdListener adListener;

    AdLoader(l10 listener, AdListener adListener) {
        this.listener = listener;
        this.adListener = adListener;
    }

    // Loads a stand-in native ad and hands it to the listeners on the main looper.
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            k10 ad = new k10();
            listener.a.onNativeAdLoaded(ad);
            adListener.onAdLoaded();
        });
    }

    public static class Builder {
        public final LoaderBuilder b = new LoaderBuilder();
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(b.listener, adListener);
        }
    }

    public static class LoaderBuilder {
        l10 listener;
        as options;

        public void e1(l10 nativeAdListener) throws android.os.RemoteException {
            listener = nativeAdListener;
        }

        public void o2(as nativeAdOptions) throws android.os.RemoteException {
            options = nativeAdOptions;
        }
    }
}
