package solretia;

/**
 * Collects the values of the source sequence into a container and emits that container as the sole
 * value to the downstream when the source completes.
 * <p>
 * When the source signals an error, the error is sent to the downstream subscriber of this operator.
 *
 * @param <T> the source value type
 * @param <U> the container type
 */
public final class CollectObserver<T, U> implements Subscriber<T>, Disposable2 {

    final ValueObserver3<? super U> downstream;

    final ThrowingBiConsumer<? super U, ? super T> collector;

    final U accumulator;

    boolean done;

    ReactiveSubscription upstream;

    CollectObserver(ValueObserver3<? super U> actual, U container, ThrowingBiConsumer<? super U, ? super T> collector) {
        this.downstream = actual;
        this.collector = collector;
        this.accumulator = container;
    }


    @Override
    public void onSubscribe(ReactiveSubscription s) {
        // setOnce must succeed before anything happens, so a second subscription is not stored or
        // forwarded downstream.
        if (RequestValidator.validate(this.upstream, s)) {
            this.upstream = s;

            downstream.onSubscribe(this);

            // Requests without bound because every value goes into the single container. This runs
            // after downstream.onSubscribe, so downstream can dispose before any value arrives.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }

        try {
            collector.accept(accumulator, t);
        } catch (Throwable ex) {
            // Fatal errors are rethrown. Otherwise upstream is cancelled before onError so the
            // source stops, and done drops any late values.
            Exceptions.throwIfFatal(ex);
            upstream.cancel();
            onError(ex);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            // Only one terminal signal reaches downstream; a later error goes to the global
            // handler.
            ErrorHandler2.handle(t);
            return;
        }
        done = true;
        // Storing CANCELLED makes isDisposed() report true once the sequence has ended.
        upstream = RequestValidator.CANCELLED;
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        upstream = RequestValidator.CANCELLED;

        downstream.onValue(accumulator);
    }

    @Override
    public void dispose() {
        upstream.cancel();
        upstream = RequestValidator.CANCELLED;
    }

    @Override
    public boolean isDisposed() {
        return upstream == RequestValidator.CANCELLED;
    }

}
