/*
 * Holds every argument of a StringTables2.contentPanel call so the panel can be drawn again later
 * by invoking this two-argument function object with a Composer and a changed value.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class PanelContentLambda internal constructor(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val state: ItemList,
    private val colors: KeypadLayout,
    private val shape: EnrollStage,
    private val visible: Boolean,
    private val interactionSource: RadioColorScheme,
    private val checked: Boolean,
    private val content: (LabeledSlot) -> Unit,
    private val changedFlags: Int,
    private val extraFlags: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * The changed parameter is ignored; the captured changedFlags get their lowest bit set before
     * updateChangedFlags, so 4 becomes 5, while extraFlags pass through unchanged.
     */
    fun invoke(composer: Composer, changed: Int) {
        StringTables2.contentPanel(
            modifier,
            enabled,
            state,
            colors,
            shape,
            visible,
            interactionSource,
            checked,
            content,
            composer,
            updateChangedFlags(changedFlags or 1),
            extraFlags
        )
    }

    /**
     * Casts its untyped arguments to Composer and Number, so any other types throw
     * ClassCastException before the panel is drawn.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as Composer, (changed as Number).toInt())
        return Unit
    }
}
