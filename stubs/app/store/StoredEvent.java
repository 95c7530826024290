// Stand-in for StoredEvent (library internals), written for this project: only the members the app calls.
package app.store;

import app.event.Event;
import app.event.EventContext;

public interface StoredEvent {
    long getId();

    EventContext getContext();

    Event getEvent();
}
