/*
 * A dialog that never cancels on its own, built on a custom inflated layout: title, message, icon
 * and three buttons are written straight into the binding's views rather than through
 * AlertDialog's built-in fields. Each button setter shows its view, sets the label and installs a
 * click handler that runs the optional listener and then dismisses the dialog. Resource-id
 * overloads resolve strings through the context and hand off to the String versions.
 */
package bank.telvoro.mobilepay.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import solretia.ColorRes
import androidx.core.content.ContextCompat
import solretia.SimpleDialogBinding
import solretia.gone
import solretia.visible

class RpcSimpleDialog(context: Context) : AlertDialog(context) {

    /**
     * Inflated at construction, so the setters below can fill views before the dialog is shown.
     */
    private val binding = SimpleDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setView(binding.root)

        window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(context, ColorRes.dialogBackground))
        )
        // Back press and outside touches cannot close the dialog; only the buttons dismiss it.
        setCancelable(false)
    }

    /**
     * Overridden so the title lands in the layout's own title view instead of AlertDialog's
     * header.
     */
    override fun setTitle(title: CharSequence?) {
        binding.title.text = title
    }

    override fun setTitle(titleId: Int) {
        binding.title.setText(titleId)
    }

    override fun setMessage(message: CharSequence) {
        binding.message.text = message
    }

    fun setMessage(messageId: Int) {
        binding.message.setText(messageId)
    }

    fun setPositiveButton(labelResId: Int, listener: SimpleListener?) {
        setPositiveButton(context.getString(labelResId), listener)
    }

    fun setPositiveButton(label: String?, listener: SimpleListener?) {
        binding.positiveButton.run {
            visible()
            text = label
            // The listener runs before dismiss; with a null listener the button just closes the
            // dialog.
            setOnClickListener {
                listener?.onEvent()
                dismiss()
            }
        }
    }

    fun setNegativeButton(labelResId: Int, listener: SimpleListener?) {
        setNegativeButton(context.getString(labelResId), listener)
    }

    fun setNegativeButton(
        labelResId: Int,
        buttonStyle: ButtonStyle? = null,
        listener: SimpleListener?
    ) {
        setUpNegativeButton(context.getString(labelResId), listener)
        // Without a style the button keeps its layout colors; both style fields are color resource
        // ids.
        if (buttonStyle == null) return
        binding.run {
            negativeButton.run {
                setTextColor(context.getColor(buttonStyle.textColorId))
                setBackgroundColor(context.getColor(buttonStyle.backgroundColorId))
            }
        }
    }

    fun setNegativeButton(label: String?, listener: SimpleListener?) {
        setUpNegativeButton(label, listener)
    }

    private fun setUpNegativeButton(label: String?, listener: SimpleListener?) {
        binding.negativeButton.run {
            visible()
            text = label
            setOnClickListener {
                listener?.onEvent()
                dismiss()
            }
        }
    }

    fun setNeutralButton(labelResId: Int, listener: SimpleListener?) {
        setNeutralButton(context.getString(labelResId), listener)
    }

    fun setNeutralButton(label: String?, listener: SimpleListener?) {
        binding.neutralButton.run {
            visible()
            text = label
            setOnClickListener {
                listener?.onEvent()
                dismiss()
            }
        }
    }

    override fun setIcon(iconResId: Int) {
        binding.icon.setImageResource(iconResId)
    }

    fun hideIcon() {
        binding.icon.gone()
    }

    data class ButtonStyle(
        val backgroundColorId: Int,
        val textColorId: Int,
    )

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface SimpleListener {
        fun onEvent()
    }
}
