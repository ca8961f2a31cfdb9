package solretia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

internal class StateFlowCollectionTask(
    private val viewModel: AddTemplateFragment,
    private val collector: EditTextCollector
): suspend (CoroutineScope) -> Unit {
    // Forwards every emitted text to the collector; a StateFlow never completes.
    override suspend operator fun invoke(scope: CoroutineScope): Nothing {
        val flow: StateFlow<String> = AddTemplateFragment.getViewModelOf(viewModel).textState()
        // The Nothing return type holds because collecting a StateFlow ends only through
        // cancellation or an exception.
        flow.collect(EditTextFlowCollector(collector))
    }
}
