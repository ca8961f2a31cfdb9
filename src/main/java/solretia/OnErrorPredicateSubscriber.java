/*
 * Passes items and completion straight to the wrapped subscriber and forwards request and cancel
 * upstream. An error becomes a normal completion when the predicate accepts it. If the predicate
 * itself throws, the original error and the new one reach downstream together in a
 * CompositeException.
 */
package solretia;

import java.util.function.Predicate;
import io.reactivex.rxjava3.exceptions.CompositeException;

public final class OnErrorPredicateSubscriber<T> implements ValueSink<T>, ReactiveSubscription {
    final Subscriber<? super T> actual;
    final Predicate<? super Throwable> predicate;
    ReactiveSubscription upstream;

    public OnErrorPredicateSubscriber(Subscriber<? super T> actual, Predicate<? super Throwable> predicate) {
        this.actual = actual;
        this.predicate = predicate;
    }

    @Override
    public void accept(ReactiveSubscription s) {
        // upstream stays null until a subscription is accepted here, so request or cancel must not
        // be called before that.
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            actual.onSubscribe(this);
        }
    }

    @Override
    public void onNext(final T t) {
        actual.onNext(t);
    }

    @Override
    public void onError(final Throwable e) {
        boolean b;
        try {
            b = predicate.test(e);
        } catch (Throwable ex) {
            ErrorHandler3.throwIfFatal(ex);
            actual.onError(new CompositeException(e, ex));
            return;
        }
        // Example: a predicate that matches timeout errors makes a timeout end the stream
        // normally, while any other error passes through unchanged.
        if (b) {
            actual.onComplete();
        } else {
            actual.onError(e);
        }
    }

    @Override
    public void onComplete() {
        actual.onComplete();
    }

    @Override
    public void cancel() {
        upstream.cancel();
    }

    @Override
    public void request(final long n) {
        upstream.request(n);
    }
}
