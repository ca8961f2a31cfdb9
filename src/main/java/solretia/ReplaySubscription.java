package solretia;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One subscriber of a {@link ReplayBuffer3}: the AtomicInteger counts the replay calls that arrived
 * while one was running (only the caller raising it from 0 drains); {@code index} is the buffer's
 * position for this subscriber (an index or a node, null before the first replay and after the end).
 */
final class ReplaySubscription<T> extends AtomicInteger {
    private static final long serialVersionUID = 466549804534799123L;

    final Observer<? super T> downstream;

    Object index;

    volatile boolean cancelled;

    ReplaySubscription(Observer<? super T> downstream) {
        this.downstream = downstream;
    }
}
