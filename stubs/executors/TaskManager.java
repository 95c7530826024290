// Stand-in for TaskManager (library internals), written for this project: only the members the app calls.
package executors;

public final class TaskManager {
    private TaskManager() {
    }

    public interface Callback {
    }
}
