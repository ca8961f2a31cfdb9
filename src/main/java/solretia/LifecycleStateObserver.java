/*
 * Listens for lifecycle events and, on every event of any kind, sets the held StateSink inactive,
 * ignoring both the source owner and the event.
 */
package solretia;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class LifecycleStateObserver implements LifecycleEventObserver {
    final StateSink callback;

    LifecycleStateObserver(StateSink callback) {
        this.callback = callback;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        callback.setActive(false);
    }
}
