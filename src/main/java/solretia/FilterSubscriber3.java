/*
 * Requests an unbounded stream from upstream and measures downstream demand itself. The object's
 * own AtomicLong value holds the count requested downstream but not yet delivered. Each item is
 * passed downstream while that count is positive; otherwise it goes to a consumer instead. If the
 * consumer throws, upstream is cancelled and the error is sent downstream.
 */
package solretia;

import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import java.util.concurrent.atomic.AtomicLong;

public final class FilterSubscriber3<T> extends AtomicLong implements Subscriber<T>, ReactiveSubscription
{
    private static final long serialVersionUID = -6246093802440953054L;
    final Subscriber<? super T> downstream;
    /**
     * Called with each item that arrives while downstream demand is zero.
     */
    final ThrowingConsumer2<? super T> predicate;
    ReactiveSubscription subscription;
    /**
     * Set by the first terminal signal; onNext and onComplete do nothing after it.
     */
    boolean done;
    
    FilterSubscriber3(final Subscriber<? super T> downstream, final ThrowingConsumer2<? super T> predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }
    
    @Override
    public void onSubscribe(final ReactiveSubscription subscription) {
        // RequestValidator.validate rejects a second subscription, so only the first one is stored
        // and propagated.
        if (RequestValidator.validate(this.subscription, subscription)) {
            this.subscription = subscription;
            this.downstream.onSubscribe(this);
            // Unbounded demand is requested after downstream.onSubscribe, which gives downstream
            // the chance to call request before items start flowing.
            subscription.request(Long.MAX_VALUE);
        }
    }
    
    @Override
    public void onNext(final T t) {
        if (this.done) {
            return;
        }
        if (this.get() != 0L) {
            this.downstream.onNext(t);
            // Decrements the outstanding demand by one for the item just delivered.
            BackpressureHelper.produced(this, 1L);
        }
        else {
            try {
                this.predicate.accept(t);
            }
            catch (Throwable throwable) {
                Exceptions.throwIfFatal(throwable);
                // Upstream is cancelled before the error is sent, so no further items arrive for
                // the failed consumer.
                this.cancel();
                this.onError(throwable);
            }
        }
    }
    
    @Override
    public void onError(final Throwable t) {
        if (this.done) {
            // A second terminal error cannot go downstream, so it is passed to the global handler
            // instead.
            ErrorHandler2.onError(t);
            return;
        }
        this.done = true;
        this.downstream.onError(t);
    }
    
    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }
    
    @Override
    public void request(final long delta) {
        if (RequestValidator.validateRequest(delta)) {
            // BackpressureHelper.add caps the sum at Long.MAX_VALUE, so repeated large requests
            // saturate instead of overflowing.
            BackpressureHelper.add(this, delta);
        }
    }
    
    @Override
    public void cancel() {
        this.subscription.cancel();
    }
}
