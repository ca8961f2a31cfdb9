/*
 * Holds a menu entry's label, optional icon and badge values, and click callback, and builds its
 * state-label composable.
 */
package solretia

import androidx.compose.runtime.Composable

data class MenuItem3(
    val label: String,
    val icon: ButtonBrushColors? = null,
    val iconRes: Int? = null,
    val badgeCount: Int? = null,
    val onClick: () -> Unit
) : ComposableLabelFactory {
    @Composable
    override fun createStateLabel(): @Composable (Boolean, String) -> Unit {
        // Passes the whole item, so every field reaches the returned composable.
        return TaggedToggle(this)
    }
}
