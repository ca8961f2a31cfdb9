/*
 * Applies a progress value to a state object, reversed when the state reports ctM.a.
 */
package solretia

internal class StateUpdateLambda(
    private val progress: Float,
    private val exit: gQZ
) : (Qu) -> Unit {
    override fun invoke(state: Qu) {
        // For example, progress 0.3 becomes 0.7 in the reversed case.
        val effective = if (state.a() == ctM.a) 1f - progress else progress
        state.f(exit.g()).j(effective)
    }
}
