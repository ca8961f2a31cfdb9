/*
 * Operator that emits Observable2 values from a source, driven by an opening publisher and a
 * function that maps each opening value to a closing publisher. All the work happens in a
 * WindowSubscriber built for each subscription.
 */
package solretia;

import solretia.functions.Function4;

public final class WindowOperator3<T, B, V> extends Observable4<T, Observable2<T>> {

    final Publisher<B> open;

    final Function4<? super B, ? extends Publisher<V>> closingIndicator;

    final int bufferSize;

    public WindowOperator3(Observable2<T> source, Publisher<B> open,
            Function4<? super B, ? extends Publisher<V>> closingIndicator, int bufferSize) {
        super(source);
        this.open = open;
        this.closingIndicator = closingIndicator;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Subscriber<? super Observable2<T>> observer) {
        // Each subscription builds its own WindowSubscriber, so no window state is shared between
        // subscribers.
        source.subscribe(
                (SourceSubscriber) new WindowSubscriber(observer, open, closingIndicator, bufferSize));
    }
}
