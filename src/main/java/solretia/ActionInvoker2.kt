package solretia

internal class ActionInvoker2(private val owner: NavHostController) : LambdaBase<Unit>(0), () -> Unit {
    override fun invoke() {
        // Every invoke dispatches to the default target with DefaultCallback.
        owner.dispatch(ActionTargets.defaultTarget(), DefaultCallback)
    }
}
