/*
 * Operator that splits a source's items into windows delimited by a boundary publisher obtained
 * from a supplier. Each window's buffering uses the given size.
 */
package solretia;

import java.util.concurrent.Callable;

public final class WindowOperator<T, B> extends AbstractObservable<T, Flow2<T>> {

    final Callable<? extends Publisher<B>> boundarySupplier;
    final int windowSize;

    public WindowOperator(Publisher<T> source,
                          Callable<? extends Publisher<B>> boundarySupplier,
                          int bufferSize) {
        super(source);
        this.boundarySupplier = boundarySupplier;
        this.windowSize = bufferSize;
    }

    @Override
    public void subscribeActual(Subscriber<? super Flow2<T>> s) {
        // Each subscription gets a new WindowBoundaryMainSubscriber, with the downstream wrapped
        // in SerializedObserver3. boundarySupplier is passed along, not called here.
        source.subscribe(new WindowBoundaryMainSubscriber<T, B>(
                new SerializedObserver3<Flow2<T>>(s), boundarySupplier, windowSize));
    }

}
