// Stand-in for the Google Mobile Ads ad manager, written for this project: only the members the app calls.
package d4;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.appopen.AppOpenAd;

import e5.cl;

public class j0_2 {
    private cl loadCallback;

    public void v1(a4_2 orientation) throws RemoteException {
    }

    public void D1(cl callback) throws RemoteException {
        loadCallback = callback;
    }

    // Loads a stand-in app-open ad and hands it to the callback on the main looper.
    public void k3(Object request) throws RemoteException {
        cl callback = loadCallback;
        new Handler(Looper.getMainLooper()).post(() -> callback.a.onAdLoaded(new AppOpenAd()));
    }
}
