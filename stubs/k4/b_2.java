// Stand-in for NativeAd (Google Mobile Ads), written for this project: only the members the app calls.
package k4;

public abstract class b_2 {
    // Star rating, or null.
    public abstract Double a();

    // Native ad loaded listener.
    public interface c {
        void a(b_2 nativeAd);
    }
}
