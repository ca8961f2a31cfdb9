/*
 * Gives a content view bottom padding equal to the part of the display the window's visible frame
 * doesn't reach, such as the area under the soft keyboard. Tracking starts at construction, and
 * enable and disable re-add or remove the same layout listener.
 */
package com.telvoro.raipay.loyalty.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

class BssKeyboardUtil(
    act: Activity,
    private val contentView: View
) {
    private val decorView: View
    private val onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    init {
        decorView = act.window.decorView
        onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            //r will be populated with the coordinates of your view that area still visible.
            val r = Rect()
            decorView.getWindowVisibleDisplayFrame(r)
            // For example, heightPixels 2400 and a visible bottom of 1600 give 800 pixels of
            // padding.
            val heightDiff: Int = decorView.context.resources.displayMetrics.heightPixels - r.bottom
            if (heightDiff != 0) { // a non-zero difference means part of the window is covered, e.g. by the keyboard
                if (contentView.getPaddingBottom() != heightDiff) {
                    // Left, top and right padding are reset to zero as well.
                    contentView.setPadding(0, 0, 0, heightDiff)
                }
            } else {
                if (contentView.getPaddingBottom() != 0) {
                    contentView.setPadding(0, 0, 0, 0)
                }
            }
        }
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    /**
     * Removing first keeps repeated calls from registering the listener twice.
     */
    fun enable() {
        decorView.getViewTreeObserver()
            .removeOnGlobalLayoutListener(onGlobalLayoutListener)
        decorView.getViewTreeObserver()
            .addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    fun disable() {
        decorView.getViewTreeObserver()
            .removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    companion object {
        fun hideKeyboard(act: Activity?) {
            // Without an activity or a focused view there is no window token, so nothing happens.
            if (act != null && act.currentFocus != null) {
                val imm: InputMethodManager =
                    act.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(act.currentFocus!!.windowToken, 0)
            }
        }
    }
}
