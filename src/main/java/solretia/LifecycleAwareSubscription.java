package solretia;

public class LifecycleAwareSubscription extends BaseAdapter2 implements LifecycleStateListener {
    final Config2 host;
    final LifecycleHost owner;

    LifecycleAwareSubscription(Config2 host, LifecycleHost owner, ValueObserver2 observer) {
        super(host, observer);
        this.host = host;
        this.owner = owner;
    }

    @Override
    public boolean isAtLeastStarted() {
        // True for STARTED and for any state after it in lifecycle order.
        return this.owner.getLifecycle().currentState().isAtLeast(LifecycleState.STARTED);
    }

    @Override
    public void onStateChanged(LifecycleHost source, ScanState2 event) {
        LifecycleState current = owner.getLifecycle().currentState();
        // On DESTROYED, the observer is removed from host instead of only being marked inactive.
        if (current == LifecycleState.DESTROYED) {
            host.removeObserver(observer);
        } else {
            // Repeat until the state stops changing while listeners are notified.
            for (LifecycleState previous = null; previous != current; previous = current, current = owner.getLifecycle().currentState()) {
                activeStateChanged(isAtLeastStarted());
            }

        }
    }

    @Override
    public boolean isOwnedBy(LifecycleHost candidate) {
        return owner == candidate;
    }

    @Override
    public void unregister() {
        // Removes only this lifecycle listener; the observer's registration with host is left
        // unchanged.
        owner.getLifecycle().removeListener(this);
    }
}
