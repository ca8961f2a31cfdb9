/*
 * Subscribes to the source through an ElementAtSubscriber, handing it the index to pick, the
 * fallback value and whether too few items should end in an error.
 */
package solretia;

public final class ElementAtOperator<T> extends Observable4<T, T> {
    final long index;
    final T defaultValue;
    final boolean errorOnFewer;

    public ElementAtOperator(Observable2<T> source, long index, T defaultValue, boolean errorOnFewer) {
        super(source);
        this.index = index;
        this.defaultValue = defaultValue;
        this.errorOnFewer = errorOnFewer;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new ElementAtSubscriber(s, index, defaultValue, errorOnFewer));
    }
}
