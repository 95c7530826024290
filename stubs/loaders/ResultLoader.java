// Stand-in for ResultLoader (library internals), written for this project: only the members the app calls.
package loaders;

public final class ResultLoader {
    private ResultLoader() {
    }

    public interface Callback {
        void onResult(Object data);
    }
}
