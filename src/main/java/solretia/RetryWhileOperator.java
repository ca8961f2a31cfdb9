/*
 * Gives each subscriber a RetrySubscriber3 built with the starting count and the error predicate.
 * subscribeActual hands the subscriber a SubscriberBase first, so the subscriber holds that handle
 * before drain begins work on the source.
 */
package solretia;

import java.util.function.Predicate;

public final class RetryWhileOperator<T> extends Observable4<T, T> {
    final Predicate<? super Throwable> predicate;
    final long count;

    public RetryWhileOperator(Observable2<T> source, long initialCount, Predicate<? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
        this.count = initialCount;
    }

    @Override
    public void subscribeActual(final Subscriber<? super T> subscriber) {
        SubscriberBase saba = new SubscriberBase(false);
        subscriber.onSubscribe(saba);
        RetrySubscriber3<T> asr = new RetrySubscriber3<T>(subscriber, count, predicate, saba, source);
        asr.drain();
    }
}
