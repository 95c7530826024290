// Stand-in for the loaded NativeAd (Google Mobile Ads), written for this project: only the members the app calls.
package e5;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public class k10 extends NativeAd {
    public final Assets a = new Assets();
    public final Icon c = null;

    @Override
    public Double getStarRating() {
        return null;
    }

    public static class Assets {
        public String s() throws RemoteException {
            return "Stand-in ad";
        }

        public String n() throws RemoteException {
            return "Ads appear here";
        }

        public String k() throws RemoteException {
            return "Open";
        }

        public String p() throws RemoteException {
            return null;
        }

        public String v() throws RemoteException {
            return null;
        }

        public String l() throws RemoteException {
            return null;
        }
    }

    public static class Icon {
        public Drawable b;
    }
}
