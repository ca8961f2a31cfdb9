package solretia

object ItemAcceptor : Function1<ComposableNode, Unit> {
    override fun invoke(node: ComposableNode) {
        acceptItem(node)
    }

    /**
     * Does nothing, for places that need a node callback with no effect.
     */
    fun acceptItem(node: ComposableNode) {
        // The item is accepted without any further action.
    }
}
