/*
 * Maps an upstream value to an Iterable, forwards that iterable's items to a downstream
 * subscriber, and completes once the iterator runs out. An empty iterable completes at once. In
 * normal mode, onNext drains the iterator itself and checks the cancelled flag around each
 * emission. When downstream requests fusion with bit 2 set, onNext instead parks the iterator in
 * current and signals with a null onNext followed by onComplete, and downstream then pulls the
 * items through poll. On error or cancel, upstream is replaced with DisposeHelper.DISPOSED.
 */
package solretia;

import java.util.Iterator;
import java.util.Objects;

public final class FlatMapIterableSubscriber3<T, R> extends FusedQueueBase<R> implements Observer3<T> {

    private static final long serialVersionUID = -8938804753851907758L;

    final ReactiveSubscriber<? super R> downstream;
    final MapperFunction<? super T, ? extends Iterable<? extends R>> mapper;

    Disposable3 upstream;

    /**
     * Set only in fused mode. A null value means nothing is left to poll, which is what isEmpty
     * reports.
     */
    volatile Iterator<? extends R> current;

    /**
     * Set by cancel and checked before and after each emission, so the drain loop stops as soon as
     * downstream cancels.
     */
    volatile boolean cancelled;

    /**
     * Set by requestFusion. It decides whether onNext emits the items itself or leaves them for
     * poll.
     */
    boolean outputFused;

    FlatMapIterableSubscriber3(ReactiveSubscriber<? super R> actual, MapperFunction<? super T, ? extends Iterable<? extends R>> mapper) {
        this.downstream = actual;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        // This object is handed to downstream as its subscription only when validate accepts the
        // new Disposable.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        ReactiveSubscriber<? super R> actual = downstream;
        Iterator<? extends R> iterator;
        boolean has;
        try {
            // Both the mapper and the first hasNext run inside the try, so their failures reach
            // onError instead of escaping onNext.
            iterator = mapper.apply(t).iterator();
            has = iterator.hasNext();
        } catch (Throwable ex) {
            ErrorHandler3.throwIfFatal(ex);
            downstream.onError(ex);
            return;
        }
        if (!has) {
            actual.onComplete();
            return;
        }
        if (outputFused) {
            current = iterator;
            // In fused mode the null item only signals that items are ready; the actual values are
            // read later through poll.
            actual.onNext(null);
            actual.onComplete();
        } else {
            for (; ; ) {
                if (cancelled) {
                    return;
                }
                R v;
                try {
                    v = iterator.next();
                } catch (Throwable ex) {
                    ErrorHandler3.throwIfFatal(ex);
                    actual.onError(ex);
                    return;
                }
                actual.onNext(v);
                // Checked again after onNext because downstream may cancel while it is handling
                // the item.
                if (cancelled) {
                    return;
                }
                try {
                    has = iterator.hasNext();
                } catch (Throwable ex) {
                    ErrorHandler3.throwIfFatal(ex);
                    actual.onError(ex);
                    return;
                }
                if (!has) {
                    actual.onComplete();
                    return;
                }
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        upstream = DisposeHelper.DISPOSED;
        downstream.onError(t);
    }

    @Override
    public void cancel() {
        cancelled = true;
        // Assumes onSubscribe has already stored upstream, since upstream is dereferenced here.
        upstream.cancel();
        upstream = DisposeHelper.DISPOSED;
    }

    @Override
    public boolean isCancelled() {
        return cancelled;
    }


    @Override
    public int requestFusion(int mode) {
        // Only bit 2 of the mode is honoured. Example: mode 3 returns 2 and switches to fused
        // output, while mode 1 returns 0 and keeps the emitting loop.
        if ((mode & 2) != 0) {
            outputFused = true;
            return 2;
        }
        return 0;
    }

    @Override
    public void clear() {
        current = null;
    }

    @Override
    public boolean isEmpty() {
        return current == null;
    }

    @Override
    public R poll() {
        Iterator<? extends R> it = current;
        if (it != null) {
            R next = it.next();
            // The message for the null check below is assembled character by character in this
            // char array.
            char[] cs = new char[34];
            cs[28] = (char) (0xffff8bef ^ 0xffff8bcf);
            cs[1] = (char) (cs[28] ^ 0x48);
            cs[32] = (char) (cs[28] ^ 0x55);
            cs[18] = (char) (cs[1] ^ 6);
            cs[2] = (char) (cs[1] ^ 0xd);
            cs[14] = (char) (cs[2] ^ 0);
            cs[26] = (char) (cs[32] ^ 0x19);
            cs[22] = (char) (cs[28] ^ 0x41);
            cs[19] = (char) (cs[26] ^ 9);
            cs[30] = (char) (cs[22] ^ 0);
            cs[23] = (char) (cs[19] ^ 0x45);
            cs[13] = (char) (cs[22] ^ 0x13);
            cs[33] = (char) (cs[14] ^ 0);
            cs[31] = (char) (cs[26] ^ 0);
            cs[17] = (char) (cs[13] ^ 0);
            cs[5] = (char) (cs[22] ^ 0x15);
            cs[11] = (char) (cs[33] ^ 0x17);
            cs[25] = (char) (cs[26] ^ 0x19);
            cs[21] = (char) (cs[11] ^ 0x52);
            cs[0] = (char) (cs[26] ^ 0x38);
            cs[15] = (char) (cs[0] ^ 0x20);
            cs[29] = (char) (cs[1] ^ 0x1e);
            cs[8] = (char) (cs[13] ^ 0x13);
            cs[24] = (char) (cs[18] ^ 0);
            cs[9] = (char) (cs[30] ^ 0x15);
            cs[20] = (char) (cs[33] ^ 1);
            cs[27] = (char) (cs[30] ^ 0xd);
            cs[4] = (char) (cs[33] ^ 0xc);
            cs[16] = (char) (cs[25] ^ 0);
            cs[3] = (char) (cs[15] ^ 0x54);
            cs[7] = (char) (cs[28] ^ 0x52);
            cs[10] = (char) (cs[1] ^ 7);
            cs[6] = (char) (cs[32] ^ 0x10);
            cs[12] = (char) (cs[1] ^ 0x48);
            // A null element from the iterator makes Objects.requireNonNull throw a
            // NullPointerException with the assembled message.
            R r = Objects.requireNonNull(next, new String(cs).intern());
            // current is cleared after the last item, so isEmpty becomes true and the next poll
            // returns null.
            if (!it.hasNext()) {
                current = null;
            }
            return r;
        }
        return null;
    }

}
