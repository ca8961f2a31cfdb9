/*
 * Wraps View.isAttachedToWindow so callers can query attachment through a plain object.
 */
package solretia

import android.view.View

object WindowAttachChecker {
    fun isAttachedToWindow(view: View): Boolean = view.isAttachedToWindow
}
