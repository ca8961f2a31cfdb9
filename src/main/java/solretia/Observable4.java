package solretia;

/** Base of an operator with one upstream source of {@code T}, emitting {@code U}. */
public abstract class Observable4<T, U> extends Observable2<U> {
    /** The upstream source. */
    protected final Observable2<T> source;

    protected Observable4(Observable2<T> source) {
        this.source = source;
    }
}
