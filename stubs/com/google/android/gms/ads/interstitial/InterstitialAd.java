// Stand-in for InterstitialAd (Google Mobile Ads), written for this project: only the members the app calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.u_2;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    private u_2 callback;

    // Loads a stand-in ad and hands it to the callback on the main looper.
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(u_2 fullScreenCallback) {
        callback = fullScreenCallback;
    }

    public void show(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText("Interstitial ad (stand-in)");
        text.setGravity(Gravity.CENTER);
        text.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> callback.j());
        dialog.show();
        callback.n();
    }
}
