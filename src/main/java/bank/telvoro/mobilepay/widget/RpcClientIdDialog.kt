/*
 * Shows a dialog where the user views and edits a client id kept in PrefsService. On construction
 * it inflates its layout, colours the window background, fills the input from prefs.clientId and
 * wires the two buttons. Confirm rejects blank input with a long toast and keeps the dialog open.
 * Otherwise it saves the text to prefs, passes it to onConfirm and dismisses. Cancel only
 * dismisses and leaves the stored id as it was.
 */
package bank.telvoro.mobilepay.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.Toast
import bank.telvoro.mobilepay.service.PrefsService
import androidx.appcompat.app.AlertDialog
import solretia.ColorRes as AppColors
import solretia.RpcClientIdDialogBinding
import solretia.ServiceLocator
import androidx.core.content.ContextCompat

class RpcClientIdDialog(
    context: Context,
    onConfirm: (String) -> Unit,
) : AlertDialog(context) {

    private val binding: RpcClientIdDialogBinding
    /**
     * The lazy lookup first runs during init, when the input is filled, so PrefsService must
     * already be registered with ServiceLocator before the dialog is constructed.
     */
    private val prefs by lazy { ServiceLocator.get(PrefsService::class.java) }

    init {
        binding = RpcClientIdDialogBinding.inflate(LayoutInflater.from(context))
        setView(binding.root)
        window?.setBackgroundDrawable(
            ColorDrawable(ContextCompat.getColor(context, AppColors.dialogBackground))
        )

        binding.clientIdInput.setText(prefs.clientId)
        initButtons(
            context = context,
            onConfirm = onConfirm,
        )
    }

    private fun initButtons(context: Context, onConfirm: (String) -> Unit) {
        val receiver = this@RpcClientIdDialog
        binding.confirmButton.setOnClickListener {
            val text = receiver.binding.clientIdInput.text.toString()
            // Empty or whitespace-only input such as "   " is refused and nothing is stored; any
            // other text is saved exactly as typed, with surrounding spaces kept.
            if (text.isBlank()) {
                // Toast text is built from XOR-encoded characters.
                val chars = CharArray(17)
                // Every later slot is derived from a slot assigned on an earlier line, so the
                // order of these assignments must be kept; moving one earlier would make it read a
                // slot that still holds the zero char.
                chars[5] = (0x4b4e xor 0x4b3a).toChar()
                chars[9] = (chars[5].code xor 0x1d).toChar()
                chars[2] = (chars[9].code xor 0).toChar()
                chars[6] = (chars[2].code xor 0x20).toChar()
                chars[14] = (chars[9].code xor 0x19).toChar()
                chars[10] = (chars[5].code xor 7).toChar()
                chars[4] = (chars[10].code xor 0x1d).toChar()
                chars[7] = (chars[9].code xor 0xd).toChar()
                chars[15] = (chars[4].code xor 0x1a).toChar()
                chars[0] = (chars[15].code xor 0x37).toChar()
                chars[12] = (chars[4].code xor 0xb).toChar()
                chars[11] = (chars[2].code xor 0x49).toChar()
                chars[1] = (chars[4].code xor 2).toChar()
                chars[16] = (chars[5].code xor 0xd).toChar()
                chars[13] = (chars[12].code xor 8).toChar()
                chars[3] = (chars[16].code xor 0x1c).toChar()
                chars[8] = (chars[10].code xor 0x53).toChar()
                Toast.makeText(
                    context,
                    String(chars).intern(),
                    Toast.LENGTH_LONG
                ).show()
                return@setOnClickListener
            }

            // The id is saved before onConfirm runs, so the callback already sees the updated
            // preference.
            receiver.prefs.setClientId(text)
            onConfirm.invoke(text)
            receiver.dismiss()
        }

        binding.cancelButton.setOnClickListener {
            this@RpcClientIdDialog.dismiss()
        }
    }
}
