/*
 * Forwards Size and SizeF values into a Bundle under a key; @JvmStatic lets Java callers invoke
 * both writers without going through INSTANCE.
 */
package solretia

import android.os.Bundle
import android.util.Size
import android.util.SizeF
import kotlin.jvm.JvmStatic

/**
 * Android bundle writers for Size/SizeF.
 */
object BundleSizes {
    @JvmStatic
    fun putSize(bundle: Bundle, key: kotlin.String, size: Size?) {
        bundle.putSize(key, size)
    }

    @JvmStatic
    fun putSizeF(bundle: Bundle, key: kotlin.String, f: SizeF?) {
        bundle.putSizeF(key, f)
    }
}
