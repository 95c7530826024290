// Stand-in for EventPriority (library internals), written for this project: only the members the app calls.
package app.priority;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
