/*
 * Called with a Disposable2 receipt: stores it in the owner's delegate and runs the owner with the
 * subscriber. Afterwards it always releases the owner's lock and clears the running flag.
 */
package solretia;

import java.util.concurrent.atomic.AtomicBoolean;

public class LockedConsumer2 implements ThrowingConsumer2<Disposable2> {

    final AtomicBoolean running;

    final HiddenFlow owner;

    final Subscriber subscriber;

    LockedConsumer2(HiddenFlow owner, Subscriber subscriber, AtomicBoolean running) {
        this.owner = owner;
        this.subscriber = subscriber;
        this.running = running;
    }

    @Override
    public void accept(Disposable2 receipt) {
        try {
            owner.delegate.update(receipt);
            owner.run(subscriber, owner.delegate);
        } finally {
            // The caller must hold owner.lock, since it is released here even when update or run
            // throws. The flag is cleared only after the unlock.
            owner.lock.unlock();
            running.set(false);
        }
    }
}
