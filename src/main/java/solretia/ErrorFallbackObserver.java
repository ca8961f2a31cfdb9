/*
 * Sits between a source and a downstream ReactiveObserver and replaces an error with a value.
 * Subscription, completion and disposal pass straight through to the stored upstream or to
 * downstream. On error, itemSupplier maps the throwable to an item, and that item is emitted
 * through onNext2. If the supplier throws, or it returns null, downstream gets a
 * CompositeException through onError instead.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.Objects;

/**
 * Observer that turns an upstream error into an item produced by itemSupplier and emits that item downstream.
 */
public final class ErrorFallbackObserver<T> implements CompletionObserver2, Disposable3 {

    final ReactiveObserver<? super T> downstream;
    final MapperFunction<? super Throwable, ? extends T> itemSupplier;

    /**
     * Set only in onSubscribe. dispose and isDisposed dereference it, so they must not run before
     * a subscription arrives.
     */
    Disposable3 upstream;

    ErrorFallbackObserver(ReactiveObserver<? super T> actual, MapperFunction<? super Throwable, ? extends T> itemSupplier) {
        this.downstream = actual;
        this.itemSupplier = itemSupplier;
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
    public void onSubscribe(Disposable3 upstream) {
        // Downstream receives this observer rather than the raw upstream, so its dispose and
        // isDisposed calls route through here.
        if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable t) {
        T reason;
        try {
            T item = itemSupplier.apply(t);
            // The 38-character null-check message is built whether or not item is null. All slots
            // are filled, each from one set earlier.
            char[] chars = new char[38];
            chars[35] = (char) (0x1dcc ^ 0x1da0);
            chars[1] = (char) (chars[35] ^ 4);
            chars[23] = (char) (chars[1] ^ 0xd);
            chars[21] = (char) (chars[23] ^ 0x17);
            chars[11] = (char) (chars[1] ^ 0x18);
            chars[8] = (char) (chars[21] ^ 0x21);
            chars[37] = (char) (chars[35] ^ 9);
            chars[12] = (char) (chars[23] ^ 9);
            chars[29] = (char) (chars[37] ^ 0x10);
            chars[33] = (char) (chars[21] ^ 4);
            chars[36] = (char) (chars[29] ^ 0);
            chars[24] = (char) (chars[37] ^ 1);
            chars[4] = (char) (chars[24] ^ 0xd);
            chars[18] = (char) (chars[23] ^ 0);
            chars[34] = (char) (chars[21] ^ 0x13);
            chars[20] = (char) (chars[11] ^ 5);
            chars[7] = (char) (chars[18] ^ 8);
            chars[31] = (char) (chars[1] ^ 4);
            chars[9] = (char) (chars[20] ^ 0);
            chars[3] = (char) (chars[7] ^ 0x4d);
            chars[26] = (char) (chars[37] ^ 4);
            chars[25] = (char) (chars[1] ^ 0x48);
            chars[13] = (char) (chars[33] ^ 0x1f);
            chars[14] = (char) (chars[13] ^ 0xc);
            chars[30] = (char) (chars[36] ^ 0x19);
            chars[2] = (char) (chars[35] ^ 9);
            chars[6] = (char) (chars[26] ^ 4);
            chars[28] = (char) (chars[30] ^ 2);
            chars[16] = (char) (chars[34] ^ 0x41);
            chars[27] = (char) (chars[9] ^ 0x55);
            chars[32] = (char) (chars[33] ^ 0x56);
            chars[22] = (char) (chars[27] ^ 0x4e);
            chars[5] = (char) (chars[32] ^ 0x54);
            chars[10] = (char) (chars[5] ^ 4);
            chars[0] = (char) (chars[23] ^ 0x31);
            chars[15] = (char) (chars[21] ^ 0);
            chars[19] = (char) (chars[33] ^ 2);
            chars[17] = (char) (chars[14] ^ 0x17);
            // A null item makes requireNonNull throw NullPointerException with that message, and
            // the catch below handles it like a supplier failure.
            reason = Objects.requireNonNull(item, new String(chars).intern());
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // Both throwables are kept: t is the upstream error and e is the failure that happened
            // while mapping it.
            downstream.onError(new CompositeException(t, e));
            return;
        }
        // Called outside the try, so an exception thrown by downstream.onNext2 is not wrapped. No
        // onComplete follows the fallback item here.
        downstream.onNext2(reason);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
