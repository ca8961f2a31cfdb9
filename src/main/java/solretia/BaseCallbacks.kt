/*
 * Callback contract for close, confirm, retry, back, refresh, visibility and dismissal, extending
 * Releasable.
 */
package solretia

interface BaseCallbacks : Releasable{
    fun onClose()
    fun onConfirm()
    fun onRetry()
    fun onBack()
    fun onRefresh()
    fun setVisible(visible: Boolean)
    fun dismiss()
}
