// Stand-in for the app-open ad load callback wrapper (Google Mobile Ads), written for this project: only the members the app calls.
package e5;

public class cl {
    public final y3.a_2.a_3 a;

    public cl(y3.a_2.a_3 callback, String adUnitId) {
        a = callback;
    }
}
