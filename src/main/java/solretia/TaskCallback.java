package solretia;

/**
 * A subscriber that events are dispatched to.
 */
public interface TaskCallback {
    /** Hands the event to this subscriber. */
    void deliver(Object event);
}
