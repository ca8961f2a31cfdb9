package solretia

import android.text.Editable
import android.text.TextWatcher
import bank.telvoro.mobilepay.widget.SubmittingEditText

class EditTextValidationBinder(
    val editText: SubmittingEditText?,
    val listener: PaymentTemplateBinding,
    val callback: AddTemplateFragment
) : TextWatcher {
    private var validator: EditTextValidator? = null

    /**
     * The before and during callbacks do nothing.
     */
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    /**
     * editText must be non-null on the first text change, or the !! throws; only the first call
     * adds an EditTextValidator to the field.
     */
    override fun afterTextChanged(p0: Editable?) {
        if (validator != null) return
        editText!!.addTextChangedListener(
            EditTextValidator(
                listener,
                editText,
                callback
            ).also { validator = it }
        )
    }
}
