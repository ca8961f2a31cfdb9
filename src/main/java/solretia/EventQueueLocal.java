package solretia;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Per-thread queue of {@link EventDispatcher}: each thread starts with its own empty queue of
 * events still to be dispatched.
 */
final class EventQueueLocal extends ThreadLocal<Queue<ScopedIterator>> {
    EventQueueLocal(EventDispatcher dispatcher) {
    }

    @Override
    protected Queue<ScopedIterator> initialValue() {
        return new ArrayDeque<>();
    }
}
