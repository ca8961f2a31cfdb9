package solretia

class StateFactory(private val owner: ComposableContent2) : () -> StateScope {

    /**
     * Reads owner.value() on each call and wraps it in a new StateScope; nothing is cached.
     */
    override fun invoke(): StateScope {
        return StateScope(owner.value())
    }
}
