/*
 * When invoked with an optional throwable, it asks the view holder to unregister the stored
 * pre-draw listener from the stored observer.
 */
package solretia

import android.view.ViewTreeObserver

private class PreDrawListenerDisposer(
    private val owner: ViewHolder,
    private val observer: ViewTreeObserver,
    private val listener: PreDrawContinuationListener
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        removeListener(p1)
    }

    /**
     * The throwable is never read, so a null argument and a non-null one both lead to the same
     * removal.
     */
    private fun removeListener(e: Throwable?) {
        ViewHolder.unregisterListener(owner, observer, listener)
    }
}
