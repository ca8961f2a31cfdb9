package solretia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a [FlowCollectionJob] through [CoroutineRunner] for the given owner and state.
 */
public class RunCoroutineLambda public constructor(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val viewModel: TokenSettingsFragment
) {
    /**
     * Each call builds a fresh FlowCollectionJob with a null first argument and the view model.
     */
    public suspend operator fun invoke(scope: CoroutineScope) {
        CoroutineRunner.runInState(owner,state,FlowCollectionJob(null,viewModel))
    }
}
