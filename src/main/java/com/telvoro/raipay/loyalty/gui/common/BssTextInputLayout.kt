/*
 * Extends the Material text input layout so that the shown hint is the stored base hint plus a
 * two-character suffix while the field is mandatory, and adds a check that can flag an empty
 * field. Each constructor captures the hint from inflation. After that, every setHint call and
 * every isMandatory change rebuilds the displayed hint from originalHint.
 */
package com.telvoro.raipay.loyalty.gui.common

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputLayout
import com.telvoro.raipay.loyalty.R

class BssTextInputLayout : TextInputLayout {

    var originalHint: CharSequence? = ""
        private set

    var isMandatory = false
        set(value) {
            // Skips rebuilding the hint when the flag is unchanged.
            if (field == value) return
            field = value
            updateHintText()
        }

    constructor(context: Context) : super(context) { this.init() }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {this.init() }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {this.init() }

    private fun init() {
        // The property initializer runs after the superclass constructor, so originalHint is empty
        // here and is taken from the hint the superclass already holds.
        if (TextUtils.isEmpty(originalHint))
            originalHint = hint
        updateHintText()
    }

    override fun setHint(hint: CharSequence?) {
        originalHint = hint
        updateHintText()
    }

    // Mandatory fields get a marker appended to the hint.
    private fun updateHintText() =
        super.setHint("$originalHint" + (if (isMandatory) {
            // The suffix characters come from XOR of constants and the result is interned.
            val cs = CharArray(2)
            cs[0] = (0xffff98b6.toInt() xor 0xffff9896.toInt()).toChar()
            cs[1] = (cs[0].code xor 0xa).toChar()
            String(cs).intern()
        } else ""))

    fun checkAndSetErrorIfEmpty(showError: Boolean): Boolean {
        // Reports an error when there is no edit text or its text is empty.
        val isError = editText?.let { editText ->
            TextUtils.isEmpty(editText.text)
        } ?: true

        // The error is only set when showError is true, and it is never cleared here.
        if (isError && showError) {
            error = resources.getString(R.string.bss_common_error_required, originalHint)
        }

        return isError
    }
}
