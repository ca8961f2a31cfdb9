/*
 * Asks CoroutineRunner to run a CollectFlowAction for the activity in TargetState.ACTIVE.
 */
package solretia

internal suspend fun loadPage(source: MainActivity) {
    CoroutineRunner.runInState(source, TargetState.ACTIVE, CollectFlowAction(source, null))
}
