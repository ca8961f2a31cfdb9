/*
 * Passes its fixed index to the handler, then calls onDone; invoke simply delegates to
 * dispatchIndex.
 */
package solretia

class ForwardingAction internal constructor(
    private val handler: (Int) -> Unit,
    private val index: Int,
    private val onDone: () -> Unit
) : () -> Unit {

    override fun invoke() {
        dispatchIndex()
    }

    fun dispatchIndex() {
        handler.invoke(index)
        onDone.invoke()
    }
}
