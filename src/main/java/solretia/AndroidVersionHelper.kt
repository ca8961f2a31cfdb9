/*
 * Returns PlatformFlags.apiFlag() on API level R and above, else 0.
 */
package solretia

import android.os.Build

object AndroidVersionHelper {
    fun getApiFlag(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) PlatformFlags.apiFlag() else 0
    }
}
