// Stand-in for AppOpenAd (Google Mobile Ads), written for this project: only the members the app calls.
package y3;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

public class a_2 {
    public void a(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(activity);
        text.setText("App open ad (stand-in)");
        text.setGravity(Gravity.CENTER);
        text.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(text);
        dialog.show();
    }

    // Load callback.
    public abstract static class a_3 {
        public void c(Object ad) {
        }

        public void b(w3.i_2 error) {
        }
    }
}
