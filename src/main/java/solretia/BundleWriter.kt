/*
 * Static helpers that store a single boolean or a boolean array in a PersistableBundle under the
 * given key.
 */
package solretia

import android.os.PersistableBundle

object BundleWriter {
    @JvmStatic
    fun putFlag(persistableBundle: PersistableBundle, key: String?, value: Boolean) {
        persistableBundle.putBoolean(key, value)
    }

    @JvmStatic
    fun putFlags(persistableBundle: PersistableBundle, key: String?, value: BooleanArray) {
        persistableBundle.putBooleanArray(key, value)
    }
}
