// Stand-in for ThreadConfig (library internals), written for this project: only the members the app calls.
package executors;

import android.os.StrictMode;

public class ThreadConfig {
    public int priority;
    /** null leaves the thread's StrictMode policy as it is. */
    public StrictMode.ThreadPolicy policy;
}
