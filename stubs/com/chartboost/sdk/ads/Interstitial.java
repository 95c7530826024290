// Stand-in for Interstitial (Chartboost SDK), written for this project: only the members the app calls.
package com.chartboost.sdk.ads;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.callbacks.InterstitialCallback;

public class Interstitial implements Ad {
    public final String location;
    public final InterstitialCallback callback;
    private boolean cached;

    public Interstitial(String location, InterstitialCallback callback, Object mediation) {
        this.location = location;
        this.callback = callback;
    }

    public void cache() {
        cached = true;
    }

    public boolean isCached() {
        return cached;
    }

    /** Shows a plain dialog in the context Chartboost was started with; nothing if it was not. */
    public void show() {
        Context context = Chartboost.context;
        if (context == null) {
            return;
        }
        TextView text = new TextView(context);
        text.setText("Chartboost ad (stand-in)");
        Dialog dialog = new Dialog(context);
        dialog.setContentView(text);
        dialog.show();
        // A shown ad is used up, as in the SDK; it must be cached again before the next show.
        cached = false;
    }
}
