// Stand-in for the Google Mobile Ads app-open orientation parcel, written for this project: only the members the app calls.
package d4;

public class a4_2 {
    public a4_2(int orientation) {
    }
}
