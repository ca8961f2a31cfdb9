package solretia;

import solretia.functions.Function4;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Connectable observable that records source events in a ReplayBuffer and replays them to
 * subscribers. current holds the active processor and is shared with DeferredSource.
 */
public final class ReplayObservable<T> extends ConnectableObservable2<T> implements SourceProvider2<T> {

    static final ThrowingSupplier DEFAULT_BUFFER_FACTORY = new ObjectMapSupplier();
    final Observable2<T> source;
    final Publisher<T> onSubscribe;
    final ThrowingSupplier<? extends ReplayBuffer<T>> bufferFactory;
    final AtomicReference<SubscriptionProcessor<T>> current;

    public static <U, R> Observable2<R> create(final ThrowingSupplier<? extends ConnectableObservable2<U>> connectableFactory,
                                               final Function4<? super Observable2<U>, ? extends Publisher<R>> selector) {
        return new MulticastSelectorObservable<R, U>(connectableFactory, selector);
    }

    public static <T> ConnectableObservable2<T> replay(final Observable2<? extends T> source) {
        return replayWithFactory((Observable2<T>) source, DEFAULT_BUFFER_FACTORY);
    }

    public static <T> ConnectableObservable2<T> replayBuffered(Observable2<T> source, final int bufferSize, boolean eagerTruncate) {
        // Integer.MAX_VALUE means no size bound, so the default buffer is used.
        if (bufferSize == Integer.MAX_VALUE) {
            return replay(source);
        }

        ThrowingSupplier factory = new SizeBoundBufferFactory(bufferSize, eagerTruncate);

        return replayWithFactory(source, factory);
    }

    public static <T> ConnectableObservable2<T> replayTimed(Observable2<T> source, long maxAge, TimeUnit unit, Scheduler7 scheduler, boolean eagerTruncate) {
        // Bounded by age only; the size bound is Integer.MAX_VALUE.
        return replayTimedBuffered(source, maxAge, unit, scheduler, Integer.MAX_VALUE, eagerTruncate);
    }

    public static <T> ConnectableObservable2<T> replayTimedBuffered(Observable2<T> source,
                                                                    final long maxAge, final TimeUnit unit, final Scheduler7 scheduler, final int bufferSize, boolean eagerTruncate) {
        return replayWithFactory(source, new ReplayBufferFactory(bufferSize, maxAge, unit, scheduler, eagerTruncate));
    }

    static <T> ConnectableObservable2<T> replayWithFactory(Observable2<T> source, final ThrowingSupplier<? extends ReplayBuffer<T>> bufferFactory) {
        // The same reference goes to DeferredSource and to this instance, so subscribers and
        // connect always see the same processor.
        AtomicReference<SubscriptionProcessor<T>> current = new AtomicReference<SubscriptionProcessor<T>>();
        Publisher<T> onSubscribe = new DeferredSource(current, bufferFactory);

        return RxErrors.onAssembly(new ReplayObservable<T>(onSubscribe, source, current, bufferFactory));
    }

    private ReplayObservable(Publisher<T> onSubscribe,
                             Observable2<T> source, final AtomicReference<SubscriptionProcessor<T>> current, final ThrowingSupplier<? extends ReplayBuffer<T>> bufferFactory) {
        this.onSubscribe = onSubscribe;
        this.source = source;
        this.current = current;
        this.bufferFactory = bufferFactory;
    }

    @Override
    public Publisher<T> getSource() {
        return source;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> actual) {
        onSubscribe.subscribe(actual);
    }

    @Override
    public void reset() {
        SubscriptionProcessor<T> current = this.current.get();
        // The processor is dropped only when it is disposed. compareAndSet keeps one that
        // another thread swapped in meanwhile.
        if (current != null && current.isDisposed()) {
            this.current.compareAndSet(current, null);
        }
    }

    @Override
    public void connect(Consumer5<? super Disposable3> connection) {
        SubscriptionProcessor<T> srt;
        // Installs a new processor when there is none or the current one is disposed. A thread that
        // loses the compareAndSet retries with the processor another thread installed. A buffer
        // factory failure is reported and rethrown unchecked.
        for (; ; ) {
            srt = current.get();
            if (srt == null || srt.isDisposed()) {

                ReplayBuffer<T> buffer;

                try {
                    buffer = bufferFactory.get();
                } catch (Throwable ex) {
                    ErrorHandler3.handle(ex);
                    throw Errors.wrapUnchecked(ex);
                }

                SubscriptionProcessor<T> u = new SubscriptionProcessor<T>(buffer, current);
                if (!current.compareAndSet(srt, u)) {
                    continue;
                }

                srt = u;
            }

            break;
        }


        // Only the caller that flips the flag from false to true subscribes to the source, so
        // concurrent connects subscribe it once.
        boolean doConnect = !srt.cancelled.get() && srt.cancelled.compareAndSet(false, true);

        try {
            connection.accept(srt);
        } catch (Throwable ex) {
            ErrorHandler3.handle(ex);
            // A throwing callback resets the flag so a later connect can still subscribe.
            if (doConnect) {
                srt.cancelled.compareAndSet(true, false);
            }
            ErrorHandler3.handle(ex);
            throw Errors.wrapUnchecked(ex);
        }

        if (doConnect) {
            // Subscribing after the callback hands over the processor as a disposable before any
            // event flows.
            source.subscribe(srt);
        }
    }
}
