/*
 * Predicate over argument names that is true when the bundle lacks that key.
 */
package solretia

import android.os.Bundle

class MissingKeyPredicate(private val bundle: Bundle) :
    (String) -> Boolean {
    override fun invoke(argName: String): Boolean {
        return !bundle.containsKey(argName)
    }
}
