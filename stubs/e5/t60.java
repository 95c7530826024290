// Stand-in for the Google Mobile Ads background executor, written for this project: only the members the app calls.
package e5;

import java.util.concurrent.Executor;

public class t60 {
    public static final Executor b = command -> new Thread(command).start();
}
