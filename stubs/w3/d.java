// Stand-in for AdLoader (Google Mobile Ads), written for this project: only the members the app calls.
package w3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e5.as;
import e5.k10;
import e5.l10;

public class d {
    private final l10 listener;
    private final c adListener;

    d(l10 listener, c adListener) {
        this.listener = listener;
        this.adListener = adListener;
    }

    // Loads a stand-in native ad and hands it to the listeners on the main looper.
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            k10 ad = new k10();
            listener.a.a(ad);
            adListener.e();
        });
    }

    public static class a_2 {
        public final LoaderBuilder b = new LoaderBuilder();
        private c adListener;

        public a_2(Context context, String adUnitId) {
        }

        public a_2 b(c listener) {
            adListener = listener;
            return this;
        }

        public d a() {
            return new d(b.listener, adListener);
        }
    }

    public static class LoaderBuilder {
        l10 listener;
        as options;

        public void e1(l10 nativeAdListener) throws android.os.RemoteException {
            listener = nativeAdListener;
        }

        public void o2(as nativeAdOptions) throws android.os.RemoteException {
            options = nativeAdOptions;
        }
    }
}
