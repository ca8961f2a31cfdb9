package solretia;

import java.util.Iterator;

/**
 * Delivers the event to each subscriber at once, on the calling thread, so an event posted from
 * a subscriber is delivered before the rest of the current event's subscribers (depth first).
 */
final class ImmediateEventDispatcher extends Dispatcher8 {
    @Override
    public void dispatch(Object event, Iterator<TaskCallback> subscribers) {
        Preconditions5.checkNotNull(event);
        while (subscribers.hasNext()) {
            subscribers.next().deliver(event);
        }
    }
}
