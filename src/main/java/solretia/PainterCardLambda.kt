/*
 * Restart lambda for the Compose runtime: when its scope recomposes, it calls CardPreview again
 * with the fourteen captured arguments plus the two change masks and the defaults mask it was
 * built with.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

internal class PainterCardLambda(
    private val painter: Painter,
    private val title: String,
    private val subtitle: String,
    private val label: String,
    private val caption: String,
    private val tag: String,
    private val icon: ContentSpec,
    private val secondaryPainter: Painter,
    private val shape: CardItem5,
    private val modifier: Modifier,
    private val trailingPainter: Painter,
    private val footer: String,
    private val actionLabel: String,
    private val action: CardAction,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changedFlags passed in are ignored; the first mask gets its lowest bit forced on before
     * updateChangedFlags, the second goes through updateChangedFlags as is, and defaults is passed
     * unchanged.
     */
    public override fun invoke(composer: Composer, changedFlags: Int) {
        CardPreview(
            painter = painter,
            title = title,
            subtitle = subtitle,
            label = label,
            caption = caption,
            tag = tag,
            icon = icon,
            secondaryPainter = secondaryPainter,
            shape = shape,
            modifier = modifier,
            trailingPainter = trailingPainter,
            footer = footer,
            actionLabel = actionLabel,
            action = action,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults
        )
    }
}
