// Stand-in for a Google Mobile Ads flag, written for this project: only the members the app calls.
package e5;

public class dp {
}
