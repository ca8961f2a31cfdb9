package solretia;

/**
 * An Observable of Boolean built from a source, a value and a comparer.
 * @param <T> the value type
 */
public final class SourceFilter<T> extends BaseObservable<Boolean> {
    final ValueSource<T> source;
    final Object value;
    final ValueComparer<Object, Object> mapper;

    public SourceFilter(ValueSource<T> t, Object u, ValueComparer<Object, Object> p) {
        this.source = t;
        this.value = u;
        this.mapper = p;
    }

    @Override
    public void subscribeActual(ValueObserver<? super Boolean> observer) {
        // Each subscriber gets its own FilterObserver, wrapping this filter and the downstream
        // observer. Nothing reaches the source before subscribe.
        source.subscribe(new FilterObserver(this, observer));
    }
}
