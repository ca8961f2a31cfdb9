/*
 * Renders a scrollable detail view for one item: a header image card built from the item's source,
 * a gap, then a section that describes the item's target and offers an action chip wired to
 * onClick. Content needs item to be a SessionState at runtime. Two private helpers build the
 * character arrays that become the card's separator and image description strings.
 */
package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource

/**
 * Holds everything Content reads, so the layout depends only on these constructor values and theme
 * locals.
 */
class DetailScreen(
    val scrollState: ScrollState,
    val item: FocusHost,
    val resources: PartBundle,
    val onClick: () -> Unit,
    val position: Int
) {


    @Composable
    fun Content(
        scope: BoxScope,
        state: ScrollState
    ) {
        // Scrolling follows the constructor's scrollState; the state parameter is not read.
        Column(Modifier.fillMaxHeight().verticalScroll(scrollState), Arrangement.Top, Alignment.Start) {
            // Throws ClassCastException if item is not a SessionState; afterwards the smart cast
            // gives access to source and target.
            item as SessionState
            item.source.let { brand ->
                val s = buildString {
                    // The subtitle prefix is part4 only for SECONDARY; every other load state uses
                    // part3.
                    append (when (brand.loadState) {
                        LoadState4.SECONDARY -> resources.part4.composeText()
                            else -> resources.part3.composeText()
                    })
                    // intern() makes equal separator strings share one pooled instance.
                    append (String(decodeSeparator((0x2ca41962 xor 0x54077da8) - 10)).intern())
                    append (brand.subtitle)
                }
                drawImageCard(
                    image = ImageDescription(
                        title = brand.label,
                        subtitle = s,
                    ),
                    source = ImageContent2(
                        imagePainter(brand.iconUrl), String(decodeContentDescription((-66 - 1137288168) xor 0xcb87dd89.toInt())).intern(), ThemeLocals.dimensions.imageSize, expandedWidth = null
                    ),
                    notFocus = ImageTitleFocusStrings(
                        brand.name,
                    ),
                    modifier = Modifier.background(ThemeLocals.colors.background),
                )
            }

            Spacer(Modifier.height(ThemeLocals.dimensions.spacingMedium))
            Column(Modifier.background(ThemeLocals.colors.background), Arrangement.Top, Alignment.Start){
                SelectableLabel(null, resources.part5.composeText(), style = ValueTextStyle.LABEL_LARGE)
                // A TextValue2 target shows part6, a CooldownPolicy shows a day count formatted
                // into part7, and NoneObject shows part8.
                drawImageCard(TextDescription(when (val target = item.target) {
                    is TextValue2 -> resources.part6.composeText()
                    is CooldownPolicy -> {
                        // The count chooses the plural form and is also the format argument, so
                        // cooldownDays 3 selects the form for 3 and inserts 3.
                        val days = pluralStringResource(PluralIds.cooldownDays, target.cooldownDays, target.cooldownDays)
                        resources.part7.composeFormat(days)
                    }
                    NoneObject -> resources.part8.composeText()
                }))
                // The chip is IDLE for a TextValue2 target and READY otherwise. remember(onClick)
                // keeps one lambda instance until onClick changes.
                TitledPanel(item = ChipItem(resources.part2.composeText(), ResourceIds41.actionIcon, null, if (item.target is TextValue2) ButtonState.IDLE else ButtonState.READY, null, null, remember(onClick) { { onClick() } }))
            }
            Spacer(Modifier.height(ThemeLocals.dimensions.spacingLarge))
        }
    }

    /**
     * Ignores x and returns a new zero-length array.
     */
    private fun decodeContentDescription(x: Int) = CharArray(0).let { k ->
        k
    }

    /**
     * Slot 5 comes from x, slots 0–3 and 6–8 copy it unchanged, and slot 4 is slot 3 xor 92.
     */
    private fun decodeSeparator(x: Int) = CharArray(9).let { k ->
        k[5] = (25824 xor x).toChar()
        k[3] = (k[5].code xor 0).toChar()
        k[8] = (k[5].code xor 0).toChar()
        k[6] = (k[5].code xor 0).toChar()
        k[1] = (k[6].code xor 0).toChar()
        k[4] = (k[3].code xor 92).toChar()
        k[0] = (k[6].code xor 0).toChar()
        k[2] = (k[6].code xor 0).toChar()
        k[7] = (k[6].code xor 0).toChar()
        k
    }
}
