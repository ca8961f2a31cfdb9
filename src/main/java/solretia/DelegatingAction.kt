package solretia

/**
 * Adapts an ActionHandler to a no-argument function. Each invoke calls performAction once.
 */
internal class DelegatingAction(private val target: ActionHandler) : Function0<Unit> {
    override fun invoke() {
        this.triggerTarget()
    }

    fun triggerTarget() {
        target.performAction()
    }
}
