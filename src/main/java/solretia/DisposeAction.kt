package solretia

internal class DisposeAction(
    private val host: ActionHandler
) : () -> Unit {
    /**
     * Each invoke forwards to host.dispose, so repeated calls reach the host each time.
     */
    override fun invoke(): Unit = dispose()

    fun dispose() {
        host.dispose()
    }
}
