package solretia;

/** A Subscriber that reports with tryOnNext whether a value was taken, so no extra request is needed for a dropped one. */
public interface ConditionalSubscriber<T> extends Subscriber<T> {
    boolean tryOnNext(T t);
}
