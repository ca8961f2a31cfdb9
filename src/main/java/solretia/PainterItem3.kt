/*
 * Holds the fourteen values that cardWithTitleAndIcon takes, fixed at construction, so the card
 * can be set up once and drawn later by calling Content inside a composition. Content forwards
 * every property unchanged and in constructor order.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * onLongClick and onDismiss may be null and are passed to cardWithTitleAndIcon as null; all the
 * other properties are non-null.
 */
class PainterItem3(
    val modifier: Modifier,
    val label: String,
    val painter: Painter,
    val subtitle: String,
    val onClick: () -> Unit,
    val color: Long,
    val tag: String,
    val shape: ColorStyle,
    val style: IconSizeOption,
    val textStyle: PopupInfo,
    val text: String,
    val secondaryText: String,
    val onLongClick: (() -> Unit)?,
    val onDismiss: (() -> Unit)?
)
{
    @Composable
    fun Content()
    {
        // Arguments are positional, and several share a type (String, () -> Unit), so a
        // swapped order still compiles.
        cardWithTitleAndIcon(modifier,
                             label,
                             painter,
                             subtitle,
                             onClick,
                             color,
                             tag,
                             shape,
                             style,
                             textStyle,
                             text,
                             secondaryText,
                             onLongClick,
                             onDismiss)
    }
}
