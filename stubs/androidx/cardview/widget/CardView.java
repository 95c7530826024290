// Stand-in for CardView (androidx), written for this project: only the members the app calls.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout drawn on a rounded, filled shape (white unless set). */
public class CardView extends FrameLayout {
    /** The background shape; subclasses may add a stroke to it. */
    protected final GradientDrawable shape = new GradientDrawable();

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape.setColor(Color.WHITE);
        setBackground(shape);
    }

    public void setCardBackgroundColor(int color) {
        shape.setColor(color);
    }

    public void setRadius(float radius) {
        shape.setCornerRadius(radius);
    }
}
