// Stand-in for AdView (Google Mobile Ads), written for this project: only the members the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Loads a plain stand-in banner.
    public void loadAd(AdRequest request) {
        TextView banner = new TextView(getContext());
        banner.setText("Banner ad (stand-in)");
        banner.setGravity(Gravity.CENTER);
        removeAllViews();
        addView(banner);
    }
}
