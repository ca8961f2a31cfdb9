/*
 * Each invocation passes the stored enabled flag to the target's update.
 */
package solretia

class FlagSetterAction(
    private val target: CallbackEffect,
    private val enabled: Boolean,
) : () -> Unit {

    override fun invoke() {
        this.setFlag()
    }

    fun setFlag() {
        target.update(enabled)
    }
}
