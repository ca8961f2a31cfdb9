package solretia

/**
 * No-op Function0 for places that need a callback but no action.
 */
internal object EmptyAction3 : Function0<Unit> {
    override fun invoke() {}
}
