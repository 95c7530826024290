// Stand-in for the Google Mobile Ads full-screen content callback, written for this project: only the members the app calls.
package androidx.fragment.app;

public abstract class u_2 {
    public void i() {
    }

    // Dismissed.
    public void j() {
    }

    public void k() {
    }

    // Shown.
    public void n() {
    }
}
