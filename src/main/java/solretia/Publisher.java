package solretia;

/** Source of a backpressured stream, delivering to a {@link Subscriber}. */
public interface Publisher<T> {
    void subscribe(Subscriber<? super T> s);
}
