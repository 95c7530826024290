// Stand-in for ResultSource (library internals), written for this project: only the members the app calls.
package sources;

public interface ResultSource {
    Object get();
}
