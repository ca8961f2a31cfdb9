/*
 * Turns Notification2 items pushed through onNext into a blocking Iterator for a consumer thread.
 * The producer parks each notification in pending and releases a permit. hasNext waits for that
 * permit and moves the notification into latest, and next returns its value and clears latest. An
 * error is rethrown from hasNext, and a notification with neither value nor error ends iteration.
 */
package solretia;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingIterator3<T> extends DisposableSubscriber<Notification2<T>> implements Iterator<T> {

    // set by producer via onNext
    final AtomicReference<Notification2<T>> pending;
    // used to await more events
    final Semaphore available;
    // holds the next notification this Iterator will return from next
    Notification2<T> latest;

    public BlockingIterator3() {
        available = new Semaphore(0);
        pending = new AtomicReference<>();
    }

    @Override
    public void onNext(Notification2<T> item) {
        // Only a change from empty to filled releases a permit, so an unread item is overwritten:
        // if A then B arrive before the consumer wakes, only A releases a permit and the consumer
        // reads B.
        boolean wasNotAvailable = pending.getAndSet(item) == null;
        if (wasNotAvailable) {
            available.release();
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        RxErrors.reportError(e);
    }

    @Override
    public boolean hasNext() {
        if (latest != null && latest.hasError()) {
            throw Errors.wrapUnchecked(latest.getError());
        }

        if (latest == null || latest.hasValue()) {
            if (latest == null) {
                try {
                    Scheduler3.assertNotOnMainThread();
                    available.acquire();
                } catch (InterruptedException ex) {
                    // Cancels upstream and keeps the interruption in latest, so later hasNext
                    // calls rethrow it instead of waiting again.
                    cancel();
                    latest = Notification2.error(ex);
                    throw Errors.wrapUnchecked(ex);
                }

                Notification2<T> n = pending.getAndSet(null);
                latest = n;

                if (n.hasError()) {
                    throw Errors.wrapUnchecked(n.getError());
                }
            }

        }
        // A value already held returns true without waiting, while a notification with neither
        // value nor error returns false.
        return latest.hasValue();
    }

    @Override
    public T next() {
        if (hasNext()) {
            if (latest.hasValue()) {
                T v = latest.getValue();

                // Clearing latest makes the following hasNext wait for a fresh item.
                latest = null;

                return v;
            }
        }

        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        // Always throws UnsupportedOperationException, with a message assembled from a char array.
        char[] chars = new char[19];
        chars[1] = (char) (0xffffbac9 ^ 0xffffbaac);
        chars[16] = (char) (chars[1] ^ 0xa);
        chars[11] = (char) (chars[1] ^ 0x11);
        chars[18] = (char) (chars[16] ^ 0x41);
        chars[3] = (char) (chars[1] ^ 1);
        chars[10] = (char) (chars[1] ^ 0xc);
        chars[6] = (char) (chars[3] ^ 0xa);
        chars[4] = (char) (chars[10] ^ 0x44);
        chars[2] = (char) (chars[3] ^ 5);
        chars[17] = (char) (chars[16] ^ 0x1d);
        chars[7] = (char) (chars[16] ^ 3);
        chars[9] = (char) (chars[3] ^ 0x44);
        chars[8] = (char) (chars[10] ^ 0x10);
        chars[12] = (char) (chars[18] ^ 0x4b);
        chars[0] = (char) (chars[18] ^ 0x7c);
        chars[14] = (char) (chars[3] ^ 5);
        chars[5] = (char) (chars[1] ^ 0xa);
        chars[13] = (char) (chars[8] ^ 0xb);
        chars[15] = (char) (chars[10] ^ 0x1d);
        String message = new String(chars).intern();
        throw new UnsupportedOperationException(message);
    }
}
