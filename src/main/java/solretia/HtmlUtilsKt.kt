package solretia

import android.text.Html
import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Simple extension to take the string and convert it to an Android Spanned object
 * using the Jetpack HTML compat library.
 */
fun String.fromHtml2(flags: Int = HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter: Html.ImageGetter? = null, tagHandler: Html.TagHandler? = null): Spanned = HtmlCompat.fromHtml(this, flags, imageGetter, tagHandler)

/** Simple extension to take a spanned and convert it into a serialized HTML String using the JetPack
 * HTML Compat Library.
 */
fun Spanned.toHtml2(option: Int = HtmlCompat.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE): String = HtmlCompat.toHtml(this, option)
