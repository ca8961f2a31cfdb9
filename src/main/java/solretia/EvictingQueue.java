package solretia;

/**
 * The bounded buffer of a flowable replay connection: a linked list of LinkNode whose first node (the inherited
 * reference) is a marker before the oldest kept signal. Subclasses decide what to evict as signals arrive
 * (evictByAge after each item, evictOldest after the end) and may wrap each stored signal (wrap/unwrap, e.g. with
 * its arrival time). Signals are stored as NotificationUtil values; a subscriber joining later starts from
 * peekLive().
 */
public abstract class EvictingQueue<T> extends java.util.concurrent.atomic.AtomicReference<LinkNode>
        implements ReplayBuffer<T> {

    LinkNode tail;
    int size;
    long index;
    /** When set, a new first node is a copy without the value, so an evicted item is not held by it. */
    final boolean eagerTruncate;

    EvictingQueue(boolean eagerTruncate) {
        this.eagerTruncate = eagerTruncate;
        LinkNode n = new LinkNode(null, 0L);
        tail = n;
        set(n);
    }

    final void addLast(LinkNode n) {
        tail.set(n);
        tail = n;
        size++;
    }

    /** Drops the oldest kept signal. */
    final void removeFirst() {
        LinkNode head = get();
        LinkNode next = head.get();
        size--;
        setFirst(next);
    }

    final void setFirst(LinkNode n) {
        if (eagerTruncate) {
            LinkNode m = new LinkNode(null, n.index);
            m.lazySet(n.get());
            n = m;
        }
        set(n);
    }

    @Override
    public final void next(T value) {
        addLast(new LinkNode(wrap(NotificationUtil.next(value)), ++index));
        evictByAge();
    }

    @Override
    public final void error(Throwable e) {
        addLast(new LinkNode(wrap(NotificationUtil.error(e)), ++index));
        evictOldest();
    }

    @Override
    public final void complete() {
        addLast(new LinkNode(wrap(NotificationUtil.complete()), ++index));
        evictOldest();
    }

    @Override
    public final void replay(ReplayInner<T> output) {
        synchronized (output) {
            if (output.emitting) {
                output.missed = true;
                return;
            }
            output.emitting = true;
        }
        for (;;) {
            long r = output.get();
            boolean unbounded = r == Long.MAX_VALUE;
            long e = 0L;

            LinkNode node = (LinkNode) output.getIndex();
            if (node == null) {
                node = peekLive();
                output.index = node;
                // The source already emitted the node's index items before this subscriber joined: they count as
                // requested, so the connection's request accounting (SubscriptionProcessor.drain) stays in step.
                BackpressureUtils.getAndAddRequested(output.requested, node.index);
            }

            while (r != 0L) {
                if (output.isDisposed()) {
                    output.index = null;
                    return;
                }
                LinkNode v = node.get();
                if (v == null) {
                    break;
                }
                Object o = unwrap(v.item);
                try {
                    if (deliver(o, output.downstream)) {
                        output.index = null;
                        return;
                    }
                } catch (Throwable ex) {
                    FatalErrors.throwIfFatal(ex);
                    output.index = null;
                    output.dispose();
                    // A failing onNext ends this subscriber with that error; a failing terminal signal cannot be
                    // reported to it again.
                    if (!NotificationUtil.isError(o) && !NotificationUtil.isComplete(o)) {
                        output.downstream.onError(ex);
                    } else {
                        RxErrors.onError(ex);
                    }
                    return;
                }
                e++;
                r--;
                node = v;
            }

            if (r == 0L && output.isDisposed()) {
                output.index = null;
                return;
            }

            if (e != 0L) {
                output.index = node;
                if (!unbounded) {
                    output.produced(e);
                }
            }

            synchronized (output) {
                if (!output.missed) {
                    output.emitting = false;
                    return;
                }
                output.missed = false;
            }
        }
    }

    /** Hands one stored signal to the subscriber; true when it was the end. */
    static <T> boolean deliver(Object o, Subscriber<? super T> s) {
        if (NotificationUtil.isComplete(o)) {
            s.onComplete();
            return true;
        }
        if (NotificationUtil.isError(o)) {
            s.onError(NotificationUtil.getError(o));
            return true;
        }
        s.onNext(NotificationUtil.<T>getValue(o));
        return false;
    }

    /** Wraps a signal before it is stored. */
    Object wrap(Object value) {
        return value;
    }

    /** Undoes wrap before a stored signal is delivered. */
    Object unwrap(Object value) {
        return value;
    }

    /** Evicts after an item was added. */
    void evictByAge() {
    }

    /** Evicts after the end was added: by default the marker node lets go of the last evicted value. */
    void evictOldest() {
        LinkNode head = get();
        if (head.item != null) {
            LinkNode n = new LinkNode(null, 0L);
            n.lazySet(head.get());
            set(n);
        }
    }

    /** The node a new subscriber starts after. */
    LinkNode peekLive() {
        return get();
    }
}
