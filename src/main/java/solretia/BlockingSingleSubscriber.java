/*
 * Keeps the first non-null item, cancels upstream and opens the latch; an error after that item
 * goes to ErrorHandler2, not to error.
 */
package solretia;

public final class BlockingSingleSubscriber<T> extends BlockingLatchObserver<T> {

    @Override
    public void onNext(T value) {
        if (this.value == null) {
            this.value = value;
            upstream.cancel();
            countDown();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (value == null) {
            error = e;
        } else {
            ErrorHandler2.onError(e);
        }

        countDown();
    }

}
