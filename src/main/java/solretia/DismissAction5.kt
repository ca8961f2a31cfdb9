package solretia

class DismissAction5(private val host: NavHostController) : LambdaBase<Unit>(0), () -> Unit {
    override fun invoke(): Unit = onBack()

    fun onBack() {
        // Every invocation forwards the same key name to the host.
        host.handleAction(getSenaryKeyName())
    }
}
