/*
 * Passes items and errors from an upstream subscription straight to a downstream subscriber, but
 * treats the first completion as a hand-off. On that completion it swaps its upstream for the
 * CANCELLED placeholder and passes itself to a stored listener, so another source can continue
 * into the same downstream. Only a later onComplete reaches downstream. The inherited
 * AtomicReference holds the other source's disposable, which is set once and disposed on cancel.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

// On the first completion this subscriber hands itself to the other source;
// the next completion is passed downstream.
public final class ConnectionSubscriber<T> extends AtomicReference<Disposable3>
        implements ValueSink<T>, CompletionObserver2, ReactiveSubscription
{

    private static final long serialVersionUID = -7346385463600070225L;

    final Subscriber<? super T> downstream;

    ReactiveSubscription upstream;

    /**
     * Read and cleared only on the first completion; the done flag keeps it from being used twice.
     */
    EventListener other;

    boolean done;

    ConnectionSubscriber(Subscriber<? super T> actual, EventListener other)
    {
        this.downstream = actual;
        this.other = other;
    }

    @Override
    public void accept(ReactiveSubscription s)
    {
        if (SubscriptionHelper.validate(this.upstream, s))
        {
            this.upstream = s;

            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSubscribe(Disposable3 d)
    {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(T t)
    {
        this.downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t)
    {
        this.downstream.onError(t);
    }

    @Override
    public void onComplete()
    {
        if (!this.done)
        {
            this.done = true;
            // From here on, request and cancel go to the placeholder rather than to the finished
            // upstream.
            this.upstream = SubscriptionHelper.CANCELLED;
            EventListener o = this.other;
            this.other = null;
            o.onEvent(this);
        }
        else
        {
            this.downstream.onComplete();
        }
    }

    @Override
    public void request(long n)
    {
        this.upstream.request(n);
    }

    @Override
    public void cancel()
    {
        // Cancels the current upstream and also disposes the other source's disposable held in
        // this reference.
        this.upstream.cancel();
        DisposableHelper.dispose(this);
    }
}
