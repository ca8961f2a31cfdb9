/*
 * Turns a stream of Notification3 events into a blocking Iterator that keeps only the latest one.
 * onNext overwrites a single pending slot and releases a permit only when the slot was empty.
 * hasNext waits for a permit and moves the slot into current, and next hands out its value. If A,
 * B and C arrive before the reader wakes, only one permit exists and next returns C.
 */
package solretia;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingNotificationIterator<T> extends DisposableSubscriber2<Notification3<T>>
        implements Iterator<T> {
    final Semaphore available = new Semaphore(0);

    final AtomicReference<Notification3<T>> pending = new AtomicReference<Notification3<T>>();

    /**
     * Notification taken from the slot but not yet consumed by next; null means hasNext must block
     * for a new one.
     */
    Notification3<T> current;

    @Override
    public void onNext(Notification3<T> t) {
        final boolean wasEmpty = pending.getAndSet(t) == null;

        if (wasEmpty) {
            available.release();
        }
    }

    @Override
    public void onError(Throwable t) {
        // Error notifications reach the reader through onNext; a Throwable delivered here goes to
        // ErrorHandler2 and is never seen by the iterator.
        ErrorHandler2.onError(t);
    }

    @Override
    public void onComplete() {
        // not in use
    }

    @Override
    public boolean hasNext() {
        if (current != null) {
            if (current.isOnError()) {
                throw ExceptionHelper.wrapOrThrow(current.getError());
            }
        }
        if (current == null || current.isOnNext()) {
            if (current == null) {
                try {
                    available.acquire();
                } catch (InterruptedException ex) {
                    dispose();

                    // Keeps the interrupt as an error notification, so every later hasNext
                    // rethrows it instead of blocking again.
                    current = Notification3.createOnError(ex);

                    throw ExceptionHelper.wrapOrThrow(ex);
                }

                Notification3<T> n = pending.getAndSet(null);
                current = n;

                if (n.isOnError()) {
                    throw ExceptionHelper.wrapOrThrow(n.getError());
                }
            }
        }
        // A completion notification stays in current, so this returns false and repeated calls
        // stay false without blocking.
        return current.isOnNext();
    }

    @Override
    public T next() {
        if (hasNext()) {
            if (current.isOnNext()) {
                T value = current.getValue();
                // Clearing current makes the next hasNext wait for a fresh notification.
                current = null;
                return value;
            }
        }
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        char[] cs = new char[19];
        cs[2] = (char) (0x2875 ^ 0x2814);
        cs[6] = (char) (cs[2] ^ 0xf);
        cs[7] = (char) (cs[6] ^ 2);
        cs[9] = (char) (cs[2] ^ 0x41);
        cs[0] = (char) (cs[2] ^ 0x33);
        cs[3] = (char) (cs[2] ^ 5);
        cs[16] = (char) (cs[7] ^ 3);
        cs[5] = (char) (cs[9] ^ 0x4f);
        cs[11] = (char) (cs[2] ^ 0x15);
        cs[17] = (char) (cs[3] ^ 0x16);
        cs[15] = (char) (cs[6] ^ 0x1a);
        cs[14] = (char) (cs[15] ^ 0x15);
        cs[12] = (char) (cs[14] ^ 4);
        cs[4] = (char) (cs[14] ^ 0x4c);
        cs[13] = (char) (cs[14] ^ 0x13);
        cs[8] = (char) (cs[3] ^ 0x1d);
        cs[10] = (char) (cs[17] ^ 0x1b);
        cs[18] = (char) (cs[0] ^ 0x7c);
        cs[1] = (char) (cs[17] ^ 0x17);
        throw new UnsupportedOperationException(new String(cs).intern());
    }
}
