// Stand-in for MaterialCardView (Material Components, obfuscated as a6.a_2), written for this project: only the members the app calls.
package a6;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/** A CardView with an outline stroke. */
public class a_2 extends CardView {
    private int strokeWidth;
    private int strokeColor;

    public a_2(Context context, AttributeSet attrs) {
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
