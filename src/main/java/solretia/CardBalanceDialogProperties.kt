/*
 * Holds a ColorPair and three boolean flags, and as a ContentHost renders the given content by
 * passing everything to AnchoredBadge.
 */
package solretia

import androidx.compose.runtime.Composable

data class CardBalanceDialogProperties(
    val properties: ColorPair,
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val matchWidth: Boolean = true,
) : ContentHost() {

    @Composable
    override fun render(content: @Composable () -> Unit) {
        // dismissOnBackPress is passed as flags, matchWidth as index and dismissOnClickOutside as
        // count.
        AnchoredBadge(
            properties = properties,
            flags = dismissOnBackPress,
            index = matchWidth,
            count = dismissOnClickOutside,
            content = { content() }
        )
    }
}
