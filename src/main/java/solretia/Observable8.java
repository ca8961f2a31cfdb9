package solretia;

/** Base of an operator with one upstream source of {@code T}, emitting {@code U}. */
public abstract class Observable8<T, U> extends Observable3<U> {
    /** The upstream source. */
    protected final Subscriber2<T> source;

    protected Observable8(Subscriber2<T> source) {
        this.source = source;
    }
}
