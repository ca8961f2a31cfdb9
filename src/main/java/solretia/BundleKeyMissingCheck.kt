/*
 * Predicate that reports true when the wrapped Bundle lacks the given key.
 */
package solretia

import android.os.Bundle

class BundleKeyMissingCheck(private val bundle: Bundle) : (String) -> Boolean {
    override fun invoke(key: String) = !bundle.containsKey(key)
}
