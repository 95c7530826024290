// Stand-in for a Google Mobile Ads flag, written for this project: only the members the app calls.
package e5;

public class yq {
    public static final yq d = new yq();

    // Off, so app-open ads load on the direct path.
    public Boolean e() {
        return Boolean.FALSE;
    }
}
