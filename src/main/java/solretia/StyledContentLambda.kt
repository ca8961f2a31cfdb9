/*
 * Wraps an optional five-argument content function so it can be called with only a composer and
 * changed flags. When content is present, it is called with the theme's label style, the stored
 * value and enabled flag, and flags remapped from changedFlagsBase.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

internal class StyledContentLambda(
    private val content: FiveArgFunction<TextStyle, TextValue, Boolean, Composer?, Int, Unit>?,
    private val value: TextValue,
    private val enabled: Boolean,
    private val changedFlagsBase: Int,
) : ComposableFunction2<Composer?, Int, Unit?> {

    override fun invoke(composer: Composer?, changed: Int): Unit? {
        return compose(composer, changed)
    }

    fun compose(composer: Composer?, changed: Int): Unit? {
        val contentType = content
        if (contentType != null) {
            val labelStyle = ThemeLocals.typography.labelStyle
            // Moves the caller's changed flags into the slots of the content's parameters
            val composerFlags = (changedFlagsBase shr 9 and 112) or
                    (changedFlagsBase shr 15 and 896) or
                    (changedFlagsBase shr 9 and 7168)
            content.invoke(labelStyle, value, enabled, composer, composerFlags)
            return Unit
        }
        // With no content, nothing is drawn and the result is null, so a null result means no
        // content was supplied.
        return null
    }
}
