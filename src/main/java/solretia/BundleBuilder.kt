package solretia

import android.os.Bundle
import androidx.core.os.bundleOf

/** AndroidX's bundleOf under the name that its callers use: one Bundle entry for each key-value pair. */
object BundleBuilder {
    fun build(pairs: Array<out Pair<String, Any?>>): Bundle = bundleOf(*pairs)
}
