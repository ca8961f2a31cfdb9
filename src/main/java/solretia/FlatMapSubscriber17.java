/*
 * Maps each upstream item to a Java Stream and pushes every element of it downstream in order,
 * synchronously inside onNext, with no request accounting. It hands itself to downstream as the
 * Disposable, so a downstream dispose sets cancelled and disposes upstream, which the element loop
 * checks between steps. The done flag makes terminal signals one-shot: after an error, completion
 * or cancel, later items are dropped and later errors go to RxPlugins.reportError. A throwing
 * mapper, null stream, null element, or failure while iterating, emitting or closing disposes
 * upstream and is routed through onError.
 */
package solretia;

import solretia.functions.Function4;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;

public final class FlatMapSubscriber17<T, R> extends AtomicInteger implements ReactiveSubscriber<T>, Disposable3 {

    private static final long serialVersionUID = -5127032662980523968L;

    /**
     * Receives the mapped elements and at most one terminal signal.
     */
    final ReactiveSubscriber<? super R> downstream;

    final Function4<? super T, ? extends Stream<? extends R>> mapper;

    /**
     * Stored in onSubscribe; the dispose and error paths call it, so they rely on onSubscribe
     * having run first.
     */
    Disposable3 upstream;

    /**
     * Volatile because dispose can be called from a thread other than the one running the onNext
     * loop.
     */
    volatile boolean cancelled;

    /**
     * Plain field touched only by onNext, onError and onComplete, which relies on upstream
     * delivering those signals one at a time.
     */
    boolean done;

