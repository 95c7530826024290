// Stand-in for AdListener (Google Mobile Ads), written for this project: only the members the app calls.
package w3;

public abstract class c {
    // Failed to load.
    public void b(i_2 error) {
    }

    // Loaded.
    public void e() {
    }
}
