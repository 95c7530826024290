// Stand-in for ValueSource (library internals), written for this project: only the members the app calls.
package providers;

public interface ValueSource {
    Object get();
}
