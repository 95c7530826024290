// Stand-in for EventContext (library internals), written for this project: only the members the app calls.
package app.event;

import app.priority.EventPriority;

public final class EventContext {
    private final EventPriority priority;

    public EventContext(EventPriority priority) {
        this.priority = priority;
    }

    public EventPriority getPriority() {
        return priority;
    }

    public EventContext withPriority(EventPriority priority) {
        return new EventContext(priority);
    }
}
