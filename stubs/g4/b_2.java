// Stand-in for InterstitialAdLoadCallback (Google Mobile Ads), written for this project: only the members the app calls.
package g4;

public abstract class b_2 {
    public void c(Object ad) {
    }

    public void b(w3.i_2 error) {
    }
}
