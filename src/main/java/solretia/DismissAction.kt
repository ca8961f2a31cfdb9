/*
 * On dismiss, stops the holder's layout node if there is one, then calls loadData.
 */
package solretia

class DismissAction(
    private val dialogHolder: BaselineAlignment,
    private val cleanup: StateViewModel
) : () -> Unit {
    override fun invoke() {
        val node = dialogHolder.layoutNode
        node?.onStop()
        cleanup.loadData()
    }
}
