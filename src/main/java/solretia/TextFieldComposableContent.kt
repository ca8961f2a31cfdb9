/*
 * Holds the arguments of a showDialog call so that Compose can run it again. Each invoke with a
 * Composer hands the stored content, the four strings, the optional state and onAction back to
 * showDialog.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class TextFieldComposableContent(
    private val content: Function2<Composer, Int, Unit>,
    private val label: String,
    private val hint: String,
    private val prefix: String,
    private val suffix: String,
    private val state: ColorProvider10?,
    private val onAction: Function0<Unit>,
    private val changed: Int,
    private val defaultMask: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * The force argument is ignored. changed is passed with its lowest bit set through
     * updateChangedFlags, and defaultMask is passed on as stored.
     */
    override fun invoke(composer: Composer, force: Int) {
        showDialog(
            content,
            label,
            hint,
            prefix,
            suffix,
            state,
            onAction,
            composer,
            updateChangedFlags(changed or 1),
            defaultMask
        )
    }
}
