/*
 * Wraps a BadgeColors value as a ContentHost that renders the given content through
 * BadgeWithContent with its three flags.
 */
package solretia

import androidx.compose.runtime.Composable

data class ContentBox3(
    val content: BadgeColors,
    val enabled: Boolean = true,
    val visible: Boolean = true,
    val active: Boolean = true
) : ContentHost() {

    @Composable
    override fun render(content: @Composable () -> Unit) {
        // The flags are passed as enabled, active, visible, which differs from the constructor's
        // order.
        BadgeWithContent(null, this.content, enabled, active, visible, false, { content() })
    }
}
