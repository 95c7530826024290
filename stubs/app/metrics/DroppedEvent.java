// Stand-in for DroppedEvent (library internals), written for this project: only the members the app calls.
package app.metrics;

public final class DroppedEvent {
    private DroppedEvent() {
    }

    public enum Reason {
        INVALID_PAYLOD
    }
}
