/*
 * Gives each DefaultLifecycleObserver callback an empty body, so implementers override only the
 * lifecycle events they need.
 */
package solretia

import androidx.lifecycle.LifecycleOwner

interface OwnerLifecycleObserver : androidx.lifecycle.DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {}
    override fun onStart(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}
}
