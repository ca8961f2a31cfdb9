/*
 * Supplies one fixed content spec: label text read from a string resource, an id, and an item from
 * ThemeColors.defaultTextColors().
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object ResourceTextLabel : ContentSpec(null) {
    private val labelResId = ResourceIds41.labelId
    private val defaultLabel: String? = null

    @Composable
    override fun label(): String = stringResource(ResourceIds75.labelString)

    override val id: Int? get() = labelResId
    /**
     * Always null, because defaultLabel is set to null and never changed.
     */
    override val title: String? get() = defaultLabel

    @Composable
    override fun createItem(): ClickAction2 = ThemeColors.defaultTextColors()
}
