/*
 * A zero-argument callback that asks the owner activity's view model to refresh.
 */
package solretia

class RefreshAction(private val owner: CardLockActivity) : LambdaBase<Unit>(0), NullaryFunction {
    override fun invoke() {
        perform()
    }

    fun perform() {
        owner.viewModel.refresh()
    }
}
