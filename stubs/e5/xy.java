// Stand-in for the Google Mobile Ads adapter creator, written for this project: only the members the app calls.
package e5;

public class xy {
}
