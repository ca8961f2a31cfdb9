package solretia

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A discovery prompt: a full-screen overlay over the activity naming the target view, with a
 * title and a description; a tap anywhere dismisses it. The dismiss listener gets the prompt and
 * its end state (STATE_FINISHED when the target itself was tapped, else STATE_DISMISSED).
 */
class TapTargetBuilder(private val activity: Activity) {

    private var target: View? = null
    private var title: CharSequence? = null
    private var description: CharSequence? = null
    private var outerCircleColor = 0
    private var backgroundColor = 0
    private var dismissListener: ((TapTargetBuilder, Int) -> Unit)? = null

    fun setTarget(target: View) = apply { this.target = target }
    fun title(title: CharSequence) = apply { this.title = title }
    fun description(description: CharSequence) = apply { this.description = description }
    fun outerCircleColorInt(color: Int) = apply { outerCircleColor = color }
    fun backgroundColorInt(color: Int) = apply { backgroundColor = color }
    fun dismissListener(listener: (TapTargetBuilder, Int) -> Unit) = apply { dismissListener = listener }

    fun show(): Dialog {
        var state = STATE_DISMISSED
        val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
        val content = LinearLayout(activity)
        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER
        content.setBackgroundColor(outerCircleColor)
        for (text in listOf(title, description)) {
            val view = TextView(activity)
            view.text = text
            content.addView(view)
        }
        content.setOnClickListener { dialog.dismiss() }
        target?.let { targetView ->
            content.setOnTouchListener { _, event ->
                val location = IntArray(2)
                targetView.getLocationOnScreen(location)
                if (event.rawX >= location[0] && event.rawX <= location[0] + targetView.width &&
                    event.rawY >= location[1] && event.rawY <= location[1] + targetView.height
                ) {
                    state = STATE_FINISHED
                }
                false
            }
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(backgroundColor))
        dialog.setContentView(
            content,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        dialog.setOnDismissListener { dismissListener?.invoke(this, state) }
        dialog.show()
        return dialog
    }

    companion object {
        const val STATE_FINISHED = 4
        const val STATE_DISMISSED = 6
    }
}
