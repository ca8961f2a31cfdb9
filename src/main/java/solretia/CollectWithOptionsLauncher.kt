/*
 * Works like CollectLauncher, except that the transform is paired with the PaymentTemplateBinding
 * options in an ActionFlowCollectingCoroutine. That coroutine goes to
 * CoroutineRunner.repeatOnLifecycle with the owner and target state, and invoke suspends until
 * that call returns.
 */
package solretia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

class CollectWithOptionsLauncher(
    private val source: LifecycleOwner,
    private val target: Lifecycle.State,
    private val transform: AddTemplateFragment,
    private val options: PaymentTemplateBinding
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        CoroutineRunner.repeatOnLifecycle(
            owner = source,
            state = target,
            block = ActionFlowCollectingCoroutine(
                transform = transform,
                options = options
            )
        )
    }
}
