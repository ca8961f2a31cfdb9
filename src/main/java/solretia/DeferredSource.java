/*
 * Shares one SubscriptionProcessor per cache. The first subscriber builds it around a ReplayBuffer
 * from factory and installs it with compareAndSet, and later subscribers reuse it. Each subscriber
 * gets a ReplayInner that is added, drained and replayed in that order.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredSource implements Publisher {
    final AtomicReference cache;
    final ThrowingSupplier factory;

    DeferredSource(AtomicReference cache, ThrowingSupplier factory) {
        this.cache = cache;
        this.factory = factory;
    }

    @Override
    public void subscribe(Subscriber observer) {
        SubscriptionProcessor s;
        while (true) {
            s = (SubscriptionProcessor) cache.get();
            if (s == null) {
                ReplayBuffer p;
                try {
                    p = (ReplayBuffer) factory.get();
                } catch (Throwable ex) {
                    // Fatal errors are rethrown at once; others go through
                    // ExceptionHelper.wrapOrThrow.
                    Exceptions.throwIfFatal(ex);
                    throw ExceptionHelper.wrapOrThrow(ex);
                }

                s = new SubscriptionProcessor<>(p, cache);

                // If another thread installed a processor first, the loop rereads cache and uses
                // that one, dropping the one just built.
                if (!cache.compareAndSet(null, s)) {
                    continue;
                }
            }
            break;
        }

        ReplayInner inner = new ReplayInner<>(s, observer);
        observer.onSubscribe(inner);

        s.add(inner);
        // A subscriber that disposed during onSubscribe is removed and gets no replay.
        if (inner.isDisposed()) {
            s.remove(inner);
            return;
        }

        s.drain();

        s.buffer.replay(inner);
    }

}
