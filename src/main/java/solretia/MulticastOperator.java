/*
 * Builds connectable multicast observables whose subscribers share one Connection2 and the buffer
 * it was built with. The static factories pick a BufferSupplier2: the default one, a size-bounded
 * one, or a time- and size-bounded one. They pass it to create, which hands one AtomicReference
 * both to the ReplaySupplier2 that subscribers use and to the operator that connect uses. connect
 * reuses a live connection or installs a fresh one. Only the call that first sets that
 * connection's shouldConnect flag subscribes it to the upstream source.
 */
package solretia;

import solretia.functions.Function2;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class MulticastOperator<T> extends FutureResult<T> implements ConnectableObservable<T> {
    /**
     * One shared supplier instance, used whenever no size or age bound applies.
     */
    static final BufferSupplier2 defaultSupplier = new DefaultSupplier2();
    final AtomicReference<Connection2<T>> connection;
    final ObservableSource3<T> connectSource;
    final BufferSupplier2<T> supplier;
    final ObservableSource3<T> source;

    public static <U, R> Observable7<R> multicastSelector(Callable<? extends FutureResult<U>> connectableFactory, Function2<? super Observable7<U>, ? extends ObservableSource3<R>> selector) {
        return ErrorHandler2.wrapObservable(new MultiSelectorPublish(connectableFactory, selector));
    }

    public static <T> FutureResult<T> observeOn(FutureResult<T> source2, Scheduler5 scheduler) {
        return ErrorHandler2.wrapConnectable(new ObservableRefCount(source2, source2.observeOnScheduler(scheduler)));
    }

    public static <T> FutureResult<T> multicastDefault(ObservableSource3<? extends T> source2) {
        return create(source2, defaultSupplier);
    }

    public static <T> FutureResult<T> multicastBuffered(ObservableSource3<T> source2, int bufferSize) {
        // Integer.MAX_VALUE is treated as no size bound, so the call falls through to the default
        // supplier rather than building a size-bounded one.
        if (bufferSize == Integer.MAX_VALUE) {
            return multicastDefault(source2);
        }
        return create(source2, new IntSupplierAdapter(bufferSize));
    }

    public static <T> FutureResult<T> multicastTimed(ObservableSource3<T> parent, long maxAge, TimeUnit unit, Scheduler5 scheduler) {
        // Uses Integer.MAX_VALUE as the size limit, so only maxAge and the scheduler's clock limit
        // the buffer.
        return multicastTimedBounded(parent, maxAge, unit, scheduler, Integer.MAX_VALUE);
    }

    public static <T> FutureResult<T> multicastTimedBounded(ObservableSource3<T> source2, long maxAge, TimeUnit unit, Scheduler5 scheduler, int bufferSize) {
        return create(source2, new TimedSizeSupplier(bufferSize, maxAge, unit, scheduler));
    }

    static <T> FutureResult<T> create(ObservableSource3<T> source2, BufferSupplier2<T> bufferFactory) {
        // The reference starts null and connect fills it. Because the ReplaySupplier2 holds the
        // same reference, subscribers find whatever connection connect last installed.
        AtomicReference atomicReference = new AtomicReference();
        return ErrorHandler2.wrapConnectable(new MulticastOperator(new ReplaySupplier2(atomicReference, bufferFactory), source2, atomicReference, bufferFactory));
    }

    private MulticastOperator(ObservableSource3<T> parent, ObservableSource3<T> connectSrc, AtomicReference<Connection2<T>> curr, BufferSupplier2<T> bufferFactory) {
        this.source = parent;
        this.connectSource = connectSrc;
        this.connection = curr;
        this.supplier = bufferFactory;
    }

    @Override
    public ObservableSource3<T> upstream() {
        return this.connectSource;
    }

    @Override
    public void subscribeActual(ItemObserver<? super T> observer) {
        // Subscribers attach to the replay source built around the shared reference, never
        // directly to the upstream.
        this.source.subscribe(observer);
    }

    @Override
    public void connect(ThrowingConsumer2<? super Disposable2> consumer) {
        Connection2<T> conn;
        // Compare-and-set loop. A null or disposed connection is replaced by a new one with a
        // fresh buffer. If another thread swaps first, the loop rereads and may adopt that
        // thread's live connection.
        while (true) {
            Connection2<T> current = this.connection.get();
            if (current == null || current.isDisposed()) {
                Buffer2<T> buf = this.supplier.createBuffer();
                Connection2<T> next = new Connection2<>(buf);
                if (this.connection.compareAndSet(current, next)) {
                    conn = next;
                    break;
                }
            } else {
                conn = current;
                break;
            }
        }

        // The plain get skips the compare-and-set once the flag is already true. Among racing
        // callers exactly one sees true here.
        boolean doConnect = !conn.shouldConnect.get() && conn.shouldConnect.compareAndSet(false, true);
        try {
            consumer.accept(conn);
        } catch (Throwable t) {
            // If the consumer throws, the winner clears the flag so a later connect can still
            // subscribe upstream. Fatal throwables are rethrown as they are; others are wrapped.
            if (doConnect) {
                conn.shouldConnect.compareAndSet(true, false);
            }
            Exceptions.throwIfFatal(t);
            throw ExceptionHelper.wrapOrThrow(t);
        }
        // the upstream is subscribed only by the call that won the connect flag
        if (doConnect) {
            this.connectSource.subscribe(conn);
        }
    }
}
