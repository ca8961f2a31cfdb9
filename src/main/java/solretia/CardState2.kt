/*
 * Holds the fixed display data for one card and passes its actions callback up to the PageEntry
 * base class.
 */
package solretia

import androidx.compose.ui.graphics.painter.Painter

/**
 * overlayIcon and indicator default to null, and each instance built without a style gets a new
 * CardPreview().
 */
data class CardState2(
    val leadingIcon: Painter,
    val title: String,
    val subtitle: String,
    val description: String,
    val caption: String,
    val footer: String,
    val badge: ContentSpec,
    val trailingIcon: Painter,
    val contentDescription: String,
    override val actions: () -> Unit,
    val overlayIcon: Painter? = null,
    val indicator: ActionRunner4? = null,
    val style: CardPreview = CardPreview()
): PageEntry(
    actions = actions
)
