/*
 * Turns a LabeledItem into a composable slot that takes a selection flag and a test tag, and draws
 * it as a padded LabelledProgressIndicator.
 */
package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Implementing the composable function type lets an instance be passed wherever a lambda of that
 * type is expected.
 */
internal class TitledItemBox(
    private val item: LabeledItem
) : @Composable (Boolean, String) -> Unit {
    // The selection flag is part of the slot signature but does not change this item.
    @Composable
    override fun invoke(isSelected: Boolean, itemTag: String) {
        // The theme's spaceY value pads all four sides.
        val s = AppTheme.dimensions.spaceY
        Box(modifier = Modifier.padding(all = s), contentAlignment = Alignment.TopStart) {
            // If item.icon is null, ThemeColors.defaultTextColors() supplies selectedColor
            // instead.
            LabelledProgressIndicator(
                title = item.title,
                badgeCount = item.badgeCount,
                subtitle = item.subtitle,
                tag = Modifier.testTag(itemTag),
                selectedColor = item.icon ?: ThemeColors.defaultTextColors(),
                variant = ButtonDefaults2.variant
            )

        }
    }
}
