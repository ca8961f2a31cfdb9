/*
 * Flattens each upstream value into the elements of the Iterable its mapper returns, passing them
 * to downstream one by one in iteration order. The upstream field is both the subscription handle
 * and the terminal flag: onError, onComplete and dispose set it to DisposableHelper3.a, and onNext
 * and onComplete check it. A failure from the mapper, the iterator or a null element disposes
 * upstream and becomes one onError downstream. Reaching the end of one Iterable does not complete
 * downstream; only an upstream onComplete does.
 */
package solretia;

import io.reactivex.rxjava3.functions.Function;
import java.util.Iterator;
import java.util.Objects;

/**
 * Maps each upstream value to an Iterable and emits its elements in order. Once upstream holds
 * DisposableHelper3.a, onNext and onComplete ignore input, and a later onError goes to RxErrors.
 */
public final class FlatMapIterableObserver2<T, R> implements ReactiveSubscriber<T>, Disposable3 {
    /**
     * Receives onSubscribe with this object as its Disposable3, then the flattened elements and
     * the terminal signals this class forwards.
     */
    final ReactiveSubscriber<? super R> downstream;
    /**
     * Applied once per upstream value; the Iterable it returns is walked to the end before onNext
     * returns.
     */
    final Function<? super T, ? extends Iterable<? extends R>> mapper;
    /**
     * Null until onSubscribe stores a disposable; isDisposed and dispose dereference it, so they
     * rely on onSubscribe having run.
     */
    Disposable3 upstream;

    FlatMapIterableObserver2(ReactiveSubscriber<? super R> actual, Function<? super T, ? extends Iterable<? extends R>> mapper) {
        this.downstream = actual;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable3 disposable) {
        // If DisposableHelper3.a(upstream, disposable) returns false, the disposable is not stored and
        // downstream receives no onSubscribe.
        if (DisposableHelper3.a(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (this.upstream != DisposableHelper3.a) {
            Iterator<? extends R> it;
            try {
                // A failure in the mapper or in iterator() disposes upstream first. onError then
                // sets upstream to DisposableHelper3.a, so later signals are dropped.
                it = this.mapper.apply(t).iterator();
            } catch (Throwable th) {
                // Runs before dispose and onError, so if it throws, neither of them runs for this
                // failure.
                ErrorHandler3.throwIfFatal(th);
                this.upstream.dispose();
                onError(th);
                return;
            }
            // Emit every element of the mapped iterable; any failure disposes upstream and ends here
            while (true) {
                boolean hasNext;
                try {
                    // hasNext is wrapped apart from next, so a failure in either still goes
                    // through the same dispose-then-onError path.
                    hasNext = it.hasNext();
                } catch (Throwable th) {
                    ErrorHandler3.throwIfFatal(th);
                    this.upstream.dispose();
                    onError(th);
                    return;
                }
                // An exhausted iterator just returns; for example a value mapped to [1, 2] gives
                // onNext(1), onNext(2), then control goes back to upstream with no completion.
                if (!hasNext) {
                    return;
                }
                R next;
                try {
                    R item = it.next();
                    char[] c = new char[34];
                    c[11] = (char) (-9837 ^ -9759);
                    c[31] = (char) (c[11] ^ 30);
                    c[4] = (char) (c[11] ^ 27);
                    c[29] = (char) (c[4] ^ 31);
                    c[2] = (char) (c[11] ^ 23);
                    c[5] = (char) (c[4] ^ 29);
                    c[15] = (char) (c[4] ^ 29);
                    c[27] = (char) (c[29] ^ 26);
                    c[17] = (char) (c[15] ^ 6);
                    c[9] = (char) (c[2] ^ 17);
                    c[16] = (char) (c[2] ^ 16);
                    c[7] = (char) (c[5] ^ 6);
                    c[20] = (char) (c[11] ^ 22);
                    c[21] = (char) (c[20] ^ 68);
                    c[19] = (char) (c[11] ^ 23);
                    c[26] = (char) (c[17] ^ 30);
                    c[3] = (char) (c[5] ^ 84);
                    c[30] = (char) (c[17] ^ 19);
                    c[1] = (char) (c[19] ^ 13);
                    c[23] = (char) (c[31] ^ 76);
                    c[14] = (char) (c[7] ^ 23);
                    c[22] = (char) (c[2] ^ 4);
                    c[10] = (char) (c[7] ^ 29);
                    c[24] = (char) (c[20] ^ 10);
                    c[0] = (char) (c[21] ^ 116);
                    c[25] = (char) (c[31] ^ 25);
                    c[32] = (char) (c[1] ^ 29);
                    c[18] = (char) (c[2] ^ 11);
                    c[33] = (char) (c[9] ^ 17);
                    c[12] = (char) (c[22] ^ 65);
                    c[28] = (char) (c[7] ^ 82);
                    c[6] = (char) (c[4] ^ 12);
                    c[8] = (char) (c[23] ^ 65);
                    c[13] = (char) (c[23] ^ 82);
                    // A null element makes requireNonNull throw NullPointerException with the
                    // built message, which the catch below turns into dispose plus onError.
                    next = Objects.requireNonNull(item, new String(c).intern());
                } catch (Throwable th) {
                    ErrorHandler3.throwIfFatal(th);
                    this.upstream.dispose();
                    onError(th);
                    return;
                }
                // Outside every try, so an exception thrown by downstream.onNext leaves this
                // method instead of being routed to onError.
                this.downstream.onNext(next);
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        // A second terminal signal, or an error arriving after onComplete or dispose, goes to
        // RxErrors instead of downstream.
        if (this.upstream == DisposableHelper3.a) {
            RxErrors.onError(th);
        } else {
            // Set before notifying downstream, so a reentrant onNext or onComplete during
            // downstream.onError sees the marker and is ignored.
            this.upstream = DisposableHelper3.a;
            this.downstream.onError(th);
        }
    }

    @Override
    public void onComplete() {
        if (this.upstream != DisposableHelper3.a) {
            // Same ordering as onError; a second onComplete finds the marker and does nothing.
            this.upstream = DisposableHelper3.a;
            this.downstream.onComplete();
        }
    }

    @Override
    public boolean isDisposed() {
        // After dispose this asks DisposableHelper3.a, not the original upstream.
        return this.upstream.isDisposed();
    }

    @Override
    public void dispose() {
        // Disposes the current upstream before swapping in the marker; a repeat call invokes
        // dispose on DisposableHelper3.a itself.
        this.upstream.dispose();
        this.upstream = DisposableHelper3.a;
    }
}
