/*
 * Relays items and completion from an upstream source unchanged, and turns an upstream error into
 * one fallback item followed by completion. The fallback comes from valueSupplier applied to the
 * error. If that call throws, both errors go downstream together. If it returns null, a
 * NullPointerException whose cause is the original error goes downstream instead. Disposal and
 * disposed checks are forwarded to the stored upstream handle.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.CompositeException;
import solretia.functions.Function4;

public final class OnErrorReturnSubscriber<T> implements ReactiveSubscriber<T>, Disposable3 {
    final ReactiveSubscriber<? super T> downstream;

    /**
     * Maps the upstream error to the fallback item; it runs on the error path, so its own failure
     * is reported downstream rather than thrown.
     */
    final Function4<? super Throwable, ? extends T> valueSupplier;

    Disposable3 upstream;

    OnErrorReturnSubscriber(ReactiveSubscriber<? super T> actual, Function4<? super Throwable, ? extends T> valueSupplier) {
        this.downstream = actual;
        this.valueSupplier = valueSupplier;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        // Only when DisposableHelper.validate accepts d is it stored and this wrapper handed on to
        // downstream.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;

            // Passing this rather than d lets downstream cancel through dispose below, which
            // reaches the stored upstream handle.
            downstream.onSubscribe(this);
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

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        T v;
        try {
            v = valueSupplier.apply(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // Both the original error and the supplier's failure are kept, original first, so
            // neither is lost.
            downstream.onError(new CompositeException(new Throwable[] {t, e}));
            return;
        }

        // A null fallback is not emitted as an item; an error is sent instead, with its message
        // text built from the char array below.
        if (v == null) {
            char[] chars = new char[26];
            chars[11] = (char) (0x39f ^ 0x3fb);
            chars[3] = (char) (chars[11] ^ 0x44);
            chars[13] = (char) (chars[11] ^ 0x12);
            chars[16] = (char) (chars[11] ^ 0x11);
            chars[21] = (char) (chars[11] ^ 0x44);
            chars[2] = (char) (chars[11] ^ 1);
            chars[15] = (char) (chars[2] ^ 9);
            chars[14] = (char) (chars[3] ^ 0x41);
            chars[20] = (char) (chars[15] ^ 0x1f);
            chars[18] = (char) (chars[15] ^ 0x4c);
            chars[22] = (char) (chars[11] ^ 0xa);
            chars[12] = (char) (chars[18] ^ 0);
            chars[7] = (char) (chars[12] ^ 0x50);
            chars[0] = (char) (chars[14] ^ 0x35);
            chars[5] = (char) (chars[14] ^ 0x14);
            chars[17] = (char) (chars[18] ^ 0x45);
            chars[10] = (char) (chars[17] ^ 0);
            chars[25] = (char) (chars[16] ^ 0x19);
            chars[4] = (char) (chars[25] ^ 0x1f);
            chars[1] = (char) (chars[25] ^ 4);
            chars[8] = (char) (chars[25] ^ 0);
            chars[24] = (char) (chars[8] ^ 0);
            chars[6] = (char) (chars[3] ^ 0x50);
            chars[9] = (char) (chars[24] ^ 5);
            chars[23] = (char) (chars[13] ^ 3);
            chars[19] = (char) (chars[25] ^ 5);
            String message = new String(chars).intern();
            NullPointerException n = new NullPointerException(message);
            // The original upstream error stays reachable as the cause of the null error.
            n.initCause(t);
            downstream.onError(n);
            return;
        }

        // A recovered error ends the stream with one fallback item, then completion, and no error
        // signal.
        downstream.onNext(v);
        downstream.onComplete();
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
