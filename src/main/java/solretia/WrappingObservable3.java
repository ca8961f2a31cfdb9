/*
 * Operator that passes a source's items to a new eqD, which gets the observer.
 */
package solretia;

public final class WrappingObservable3<T> extends cYh<T, T> {

    public WrappingObservable3(fFe<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(Observer5<? super T> observer) {
        // Each subscription makes its own eqD and subscribes it to b.
        b.d(new eqD<T>(observer));
    }
}
