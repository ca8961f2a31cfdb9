/*
 * Holds a mutable map from string keys to SavedStateHandle objects.
 */
package solretia

import androidx.lifecycle.SavedStateHandle

class ModuleRegistry : CloseableTagHolder() {

    val entries: MutableMap<String, SavedStateHandle> = mutableMapOf()
}
