/*
 * Shares one connection to a FutureResult among subscribers, with connectionLock serializing
 * subscriptions. The subscriber that raises subscriberCount to 1 connects the source through a
 * LockedConsumer. Later subscribers attach to the current replayBuffer through a RefCountObserver,
 * whose disposable runs a DisconnectTask.
 */
package solretia;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

public final class SharedReplayObservable<T> extends SourceObservable4<T, T> {
    final ReentrantLock connectionLock = new ReentrantLock();
    final FutureResult<? extends T> source;
    final AtomicInteger subscriberCount = new AtomicInteger();
    volatile CompositeDisposable3 replayBuffer = new CompositeDisposable3();

    public SharedReplayObservable(FutureResult<T> source) {
        super(source);
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        this.connectionLock.lock();
        if (this.subscriberCount.incrementAndGet() == 1) {
            // If connect clears safeToUnlock, the lock stays held here and the callback path must
            // release it. Otherwise the finally block releases it, even when connect throws.
            AtomicBoolean safeToUnlock = new AtomicBoolean(true);
            try {
                this.source.connect(connect(observer, safeToUnlock));
            } finally {
                if (safeToUnlock.get()) {
                    this.connectionLock.unlock();
                }
            }
        } else {
            try {
                replayTo(observer, this.replayBuffer);
            } finally {
                this.connectionLock.unlock();
            }
        }
    }

    private ThrowingConsumer2<Disposable2> connect(Observer<? super T> observer, AtomicBoolean safeToUnlock) {
        return new LockedConsumer(this, observer, safeToUnlock);
    }

    void replayTo(Observer<? super T> observer, CompositeDisposable3 replayBuffer2) {
        Disposable2 connection = createConnection(replayBuffer2);
        RefCountObserver replaySubscriber = new RefCountObserver(this, observer, replayBuffer2, connection);
        // onSubscribe runs before the source subscription, so the observer holds its disposable
        // before any item arrives.
        observer.onSubscribe(replaySubscriber);
        this.source.subscribe(replaySubscriber);
    }

    private Disposable2 createConnection(CompositeDisposable3 replayBuffer2) {
        return Disposables.fromRunnable(new DisconnectTask(this, replayBuffer2));
    }
}
