package solretia;

/** Base of an operator with one upstream source of {@code T}, emitting {@code U}. */
public abstract class AbstractObservable2<T, U> extends Observable9<U> {
    /** The upstream source. */
    protected final SourceAcceptor<T> source;

    protected AbstractObservable2(SourceAcceptor<T> source) {
        this.source = source;
    }
}
