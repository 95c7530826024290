// Stand-in for SimpleStoredEvent (library internals), written for this project: only the members the app calls.
package app.store;

import app.event.Event;
import app.event.EventContext;

public final class SimpleStoredEvent implements StoredEvent {
    private final long id;
    private final EventContext context;
    private final Event event;

    public SimpleStoredEvent(long id, EventContext context, Event event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public EventContext getContext() {
        return context;
    }

    @Override
    public Event getEvent() {
        return event;
    }
}
