package solretia

class CancelHandler(
    private val owner: PushRegistry,
    private val target: ContextTarget
) : (Throwable?) -> Unit {

    /**
     * Each call registers again; nothing here stops the same target registering twice.
     */
    override fun invoke(p1: Throwable?) {
        onCancel(cause = p1)
    }

    // The cause is ignored; the target is always handed to the owner.
    fun onCancel(cause: Throwable?) {
        owner.register(element = target)
    }
}
