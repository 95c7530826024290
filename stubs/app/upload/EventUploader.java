// Stand-in for EventUploader (library internals), written for this project: only the members the app calls.
package app.upload;

import app.metrics.DroppedEvent;

public class EventUploader {
    public MetricsStore metricsStore;

    public interface MetricsStore {
        void recordDropped(long count, DroppedEvent.Reason reason, String logSource);
    }
}
