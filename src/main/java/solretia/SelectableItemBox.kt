/*
 * Renders one pager slot as a clickable, clipped box whose content depends on the entry at that
 * slot index. The class is itself a composable function of a MetricsProvider and a slot index. Its
 * invoke looks up the entry, picks an indicator, and decides the ripple and enabled state. It then
 * wraps the content in a modifier chain that also applies a page-offset layer. Inside a fixed-size
 * box, CardState2 entries draw PromoCard and CardPreviewItem, Descriptor3 entries draw a
 * LabeledCard, null draws a bordered placeholder, and any other entry leaves the box empty.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import kotlin.math.abs

/**
 * SelectableItemBox – clickable content of one pager page that renders:
 * - a card entry with its indicator values
 * - a labeled entry
 * - a placeholder when there is no entry
 */
class SelectableItemBox(
    private val items: List<PageEntry?>?,
    private val disabled: Boolean,
    private val width: Dp,
    private val height: Dp,
) : @Composable (MetricsProvider, Int) -> Unit {

    @Composable
    override fun invoke(
        osMetrics: MetricsProvider,
        slotIndex: Int,
    ) {
        // A null list yields a null item and so the placeholder; with a non-null list, an
        // out-of-range slotIndex makes List.get throw IndexOutOfBoundsException.
        val item = items?.get(slotIndex)

        val isPromoCard = item is CardState2

        // Card entries bring their own indicator; everything else falls back to a remembered one
        val indicator: ActionRunner4 = (item as? CardState2)?.indicator ?: rememberSaveableState()

        // The same shape is used for clipping, the layer, the LabeledCard and the placeholder
        // border, so every edge in the slot lines up.
        val corners = MaterialLocals.getShapes().itemShape()

        // No ripple for card entries
        val ripple = if (isPromoCard) null else androidx.compose.material.ripple()

        // Remembered so the clickable keeps one interaction source across recompositions.
        val interaction = remember { MutableInteractionSource() }

        // For card entries only the indicator's isDisabled counts and the class-level disabled
        // flag is ignored; every other entry, including null, uses only that flag.
        val clickEnabled = when {
            isPromoCard -> !indicator.isDisabled()
            else -> !disabled
        }

        // A null entry gets a no-op handler, so the placeholder can still be enabled without doing
        // anything.
        val clickAction: () -> Unit = item?.clickHandler() ?: {}

        // Base container: fill width, clip to the shape, apply clickable, then the page-offset layer
        val containerMod = Modifier
            .fillMaxWidth()
            .clip(corners)
            .clickable(
                interactionSource = interaction,
                indication = ripple,
                enabled = clickEnabled,
                onClick = clickAction,
            )
            .applyLayer(
                side = Side.Secondary,
                pageOffset = abs(PagerContent.pageOffset(osMetrics, slotIndex)),
                minScale = 0.72f,
                alpha = null,
                shape = corners,
                autoTranslate = false,
            )

        // The outer box fills the width and centres the fixed-size inner box; abs in the layer
        // makes offsets of -0.5 and 0.5 give the same scaling.
        Box(modifier = containerMod, contentAlignment = Alignment.Center) {
            Box(
                modifier = Modifier.size(width, height),
                contentAlignment = Alignment.TopStart,
            ) {
                when {
                    isPromoCard -> {
                        // This cast cannot fail, since isPromoCard came from the same is-check;
                        // the separate Boolean does not smart-cast item.
                        val card = item as CardState2

                        // PromoCard and CardPreviewItem share one TopStart box and overlap; their
                        // values are complementary, so unselected gives pushIn 1 and visible 0,
                        // and selected gives 0 and 1.
                        PromoCard(
                            previewAlpha = indicator.progress.value.toFloat(),
                            pushIn = if (!indicator.isSelected()) 1f else 0f,
                            overlayIcon = card.overlayIcon,
                            logoContentDesc = card.caption,
                            previewLabel = card.subtitle,
                            pushInIcon = card.footer,
                            pushInLabel = card.badge,
                            placeholderLabel = card.description,
                            placeholderIcon = card.leadingIcon,
                            placeholderAltIcon = card.title,
                            altLabel = card.contentDescription,
                            showAltToggle = card.style,
                        )

                        CardPreviewItem(
                            previewOpacity = indicator.altProgress.value.toFloat(),
                            visible = if (indicator.isSelected()) 1f else 0f,
                            actionLabel = card.trailingIcon,
                            altActionLabel = card.badge,
                            style = card.style,
                        )
                    }
                    // The is-check smart-casts item, so scope and label are read without a cast.
                    item is Descriptor3 -> {
                        LabeledCard(
                            labeledImageModel = item.scope.resolve(),
                            itemQualifier = item.label,
                            shape = corners,
                        )
                    }
                    item == null -> {
                        // Placeholder when there is no entry
                        val placeholderColor = MaterialLocals.getColors().placeholder()
                        val frameAnim = Modifier.animatedBorder(
                            disabled,
                            corners,
                            color = placeholderColor,
                        )
                        // The placeholder fills the width by height box, drawing only the animated
                        // border.
                        Box(modifier = frameAnim.fillMaxSize())
                    }
                }
            }
        }
    }
}
