// Stand-in for the native ad loaded listener wrapper (Google Mobile Ads), written for this project: only the members the app calls.
package e5;

public class l10 {
    public final k4.b_2.c a;

    public l10(k4.b_2.c listener) {
        a = listener;
    }
}
