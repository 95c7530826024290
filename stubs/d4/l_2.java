// Stand-in for the Google Mobile Ads client API, written for this project: only the members the app calls.
package d4;

public class l_2 {
}
