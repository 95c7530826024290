// Stand-in for LoadAdError (Google Mobile Ads), written for this project: only the members the app calls.
package w3;

public class i_2 {
    public final String message;

    public i_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError: " + message;
    }
}
