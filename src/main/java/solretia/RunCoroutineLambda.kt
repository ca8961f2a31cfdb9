package solretia

import kotlinx.coroutines.CoroutineScope

/**
 * Runs a [FlowCollectionJob] through [CoroutineRunner] for the given owner and state.
 */
public class RunCoroutineLambda public constructor(
    private val owner: LifecycleHost,
    private val state: LifecycleState,
    private val viewModel: TokenSettingsFragment
) {
    /**
     * Each call builds a fresh FlowCollectionJob with a null first argument and the view model.
     */
    public suspend operator fun invoke(scope: CoroutineScope) {
        CoroutineRunner.runInState(owner,state,FlowCollectionJob(null,viewModel))
    }
}
