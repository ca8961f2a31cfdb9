/*
 * Turns a pushed stream into a blocking Iterator. The onNext, onError and onComplete callbacks
 * fill a single-producer single-consumer queue and wake waiters through a lock condition, while
 * hasNext parks the consuming thread until an item or a terminal signal arrives. done is volatile
 * and written after error, so a reader that sees done also sees any error. The upstream
 * subscription is stored as this object's own AtomicReference value, which dispose and the
 * interrupt path both clear.
 */
package solretia;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class BlockingIterator<T> extends AtomicReference<Disposable2> implements Observer<T>, Iterator<T>, Disposable2 {

    private static final long serialVersionUID = 6695226475494099826L;

    final SpscQueue2<T> queue;

    final Lock lock;

    final Condition condition;

    /**
     * Set only by onError or onComplete, and never reset.
     */
    volatile boolean done;

    Throwable error;

    BlockingIterator(int batchSize) {
        this.queue = new SpscQueue2<>(batchSize);
        this.lock = new ReentrantLock();
        this.condition = this.lock.newCondition();
    }

    @Override
    public boolean hasNext() {
        while (true) {
            // done is read before the queue is sampled. Any item offered before completion is then
            // already visible, so a done-and-empty result cannot drop trailing items.
            boolean isDone = this.done;
            boolean empty = this.queue.isEmpty();
            // A stored error is thrown even while items are still queued.
            if (isDone) {
                Throwable ex = this.error;
                if (ex != null) {
                    throw ExceptionHelper.wrapOrThrow(ex);
                }
                if (empty) {
                    return false;
                }
            }
            if (!empty) {
                return true;
            }
            // The condition is checked again under the lock, and signal also takes that lock, so a
            // wake-up sent between the unlocked check and await is not lost.
            try {
                this.lock.lock();
                try {
                    while (!this.done && this.queue.isEmpty()) {
                        this.condition.await();
                    }
                } finally {
                    this.lock.unlock();
                }
            } catch (InterruptedException ex) {
                DisposableHelper2.dispose(this);
                signal();
                throw ExceptionHelper.wrapOrThrow(ex);
            }
        }
    }

    @Override
    public T next() {
        if (this.hasNext()) {
            // hasNext returned true, so the queue holds at least one item for this single
            // consumer.
            return this.queue.poll();
        }
        throw new NoSuchElementException();
    }

    @Override
    public void onSubscribe(Disposable2 disposable) {
        DisposableHelper2.set(this, disposable);
    }

    @Override
    public void onNext(T t) {
        this.queue.offer(t);
        this.signal();
    }

    @Override
    public void onError(Throwable t) {
        this.error = t;
        this.done = true;
        this.signal();
    }

    @Override
    public void onComplete() {
        this.done = true;
        this.signal();
    }

    /**
     * Condition.signalAll needs the lock held, and the locked re-check in hasNext relies on this
     * pairing.
     */
    void signal() {
        this.lock.lock();
        try {
            this.condition.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void remove() {
        // remove is not supported, and the exception message is built from a char array.
        char[] cs = new char[6];
        cs[2] = (char) (0x4d9b ^ 0x4df6);
        cs[3] = (char) (cs[2] ^ 2);
        cs[0] = (char) (cs[3] ^ 0x1d);
        cs[1] = (char) (cs[3] ^ 0xa);
        cs[5] = (char) (cs[1] ^ 0);
        cs[4] = (char) (cs[0] ^ 4);
        throw new UnsupportedOperationException(new String(cs).intern());
    }

    @Override
    public void dispose() {
        DisposableHelper2.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // Inspects the subscription stored in this AtomicReference.
        return DisposableHelper2.isDisposed(this.get());
    }
}
