/*
 * Adapts a SaveableStateRegistry to SaverScope, so savers check values against that registry's
 * rules.
 */
package solretia

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.SaverScope

class ValueSaverScope(private val validator: SaveableStateRegistry) : SaverScope {
    override fun canBeSaved(value: Any): Boolean {
        return validator.canBeSaved(value)
    }
}
