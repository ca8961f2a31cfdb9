/*
 * A click listener that ignores clicks arriving within 1500 ms of the last accepted one and passes
 * the rest to onSingleClick.
 */
package com.telvoro.raipay.loyalty.gui.common

import android.os.SystemClock
import android.view.View

abstract class OnSingleClickListener: View.OnClickListener {

    var lastClickTime: Long = 0

    companion object {
        private const val MIN_CLICK_INTERVAL = 1500
    }

    override fun onClick(view: View?) {
        val now: Long = SystemClock.uptimeMillis()
        // Rejected clicks don't move lastClickTime. For example, after a click at 1000, a click at
        // 2400 is ignored and one at 2600 runs.
        if (now - lastClickTime > MIN_CLICK_INTERVAL) {
            lastClickTime = now
            view?.let { onSingleClick(it) }
        }
    }

    abstract fun onSingleClick(v: View)
}
