/*
 * Combines both lifecycle observer interfaces and redeclares onStateChanged as abstract, so each
 * implementer must supply its own event handling.
 */
package solretia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface LifecycleStateListener : LifecycleObserver, androidx.lifecycle.LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}
