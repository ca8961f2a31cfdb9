/*
 * Sealed base whose composedModifier wraps the given Modifier with Modifier.composed, always using
 * the ThemedPaddingModifier object as the factory, while subclasses supply content and version.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

internal sealed class ComposedModifierFactory {
    abstract val content: FiveArgFunction<Boolean, Boolean, ComponentTokens2, Composer, Int, Unit>
    abstract val version: Int

    fun composedModifier(content: Modifier): Modifier {
        val factory = ThemedPaddingModifier
        return content.composed(factory = factory)
    }
}
