/*
 * The lock and replayBuffer belong to the parent SharedReplayObservable. accept releases
 * connectionLock, so the lock must already be held when accept runs.
 */
package solretia;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Registers the connection, replays to the observer and then releases the connection lock.
 */
public class LockedConsumer implements ThrowingConsumer2<Disposable2> {

    final SharedReplayObservable parent;
    final Observer observer;
    final AtomicBoolean shouldConnect;

    LockedConsumer(SharedReplayObservable parent, Observer observer, AtomicBoolean shouldConnect) {
        this.parent = parent;
        this.observer = observer;
        this.shouldConnect = shouldConnect;
    }

    @Override
    public void accept(Disposable2 subscription) {
        try {
            parent.replayBuffer.add( subscription );

            parent.replayTo( observer, parent.replayBuffer );
        } finally {
            // Both steps are in finally, so the lock is released and shouldConnect is cleared even
            // if add or replayTo throws, and a later subscriber can still connect.
            parent.connectionLock.unlock();

            shouldConnect.set( false );
        }
    }
}
