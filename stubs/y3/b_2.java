// Stand-in for the background app-open ad load (Google Mobile Ads), written for this project: only the members the app calls.
package y3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class b_2 implements Runnable {
    private final a_2.a_3 callback;

    public b_2(Context context, String adUnitId, w3.e_2 request, a_2.a_3 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(() -> callback.c(new a_2()));
    }
}
