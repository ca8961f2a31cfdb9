/*
 * Binds an observer held by host to a LifecycleOwner. The observer counts as active only while the
 * owner's lifecycle is at least STARTED, and each lifecycle event re-reports that flag through
 * activeStateChanged. Once the owner reaches DESTROYED, the observer is removed from host.
 * isOwnedBy compares owners by identity, and unregister detaches this listener from the owner's
 * lifecycle.
 */
package solretia;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class LifecycleAwareSubscription extends BaseAdapter2 implements LifecycleStateListener {
    final Config2 host;
    final LifecycleOwner owner;

    LifecycleAwareSubscription(Config2 host, LifecycleOwner owner, ValueObserver2 observer) {
        super(host, observer);
        this.host = host;
        this.owner = owner;
    }

    @Override
    public boolean isAtLeastStarted() {
        // isAtLeast(STARTED) is true for STARTED and RESUMED and false for every earlier state.
        return this.owner.getLifecycle().currentState().isAtLeast(Lifecycle.State.STARTED);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Lifecycle.State current = owner.getLifecycle().currentState();
        // A destroyed owner gets no further active-state callback; the observer is removed from
        // host instead.
        if (current == Lifecycle.State.DESTROYED) {
            host.removeObserver(observer);
        } else {
            // Repeat until the state stops changing while listeners are notified.
            for (Lifecycle.State previous = null; previous != current; previous = current, current = owner.getLifecycle().currentState()) {
                // Runs at least once, because previous starts as null and can never equal a real
                // state.
                activeStateChanged(isAtLeastStarted());
            }

        }
    }

    @Override
    public boolean isOwnedBy(LifecycleOwner candidate) {
        return owner == candidate;
    }

    @Override
    public void unregister() {
        owner.getLifecycle().removeListener(this);
    }
}
