/*
 * Observer that maps each upstream value to an ObservableSource and subscribes a
 * SubscriptionObserver2 to it, passing itself and the downstream observer along. The object is its
 * own AtomicReference, which holds the upstream Disposable2, and dispose and isDisposed act on
 * that slot through DisposableHelper2. A failed or null mapping goes to onError. Upstream
 * completion reaches downstream as a NoSuchElementException error.
 */
package solretia;

import solretia.functions.Function2;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Extending AtomicReference makes this object the single slot for the upstream Disposable2, with
 * no separate field.
 */
public final class FlatMapObserver4<T, R> extends AtomicReference<Disposable2> implements Observer2<T>, Disposable2 {

    private static final long serialVersionUID = 4827726964688405508L;


    /**
     * Gets onSubscribe from here, every error, and the inner source's signals through
     * SubscriptionObserver2.
     */
    final ValueObserver3<? super R> downstream;

    final Function2<? super T, ? extends ObservableSource<? extends R>> mapper;

    FlatMapObserver4(ValueObserver3<? super R> downstream,
            Function2<? super T, ? extends ObservableSource<? extends R>> mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public void dispose() {
        // The cast picks the AtomicReference overload, so the stored upstream Disposable2 is the
        // one that gets disposed.
        DisposableHelper2.dispose((AtomicReference<Disposable2>) this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper2.isDisposed(get());
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // Downstream gets onSubscribe only when setOnce reports that d was stored.
        if (DisposableHelper2.setOnce((AtomicReference<Disposable2>) this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T value) {
        ObservableSource<? extends R> source;

        try {
            // A mapper exception is caught below, and no subscription happens for this value.
            Object mapped = mapper.apply(value);
            // Builds the null-check message at run time; each entry comes from one set earlier, so
            // the assignment order matters.
            char[] chars = new char[39];
            chars[36] = (char) (0xfffff350 ^ 0xfffff322);
            chars[20] = (char) (chars[36] ^ 0x13);
            chars[35] = (char) (chars[20] ^ 0x14);
            chars[22] = (char) (chars[35] ^ 0x1b);
            chars[38] = (char) (chars[20] ^ 4);
            chars[23] = (char) (chars[22] ^ 0x1b);
            chars[10] = (char) (chars[35] ^ 0x55);
            chars[31] = (char) (chars[36] ^ 0x1e);
            chars[37] = (char) (chars[38] ^ 6);
            chars[19] = (char) (chars[36] ^ 0x52);
            chars[16] = (char) (chars[36] ^ 0x1c);
            chars[8] = (char) (chars[31] ^ 9);
            chars[9] = (char) (chars[19] ^ 0x52);
            chars[21] = (char) (chars[10] ^ 0);
            chars[24] = (char) (chars[16] ^ 2);
            chars[25] = (char) (chars[10] ^ 0x4c);
            chars[18] = (char) (chars[20] ^ 5);
            chars[15] = (char) (chars[25] ^ 0x1e);
            chars[1] = (char) (chars[20] ^ 9);
            chars[14] = (char) (chars[20] ^ 0x14);
            chars[12] = (char) (chars[8] ^ 0);
            chars[7] = (char) (chars[36] ^ 2);
            chars[13] = (char) (chars[14] ^ 1);
            chars[3] = (char) (chars[38] ^ 0x45);
            chars[4] = (char) (chars[19] ^ 0x4d);
            chars[32] = (char) (chars[9] ^ 0x17);
            chars[5] = (char) (chars[25] ^ 0xd);
            chars[26] = (char) (chars[21] ^ 0);
            chars[2] = (char) (chars[20] ^ 4);
            chars[27] = (char) (chars[37] ^ 0x30);
            chars[0] = (char) (chars[24] ^ 0x38);
            chars[11] = (char) (chars[4] ^ 0x1f);
            chars[34] = (char) (chars[15] ^ 0x1d);
            chars[33] = (char) (chars[11] ^ 0x21);
            chars[28] = (char) (chars[2] ^ 0xc);
            chars[29] = (char) (chars[38] ^ 0xb);
            chars[30] = (char) (chars[7] ^ 0x17);
            chars[6] = (char) (chars[36] ^ 2);
            chars[17] = (char) (chars[5] ^ 4);
            // A null mapped result throws here and falls into the catch. The unchecked cast is
            // only checked when the source is used.
            source = (ObservableSource<? extends R>) ObjectHelper2.requireNonNull(mapped, new String(chars).intern());
        } catch (Throwable ex) {
            // Hands the error to Exceptions.throwIfFatal before onError. The return is needed
            // because source is still unassigned.
            Exceptions.throwIfFatal(ex);
            onError(ex);
            return;
        }

        // This call sits outside the try, so exceptions thrown by subscribe are not routed to
        // onError.
        source.subscribe(new SubscriptionObserver2<R>(this, downstream));
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        // Upstream completion becomes an error, so downstream never sees a plain completion from
        // this observer.
        downstream.onError(new NoSuchElementException());
    }
}
