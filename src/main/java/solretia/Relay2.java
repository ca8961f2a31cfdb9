package solretia;

/**
 * A source that is also a subscriber: what it is fed through onNext/onError/onComplete goes out to
 * its own subscribers (the signal relay of repeatWhen/retryWhen, which BackpressureSubscriber feeds
 * one signal per resubscription).
 *
 * @param <T> the value type
 */
public abstract class Relay2<T> extends Flow2<T> implements Subscriber<T> {
}
