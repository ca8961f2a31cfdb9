package com.telvoro.raipay.loyalty.gui.errorviews.topmessage

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A short message banner shown at the top of a window's decor view, with a title and a text, that
 * removes itself after the given number of seconds.
 */
class TopMessage private constructor(private val decorView: View) {

    private var title: String? = null
    private var message: String? = null
    private var durationSeconds: Int = 4
    private var banner: View? = null

    fun title(title: String): TopMessage = apply { this.title = title }

    fun message(message: String): TopMessage = apply { this.message = message }

    fun duration(seconds: Int): TopMessage = apply { this.durationSeconds = seconds }

    fun build(): TopMessage = apply {
        val context = decorView.context
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setBackgroundColor(0xFF323232.toInt())
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        layout.setPadding(padding, padding, padding, padding)
        if (!title.isNullOrEmpty()) {
            val titleView = TextView(context)
            titleView.text = title
            titleView.setTextColor(0xFFFFFFFF.toInt())
            layout.addView(titleView)
        }
        val messageView = TextView(context)
        messageView.text = message
        messageView.setTextColor(0xFFFFFFFF.toInt())
        layout.addView(messageView)
        banner = layout
    }

    fun show() {
        val view = banner ?: build().banner ?: return
        val root = decorView as? ViewGroup ?: return
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
        root.addView(view, params)
        view.postDelayed({ root.removeView(view) }, durationSeconds * 1000L)
    }

    companion object {
        /** An information banner over the given decor view. */
        @JvmStatic
        fun info(decorView: View): TopMessage = TopMessage(decorView)
    }
}
