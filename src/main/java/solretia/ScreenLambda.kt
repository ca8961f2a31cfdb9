/*
 * Holds the five arguments of a BadgeWithLabel call so that a later composable Content call can
 * draw the badge with those values unchanged.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ScreenLambda(
    private val modifier: Modifier,
    private val config: ColorPair,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val shape: BadgeIcon2,
) {

    @Composable
    fun Content() {
        BadgeWithLabel(modifier, config, enabled, selected, shape)
    }
}