    FlatMapSubscriber17(ReactiveSubscriber<? super R> downstream,
    Function4<? super T, ? extends Stream<? extends R>> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;

            // Downstream gets this object rather than upstream, so its dispose also sets cancelled
            // and stops an element loop in progress.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T item) {
        // Items arriving after a terminal signal or cancellation are ignored.
        if (done) {
            return;
        }

        Stream<? extends R> stream;

        try {
            char[] chars = new char[33];
            chars[29] = (char) (0x319c ^ 0x31ee);
            chars[6] = (char) (chars[29] ^ 2);
            chars[17] = (char) (chars[29] ^ 0x17);
            chars[16] = (char) (chars[29] ^ 0x1c);
            chars[0] = (char) (chars[17] ^ 0x31);
            chars[4] = (char) (chars[16] ^ 3);
            chars[24] = (char) (chars[17] ^ 9);
            chars[28] = (char) (chars[4] ^ 0x19);
            chars[22] = (char) (chars[4] ^ 3);
            chars[31] = (char) (chars[29] ^ 0x13);
            chars[30] = (char) (chars[24] ^ 9);
            chars[20] = (char) (chars[28] ^ 0x15);
            chars[18] = (char) (chars[30] ^ 1);
            chars[32] = (char) (chars[28] ^ 0x19);
            chars[27] = (char) (chars[22] ^ 0x3d);
            chars[2] = (char) (chars[18] ^ 1);
            chars[12] = (char) (chars[17] ^ 0);
            chars[13] = (char) (chars[6] ^ 4);
            chars[7] = (char) (chars[4] ^ 0x1d);
            chars[8] = (char) (chars[16] ^ 0xb);
            chars[21] = (char) (chars[18] ^ 0x44);
            chars[3] = (char) (chars[29] ^ 0x52);
            chars[9] = (char) (chars[32] ^ 0x1f);
            chars[19] = (char) (chars[7] ^ 0x50);
            chars[1] = (char) (chars[28] ^ 0x1c);
            chars[26] = (char) (chars[0] ^ 0x74);
            chars[11] = (char) (chars[12] ^ 0x17);
            chars[23] = (char) (chars[21] ^ 0x55);
            chars[14] = (char) (chars[8] ^ 0x10);
            chars[5] = (char) (chars[31] ^ 0);
            chars[15] = (char) (chars[30] ^ 0x17);
            chars[25] = (char) (chars[5] ^ 0xd);
            chars[10] = (char) (chars[30] ^ 0x45);
            // A null stream from the mapper becomes a NullPointerException with the message built
            // in chars, handled by the catch like any mapper failure.
            stream = Objects.requireNonNull(mapper.apply(item), new String(chars).intern());
        } catch (Throwable ex) {
            // Fatal errors are left to Exceptions.throwIfFatal; others dispose upstream first so
            // no further items arrive, then reach downstream through onError.
            Exceptions.throwIfFatal(ex);
            upstream.dispose();
            onError(ex);
            return;
        }

        // The stream is closed on every exit; failures while closing are reported like any other error.
        try (Stream<? extends R> resource = stream) {
            Iterator<? extends R> it = resource.iterator();

            while (it.hasNext()) {
                // Checked before pulling each element, so a dispose between elements stops without
                // consuming more of the stream; setting done makes later upstream signals no-ops.
                if (cancelled) {
                    done = true;
                    return;
                }

                char[] chars = new char[48];
                chars[47] = (char) (0xffffcc5b ^ 0xffffcc3e);
                chars[37] = (char) (chars[47] ^ 0x45);
                chars[26] = (char) (chars[47] ^ 0x45);
                chars[24] = (char) (chars[37] ^ 0x58);
                chars[9] = (char) (chars[24] ^ 0x15);
                chars[22] = (char) (chars[47] ^ 0xb);
                chars[13] = (char) (chars[47] ^ 0x2c);
                chars[5] = (char) (chars[22] ^ 0x1a);
                chars[40] = (char) (chars[47] ^ 9);
                chars[28] = (char) (chars[5] ^ 0x11);
                chars[39] = (char) (chars[40] ^ 0x19);
                chars[20] = (char) (chars[9] ^ 0x1f);
                chars[23] = (char) (chars[9] ^ 8);
                chars[12] = (char) (chars[40] ^ 0x4c);
                chars[10] = (char) (chars[37] ^ 7);
                chars[33] = (char) (chars[39] ^ 0x10);
                chars[17] = (char) (chars[13] ^ 0x28);
                chars[27] = (char) (chars[10] ^ 0x55);
                chars[45] = (char) (chars[28] ^ 9);
                chars[31] = (char) (chars[12] ^ 0x52);
                chars[35] = (char) (chars[13] ^ 0x69);
                chars[16] = (char) (chars[12] ^ 0x52);
                chars[42] = (char) (chars[28] ^ 0x45);
                chars[25] = (char) (chars[17] ^ 0x15);
                chars[0] = (char) (chars[39] ^ 0x21);
                chars[18] = (char) (chars[0] ^ 0x20);
                chars[43] = (char) (chars[27] ^ 4);
                chars[36] = (char) (chars[22] ^ 0xf);
                chars[21] = (char) (chars[13] ^ 0x67);
                chars[15] = (char) (chars[16] ^ 0x17);
                chars[8] = (char) (chars[16] ^ 0x13);
                chars[32] = (char) (chars[12] ^ 0x4e);
                chars[19] = (char) (chars[47] ^ 0xa);
                chars[2] = (char) (chars[39] ^ 0x10);
                chars[4] = (char) (chars[16] ^ 0x21);
                chars[7] = (char) (chars[40] ^ 9);
                chars[44] = (char) (chars[8] ^ 0);
                chars[41] = (char) (chars[9] ^ 1);
                chars[30] = (char) (chars[16] ^ 7);
                chars[6] = (char) (chars[5] ^ 6);
                chars[1] = (char) (chars[45] ^ 4);
                chars[46] = (char) (chars[43] ^ 3);
                chars[38] = (char) (chars[32] ^ 0);
                chars[29] = (char) (chars[17] ^ 0x15);
                chars[14] = (char) (chars[2] ^ 0x11);
                chars[11] = (char) (chars[39] ^ 6);
                chars[34] = (char) (chars[14] ^ 0x10);
                chars[3] = (char) (chars[34] ^ 0x44);
                // A null element throws here and is caught below, after the try-with-resources has
                // closed the stream.
                R r = Objects.requireNonNull(it.next(), new String(chars).intern());

                // Checked again after next(), since producing an element may take time during
                // which dispose can arrive.
                if (cancelled) {
                    done = true;
                    return;
                }
                downstream.onNext(r);

                // Downstream may dispose from inside its own onNext; this check ends the loop
                // before the next hasNext.
                if (cancelled) {
                    done = true;
                    return;
                }
            }
        } catch (Throwable ex) {
            // Covers iteration, downstream.onNext and close. Example: a stream yielding "a" then
            // null emits "a", throws, closes the stream, disposes upstream and calls onError.
            Exceptions.throwIfFatal(ex);
            upstream.dispose();
            onError(ex);
            return;
        }
    }

    @Override
    public void onError(Throwable t) {
        // An error after termination is sent to RxPlugins.reportError instead of downstream,
        // keeping at most one terminal signal.
        if (done) {
            RxPlugins.reportError(t);
            return;
        }

        done = true;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        // Completion after an error, cancel or earlier completion is dropped.
        if (done) {
            return;
        }

        done = true;
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        // cancelled is set before disposing upstream, so a running element loop sees it at its
        // next check.
        cancelled = true;
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        // Reflects only cancellation; normal completion through done does not make this true.
        return cancelled;
    }
}
