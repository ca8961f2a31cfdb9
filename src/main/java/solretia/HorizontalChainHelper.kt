/*
 * TaskSequence step whose task asks the state scope's helper for a horizontal-chain entry keyed by
 * id and casts it to ComposeModifier.
 */
package solretia

internal class HorizontalChainHelper(
    tasks: List<Function1<StateHolderScope, Unit>>,
    private val id: Any,
    index: Int,
) : TaskSequence(tasks, index) {
    public override fun createTask(state: StateHolderScope): ComposeModifier =
        state.helper(id, ListCallback.HORIZONTAL_CHAIN) as ComposeModifier
}
