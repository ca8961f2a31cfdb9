/*
 * Maps an upstream value to an Iterable, emits its elements downstream and then completes, so the
 * first iterable that drains ends the sequence. The Observer methods receive upstream events, and
 * the Disposable side (dispose, isDisposed) is what downstream gets in onSubscribe. When
 * downstream accepts fusion, onNext only stores the iterator in current and signals, and
 * downstream pulls the elements itself through poll, isEmpty and clear, which all share current.
 * Upstream onError and onComplete are forwarded unchanged. The disposed flag is checked between
 * elements, so a dispose during emission stops the loop.
 */
package solretia;

import solretia.functions.Function2;
import java.util.Iterator;

public final class FlatMapIterableObserver<T, R> extends UnsupportedCollection<R> implements Observer2<T> {

    final Function2<? super T, ? extends Iterable<? extends R>> mapper;

    final Observer5<? super R> downstream;

    Disposable2 upstream;

    /**
     * Written by onNext and read or cleared by poll, isEmpty and clear; volatile because the fused
     * consumer may read it from another thread.
     */
    volatile Iterator<? extends R> current;

    volatile boolean disposed;

    boolean outputFused;

    /**
     * Package-private, so instances are only created from inside solretia.
     */
    FlatMapIterableObserver(Observer5<? super R> actual, Function2<? super T, ? extends Iterable<? extends R>> mapper) {
        this.downstream = actual;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // The subscription is stored and this observer is handed to downstream only when
        // DisposableHelper2.validate accepts d.
        if (DisposableHelper2.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        final Observer5<? super R> a = downstream;

        Iterator<? extends R> iter;
        boolean has;

        // The mapper call, iterator() and the first hasNext share one try, so any of them failing
        // becomes onError; a null Iterable ends up there as a NullPointerException from
        // iterator().
        try {
            iter = mapper.apply(t).iterator();

            has = iter.hasNext();
        } catch (Throwable ex) {
            // throwIfFatal runs before onError, so anything it rethrows propagates out of onNext
            // instead of reaching downstream.
            Exceptions2.throwIfFatal(ex);
            a.onError(ex);
            return;
        }

        // An empty iterable sends only onComplete and leaves current null, so a fused consumer
        // sees nothing to poll.
        if (!has) {
            a.onComplete();
            return;
        }

        current = iter;

        // fused consumers drain the iterator through poll()
        if (outputFused) {
            a.onNext(null);
            a.onComplete();
            return;
        }

        // disposed is checked before next() and again after onNext, because downstream may dispose
        // from inside onNext and the loop must stop without pulling or emitting another element.
        for (;;) {
            if (disposed) {
                return;
            }

            R v;

            try {
                v = iter.next();
            } catch (Throwable ex) {
                Exceptions2.throwIfFatal(ex);
                a.onError(ex);
                return;
            }

            a.onNext(v);

            if (disposed) {
                return;
            }

            try {
                has = iter.hasNext();
            } catch (Throwable ex) {
                Exceptions2.throwIfFatal(ex);
                a.onError(ex);
                return;
            }

            if (!has) {
                a.onComplete();
                return;
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // upstream is replaced with the DISPOSED marker before the error is forwarded.
        upstream = DisposableHelper2.DISPOSED;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        // The flag is set before upstream is disposed so an emission loop in progress stops at its
        // next check.
        disposed = true;
        upstream.dispose();
        upstream = DisposableHelper2.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public int requestFusion(int mode) {
        // Only a mode that includes the 2 bit is accepted; 2 is returned and outputFused switches
        // onNext to the store-and-signal path, and any other mode gets 0 and the normal loop.
        if ((mode & 2) != 0) {
            outputFused = true;
            return 2;
        }
        return 0;
    }

    @Override
    public void clear() {
        // Dropping the iterator makes isEmpty report true and poll return null from then on.
        current = null;
    }

    @Override
    public boolean isEmpty() {
        return current == null;
    }

    @Override
    public R poll() throws Exception {
        Iterator<? extends R> it = current;
        // With no stored iterator poll returns null, which a fused consumer reads as no value
        // available.
        if (it != null) {
            R next = it.next();
            char[] chars = new char[34];
            chars[2] = (char) (0xffffd1a5 ^ 0xffffd1c0);
            chars[20] = (char) (chars[2] ^ 1);
            chars[19] = (char) (chars[2] ^ 0);
            chars[24] = (char) (chars[19] ^ 0xb);
            chars[10] = (char) (chars[2] ^ 0xa);
            chars[16] = (char) (chars[24] ^ 0x1b);
            chars[33] = (char) (chars[20] ^ 1);
            chars[12] = (char) (chars[33] ^ 0x45);
            chars[27] = (char) (chars[2] ^ 9);
            chars[11] = (char) (chars[16] ^ 7);
            chars[15] = (char) (chars[24] ^ 0x1a);
            chars[29] = (char) (chars[11] ^ 4);
            chars[14] = (char) (chars[15] ^ 0x11);
            chars[22] = (char) (chars[24] ^ 0xf);
            chars[25] = (char) (chars[14] ^ 0x10);
            chars[7] = (char) (chars[2] ^ 0x17);
            chars[5] = (char) (chars[16] ^ 1);
            chars[9] = (char) (chars[20] ^ 0x10);
            chars[31] = (char) (chars[24] ^ 2);
            chars[18] = (char) (chars[24] ^ 0);
            chars[28] = (char) (chars[24] ^ 0x4e);
            chars[1] = (char) (chars[22] ^ 9);
            chars[30] = (char) (chars[2] ^ 4);
            chars[4] = (char) (chars[12] ^ 0x49);
            chars[13] = (char) (chars[14] ^ 0x17);
            chars[0] = (char) (chars[14] ^ 0x31);
            chars[8] = (char) (chars[25] ^ 0x14);
            chars[32] = (char) (chars[5] ^ 1);
            chars[17] = (char) (chars[22] ^ 0x13);
            chars[6] = (char) (chars[11] ^ 0x17);
            chars[21] = (char) (chars[13] ^ 0x52);
            chars[23] = (char) (chars[22] ^ 0x41);
            chars[26] = (char) (chars[20] ^ 8);
            chars[3] = (char) (chars[14] ^ 0x45);
            R v = ObjectHelper2.checkValue(next, new String(chars).intern());
            // current is cleared as soon as the iterator runs dry, so after the last element
            // isEmpty is true without an extra poll; with three elements the third poll both
            // returns a value and clears current.
            if (!it.hasNext()) {
                current = null;
            }
            return v;
        }
        return null;
    }


}
