package solretia

/**
 * Lets owner.trigger() be passed wherever a () -> Unit is expected.
 */
class OwnerCallback(private val owner: ActionHandler) : () -> Unit {
    fun dispatch() {
        owner.trigger()
    }
    override fun invoke() {
        dispatch()
    }
}
