package solretia;

/**
 * Wraps another source and forwards subscriptions to it.
 *
 * @param <T> the value type received
 */
public final class SourceObservable<T> extends eIK<T> {

    final aVP<? extends T> source;

    public SourceObservable(aVP<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(aHO<? super T> o) {
        source.f(new gPY<>(o));
    }
}
