/*
 * Folds every upstream value into an accumulator that starts at a seed, and emits the final value
 * once through onSuccess when the source completes. The value field doubles as a terminal flag: it
 * is set to null after the first error or completion, so any later signal is ignored or sent to
 * the global error handler. For example, with seed 0 and addition over 1, 2 and 3, it emits 6.
 */
package solretia;

import java.util.Objects;

/**
 * Subscriber which reduces all upstream values, starting from a seed, and emits the result as the single value to downstream.
 */
public final class ReduceSubscriber4<T, R> implements ReactiveSubscriber<T>, Disposable3 {

    final Observer3<? super R> actual;

    final BiFunction3<R, ? super T, R> reducer;

    /**
     * Holds the running result. A non-null seed is required, because null means terminated.
     */
    R value;

    Disposable3 upstream;

    ReduceSubscriber4(Observer3<? super R> downstream, BiFunction3<R, ? super T, R> function, R initialValue) {
        this.actual = downstream;
        this.value = initialValue;
        this.reducer = function;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        // validate rejects a second subscription, so upstream is only set once.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;

            // Downstream receives this object, so its dispose and isDisposed calls reach upstream.
            actual.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        R v = value;
        if (v != null) {
            try {
                R u = reducer.apply(v, t);
                char[] cs = new char[33];
                cs[11] = (char) (0xffffa9b8 ^ 0xffffa998);
                cs[12] = (char) (cs[11] ^ 0x52);
                cs[27] = (char) (cs[11] ^ 0);
                cs[22] = (char) (cs[11] ^ 0);
                cs[14] = (char) (cs[12] ^ 6);
                cs[32] = (char) (cs[14] ^ 0x11);
                cs[25] = (char) (cs[32] ^ 9);
                cs[19] = (char) (cs[14] ^ 0x10);
                cs[15] = (char) (cs[32] ^ 0x10);
                cs[29] = (char) (cs[11] ^ 0x41);
                cs[0] = (char) (cs[19] ^ 0x30);
                cs[28] = (char) (cs[14] ^ 2);
                cs[21] = (char) (cs[14] ^ 0x15);
                cs[3] = (char) (cs[15] ^ 0x55);
                cs[13] = (char) (cs[27] ^ 0x45);
                cs[17] = (char) (cs[11] ^ 0x4e);
                cs[24] = (char) (cs[22] ^ 0x55);
                cs[18] = (char) (cs[27] ^ 0x45);
                cs[8] = (char) (cs[13] ^ 6);
                cs[30] = (char) (cs[21] ^ 0xd);
                cs[31] = (char) (cs[22] ^ 0x55);
                cs[10] = (char) (cs[0] ^ 0x26);
                cs[7] = (char) (cs[28] ^ 3);
                cs[6] = (char) (cs[22] ^ 0x44);
                cs[1] = (char) (cs[7] ^ 0x1d);
                cs[4] = (char) (cs[3] ^ 0x52);
                cs[16] = (char) (cs[11] ^ 0x52);
                cs[26] = (char) (cs[14] ^ 0x18);
                cs[2] = (char) (cs[22] ^ 0x45);
                cs[23] = (char) (cs[15] ^ 0x1b);
                cs[9] = (char) (cs[14] ^ 0x11);
                cs[5] = (char) (cs[12] ^ 0x17);
                cs[20] = (char) (cs[1] ^ 0x48);
                // A null result from the reducer fails here with a NullPointerException whose
                // message comes from the char array. Like any other thrown error, it is caught
                // below.
                value = Objects.requireNonNull(u, new String(cs).intern());
            } catch (Throwable ex) {
                // Fatal errors are rethrown. Others cancel upstream and are reported through
                // onError while value is still set, so downstream sees them.
                ErrorHandler3.throwIfFatal(ex);
                upstream.dispose();
                onError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (value != null) {
            value = null;
            actual.onError(t);
        } else {
            // Errors arriving after termination cannot reach downstream, so they go to the global
            // handler instead.
            RxErrors.onError(t);
        }
    }

    @Override
    public void onComplete() {
        R v = value;
        // A completion after termination is ignored, so onSuccess is delivered at most once.
        if (v != null) {
            value = null;
            actual.onSuccess(v);
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
