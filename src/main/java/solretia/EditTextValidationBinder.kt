package solretia

import android.text.Editable
import android.text.TextWatcher
import bank.telvoro.mobilepay.widget.SubmittingEditText

class EditTextValidationBinder(
    val editText: SubmittingEditText?,
    val listener: PaymentTemplateBinding,
    val callback: AddTemplateFragment
) : TextWatcher {
    /**
     * The before and during callbacks do nothing.
     */
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    /**
     * editText must be non-null when the text changes, or the !! throws; each call adds another
     * EditTextValidator to the field.
     */
    override fun afterTextChanged(p0: Editable?) {
        editText!!.addTextChangedListener(
            EditTextValidator(
                listener,
                editText,
                callback
            )
        )
    }
}
