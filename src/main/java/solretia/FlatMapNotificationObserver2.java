/*
 * Maps each upstream signal (a value, an error or completion) to a new SourceAcceptor and
 * subscribes downstream to it through an ObserverAdapter that refers back to this object. The
 * object is itself an AtomicReference, and its slot is what dispose and isDisposed act on, while
 * the upstream field holds the outer subscription. Each handler runs its mapper inside a try block
 * and rejects a null result with requireNonNull. On failure it reports the error downstream
 * instead of subscribing. A mapped source is started only if this observer has not been disposed
 * by then.
 */
package solretia;

import solretia.functions.Function4;
import io.reactivex.rxjava3.exceptions.CompositeException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapNotificationObserver2<T, R> extends AtomicReference<Disposable3>
        implements ReactiveObserver<T>, Disposable3 {

    private static final long serialVersionUID = 4375739915521278546L;

    /**
     * Gets this object in onSubscribe and gets every signal, either directly when mapping fails or
     * through the ObserverAdapter.
     */
    final ReactiveObserver<? super R> downstream;

    /**
     * Applied to each value in onNext2, and it must not return null.
     */
    final Function4<? super T, ? extends SourceAcceptor<? extends R>> onSuccessMapper;

    /**
     * Applied to the upstream error in onError. If it throws, downstream gets both errors
     * together.
     */
    final Function4<? super Throwable, ? extends SourceAcceptor<? extends R>> onErrorMapper;

    /**
     * Called in onComplete, with no input, to supply the source to switch to.
     */
    final ThrowingSupplier<? extends SourceAcceptor<? extends R>> onCompleteSupplier;

    /**
     * The outer subscription, set in onSubscribe. dispose calls it directly, so dispose assumes
     * onSubscribe has already run.
     */
    Disposable3 upstream;

    FlatMapNotificationObserver2(ReactiveObserver<? super R> actual,
                                 Function4<? super T, ? extends SourceAcceptor<? extends R>> onSuccessMapper,
                                 Function4<? super Throwable, ? extends SourceAcceptor<? extends R>> onErrorMapper,
                                 ThrowingSupplier<? extends SourceAcceptor<? extends R>> onCompleteSupplier) {
        this.downstream = actual;
        this.onSuccessMapper = onSuccessMapper;
        this.onErrorMapper = onErrorMapper;
        this.onCompleteSupplier = onCompleteSupplier;
    }

    @Override
    public void dispose() {
        // The slot is disposed first and the outer subscription second. isDisposed reads only the
        // slot, so it turns true after this first step.
        DisposableHelper.dispose(this);
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        // This observer records d and hands itself to downstream only when validate accepts d.
        // Downstream therefore holds this object, not the raw upstream, as its Disposable3.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext2(T t) {
        SourceAcceptor<? extends R> sourceAcceptor;

        // Mapping and the null check share one try block. A throwing mapper and a null result both
        // end in downstream.onError, and nothing is subscribed.
        try {
            SourceAcceptor<? extends R> mapped = onSuccessMapper.apply(t);
            // The message is assembled on every call, before the null check, because it is an
            // argument to requireNonNull.
            char[] cs = new char[47];
            cs[11] = (char) (0x1a9f ^ 0x1aec);
            cs[41] = (char) (cs[11] ^ 0x20);
            cs[12] = (char) (cs[41] ^ 0x20);
            cs[45] = (char) (cs[12] ^ 0x10);
            cs[9] = (char) (cs[11] ^ 0x10);
            cs[3] = (char) (cs[11] ^ 0x53);
            cs[42] = (char) (cs[9] ^ 0xc);
            cs[44] = (char) (cs[42] ^ 0x1d);
            cs[20] = (char) (cs[41] ^ 0x21);
            cs[27] = (char) (cs[11] ^ 0x17);
            cs[6] = (char) (cs[20] ^ 0x21);
            cs[0] = (char) (cs[44] ^ 0x26);
            cs[30] = (char) (cs[0] ^ 0x74);
            cs[7] = (char) (cs[6] ^ 0x26);
            cs[28] = (char) (cs[30] ^ 0);
            cs[37] = (char) (cs[11] ^ 0x12);
            cs[40] = (char) (cs[11] ^ 0x16);
            cs[18] = (char) (cs[20] ^ 0);
            cs[21] = (char) (cs[9] ^ 6);
            cs[22] = (char) (cs[0] ^ 0x20);
            cs[38] = (char) (cs[37] ^ 0x18);
            cs[17] = (char) (cs[22] ^ 0x11);
            cs[13] = (char) (cs[12] ^ 0x3e);
            cs[35] = (char) (cs[9] ^ 0x43);
            cs[31] = (char) (cs[0] ^ 0x3a);
            cs[26] = (char) (cs[11] ^ 0x16);
            cs[24] = (char) (cs[22] ^ 6);
            cs[16] = (char) (cs[31] ^ 0x1e);
            cs[8] = (char) (cs[7] ^ 0x16);
            cs[4] = (char) (cs[17] ^ 0xa);
            cs[10] = (char) (cs[0] ^ 0x31);
            cs[34] = (char) (cs[12] ^ 0x1f);
            cs[15] = (char) (cs[40] ^ 0x15);
            cs[39] = (char) (cs[34] ^ 0xe);
            cs[1] = (char) (cs[39] ^ 0xa);
            cs[25] = (char) (cs[28] ^ 0x4e);
            cs[36] = (char) (cs[21] ^ 0x28);
            cs[19] = (char) (cs[25] ^ 0x4e);
            cs[2] = (char) (cs[7] ^ 0x10);
            cs[46] = (char) (cs[37] ^ 4);
            cs[23] = (char) (cs[44] ^ 7);
            cs[5] = (char) (cs[6] ^ 0x3d);
            cs[14] = (char) (cs[28] ^ 0x41);
            cs[43] = (char) (cs[12] ^ 6);
            cs[33] = (char) (cs[43] ^ 0x19);
            cs[29] = (char) (cs[0] ^ 0x35);
            cs[32] = (char) (cs[15] ^ 5);
            sourceAcceptor = Objects.requireNonNull(mapped, new String(cs).intern());
        } catch (Throwable ex) {
            // Gives throwIfFatal the chance to rethrow ex before it is routed downstream.
            ErrorHandler3.throwIfFatal(ex);
            downstream.onError(ex);
            return;
        }

        // Skips starting the mapped source if dispose ran while the mapper was working.
        if (!isDisposed()) {
            sourceAcceptor.accept(new ObserverAdapter<R>(this, downstream));
        }
    }

    @Override
    public void onError(Throwable e) {
        SourceAcceptor<? extends R> sourceAcceptor;

        // Works like onNext2, except that a failure while mapping the error is reported
        // differently.
        try {
            SourceAcceptor<? extends R> mapped = onErrorMapper.apply(e);
            char[] cs = new char[45];
            cs[8] = (char) (0xffff83dd ^ 0xffff83af);
            cs[18] = (char) (cs[8] ^ 0);
            cs[35] = (char) (cs[18] ^ 0x13);
            cs[23] = (char) (cs[35] ^ 0xf);
            cs[32] = (char) (cs[8] ^ 0x1e);
            cs[36] = (char) (cs[18] ^ 0xb);
            cs[7] = (char) (cs[8] ^ 0);
            cs[10] = (char) (cs[18] ^ 0);
            cs[16] = (char) (cs[23] ^ 0x1c);
            cs[25] = (char) (cs[32] ^ 8);
            cs[34] = (char) (cs[16] ^ 0x3f);
            cs[40] = (char) (cs[34] ^ 0x22);
            cs[22] = (char) (cs[18] ^ 0);
            cs[12] = (char) (cs[22] ^ 0x13);
            cs[42] = (char) (cs[7] ^ 0);
            cs[24] = (char) (cs[10] ^ 0x17);
            cs[39] = (char) (cs[25] ^ 0x37);
            cs[3] = (char) (cs[24] ^ 0x45);
            cs[30] = (char) (cs[22] ^ 7);
            cs[15] = (char) (cs[25] ^ 1);
            cs[38] = (char) (cs[39] ^ 0x36);
            cs[11] = (char) (cs[10] ^ 0x3f);
            cs[27] = (char) (cs[18] ^ 0x13);
            cs[28] = (char) (cs[10] ^ 0x52);
            cs[2] = (char) (cs[28] ^ 0x45);
            cs[26] = (char) (cs[42] ^ 0x52);
            cs[41] = (char) (cs[25] ^ 0x11);
            cs[43] = (char) (cs[35] ^ 2);
            cs[4] = (char) (cs[40] ^ 0);
            cs[5] = (char) (cs[43] ^ 0xd);
            cs[9] = (char) (cs[10] ^ 0x1d);
            cs[19] = (char) (cs[9] ^ 0xa);
            cs[13] = (char) (cs[30] ^ 5);
            cs[29] = (char) (cs[25] ^ 0xa);
            cs[44] = (char) (cs[34] ^ 0x28);
            cs[0] = (char) (cs[40] ^ 0x3b);
            cs[21] = (char) (cs[11] ^ 0x38);
            cs[1] = (char) (cs[34] ^ 0x25);
            cs[20] = (char) (cs[24] ^ 0x11);
            cs[33] = (char) (cs[20] ^ 0x54);
            cs[6] = (char) (cs[0] ^ 0x11);
            cs[17] = (char) (cs[42] ^ 0x52);
            cs[37] = (char) (cs[32] ^ 0xe);
            cs[31] = (char) (cs[28] ^ 0x4c);
            cs[14] = (char) (cs[3] ^ 0x50);
            sourceAcceptor = Objects.requireNonNull(mapped, new String(cs).intern());
        } catch (Throwable ex) {
            ErrorHandler3.throwIfFatal(ex);
            // The original error e and the mapper's failure ex are combined in a
            // CompositeException, so downstream sees both instead of losing e.
            downstream.onError(new CompositeException(e, ex));
            return;
        }

        // The disposal check happens after mapping for the same reason as in onNext2.
        if (!isDisposed()) {
            sourceAcceptor.accept(new ObserverAdapter<R>(this, downstream));
        }
    }

    @Override
    public void onComplete() {
        SourceAcceptor<? extends R> sourceAcceptor;

        try {
            // The supplier takes no argument because completion carries no value.
            SourceAcceptor<? extends R> supplied = onCompleteSupplier.get();
            char[] cs = new char[50];
            cs[10] = (char) (0x7c08 ^ 0x7c64);
            cs[16] = (char) (cs[10] ^ 0x1c);
            cs[23] = (char) (cs[10] ^ 0x1e);
            cs[25] = (char) (cs[23] ^ 6);
            cs[11] = (char) (cs[25] ^ 0x11);
            cs[41] = (char) (cs[11] ^ 0x1c);
            cs[1] = (char) (cs[41] ^ 0x11);
            cs[15] = (char) (cs[25] ^ 1);
            cs[38] = (char) (cs[16] ^ 0x50);
            cs[47] = (char) (cs[1] ^ 0x1a);
            cs[28] = (char) (cs[11] ^ 0xb);
            cs[13] = (char) (cs[47] ^ 0x17);
            cs[49] = (char) (cs[28] ^ 0xb);
            cs[45] = (char) (cs[28] ^ 1);
            cs[37] = (char) (cs[15] ^ 0x19);
            cs[31] = (char) (cs[25] ^ 0x54);
            cs[0] = (char) (cs[13] ^ 0x31);
            cs[5] = (char) (cs[1] ^ 6);
            cs[22] = (char) (cs[25] ^ 0x54);
            cs[3] = (char) (cs[13] ^ 0x45);
            cs[33] = (char) (cs[49] ^ 0x45);
            cs[27] = (char) (cs[41] ^ 0xb);
            cs[6] = (char) (cs[10] ^ 0x2f);
            cs[9] = (char) (cs[27] ^ 2);
            cs[17] = (char) (cs[31] ^ 0x50);
            cs[48] = (char) (cs[25] ^ 0x17);
            cs[21] = (char) (cs[11] ^ 0x17);
            cs[4] = (char) (cs[48] ^ 0xc);
            cs[8] = (char) (cs[5] ^ 3);
            cs[2] = (char) (cs[33] ^ 0x45);
            cs[36] = (char) (cs[45] ^ 3);
            cs[26] = (char) (cs[28] ^ 0x1b);
            cs[18] = (char) (cs[41] ^ 0x15);
            cs[42] = (char) (cs[8] ^ 0xf);
            cs[40] = (char) (cs[18] ^ 0xd);
            cs[43] = (char) (cs[23] ^ 0x17);
            cs[46] = (char) (cs[16] ^ 5);
            cs[19] = (char) (cs[47] ^ 0x1b);
            cs[32] = (char) (cs[45] ^ 0xe);
            cs[29] = (char) (cs[28] ^ 0xb);
            cs[7] = (char) (cs[43] ^ 0xa);
            cs[34] = (char) (cs[29] ^ 0xb);
            cs[44] = (char) (cs[42] ^ 0x31);
            cs[24] = (char) (cs[27] ^ 0x17);
            cs[39] = (char) (cs[33] ^ 0x6d);
            cs[20] = (char) (cs[1] ^ 0xd);
            cs[30] = (char) (cs[8] ^ 9);
            cs[12] = (char) (cs[28] ^ 0x1a);
            cs[14] = (char) (cs[21] ^ 0x21);
            cs[35] = (char) (cs[15] ^ 0);
            sourceAcceptor = Objects.requireNonNull(supplied, new String(cs).intern());
        } catch (Throwable ex) {
            // A failing supplier replaces the completion with an error, so downstream gets onError
            // and never a completion from this path.
            ErrorHandler3.throwIfFatal(ex);
            downstream.onError(ex);
            return;
        }

        if (!isDisposed()) {
            sourceAcceptor.accept(new ObserverAdapter<R>(this, downstream));
        }
    }
}
