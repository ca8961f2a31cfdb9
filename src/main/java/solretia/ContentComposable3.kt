/*
 * Stores every argument of one SwitchableLayout call and repeats that call with the stored values
 * whenever it is invoked with a Composer.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ContentComposable3(
    private val state: ButtonColors2<*>,
    private val content: ChipItem,
    private val modifier: Modifier,
    private val leading: ChipItem?,
    private val trailing: ChipItem?,
    private val style: ResourceName?,
    private val flags: Int,
    private val extraFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed value passed in is not used. Instead, the stored flags with their lowest bit
        // set go through updateChangedFlags, and extraFlags is passed on unchanged.
        SwitchableLayout(
            state = state,
            content = content,
            modifier = modifier,
            leading = leading,
            trailing = trailing,
            style = style,
            composer = composer,
            changed = updateChangedFlags(flags or 1),
            extraFlags
        )
    }
}
