/*
 * Declares a lookup from a string key to a ViewModelStore, or null.
 */
package solretia

import androidx.lifecycle.ViewModelStore

interface StringResolver {
    fun resolve(key: String): ViewModelStore?
}
