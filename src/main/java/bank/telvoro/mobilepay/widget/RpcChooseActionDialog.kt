package bank.telvoro.mobilepay.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import solretia.ColorRes
import solretia.R

/**
 * A dialog that offers a list of options (a helpline's phone and e-mail, the cards to pay with)
 * and reports the one the user taps to the listener, with its index in the list; tapping an option
 * closes the dialog.
 */
class RpcChooseActionDialog<T>(context: Context, private val listener: ChooseListener<T>) : AlertDialog(context) {

    private val root: View = LayoutInflater.from(context).inflate(R.layout.choose_action_dialog, null)
    private val title: TextView = root.findViewById(R.id.chooseActionTitle)!!
    private val options: LinearLayout = root.findViewById(R.id.chooseActionOptions)!!

    init {
        setView(root)
        window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, ColorRes.dialogBackground)))
    }

    override fun setTitle(titleId: Int) {
        title.setText(titleId)
    }

    override fun setTitle(text: CharSequence?) {
        title.text = text
    }

    /** Adds a row with the option's icon, label and value. */
    fun addOption(option: OptionDef<T>) {
        val row = LayoutInflater.from(context).inflate(R.layout.choose_action_option, options, false)
        row.findViewById<ImageView>(R.id.chooseActionOptionIcon)!!.setImageResource(option.iconRes)
        row.findViewById<TextView>(R.id.chooseActionOptionLabel)!!.text = option.label
        row.findViewById<TextView>(R.id.chooseActionOptionValue)!!.text = option.value
        addOption(row, option.payload)
    }

    /** Adds a row the caller built; a tap on it chooses the value. */
    fun addOption(view: View, value: T) {
        val index = options.childCount
        view.setOnClickListener {
            listener.onOptionSelected(value, index)
            dismiss()
        }
        options.addView(view)
    }

    fun clearOptions() {
        options.removeAllViews()
    }

    fun interface ChooseListener<T> {
        fun onOptionSelected(value: T, optionIndex: Int)
    }

    /** An option row: icon, what it is, its value, and what the listener gets when it is chosen. */
    class OptionDef<T>(val iconRes: Int, val label: String, val value: String?, val payload: T)
}
