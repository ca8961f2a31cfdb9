/*
 * Forwards every Throwable it receives straight to RxErrors.onError.
 */
package solretia;

public final class ThrowableLogger implements Consumer5<Throwable> {

    ThrowableLogger() {
    }

    @Override
    public void accept(Throwable throwable) {
        RxErrors.onError(throwable);
    }
}
