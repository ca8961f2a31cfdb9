@file:JvmName("ClipboardText")

package solretia

import android.widget.TextView

/** Copies the view's text, as shown, to the clipboard under the label and confirms it (ClipboardHelper). */
fun TextView.copyToClipboard(labelRes: Int, copiedMessageRes: Int) =
    ClipboardHelper.copyToClipboard(this, labelRes, copiedMessageRes, false)
