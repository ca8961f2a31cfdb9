/*
 * Builds Compose cards from one shared shell: two public variants fill it with either an
 * image-and-text row or a bare image, and a preview shows one filled card. Both variants attach
 * popup semantics to the caller's modifier and pass styling, size, popup data and callbacks on to
 * baseCard. baseCard wraps the content in IconButtonContent2 inside a padded, full-width Card. The
 * preview builds its texts at run time from character arrays that XOR chains derive from integer
 * keys.
 */
package solretia

import android.content.Context
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * Two click paths exist here: onAction becomes baseCard's card-level onClick, while onClick
 * reaches only the inner ImageTextRow. The containerColor and text defaults are read from the
 * theme and string resources during composition.
 */
@Composable
fun cardWithTitleAndIcon(
    modifier: Modifier = Modifier,
    title: String,
    painter: Painter,
    contentDescription: String,
    onAction: (() -> Unit)? = null,
    containerColor: Long = ThemeLocals.colors.containerColor(),
    text: String = stringResource(R.string.card_action),
    colorStyle: ColorStyle = ColorStyle.PRIMARY,
    size: IconSizeOption = IconSizeOption.LARGE,
    popupInfo: PopupInfo = PopupInfo(),
    topText: String? = null,
    bottomText: String? = null,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
) {
    // Passing false for mergeDescendants keeps the inner row's semantics nodes separate from the
    // card's.
    baseCard(
        modifier = modifier.semantics(false, properties@{ applyPopupSemantics(popupInfo) }),
        colorStyle = colorStyle,
        size = size,
        containerColor = containerColor,
        popupInfo = popupInfo,
        onClick = onAction,
        text = text,
        onLongClick = onLongClick,
        content = {
            ImageTextRow(
                popupInfo = popupInfo,
                painter = painter,
                contentDescription = contentDescription,
                topText = topText,
                title = title,
                bottomText = bottomText,
                onClick = onClick,
            )
        }
    )
}

/**
 * Unlike the titled variant, this one defaults to the small size option and a null text, and its
 * single onClick is the card-level one.
 */
@Composable
fun cardWithPainter(
    modifier: Modifier = Modifier,
    painter: Painter,
    contentDescription: String,
    onClick: (() -> Unit)? = null,
    colorStyle: ColorStyle = ColorStyle.PRIMARY,
    size: IconSizeOption = IconSizeOption.SMALL, // Use SMALL as default for painter version
    containerColor: Long = ThemeLocals.colors.containerColor(),
    popupInfo: PopupInfo = PopupInfo(),
    text: String? = null,
    onLongClick: (() -> Unit)? = null,
) {
    // ImageContent gets a fresh Modifier, so the caller's modifier only shapes the outer card.
    baseCard(
        modifier = modifier.semantics(false, properties@{ applyPopupSemantics(popupInfo) }),
        colorStyle = colorStyle,
        size = size,
        containerColor = containerColor,
        popupInfo = popupInfo,
        onClick = onClick,
        text = text,
        onLongClick = onLongClick,
        content = {
            ImageContent(
                modifier = Modifier,
                popupInfo = popupInfo,
                painter = painter,
                contentDescription = contentDescription,
            )
        }
    )
}

@Composable
fun baseCard(
    modifier: Modifier = Modifier,
    colorStyle: ColorStyle,
    size: IconSizeOption,
    containerColor: Long = ThemeLocals.colors.containerColor(),
    popupInfo: PopupInfo,
    onClick: (() -> Unit)?,
    text: String?,
    onLongClick: (() -> Unit)?,
    content: @Composable () -> Unit,
) {
    // Padding comes before fillMaxWidth, so the theme padding is space outside the card and the
    // card fills the width left inside it. The 104 dp minimum keeps short content from shrinking
    // the card. Background comes from the color style and elevation from the size option.
    Card(
        modifier =
            modifier
                .padding(ThemeLocals.dimensions.cardPadding())
                .fillMaxWidth()
                .defaultMinSize(minHeight = 104.dp),
        shape = RoundedCornerShape(ThemeLocals.dimensions.cornerRadius()),
        backgroundColor = colorStyle.composable(),
        elevation = size.content(),
        content = {
            IconButtonContent2( onLongClick, content, onClick, popupInfo, text, containerColor)
        }
    )
}



@Composable
fun themedPreview() {
    DividedSections { previewCardContent() }
}

@Composable
private fun previewCardContent() {
    val context: Context = LocalContext.current
    // Both handlers are built from the composition's Android context. onCardClick acts on the
    // whole card and onTextClick on the inner row.
    val onCardClick: () -> Unit = CardClickAction(context)
    val onTextClick: () -> Unit = TextClickAction(context)
    // Each text argument computes its key with integer arithmetic and passes it to one decoder.
    // The resulting char array is wrapped in a String and interned.
    cardWithTitleAndIcon(
        title = String(decodeCharsQ((0x5640e474 xor 0x108b989d) - 1)).intern(),
        painter = painterResource(R.drawable.card_preview),
        contentDescription = String(decodeCharsP(1636466311 - -72582044 + 34)).intern(),
        onAction = onCardClick,
        colorStyle = ColorStyle.PRIMARY,
        size = IconSizeOption.LARGE,
        topText = String(decodeCharsM((0x13031eec xor 0x54fb29a) + 92)).intern(),
        bottomText = String(decodeCharsI((15 - 685242006) xor 0x90be533b.toInt())).intern(),
        onClick = onTextClick,
    )
}

