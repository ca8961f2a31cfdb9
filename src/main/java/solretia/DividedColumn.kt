/*
 * Wraps a composable slot in a Column that merges its children's semantics under a test tag taken
 * from the ChipState, optionally drawing a 1 dp divider above the slot. The class is itself a
 * three-argument function, so callers invoke it like a composable lambda; invoke forwards the
 * Boolean, composer and changed flags unchanged to the stored body, which hands the Boolean to
 * slotContent.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp

class DividedColumn(
    private val content: ChipState,
    private val count: Int,
    private val showDivider: Boolean,
    private val dividerEnabled: Boolean,
    private val slotContent: @Composable (Boolean) -> Unit,
) : Function3<Boolean, Composer, Int, Unit> {
    // Composable body; at runtime it is invoked with the same (value, composer, changed) arguments as this class.
    private val body: @Composable (Boolean) -> Unit = { expanded ->
        Column(Modifier.semantics(mergeDescendants = true) { testTag = content.getTestTagSemantics20() }, Arrangement.Top, Alignment.Start) {
            // The divider appears only when showDivider is false and dividerEnabled is true; for
            // example, showDivider = true suppresses it whatever dividerEnabled is.
            if (!showDivider && dividerEnabled) {
                Divider(color = AppTheme.colors.dividerColor, thickness = 1.dp)
            }
            slotContent(expanded)
        }
    }

    override fun invoke(p1: Boolean, p2: Composer, p3: Int) {
        @Suppress("UNCHECKED_CAST")
        (body as Function3<Boolean, Composer, Int, Unit>).invoke(p1, p2, p3)
    }
}
