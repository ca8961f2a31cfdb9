/*
 * Builds a sample payment card for a Compose preview and renders it through the themed card
 * composable. previewDefault delegates to previewContent, which fills every parameter of card with
 * fixed values. Each text value is rebuilt at call time by a private decoder, then interned. card
 * wraps the content in a Material Card styled from ThemeLocals and hands the content and state to
 * ItemRow. The decoders share no state and depend only on the key they receive.
 */
package solretia

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * Public preview entry point that adds nothing of its own and renders exactly what previewContent
 * builds.
 */
@Composable
fun previewDefault() {
    previewContent()
}

@Composable
internal fun previewContent() {
    // The leading slot sets only a content description and tint, with null iconRes and
    // iconDescription, while the trailing slot sets all four fields. onClick is an empty lambda,
    // so tapping the preview has no effect.
    card(
        item = PaymentCardState(
            iconRes = CardIcons.item,
            lineOne = String(decodeChars14(75420333 + 1012685591 + 9)).intern(),
        ),
        title = String(decodeChars13(568469750 - 127343737 - 28)).intern(),
        leadingIcon = SlotContent(
            contentDescription = String(decodeChars5((0x6f50ca73 xor 0x1b7efc70) - 63)).intern(),
            tint = ThemeColors.focusedTextColors(),
            iconRes = null,
            iconDescription = null,
        ),
        subtitle = String(decodeChars2(1837829612 - 189264249 - 74)).intern(),
        actions = listOf(
            NavItem3(
                label = String(decodeChars20(57356656 - -1941204373 - 67)).intern(),
                iconRes = CardIcons.firstAction,
                contentDescription = String(decodeChars9((-31 - 957934015) xor 0xe56bc08a.toInt())).intern(),
            ),
            NavItem3(
                label = String(decodeChars12(925345654 + 870117998 - 91)).intern(),
                iconRes = CardIcons.secondAction,
                contentDescription = String(decodeChars3((0x4fe15321 xor 0x101e11aa) + 5)).intern(),
            ),
        ),
        trailingIcon = SlotContent(
            contentDescription = String(decodeChars4((0x3ddcc9c5 xor 0x761797f5) - 18)).intern(),
            tint = ThemeColors.focusedTextColors(),
            iconRes = CardIcons.trailing,
            iconDescription = String(decodeChars18((0x6d712d63 xor 0xbce94e8) + 45)).intern(),
        ),
        onClick = {},
    )
}

/**
 * Defaults render an enabled, unselected card with a fresh PromoCard. Only onClick and the content
 * parameters must be supplied by the caller.
 */
@Composable
fun card(
    item: ContentItem,
    title: String,
    leadingIcon: SlotContent,
    subtitle: String,
    actions: List<NavItem3>,
    trailingIcon: SlotContent,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    promo: PromoCard = PromoCard(),
    onClick: () -> Unit,
) {
    // The caller's modifier comes first in the chain, so the themed padding is applied inside any
    // size or placement the caller sets. The test tag comes from promo.cardTag, so cards with
    // different PromoCard values can be told apart in UI tests.
    Card(
        modifier = modifier
            .testTag(promo.cardTag)
            .thenIf(!enabled) { Modifier }
            .padding(horizontal = ThemeLocals.paddings.horizontal(), vertical = ThemeLocals.paddings.vertical()),
        shape = ThemeLocals.shapes.cardShape(),
        backgroundColor = ThemeLocals.colors.cardBackground(),
        elevation = ThemeLocals.spacing.cardElevation(),
    ) {
        // The Card itself handles no clicks and no enabled or selected state. All of that is
        // forwarded to ItemRow along with the content.
        ItemRow(
            item = item,
            title = title,
            leadingIcon = leadingIcon,
            subtitle = subtitle,
            actions = actions,
            trailingIcon = trailingIcon,
            enabled = enabled,
            selected = selected,
            promo = promo,
            onClick = onClick,
        )
    }
}

// The decoders below rebuild an obfuscated string from the given key.
private fun decodeChars2(key: Int): CharArray {
    // Each decoder writes one seed slot from key xor a constant, then fills every other slot by
    // xoring an already-written slot with a small constant. The statements must keep this order,
    // because a line moved above the one that writes its source would read the default zero char.
    // The array size sets the string length, here 20.
    val chars = CharArray(20)
    chars[10] = (key xor 7239).toChar()
    chars[16] = (chars[10].code xor 13).toChar()
    chars[4] = (chars[16].code xor 2).toChar()
    chars[15] = (chars[4].code xor 4).toChar()
    chars[2] = (chars[10].code xor 11).toChar()
    chars[13] = (chars[10].code xor 24).toChar()
    chars[0] = (chars[4].code xor 50).toChar()
    chars[11] = (chars[2].code xor 4).toChar()
    chars[3] = (chars[15].code xor 19).toChar()
    chars[7] = (chars[13].code xor 67).toChar()
    chars[17] = (chars[4].code xor 9).toChar()
    chars[12] = (chars[4].code xor 65).toChar()
    chars[19] = (chars[0].code xor 60).toChar()
    chars[14] = (chars[7].code xor 340).toChar()
    chars[5] = (chars[16].code xor 67).toChar()
    chars[6] = (chars[12].code xor 17).toChar()
    chars[1] = (chars[0].code xor 63).toChar()
    chars[8] = (chars[2].code xor 64).toChar()
    chars[18] = (chars[2].code xor 11).toChar()
    chars[9] = (chars[10].code xor 78).toChar()
    return chars
}

