/*
 * Holds the arguments of one ItemRow call so that the call can be replayed with the Composer and
 * flags supplied on each invoke.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ItemRowUpdateScope(
    private val titleText: String,
    private val subtitleText: String,
    private val hint: String,
    private val style: Style,
    private val isEnabled: Boolean,
    private val isVisible: Boolean,
    private val onClick: ItemClickAction,
    private val changedFlags: Int
) : LambdaBase<Unit>(2),
    ComposableFunction2<Composer, Int, Unit> {

    // This method invokes the composable function with the provided parameters
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed parameter is ignored. Instead, the captured changedFlags with bit 0
        // set are passed through updateChangedFlags.
        ItemRow(
            title = titleText,
            subtitle = subtitleText,
            hint = hint,
            style = style,
            isEnabled = isEnabled,
            isVisible = isVisible,
            onClick = onClick,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 1)
        )
    }
}
