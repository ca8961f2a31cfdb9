/*
 * Subscribing wraps the downstream observer in a SerializingObserver and builds a
 * WindowMainObserver from it, the boundary source, closingSelector and bufferSize. That observer
 * is then subscribed to the upstream source. Producing the Observable7 windows is left to
 * WindowMainObserver.
 */
package solretia;

import solretia.functions.Function2;

public final class WindowBoundaryOperator<T, B, V> extends SourceObservable4<T, Observable7<T>> {

    final FlowableSource3<B> boundary;

    final Function2<? super B, ? extends FlowableSource3<V>> closingSelector;

    final int bufferSize;

    public WindowBoundaryOperator(FlowableSource3<T> source, FlowableSource3<B> boundary, Function2<? super B, ? extends FlowableSource3<V>> closingSelector,
                                  int bufferSize) {
        super(source);

        this.boundary = boundary;
        this.closingSelector = closingSelector;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(ValueObserver<? super Observable7<T>> t) {
        ValueObserver<Observable7<T>> s = new SerializingObserver<>(t);

        WindowMainObserver<T, B, V> parent = new WindowMainObserver<>(s, boundary, closingSelector, bufferSize);

        // This method subscribes only the upstream source. The boundary and the closingSelector
        // are handed to the main observer and are not subscribed here.
        source.subscribe(parent);
    }
}
