/*
 * When invoked, wraps the stored transform in a FlagCollectionJob and passes it, with the owner
 * and target state, to CoroutineRunner.repeatOnLifecycle, suspending until that call returns.
 */
package solretia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

class CollectLauncher(
    private val source: LifecycleOwner,
    private val target: Lifecycle.State,
    private val transform: AddTemplateFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        CoroutineRunner.repeatOnLifecycle(
            owner = source,
            state = target,
            block = FlagCollectionJob(transform = transform)
        )
    }
}
