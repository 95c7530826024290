// Stand-in for Listener (library internals), written for this project: only the members the app calls.
package executors;

/** A TaskManager.Callback that is told a task's result or failure. */
public interface Listener extends TaskManager.Callback {
    void onResult(Object result);

    void onError(Exception error);
}
