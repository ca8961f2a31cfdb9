/*
 * Zero-argument function that runs the owner's current callback, if any.
 */
package solretia

class CallbackInvoker2 internal constructor(private val owner: CallbackHolder) : () -> Unit {
    override fun invoke() {
        owner.getCallback()?.invoke()
    }
}
