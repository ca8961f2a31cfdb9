package solretia

class StateFlushAction(private val store: ConstraintLayoutScope2) : (StateScope) -> Unit {
    override fun invoke(state: StateScope) {
        this.flushState(state)
    }

    fun flushState(state: StateScope) {
        // Looks up the entry for store.id on each call and flushes it.
        state[store.id].flush()
    }
}
