/*
 * Stores a possibly null binder in a bundle under the given key.
 */
package solretia

import android.os.Bundle
import android.os.IBinder
import kotlin.jvm.JvmStatic

object BinderBundles {
    @JvmStatic
    fun putBinder(bundle: Bundle, key: String, binder: IBinder?) {
        bundle.putBinder(key, binder)
    }
}
