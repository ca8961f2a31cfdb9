package solretia;

import androidx.activity.ComponentActivity;

public class OneShotLifecycleObserver implements LifecycleStateListener {
    final ComponentActivity activity;

    public OneShotLifecycleObserver(ComponentActivity componentActivity) {
        this.activity = componentActivity;
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, ItemKind event) {
        this.activity.v();
        this.activity.getLifecycle().c(this);
    }
}
