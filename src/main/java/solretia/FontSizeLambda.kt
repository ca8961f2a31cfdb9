package solretia

class FontSizeLambda(private val holder: ConstraintLayoutScope2, private val fontSize: Float) : (StateScope) -> Unit {

    /**
     * Applies fontSize to the reference registered under holder.id in the given state.
     */
    override fun invoke(state: StateScope) {
        state.referenceFor(holder.id)
            .applyValue(fontSize)
    }

}
