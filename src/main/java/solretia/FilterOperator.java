/*
 * Operator whose subscribeActual wraps the downstream and the predicate in
 * ConditionalFilterObserver when the downstream is an ElementFilter, and otherwise in
 * FilterObserver, then subscribes that wrapper to the source.
 */
package solretia;

public final class FilterOperator<T> extends Observable4<T, T> {
    final Predicate4<? super T> predicate;

    public FilterOperator(Observable2<T> source, Predicate4<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(FlowableSubscriber<? super T> s) {
        if (s instanceof ElementFilter) {
            this.source.subscribe(new ConditionalFilterObserver((ElementFilter) s, this.predicate));
        } else {
            this.source.subscribe(new FilterObserver(s, this.predicate));
        }
    }
}
