/*
 * Turns a tap on a TextView's text into a call to onLinkClick with the URL of the link under the
 * finger. All touch actions other than release go to LinkMovementMethod, and subclasses decide
 * what a link click does.
 */
package com.telvoro.raipay.loyalty.utils

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

abstract class TextViewLinkHandler : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_UP -> {
                val x: Int = event.x.toInt()
                val y: Int = event.y.toInt()
                // Touch coordinates are relative to the view, so padding is removed and scroll
                // added to reach layout coordinates; e.g. x 120 with left padding 20 and scrollX 0
                // gives 100.
                val tvx = x - widget.totalPaddingLeft
                val tvy = y - widget.totalPaddingTop
                var scrolledX = tvx
                var scrolledY = tvy
                scrolledX += widget.scrollX
                scrolledY += widget.scrollY
                val layout = widget.layout
                val line: Int = layout.getLineForVertical(scrolledY)
                val off: Int = layout.getOffsetForHorizontal(line, scrolledX.toFloat())

                val spans =
                    buffer.getSpans(
                        off,
                        off,
                        URLSpan::class.java
                    )

                // Only the first URLSpan at the offset is used; true is returned even without a
                // span, so every release is consumed here.
                if (spans.isNotEmpty()) onLinkClick(spans[0].url)
                return true
            }
            else -> super.onTouchEvent(widget, buffer, event)
        }
    }

    abstract fun onLinkClick(url: String)
}
