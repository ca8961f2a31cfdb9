/*
 * Builds a selectable option row from an inflated binding, with text, an optional disclaimer and
 * icon, and a check mark. Clicks go to the binding's inner option group, not to this view. The
 * checked state is kept in a field once setChecked runs. Before that, isChecked falls back to
 * whether the mark image is visible.
 */
package bank.telvoro.mobilepay.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat

import solretia.CheckedOptionBinding
import solretia.ComponentProvider
import solretia.DrawableIds
import solretia.LayoutIds
import solretia.LocalizedStrings

class CheckedOptionView(
    context: Context
) : LinearLayout(
    context
) {

    /**
     * Inflated with attachToParent set to true, so the layout becomes this view's child.
     */
    private val binding =
        ComponentProvider.inflate<CheckedOptionBinding>(
            LayoutInflater.from(context),
            LayoutIds.checkedOptionLayout,
            this,
            true
        ) as CheckedOptionBinding

    /**
     * Skips super, so the listener is set only on the inner group and never on the outer layout.
     */
    override fun setOnClickListener(
        listener: View.OnClickListener?
    ) {
        binding.optionGroup.setOnClickListener(
            listener
        )
    }

    fun setText(text: String) {
        binding.optionText.text = text
    }

    fun setText(messageRes: Int) {
        binding.optionText.setText(
            messageRes
        )
    }

    /**
     * Takes a string resource id rather than text, and makes the disclaimer visible on every call.
     */
    fun setDisclaimer(text: Int) = with(binding.disclaimerText) {
        this.text = LocalizedStrings.getStringWithTitle(
            context,
            text
        )
        visibility = VISIBLE
    }

    fun setIcon(drawableRes: Int, disableTint: Boolean = false) =
        with(binding.optionIcon) {
            setImageResource(drawableRes)
            visibility = VISIBLE
            // Clearing the tint list shows the drawable in its own colours; with false, any
            // existing tint stays.
            if (disableTint) {
                imageTintList = null
            }
        }

    /**
     * Looks up the icon by resource name in the app's own package, using a type name built from
     * computed characters. A result of 0 means not found, so the default icon is used instead.
     */
    fun setIconByName(name: String, disableTint: Boolean = false) {
        val resources = context.resources
        val packageName = context.packageName
        val typeChars = CharArray(8)
        typeChars[5] = (0xffffcd14.toInt() xor 0xffffcd76.toInt()).toChar()
        typeChars[3] = (typeChars[5].code xor 0x15).toChar()
        typeChars[2] = (typeChars[3].code xor 0x16).toChar()
        typeChars[1] = (typeChars[2].code xor 0x13).toChar()
        typeChars[4] = (typeChars[3].code xor 0x16).toChar()
        typeChars[6] = (typeChars[5].code xor 0xe).toChar()
        typeChars[7] = (typeChars[6].code xor 9).toChar()
        typeChars[0] = (typeChars[2].code xor 5).toChar()
        val resId = resources.getIdentifier(
            name,
            String(typeChars).intern(),
            packageName
        )
        setIcon(
            if (resId > 0) resId else DrawableIds.defaultOptionIcon,
            disableTint
        )
    }

    /**
     * Null until setChecked is first called.
     */
    private var checkedState: Boolean? = null

    fun isChecked(): Boolean =
        checkedState ?: (binding.optionMark.visibility == VISIBLE)

    fun setChecked(checked: Boolean) = with(binding.optionMark) {
        checkedState = checked
        setImageDrawable(
            ContextCompat.getDrawable(
                this@CheckedOptionView.context,
                if (checked) DrawableIds.checkedIcon else DrawableIds.uncheckedIcon
            )
        )
    }
}
