/*
 * Registers itself with the saved-state registry when constructed and, on each save, writes every
 * class name passed to registerClass into a Bundle, kept once each and in first-registration
 * order.
 */
package solretia

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

class ClassRestorerRegistry(registry: SavedStateRegistry) : StateSaveable, SavedStateRegistry.SavedStateProvider {

    private val classesToRestore: MutableSet<String> = mutableSetOf()

    init {
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    override fun saveState(): Bundle {
        val bundle = Bundle()
        // The list is copied from the set at save time, so later registrations appear only in
        // later saves.
        bundle.putStringArrayList("classes_to_restore", ArrayList(classesToRestore))
        return bundle
    }

    fun registerClass(className: String) {
        classesToRestore += className
    }

}
