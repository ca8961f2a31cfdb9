package solretia;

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
    public void onStateChanged(LifecycleOwner source, ScanState2 event) {
        if (ScanState2.scanning.equals(event)) {
            this.registry.callbacks.put(this.key, new CallbackWrapper<>(this.callback, this.contract));

            if (this.registry.pendingResults.containsKey(this.key)) {
                Object o = this.registry.pendingResults.get(this.key);
                this.registry.pendingResults.remove(this.key);
                callback.onActivityResult(o);
            }

            ActivityResult activityResult =
                    this.registry.savedState.getParcelable(this.key);
            if (activityResult != null) {
                this.registry.savedState.remove(this.key);
                callback.onActivityResult(this.contract.parseResult(activityResult.getResultCode(), activityResult.getData()));
            }
        } else if (ScanState2.failed.equals(event)) {
            this.registry.callbacks.remove(this.key);
        } else if (ScanState2.done.equals(event)) {
            this.registry.unregisterKey(this.key);
        }
    }

}
