/*
 * A singleton observable whose subscription only calls onSubscribe with EmptyDisposable.INSTANCE
 * and signals nothing else, not even completion.
 */
package solretia;

public final class EmptyObservable3 extends BaseObservable<Object> {
    public static final BaseObservable<Object> EMPTY = new EmptyObservable3();

    private EmptyObservable3() {
    }

    @Override
    public void subscribeActual(ValueObserver3<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
    }
}
