// Stand-in for the Google Mobile Ads ad size parcel, written for this project: only the members the app calls.
package d4;

public class u3_2 {
    // App-open size.
    public static u3_2 w() {
        return new u3_2();
    }
}
