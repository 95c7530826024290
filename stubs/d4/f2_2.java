// Stand-in for the Google Mobile Ads request parcel, written for this project: only the members the app calls.
package d4;

public class f2_2 {
}
