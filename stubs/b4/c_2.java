// Stand-in for the Google Mobile Ads initialization listener, written for this project: only the members the app calls.
package b4;

public interface c_2 {
    void a();
}
