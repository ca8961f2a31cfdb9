/*
 * Reacts to lifecycle events for one registered result key, sharing the registry's callbacks,
 * pendingResults and savedState maps, all keyed by the same string. On scanning it installs the
 * callback and hands over any result stored while no callback was present. On failed it only
 * detaches the callback, and on done it unregisters the key.
 */
package solretia;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.activity.result.ActivityResult;

public class ActivityResultObserver implements LifecycleStateListener {

    final ActivityResultRegistry registry;

    final String key;
    final ResultCallback5 callback;
    final ActivityResultContract contract;

    ActivityResultObserver(final ActivityResultRegistry registry,
                           final String key,
                           final ResultCallback5 callback,
                           final ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The callback is stored before any delivery. Each stored result is removed before it is
        // delivered, so it reaches the callback only once.
        if (Lifecycle.Event.scanning.equals(event)) {
            this.registry.callbacks.put(this.key, new CallbackWrapper<>(this.callback, this.contract));

            if (this.registry.pendingResults.containsKey(this.key)) {
                Object o = this.registry.pendingResults.get(this.key);
                this.registry.pendingResults.remove(this.key);
                callback.onActivityResult(o);
            }

            // A saved entry holds a raw result code and data, so it goes through
            // contract.parseResult. A pendingResults entry is passed on as it is.
            ActivityResult activityResult =
                    this.registry.savedState.getParcelable(this.key);
            if (activityResult != null) {
                this.registry.savedState.remove(this.key);
                callback.onActivityResult(this.contract.parseResult(activityResult.getResultCode(), activityResult.getData()));
            }
        } else if (Lifecycle.Event.failed.equals(event)) {
            this.registry.callbacks.remove(this.key);
        } else if (Lifecycle.Event.done.equals(event)) {
            this.registry.unregisterKey(this.key);
        }
    }

}
