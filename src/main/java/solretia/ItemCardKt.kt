/*
 * Renders a clickable card with an image area above a title row, plus two preview entries.
 * itemCard wraps both in a themed Card whose width comes from options.cardWidth(). It passes the
 * same options, loading flag and CardLayout test tags to drawImageCard and drawTitleRow, which
 * read theme values from ThemeLocals. When decoration has no iconPainter, a placeholder box of the
 * same size stands in for the image. ContentOptions.NONE hides the leading pill and the title
 * badge, and isLoading hides both overlay pills.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun itemCard(
    options: ContentOptions,
    item: ListItem,
    decoration: FieldDecoration,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    elevated: Boolean = true,
    isLoading: Boolean = false,
    layout: CardLayout = CardLayout(),
    onClick: () -> Unit
)
{
    val shape = ThemeLocals.shapes.card
    // A non-elevated card gets zero elevation rather than the theme's card elevation.
    val elevation = if (elevated) ThemeLocals.spacing.cardElevation else 0.dp

    val backgroundColor = ThemeLocals.colors.cardBackground
    Card(
        modifier = modifier.testTag(layout.cardMediaContainer).width(options.cardWidth()),
        shape = shape,
        backgroundColor = backgroundColor,
        elevation = elevation
    ) {
        // The click handler sits on the Column holding both the image and the title, so the whole
        // content area is tappable; enabled = false turns it off without changing how the card is
        // drawn.
        Column(modifier = Modifier.clickable(enabled = enabled, onClick = onClick)) {
            drawImageCard(decoration, options, isLoading, layout)
            drawTitleRow(item, options, isLoading, layout)
        }
    }
}

@Composable
private fun drawTitleRow(item: ListItem, options: ContentOptions, isLoading: Boolean, layout: CardLayout) {
    val modifier = Modifier.padding(
        horizontal = ThemeLocals.dimensions.contentPadding,
        vertical = options.titleVerticalPadding()
    )
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The optional leading slot gets the loading flag and its own test tag, so it can draw its
        // own loading state.
        val slot = item.shape
        slot?.content?.invoke(isLoading, layout.leftSlot)
        // Start padding is added only when a slot precedes the text, so a card without a slot has
        // no empty gap at the start. The weight(1f) lets the title take the remaining width and
        // push the badge to the end.
        val textStart = if (item.shape != null) ThemeLocals.dimensions.contentPadding else 0.dp
        val textModifier = TextModifiers.animatedBorder(Modifier.testTag(layout.text).weight(1f).padding(
            start = textStart
        ), isLoading, RoundedCornerShape(ThemeLocals.dimensions.cornerRadius))
        Text(
            modifier = textModifier,
            text = item.title,
            color = ThemeLocals.colors.titleText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = ThemeLocals.typography.cardTitle
        )
        // The badge needs both an enabled item and options other than NONE. Its content
        // description is the item's description, not its title.
        if (item.isEnabled && options != ContentOptions.NONE) {
            val spacing = ThemeLocals.dimensions
            Icon(
                modifier = Modifier.testTag(layout.rightSlot).wrapContentHeight().padding(
                    start = 4.dp
                ).size(spacing.iconSize),
                painter = painterResource(id = ResourceIds41.titleBadge),
                contentDescription = item.description,
                tint = ThemeLocals.colors.iconTint
            )
        }
    }
}

@Composable
private fun drawImageCard(decoration: FieldDecoration, options: ContentOptions, isLoading: Boolean, layout: CardLayout) {
    // Both branches size the image area to cardWidth × imageHeight, so the card keeps the same
    // height whether or not an image exists.
    if (decoration.iconPainter != null) {
        Box(
            modifier = Modifier.size(options.cardWidth(), options.imageHeight()),
            contentAlignment = Alignment.TopStart
        ) {
            val painter = decoration.iconPainter
            Image(
                painter = painter,
                contentDescription = decoration.text,
                modifier = Modifier.testTag(layout.image).width(options.cardWidth()).height(options.imageHeight()),
                contentScale = ContentScale.Crop
            )
            // Pills are drawn over the image only after loading ends.
            if (!isLoading) {
                val modifier = Modifier.fillMaxWidth().padding(ThemeLocals.dimensions.contentPadding)
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    val leading = decoration.leading
                    // Under NONE, an existing leading pill is dropped just like a missing one.
                    if (leading != null && options != ContentOptions.NONE) {
                        leading.toComposable().invoke(layout.topLeftPill)
                    } else {
                        // With SpaceBetween, a lone trailing pill would sit at the start. This
                        // empty Box takes the first position so the trailing pill stays at the
                        // end.
                        Box(modifier = Modifier) {}
                    }
                    decoration.trailing?.let {
                        it.toComposable().invoke(layout.topRightPill)
                    }
                }
            }
        }
    } else {
        // The placeholder's background, size and loading border are built on the Box itself. The
        // icon inside is centred at placeholderIconSize.
        val placeholderModifier = TextModifiers.animatedBorder(Modifier.background(ThemeLocals.colors.placeholderBackground), isLoading)
            .width(options.cardWidth()).height(options.imageHeight())
        Box(contentAlignment = Alignment.TopStart, modifier = placeholderModifier) {
            Icon(
                modifier = Modifier.testTag(layout.image).width(ThemeLocals.dimensions.placeholderIconSize).height(ThemeLocals.dimensions.placeholderIconSize).align(Alignment.Center),
                contentDescription = decoration.text,
                painter = painterResource(id = ResourceIds41.imagePlaceholder),
                tint = ThemeLocals.colors.placeholderIcon
            )
        }
    }
}

@Composable
private fun previewItemCard() {
    // NONE means the preview shows neither the leading pill nor the title badge.
    val options = ContentOptions.NONE
    val color = Color.Blue
    val painter = ColorPainter(color = color)
    val canonicalName = ""
    val decoration = FieldDecoration(text = canonicalName, iconPainter = painter)
    // The title's characters come from decodePreviewTitle, and intern() returns the pooled
    // instance of the resulting string.
    val item = ListItem(title = String(decodePreviewTitle(128467351 + 301416879 + 24)).intern())
    itemCard(onClick = {}, decoration = decoration, options = options, item = item)
}

@Composable
fun themedPreview() {
    SectionDividers.DividedSections(scaffoldContent = ComposableSingletons10.composableLambda)
}

// Builds the preview item's title from its key.
private fun decodePreviewTitle(i: Int): CharArray {
    // The first character is the argument XORed with this key. Each later character is derived
    // from an earlier one by XOR with a small constant.
    val key = 0xffff832a.toInt()
    val charArray = CharArray(4)
    charArray[0] = (i xor key).toChar()
    charArray[1] = (charArray[0].code xor 0x11).toChar()
    // Index 3 must be set before index 2 because index 2 is computed from it.
    charArray[3] = (charArray[1].code xor 0x11).toChar()
    charArray[2] = (charArray[3].code xor 0x07).toChar()
    return charArray
}
