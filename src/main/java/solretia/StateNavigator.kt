package solretia

class StateNavigator(private val navigator: ConstraintLayoutScope2) : (StateScope) -> Unit {
    override fun invoke(scope: StateScope) {
        applyState(scope)
    }

    fun applyState(scope: StateScope) {
        // Each invocation looks up the state by the navigator's id and navigates it.
        scope.findState(navigator.id).navigate()
    }
}
