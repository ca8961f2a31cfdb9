package solretia;

/**
 * Subscribes the main observer to the source and its companion observer to
 * the other source.
 *
 * @param <T> the type of items emitted by the source
 */
public final class TakeUntilObservable5<T> extends Observable8<T, T> {
    final SourceAcceptor<? extends T> other;

    public TakeUntilObservable5(Observable3<T> source, SourceAcceptor<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(ReactiveSubscriber<? super T> child) {
    	TakeUntilObserver3<T> parent = new TakeUntilObserver3<T>(child);
        // onSubscribe runs first so the child holds parent before any item arrives; the other
        // source is attached only after the main one.
        child.onSubscribe(parent);
        source.subscribe(parent);
        
        other.accept(parent.otherObserver);
    }

}
