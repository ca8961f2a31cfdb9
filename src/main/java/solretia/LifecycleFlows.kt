package solretia

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope

/**
 * Returns the scope for this host's lifecycle: the lifecycle's own coroutineScope, made on first use.
 */
fun LifecycleOwner.lifecycleStateOf(): LifecycleCoroutineScope {
    return lifecycle.coroutineScope
}
