/*
 * A suspending block that, when run, passes its repository, its lifecycle state and a new
 * StateFlowCollectionTask built from source and presenter to CoroutineRunner.a.
 */
package solretia

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope

class LaunchBlock(private val repository: eEN, private val dataSource: Lifecycle.State, private val source: AddTemplateFragment, private val presenter: PaymentTemplateBinding) : (suspend (CoroutineScope) -> Unit) {
    /**
     * The scope argument is ignored, and the work is delegated to CoroutineRunner.a.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        CoroutineRunner.a(repository, dataSource, StateFlowCollectionTask(source = source, presenter = presenter))
    }
}
