// Stand-in for SyncGuard (library internals), written for this project: only the members the app calls.
package app.sync;

public final class SyncGuard {
    private SyncGuard() {
    }

    public interface GuardedTask {
        Object runLocked();
    }
}
