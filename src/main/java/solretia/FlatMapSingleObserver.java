/*
 * Maps each value received through onNext2 to an inner source with mapper and subscribes itself to
 * that source. onNext, onError and onComplete from the inner source go straight to downstream. The
 * object is itself the AtomicReference holding its Disposable3, and dispose and isDisposed act on
 * that reference through DisposableHelper.
 */
package solretia;

import solretia.functions.Function4;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A ReactiveSubscriber, implementing the {@link ReactiveObserver}, {@link Disposable3} interfaces.
 *
 * @param <T> the input value type
 * @param <R> the output value type
 */
public final class FlatMapSingleObserver<T, R> extends AtomicReference<Disposable3>
        implements ReactiveSubscriber<R>, ReactiveObserver<T>, Disposable3 {

    private static final long serialVersionUID = -8948264376121066672L;
    final ReactiveSubscriber<? super R> downstream;

    final Function4<? super T, ? extends Subscriber2<? extends R>> mapper;

    FlatMapSingleObserver(ReactiveSubscriber<? super R> actual,
                          Function4<? super T, ? extends Subscriber2<? extends R>> mapper) {
        this.downstream = actual;
        this.mapper = mapper;
    }

    @Override
    public void onNext(R t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        DisposableHelper.b(this, d);
    }

    @Override
    public void onNext2(T t) {
        // Declared outside the try so that subscribe runs after it; only failures from mapping or
        // the null check reach the catch, and errors thrown by the inner subscribe are not turned
        // into onError here.
        Subscriber2<? extends R> subscriber;

        try {
            Subscriber2<? extends R> mapped = mapper.apply(t);
            // The null-check message is assembled at runtime, by XOR steps, into a 36-char array
            // and then interned. A null result from mapper throws NullPointerException with that
            // message, which the catch below routes to downstream.
            char[] cs = new char[36];
            cs[14] = (char) (0xfffff41d ^ 0xfffff468);
            cs[13] = (char) (cs[14] ^ 1);
            cs[0] = (char) (cs[13] ^ 0x20);
            cs[3] = (char) (cs[14] ^ 0x55);
            cs[9] = (char) (cs[0] ^ 0x26);
            cs[17] = (char) (cs[9] ^ 0x17);
            cs[12] = (char) (cs[13] ^ 0x11);
            cs[5] = (char) (cs[13] ^ 0x15);
            cs[32] = (char) (cs[9] ^ 1);
            cs[34] = (char) (cs[17] ^ 0);
            cs[25] = (char) (cs[32] ^ 0x1f);
            cs[29] = (char) (cs[13] ^ 0x16);
            cs[15] = (char) (cs[13] ^ 6);
            cs[4] = (char) (cs[0] ^ 0x39);
            cs[21] = (char) (cs[17] ^ 0x45);
            cs[1] = (char) (cs[29] ^ 0xa);
            cs[33] = (char) (cs[21] ^ 0x48);
            cs[20] = (char) (cs[3] ^ 0x41);
            cs[22] = (char) (cs[32] ^ 0x1d);
            cs[7] = (char) (cs[1] ^ 0x18);
            cs[8] = (char) (cs[7] ^ 0x15);
            cs[6] = (char) (cs[34] ^ 0x15);
            cs[11] = (char) (cs[13] ^ 6);
            cs[10] = (char) (cs[0] ^ 0x74);
            cs[26] = (char) (cs[12] ^ 0x45);
            cs[27] = (char) (cs[33] ^ 0x38);
            cs[35] = (char) (cs[14] ^ 7);
            cs[28] = (char) (cs[9] ^ 7);
            cs[31] = (char) (cs[9] ^ 0x1b);
            cs[23] = (char) (cs[34] ^ 0x10);
            cs[24] = (char) (cs[3] ^ 0x4c);
            cs[2] = (char) (cs[29] ^ 7);
            cs[19] = (char) (cs[2] ^ 0x45);
            cs[30] = (char) (cs[1] ^ 4);
            cs[18] = (char) (cs[8] ^ 1);
            cs[16] = (char) (cs[22] ^ 0);
            subscriber = Objects.requireNonNull(mapped, new String(cs).intern());
        } catch ( Throwable ex ) {
            // ErrorHandler3.throwIfFatal sees the error first; anything it lets through goes to
            // downstream.onError, and this value gets no inner subscription.
            ErrorHandler3.throwIfFatal(ex);
            downstream.onError(ex);
            return;
        }
        // If dispose was called while mapping ran, the inner source is never subscribed.
        if (!isDisposed()) {
            subscriber.subscribe(this);
        }
    }
}
