/*
 * Glide request listener for an image shown with a TextView. On success it hands the view and the
 * text to CardFormatter.setCardGraphic. On failure it recolors the text from a theme attribute
 * when a context is present, then logs the exception with a message that names viewClass. Both
 * callbacks act on the same TextView, which is given at construction.
 */
package solretia

import android.content.Context
import android.widget.TextView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target

internal class TextViewLoadListener<T>(
    private val textView: TextView,
    private val text: String?,
    private val context: Context?,
    private val viewClass: Class<*>
) : SimpleRequestListener<T> {
    override fun onLoadFailed(
        e: GlideException?,
    ) {
        // Without a context the color stays unchanged, but logging still happens.
        context?.let {
            textView.setTextColor(CardFormatter.resolveThemeData(it, AttrIds2.attrK))
        }

        // simpleName sits between prefix and suffix in the logged message.
        val simpleName = viewClass.simpleName
        // The log message is assembled at runtime from XOR-masked characters.
        val prefix = String(charArrayOf((0xffffdda8 xor 0xffffddf3).toInt().toChar())).intern()
        // All 24 slots are filled below. Each one after slot 8 is derived from a slot set earlier,
        // so the order of these assignments matters.
        val suffix = CharArray(24)
        suffix[8] = (0xffffbcb8 xor 0xffffbcdd).toInt().toChar()
        suffix[16] = (suffix[8].code xor 0x11).toChar()
        suffix[3] = (suffix[8].code xor 4).toChar()
        suffix[20] = (suffix[3].code xor 0).toChar()
        suffix[11] = (suffix[20].code xor 6).toChar()
        suffix[19] = (suffix[16].code xor 0x1b).toChar()
        suffix[1] = (suffix[3].code xor 0x41).toChar()
        suffix[12] = (suffix[3].code xor 0xf).toChar()
        suffix[14] = (suffix[11].code xor 9).toChar()
        suffix[10] = (suffix[3].code xor 8).toChar()
        suffix[13] = (suffix[19].code xor 0x4f).toChar()
        suffix[18] = (suffix[16].code xor 0x18).toChar()
        suffix[9] = (suffix[8].code xor 0x16).toChar()
        suffix[15] = (suffix[1].code xor 0x4f).toChar()
        suffix[7] = (suffix[13].code xor 0x44).toChar()
        suffix[6] = (suffix[19].code xor 0x4f).toChar()
        suffix[5] = (suffix[7].code xor 0).toChar()
        suffix[21] = (suffix[20].code xor 5).toChar()
        suffix[23] = (suffix[13].code xor 0x44).toChar()
        suffix[4] = (suffix[14].code xor 0x1c).toChar()
        suffix[22] = (suffix[21].code xor 1).toChar()
        suffix[2] = (suffix[16].code xor 0x37).toChar()
        suffix[0] = (suffix[13].code xor 0x7d).toChar()
        suffix[17] = (suffix[2].code xor 0x63).toChar()

        // The GlideException, which may be null, is passed to Logger8.d along with the assembled
        // message.
        Logger8.d(e, prefix + simpleName + String(suffix).intern())
    }

    override fun onResourceReady(
        resource: T,
    ) {
        // Runs when the load succeeds, and text, which may be null, is passed on unchanged.
        CardFormatter.setCardGraphic(textView, text)
    }
}
