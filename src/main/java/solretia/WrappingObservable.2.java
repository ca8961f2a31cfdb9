package solretia;

public final class WrappingObservable<T> extends cYh<T, T> {

    public WrappingObservable(fFe<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(aHO<? super T> observer) {
        // Each observer is wrapped in a new eqD before it reaches upstream.
        b.d(new eqD<T>(observer));
    }
}
