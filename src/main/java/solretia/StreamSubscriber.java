package solretia;

/** A Subscriber of a stream of T (same signals as Subscriber). */
public interface StreamSubscriber<T> extends Subscriber<T> {
}
