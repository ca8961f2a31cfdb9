/*
 * Adds a String extension that HTML-escapes text through Android's TextUtils.htmlEncode.
 */
package solretia

import android.text.TextUtils

fun String.escapeHtml(): String {
    return TextUtils.htmlEncode(this)
}
