package solretia

class ConstraintBlock(
    private val configBlock: (ComposeModifier) -> Unit,
    private val constraintId: ConstraintLayoutScope2
) : (StateScope) -> Unit {

    /**
     * Looks up the constraints for constraintId's id in the state, then hands them to configBlock.
     */
    fun applyConstraints(state: StateScope) {
        configBlock.invoke(state.constraints(constraintId.id))
    }

    override fun invoke(state: StateScope) {
        applyConstraints(state)
    }
}