// Builds the characters of an encoded string literal from the given key.
private fun decodeCharsI(key: Int): CharArray {
    // Every entry traces back to chars[1], and toChar keeps only the low 16 bits, so only the
    // key's low 16 bits affect the result.
    val chars = CharArray(9)
    chars[1] = (0x5a2a xor key).toChar()
    // Order matters: each line reads an entry set earlier, for example chars[2] needs chars[4],
    // which needs chars[5]. Moving a line above its source would read the zero char.
    chars[5] = (chars[1].code xor 5).toChar()
    chars[6] = (chars[1].code xor 7).toChar()
    chars[4] = (chars[5].code xor 0x4d).toChar()
    chars[8] = (chars[6].code xor 0xa).toChar()
    chars[2] = (chars[4].code xor 0x4f).toChar()
    chars[7] = (chars[1].code xor 0x1a).toChar()
    chars[3] = (chars[1].code xor 0x1f).toChar()
    chars[0] = (chars[6].code xor 0x3c).toChar()
    return chars
}

private fun decodeCharsM(key: Int): CharArray {
    val chars = CharArray(12)
    // toChar drops the upper 16 bits, so the constant's all-ones high half and the key's high bits
    // have no effect; chars[6] seeds every other entry.
    chars[6] = (0xffffacf2.toInt() xor key).toChar()
    chars[5] = (chars[6].code xor 0x52).toChar()
    chars[0] = (chars[5].code xor 0x30).toChar()
    chars[10] = (chars[6].code xor 0x4c).toChar()
    chars[7] = (chars[0].code xor 0x36).toChar()
    chars[1] = (chars[0].code xor 0x23).toChar()
    chars[11] = (chars[6].code xor 0x45).toChar()
    chars[4] = (chars[10].code xor 9).toChar()
    chars[8] = (chars[7].code xor 0x1d).toChar()
    chars[3] = (chars[0].code xor 0x2c).toChar()
    chars[2] = (chars[8].code xor 7).toChar()
    chars[9] = (chars[11].code xor 0x11).toChar()
    return chars
}

private fun decodeCharsP(key: Int): CharArray {
    return CharArray(0)

}

private fun decodeCharsQ(key: Int): CharArray {
    // chars[9] seeds all 31 entries through XOR chains. Entries with the same source and mask
    // always match: chars[3] and chars[13]; chars[15] and chars[18]; chars[1], chars[8] and
    // chars[25]; and chars[4], chars[10] and chars[22].
    val chars = CharArray(31)
    chars[9] = (0x7c9b xor key).toChar()
    chars[0] = (chars[9].code xor 0x3b).toChar()
    chars[15] = (chars[0].code xor 0x3c).toChar()
    chars[20] = (chars[0].code xor 0x29).toChar()
    chars[3] = (chars[9].code xor 0x16).toChar()
    chars[13] = (chars[9].code xor 0x16).toChar()
    chars[1] = (chars[15].code xor 0x11).toChar()
    chars[22] = (chars[3].code xor 0x45).toChar()
    chars[29] = (chars[15].code xor 0x1a).toChar()
    chars[2] = (chars[13].code xor 0x17).toChar()
    chars[24] = (chars[9].code xor 0x1d).toChar()
    chars[27] = (chars[22].code xor 0x4c).toChar()
    chars[19] = (chars[29].code xor 0x4e).toChar()
    chars[7] = (chars[9].code xor 0x1e).toChar()
    chars[30] = (chars[2].code xor 0x17).toChar()
    chars[11] = (chars[1].code xor 0x11).toChar()
    chars[6] = (chars[1].code xor 0xa).toChar()
    chars[21] = (chars[27].code xor 0x1f).toChar()
    chars[12] = (chars[0].code xor 0x20).toChar()
    chars[26] = (chars[1].code xor 0x45).toChar()
    chars[16] = (chars[21].code xor 0x16).toChar()
    chars[4] = (chars[3].code xor 0x45).toChar()
    chars[14] = (chars[20].code xor 0x41).toChar()
    chars[23] = (chars[9].code xor 0x1c).toChar()
    chars[25] = (chars[15].code xor 0x11).toChar()
    chars[18] = (chars[0].code xor 0x3c).toChar()
    chars[5] = (chars[13].code xor 6).toChar()
    chars[8] = (chars[1].code xor 0).toChar()
    chars[28] = (chars[29].code xor 7).toChar()
    // chars[17] comes late because it reads chars[30], which itself depends on chars[2] and
    // chars[13].
    chars[17] = (chars[30].code xor 0x1d).toChar()
    chars[10] = (chars[3].code xor 0x45).toChar()
    return chars
}
