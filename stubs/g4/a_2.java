// Stand-in for InterstitialAd (Google Mobile Ads), written for this project: only the members the app calls.
package g4;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.u_2;

public class a_2 {
    private u_2 callback;

    // Loads a stand-in ad and hands it to the callback on the main looper.
    public static void a(Context context, String adUnitId, w3.e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.c(new a_2()));
    }

    public void b(u_2 fullScreenCallback) {
        callback = fullScreenCallback;
    }

    public void d(Activity activity) {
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
