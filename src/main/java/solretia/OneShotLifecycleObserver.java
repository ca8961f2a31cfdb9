/*
 * A lifecycle observer that, on the first state change it receives, reads the activity's
 * ViewModelStore and then unregisters itself.
 */
package solretia;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class OneShotLifecycleObserver implements LifecycleStateListener {
    final ComponentActivity activity;

    public OneShotLifecycleObserver(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Reading the store creates it when the activity has none yet.
        this.activity.getViewModelStore();
        // Removing itself inside the callback makes this a one-shot; otherwise the store read
        // would repeat on every lifecycle event.
        this.activity.getLifecycle().removeObserver(this);
    }
}
