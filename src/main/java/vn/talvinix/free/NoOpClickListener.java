/*
 * Click listener that does nothing; Menu sets it on its hidden card.
 */
package vn.talvinix.free;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
