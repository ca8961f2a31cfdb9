/*
 * Runs a binding's pending bindings each time the observed lifecycle reaches START. The binding is
 * held only weakly, so this observer does not stop it from being garbage collected.
 */
package solretia;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;

public class WeakLifecycleObserver implements LifecycleObserver {

    final WeakReference<ViewDataBinding3> target;

    WeakLifecycleObserver(ViewDataBinding3 binding) {
        this.target = new WeakReference<>(binding);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        ViewDataBinding3 binding = target.get();
        // The reference is null once the binding has been collected; the event is then ignored.
        if (binding != null) {
            binding.executePendingBindings();
        }
    }


}
