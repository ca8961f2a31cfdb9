package solretia

/**
 * The result depends only on the type and identity of expected, so repeated calls with one state
 * always agree.
 */
class FlowStateCheck internal constructor(
    internal val expected: FlowState
) : suspend (FlowState) -> Boolean {

    // Holds only for the very same instance as the expected state, unless that state is skipped or ignored.
    override suspend fun invoke(state: FlowState): Boolean =
        expected !is SkippedFlowState && expected !is IgnoredFlowState && state === expected
}
