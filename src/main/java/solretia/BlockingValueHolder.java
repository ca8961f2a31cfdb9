/*
 * Passes a value from one thread to waiting readers: both get methods block on a one-count latch
 * until set releases it, and the timed one throws TimeoutException instead if the wait runs out.
 */
package solretia;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BlockingValueHolder<T> {
    private volatile T value;
    private final CountDownLatch readyLatch = new CountDownLatch(1);

    public BlockingValueHolder() {
    }

    public T get() throws InterruptedException {
        this.readyLatch.await();
        return this.value;
    }

    public T get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        if (!this.readyLatch.await(timeout, timeUnit)) {
            throw new TimeoutException();
        } else {
            return this.value;
        }
    }

    public void set(T value) {
        // Stored before countDown so any reader the latch releases sees it.
        this.value = value;
        this.readyLatch.countDown();
    }
}
