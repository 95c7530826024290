// Stand-in for the Google Mobile Ads client holder, written for this project: only the members the app calls.
package d4;

public class n_2 {
    public static final n_2 f = new n_2();
    public final l_2 b = new l_2();
}
