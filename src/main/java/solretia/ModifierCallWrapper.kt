/*
 * Stores a modifier, key and first value so that render, called during composition, draws
 * PrimaryTintedIcon with exactly these arguments.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ModifierCallWrapper(
    private val modifier: Modifier,
    private val key: Int?,
    private val first: Int
) {
    @Composable
    fun render() {
        PrimaryTintedIcon(
            modifier = modifier,
            key = key,
            first = first,
        )
    }
}
