package solretia

import android.view.View
import android.widget.TextView

/**
 * Binding of the send-money fees page (layout ar, PinHintFragment): the page's text. The layout
 * binds no variables.
 */
class PinHintModel(bindingComponent: Any?, root: View) : ViewDataBinding3(bindingComponent, root, 0) {
    @JvmField
    val richMessage: TextView = root.findViewById<View>(R.id.pin_hint_message) as TextView

    init {
        setRootTag(root)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun executeBindings() {
    }

    override fun invalidateAll() {
    }

    override fun hasPendingBindings(): Boolean = false
}

/** The fees page's text, while the page's view exists. */
val PinHintFragment.richMessage: TextView
    get() = requireBinding().richMessage
