@file:JvmName("ClipboardText")

package solretia

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView

/** Copies the view's text to the clipboard under the label and confirms it with a toast. */
fun TextView.copyToClipboard(labelRes: Int, copiedMessageRes: Int) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(labelRes), text))
    Toaster.show(context, copiedMessageRes)
}
