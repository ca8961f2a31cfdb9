/*
 * Forwards items and completion to a downstream subscriber. On the first error it asks
 * nextSupplier for a fallback source and subscribes itself to it, so that source's items continue
 * downstream. A second error, a supplier failure or a null fallback is passed downstream instead.
 * The plain done and errored flags record whether completion has arrived and whether the one
 * resume has been used.
 */
package solretia;

import solretia.functions.Function4;

public final class ResumeOnErrorSubscriber2<T> implements ReactiveSubscriber<T> {

    final ReactiveSubscriber<? super T> actual;
    final Function4<? super Throwable, ? extends Subscriber2<? extends T>> nextSupplier;
    /**
     * Holds the current upstream disposable; onSubscribe replaces it when the fallback source
     * subscribes.
     */
    final SequentialDisposable disposables;

    boolean done;
    boolean errored;

    ResumeOnErrorSubscriber2(ReactiveSubscriber<? super T> actual, Function4<? super Throwable, ? extends Subscriber2<? extends T>> nextSupplier) {
        this.actual = actual;
        this.nextSupplier = nextSupplier;
        this.disposables = new SequentialDisposable();
    }

    @Override
    public void onSubscribe(Disposable3 disposable) {
        disposables.replace(disposable);
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        actual.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        // Once a resume has happened, later errors go downstream, unless the stream has already
        // completed, in which case they go to the global RxErrors handler.
        if (errored) {
            if (done) {
                RxErrors.onError(t);
                return;
            }
            actual.onError(t);
            return;
        }
        // Set before calling the supplier, so an error from the fallback source is not resumed a
        // second time.
        errored = true;

        Subscriber2<? extends T> o;

        try {
            o = nextSupplier.apply(t);
        } catch (Throwable ex) {
            // Fatal errors are rethrown. Any other supplier failure reaches downstream as a
            // CompositeException2 holding the original error t and then ex.
            ErrorHandler3.throwIfFatal(ex);
            actual.onError(new CompositeException2(new Throwable[] {t, ex}));
            return;
        }

        if (o == null) {
            // exception message is assembled from encoded characters
            char[] chars = new char[18];
            chars[8] = (char) (0xffff89d9 ^ 0xffff89b5);
            chars[4] = (char) (chars[8] ^ 0x1e);
            chars[14] = (char) (chars[4] ^ 0x1c);
            chars[1] = (char) (chars[8] ^ 0xe);
            chars[15] = (char) (chars[14] ^ 0x1b);
            chars[0] = (char) (chars[1] ^ 0x2d);
            chars[16] = (char) (chars[1] ^ 0xe);
            chars[12] = (char) (chars[14] ^ 0x1d);
            chars[6] = (char) (chars[16] ^ 0xd);
            chars[2] = (char) (chars[1] ^ 0x11);
            chars[9] = (char) (chars[16] ^ 9);
            chars[17] = (char) (chars[2] ^ 0x1f);
            chars[10] = (char) (chars[12] ^ 0x53);
            chars[5] = (char) (chars[8] ^ 0x1a);
            chars[3] = (char) (chars[4] ^ 0x17);
            chars[7] = (char) (chars[10] ^ 0x42);
            chars[11] = (char) (chars[9] ^ 0xc);
            chars[13] = (char) (chars[6] ^ 0x41);
            NullPointerException npe = new NullPointerException(new String(chars).intern());
            // The original error is kept as the cause of the exception for a null fallback.
            npe.initCause(t);
            actual.onError(npe);
            return;
        }

        // Subscribing this same instance routes the fallback's signals back through these methods.
        o.subscribe(this);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        // errored is also set, so an error arriving after completion goes to RxErrors rather than
        // downstream.
        done = true;
        errored = true;
        actual.onComplete();
    }
}
