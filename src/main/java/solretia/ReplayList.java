/*
 * Stores every value, error and completion as NotificationLite entries in a growing list. It
 * replays them to each ReplayInner from that subscriber's saved position, up to its requested
 * amount. Writers append an entry and then raise the volatile size, and replay reads size to learn
 * how many entries are ready. Each subscriber's replay passes are serialized through its emitting
 * and missed flags.
 */
package solretia;

import java.util.ArrayList;

/**
 * Unbounded list of value and terminal notifications that is replayed to subscribers on request.
 *
 * @param <T> the value type held by the buffer
 */
public final class ReplayList<T> extends ArrayList<Object> implements ReplayBuffer<T> {
    private static final long serialVersionUID = 7063189396499112664L;

    volatile int size;

    ReplayList(int capacity) {
        super(capacity);
    }

    @Override
    public void next(T value) {
        add(NotificationLite.next(value));
        // size is raised only after the entry is added, so a reader that sees the new count can
        // read that entry.
        size++;
    }

    @Override
    public void error(Throwable e) {
        add(NotificationLite.error(e));
        size++;
    }

    @Override
    public void complete() {
        add(NotificationLite.complete());
        size++;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void replay(ReplayInner<T> inner) {
        // only one replay pass runs at a time; a concurrent call marks the pass as missed
        synchronized (inner) {
            if (inner.emitting) {
                inner.missed = true;
                return;
            }
            inner.emitting = true;
        }

        Subscriber<? super T> downstream = inner.downstream;

        for (;;) {
            if (inner.isDisposed()) {
                return;
            }
            // Only the entries counted by this read of size are delivered in this pass; later
            // appends are picked up by the next pass.
            int s = size;

            Integer indexObject = (Integer)inner.getIndex();
            int idx;
            // A subscriber with no saved index starts from the first entry.
            if (indexObject != null) {
                idx = indexObject;
            } else {
                idx = 0;
            }

            long r = inner.get();
            long e = 0;

            // Delivers until the request or the available entries run out. For example, with size
            // 5, idx 2 and r 2, entries 2 and 3 are sent, index becomes 4 and produced(2) is
            // called.
            while (e != r && idx < s) {
                Object o = get(idx);

                try {
                    // dispatch returns true for a terminal entry, which ends replay for this
                    // subscriber.
                    boolean stop = NotificationLite.dispatch(o, downstream);
                    if (stop) {
                        return;
                    }
                } catch (Throwable err) {
                    FatalErrors.throwIfFatal(err);
                    inner.dispose();
                    if (!NotificationLite.isError(o) && !NotificationLite.isComplete(o)) {
                        // a failure while delivering a value is reported downstream
                        downstream.onError(err);
                    }
                    return;
                }

                if (inner.isDisposed()) {
                    return;
                }

                idx++;
                e++;
            }

            if (e != 0L) {
                inner.index = idx;
                // Long.MAX_VALUE means an unbounded request, so the requested amount is not
                // decreased.
                if (r != Long.MAX_VALUE) {
                    inner.produced(e);
                }
            }

            // If another replay call came in during this pass, the loop runs again instead of
            // returning, so no request or new entry is missed.
            synchronized (inner) {
                if (!inner.missed) {
                    inner.emitting = false;
                    return;
                }
                inner.missed = false;
            }
        }

    }

}
