/*
 * Keeps the last onNext value; onError clears it, records the error and calls countDown.
 */
package solretia;

public final class BlockingValueSubscriber<T> extends BlockingLatchObserver<T> {

    @Override
    public void onNext(T t) {
        value = t;
    }

    @Override
    public void onError(Throwable e) {
        value = null;
        error = e;
        countDown();
    }
}
