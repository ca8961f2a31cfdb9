package solretia;

/**
 * Adapts an {@link ObservableSource3} to {@link ObservableBase}.
 *
 * @param <T> the value type
 */
public final class ObservableWrapper<T> extends ObservableBase {
    final ObservableSource3<T> source;

    public ObservableWrapper(ObservableSource3<T> source) {
        this.source = source;
    }

    /**
     * Each subscription wraps the observer in a new ObserverWrapper before passing it to the
     * source.
     */
    @Override
    public void subscribeActual(EventObserver2 t) {
        source.subscribe(new ObserverWrapper<T>(t));
    }
}
