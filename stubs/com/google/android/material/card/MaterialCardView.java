// Stand-in for MaterialCardView (Material Components), written for this project: only the members the app calls.
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/** A CardView with an outline stroke. */
public class MaterialCardView extends CardView {
    private int strokeWidth;
    private int strokeColor;

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        shape.setStroke(strokeWidth, strokeColor);
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        shape.setStroke(strokeWidth, strokeColor);
    }
}
