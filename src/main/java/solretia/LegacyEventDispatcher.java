package solretia;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * One queue shared by all threads: every (event, subscriber) pair is queued first, then the
 * calling thread drains whatever the queue holds, pairs queued by other threads included.
 */
final class LegacyEventDispatcher extends Dispatcher8 {
    static final LegacyEventDispatcher INSTANCE = new LegacyEventDispatcher();

    private final ConcurrentLinkedQueue<ScopedCallback> queue = new ConcurrentLinkedQueue<>();

    private LegacyEventDispatcher() {
    }

    @Override
    public void dispatch(Object event, Iterator<TaskCallback> subscribers) {
        Preconditions5.checkNotNull(event);
        while (subscribers.hasNext()) {
            queue.add(new ScopedCallback(event, subscribers.next()));
        }
        ScopedCallback next;
        while ((next = queue.poll()) != null) {
            next.subscriber.deliver(next.event);
        }
    }

    private static final class ScopedCallback {
        final Object event;
        final TaskCallback subscriber;

        ScopedCallback(Object event, TaskCallback subscriber) {
            this.event = event;
            this.subscriber = subscriber;
        }
    }
}
