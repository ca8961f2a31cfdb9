/*
 * Holds a FragmentStateAdapter, a Handler and a Runnable posted to that Handler, and reacts to the
 * lifecycle events sent to onStateChanged.
 */
package solretia;

import android.os.Handler;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Once the lifecycle reaches Lifecycle.Event.ON_DESTROY, cancels the pending task and unregisters itself.
 */
public class DelayedLifecycleObserver implements LifecycleStateListener {
   final FragmentStateAdapter source;
   final Handler handler;
   final Runnable task;

   DelayedLifecycleObserver(FragmentStateAdapter histogramType, Handler handler, Runnable histogramSnapshotManager) {
      this.source = histogramType;
      this.handler = handler;
      this.task = histogramSnapshotManager;
   }

   @Override
   public void onStateChanged(LifecycleOwner owner, Lifecycle.Event state) {
      if (state == Lifecycle.Event.ON_DESTROY) {
         // Pending posts of task are removed before the observer unregisters, so they do not run
         // after destroy. All other events leave it registered.
         this.handler.removeCallbacks(this.task);
         owner.getLifecycle().removeObserver(this);
      }

   }
}
