package solretia;

public class LifecycleStateObserver implements dZS {
    final StateSink callback;

    LifecycleStateObserver(StateSink callback) {
        this.callback = callback;
    }

    @Override
    public void onStateChanged(eEN source, lU event) {
        // Every event, whatever its source, deactivates the callback.
        callback.setActive(false);
    }
}
