/*
 * Subscribes to a single-value source, maps its success value to a second source, and relays that
 * second source's items, error and completion to the downstream subscriber. The object doubles as
 * the AtomicReference that holds the current upstream Disposable3. onSubscribe, dispose and
 * isDisposed hand this reference or its value to DisposableHelper3. onSuccess runs the mapper and
 * sends any failure downstream as an error. Otherwise it subscribes this same object to the mapped
 * source, so later onNext, onError and onComplete calls come from that source.
 */
package solretia;

import solretia.functions.Function4;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapObserver2<T, R>
        extends AtomicReference<Disposable3>
        implements ReactiveSubscriber<R>, Observer3<T>, Disposable3
{

    /**
     * Declared because AtomicReference is Serializable; changing it changes the serialized form's
     * identity.
     */
    private static final long serialVersionUID = -8948264376121066672L;

    /**
     * Receives the mapped source's signals, or the error from a failed or null mapping.
     */
    final ReactiveSubscriber<? super R> downstream;

    /**
     * Turns the first source's success value into the source whose signals are relayed; a null
     * result counts as a failure.
     */
    final Function4<? super T, ? extends Subscriber2<? extends R>> mapper;

    FlatMapObserver2(ReactiveSubscriber<? super R> actual,
                             Function4<? super T, ? extends Subscriber2<? extends R>> mapper)
    {
        this.downstream = actual;
        this.mapper = mapper;
    }

    @Override
    public void onNext(R t)
    {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t)
    {
        downstream.onError(t);
    }

    @Override
    public void onComplete()
    {
        downstream.onComplete();
    }

    @Override
    public void dispose()
    {
        DisposableHelper3.a((AtomicReference<Disposable3>) this);
    }

    @Override
    public boolean isDisposed()
    {
        return DisposableHelper3.a(get());
    }

    @Override
    public void onSubscribe(Disposable3 d)
    {
        DisposableHelper3.b(this, d);
    }

    /**
     * A mapper exception or a null result is reported to ErrorHandler3 and then sent downstream as
     * onError. Nothing is subscribed in that case.
     */
    @Override
    public void onSuccess(T t)
    {
        Subscriber2<? extends R> sp;

        try {
            // Builds the null-check message from a char table; this runs on every success value,
            // whether or not the message is used.
            char[] chars = new char[36];
            chars[6] = (char) (0xffffeb5d ^ 0xffffeb2d);
            chars[30] = (char) (chars[6] ^ 0x1c);
            chars[0] = (char) (chars[30] ^ 0x38);
            chars[26] = (char) (chars[30] ^ 0x4c);
            chars[27] = (char) (chars[0] ^ 0x4);
            chars[28] = (char) (chars[30] ^ 0x19);
            chars[24] = (char) (chars[27] ^ 0x3c);
            chars[14] = (char) (chars[6] ^ 0x5);
            chars[21] = (char) (chars[6] ^ 0x50);
            chars[23] = (char) (chars[6] ^ 0x5);
            chars[31] = (char) (chars[28] ^ 0x1c);
            chars[15] = (char) (chars[0] ^ 0x26);
            chars[16] = (char) (chars[0] ^ 0x3a);
            chars[22] = (char) (chars[15] ^ 0x1c);
            chars[32] = (char) (chars[26] ^ 0x53);
            chars[11] = (char) (chars[22] ^ 0x1c);
            chars[2] = (char) (chars[26] ^ 0x45);
            chars[5] = (char) (chars[23] ^ 0x14);
            chars[20] = (char) (chars[23] ^ 0x14);
            chars[13] = (char) (chars[6] ^ 0x4);
            chars[25] = (char) (chars[23] ^ 0x19);
            chars[7] = (char) (chars[22] ^ 0x1e);
            chars[4] = (char) (chars[20] ^ 0xc);
            chars[1] = (char) (chars[16] ^ 0x6);
            chars[9] = (char) (chars[0] ^ 0x26);
            chars[33] = (char) (chars[16] ^ 0x6);
            chars[3] = (char) (chars[5] ^ 0x41);
            chars[12] = (char) (chars[13] ^ 0x11);
            chars[19] = (char) (chars[0] ^ 0x74);
            chars[10] = (char) (chars[5] ^ 0x41);
            chars[18] = (char) (chars[16] ^ 0xa);
            chars[8] = (char) (chars[11] ^ 0x17);
            chars[17] = (char) (chars[26] ^ 0x45);
            chars[34] = (char) (chars[24] ^ 0x9);
            chars[35] = (char) (chars[4] ^ 0x1f);
            chars[29] = (char) (chars[22] ^ 0xc);
            String message = new String(chars).intern();
            Object mapped = mapper.apply(t);
            // The cast is unchecked. A null result throws NullPointerException carrying the
            // message above, which the catch below handles like a mapper failure.
            sp = (Subscriber2<? extends R>) Objects.requireNonNull(mapped, message);
        } catch (Throwable ex) {
            ErrorHandler3.report(ex);
            downstream.onError(ex);
            return;
        }
        // If dispose ran while the mapper was executing, the second source is not subscribed.
        if (!isDisposed()) {
            sp.subscribe(this);
        }
    }
}
