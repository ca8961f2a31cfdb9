package solretia;

/** Base of an operator with one upstream source of {@code T}, emitting {@code U}. */
public abstract class AbstractObservable<T, U> extends Observable2<U> {
    /** The upstream source. */
    protected final Publisher<T> source;

    protected AbstractObservable(Publisher<T> source) {
        this.source = source;
    }
}