/**
 * Uses the same scheme with four chars; slots 0 and 3 are both derived from slot 1, which is
 * derived from the seed in slot 2.
 */
private fun decodeChars3(key: Int): CharArray {
    val chars = CharArray(4)
    chars[2] = (key xor 17124).toChar()
    chars[1] = (chars[2].code xor 21).toChar()
    chars[0] = (chars[1].code xor 5).toChar()
    chars[3] = (chars[1].code xor 4).toChar()
    return chars
}

private fun decodeChars4(key: Int): CharArray {
    val chars = CharArray(10)
    chars[8] = (key xor 24176).toChar()
    chars[6] = (chars[8].code xor 24).toChar()
    chars[0] = (chars[8].code xor 47).toChar()
    chars[7] = (chars[6].code xor 151).toChar()
    chars[5] = (chars[7].code xor 142).toChar()
    // Xor with 0 copies slot 6 unchanged, so chars 4 and 6 are always equal.
    chars[4] = (chars[6].code xor 0).toChar()
    chars[9] = (chars[0].code xor 46).toChar()
    chars[1] = (chars[4].code xor 29).toChar()
    chars[3] = (chars[5].code xor 6).toChar()
    chars[2] = (chars[0].code xor 53).toChar()
    return chars
}

private fun decodeChars5(key: Int): CharArray {
    val chars = CharArray(3)
    chars[1] = (key xor 13812).toChar()
    chars[0] = (chars[1].code xor 2).toChar()
    chars[2] = (chars[1].code xor 21).toChar()
    return chars
}

private fun decodeChars9(key: Int): CharArray {
    val chars = CharArray(8)
    // The constant is negative, but toChar keeps only the low 16 bits of the Int, so the sign bits
    // of the xor result are dropped.
    chars[1] = (key xor -10559).toChar()
    chars[6] = (chars[1].code xor 10).toChar()
    chars[2] = (chars[6].code xor 16).toChar()
    chars[4] = (chars[2].code xor 18).toChar()
    chars[7] = (chars[4].code xor 4).toChar()
    chars[0] = (chars[1].code xor 13).toChar()
    chars[3] = (chars[4].code xor 21).toChar()
    chars[5] = (chars[6].code xor 13).toChar()
    return chars
}

private fun decodeChars12(key: Int): CharArray {
    val chars = CharArray(10)
    // Every other slot in this decoder descends from slot 4, either directly or through slots 6,
    // 2, 3 or 9.
    chars[4] = (key xor -26178).toChar()
    chars[6] = (chars[4].code xor 5).toChar()
    chars[2] = (chars[6].code xor 28).toChar()
    chars[3] = (chars[2].code xor 30).toChar()
    chars[8] = (chars[3].code xor 2).toChar()
    chars[0] = (chars[4].code xor 4).toChar()
    chars[9] = (chars[4].code xor 5).toChar()
    chars[1] = (chars[2].code xor 30).toChar()
    chars[5] = (chars[9].code xor 28).toChar()
    chars[7] = (chars[4].code xor 7).toChar()
    return chars
}

private fun decodeChars13(key: Int): CharArray {
    val chars = CharArray(4)
    chars[2] = (key xor 3076).toChar()
    chars[0] = (chars[2].code xor 44).toChar()
    chars[1] = (chars[0].code xor 34).toChar()
    chars[3] = (chars[1].code xor 10).toChar()
    return chars
}

private fun decodeChars14(key: Int): CharArray {
    val chars = CharArray(5)
    chars[0] = (key xor 11705).toChar()
    chars[4] = (chars[0].code xor 28).toChar()
    chars[2] = (chars[4].code xor 9).toChar()
    chars[1] = (chars[2].code xor 19).toChar()
    chars[3] = (chars[1].code xor 1).toChar()
    return chars
}

private fun decodeChars18(key: Int): CharArray {
    val chars = CharArray(5)
    chars[2] = (key xor -17955).toChar()
    chars[0] = (chars[2].code xor 6).toChar()
    chars[4] = (chars[2].code xor 14).toChar()
    chars[1] = (chars[0].code xor 11).toChar()
    // Xor with 0 makes chars 3 and 0 identical.
    chars[3] = (chars[0].code xor 0).toChar()
    return chars
}

private fun decodeChars20(key: Int): CharArray {
    val chars = CharArray(4)
    // The seed goes into slot 2, and slot 1 is reached only through slot 3, so slot 3 must be
    // written before slot 1.
    chars[2] = (key xor -24846).toChar()
    chars[3] = (chars[2].code xor 93).toChar()
    chars[1] = (chars[3].code xor 88).toChar()
    chars[0] = (chars[2].code xor 1).toChar()
    return chars
}
