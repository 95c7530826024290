// Stand-in for MetadataReader (library internals), written for this project: only the members the app calls.
package app.store;

import java.util.Map;
import java.util.Set;

/** Collects metadata rows into a map from event id (Long) to its set of EventStore.Metadata. */
public final class MetadataReader {
    public final Map<Long, Set<EventStore.Metadata>> eventIdToData;

    public MetadataReader(Map<Long, Set<EventStore.Metadata>> eventIdToData) {
        this.eventIdToData = eventIdToData;
    }
}
