// Stand-in for TaskRunner (library internals), written for this project: only the members the app calls.
package executors;

import java.util.concurrent.Executor;

public class TaskRunner {
    public Executor executor;
}
