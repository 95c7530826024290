// Stand-in for Event (library internals), written for this project: only the members the app calls.
package app.event;

import java.util.HashMap;
import java.util.Map;

public final class Event {
    public final Map<String, String> metadata;

    public Event(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public Builder toBuilder() {
        return new Builder(new HashMap<>(metadata));
    }

    public static final class Builder {
        private final Map<String, String> metadata;

        private Builder(Map<String, String> metadata) {
            this.metadata = metadata;
        }

        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public Event build() {
            return new Event(metadata);
        }
    }
}
