/*
 * Builds a vertically scrolling Compose screen that shows a title, a subtitle and one image card
 * for each entry in a card deck, with one-pixel-high dividers between cards. ScrollableList is a
 * four-argument function object. invoke casts its arguments and hands them to Content, which emits
 * an outer Column node and a nested inner Column node by driving the Composer directly. The
 * private decoders turn integer seeds into character arrays that Content interns and uses as
 * source-information and trace strings. Every group, marker and node Content opens is closed in
 * reverse order before it returns, so the composer's group stack stays balanced.
 */
package solretia

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.DividerKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.unit.Dp

/**
 * Holds everything one rendering of the list reads: the scroll state, the string bundle, the deck
 * behind items, the selected key and the two callbacks that are forwarded into each card's click
 * action. LambdaBase is given arity 4 to match the FourArgFunction invoke below.
 */
class ScrollableList internal constructor(
    internal val scrollState: ScrollState,
    internal val strings: ConfigBundle3,
    internal val items: NavigatorStateBase,
    internal val selectedKey: String,
    internal val onItemClick: CardBalanceViewModel,
    internal val onItemSelect: BaselineAlignment
) : LambdaBase<Unit>(4), FourArgFunction<Any?, Any?, Any?, Any?, Unit> {

    /**
     * Unchecked casts mean a caller that passes anything other than a BoxScope, a ScrollState, a
     * Composer and a Number throws ClassCastException before anything is composed.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Unit {
        Content(p1 as BoxScope, p2 as ScrollState, p3 as Composer, (p4 as Number).toInt())
        return Unit
    }

    /**
     * Composes the whole list in one pass. The skip test decides first whether anything is
     * emitted. If it is, Content opens the outer node and then the inner node, loops over the
     * deck's cards, and closes everything in reverse order. The changed bit mask is compared as it
     * arrives; nothing in this method sets or reads individual bits of it beyond that test.
     */
    fun Content(
        scope: androidx.compose.foundation.layout.BoxScope,
        state: androidx.compose.foundation.ScrollState,
        composer: Composer,
        changed: Int
    ) {
        // The integer argument is added up at run time and passed as the seed. The interned result
        // goes to gfg.a together with the BoxScope, before the skip check, so that call runs even
        // on recompositions that are skipped.
        val cs = decodeParamName(8259721 + 1711007865 + 14)
        gfg.a(scope, String(cs).intern())
        // Skips only when the masked bits of changed equal exactly 128 and the composer reports it
        // may skip. Otherwise the whole tree below is emitted again.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing is optional. traceEventStart is called only while a trace is running, and
            // traceEventEnd at the bottom is guarded by the same check, so the two stay paired.
            if (ComposerKt.isTraceInProgress()) {
                // Because xor is an infix function, it binds more loosely than minus, so the seed
                // is (-60 - 1721278287) xor 0xbdfaa3e7.toInt().
                val cs1 = decodeTraceName(-60 - 1721278287 xor 0xbdfaa3e7.toInt())
                ComposerKt.traceEventStart(773740838, changed, -1, String(cs1).intern())
            }
            // The outer column fills the available height and scrolls vertically with this
            // object's scrollState field. Content's state parameter is not used for this.
            val outerModifier = ScrollKt.verticalScroll(
                SizeKt.fillMaxHeight(Modifier, 0.0f, 1, null),
                scrollState, false, null, false, 14, null
            )
            val strings = this.strings
            val items = this.items
            val selectedKey = this.selectedKey
            val onItemClick = this.onItemClick
            val onItemSelect = this.onItemSelect
            // Opens the first of seven replaceable groups in this method. Each must be closed by a
            // matching endReplaceableGroup near the end, and an early return anywhere between them
            // would leave the composer's group stack unbalanced.
            composer.startReplaceableGroup(-483455358)
            // columnSource is decoded once and reused for the inner column at the second
            // sourceInformation call, so both columns carry the same source string.
            val cs2 = decodeColumnInfo(1941734805 - 1491949874 - 41)
            val columnSource = String(cs2).intern()
            ComposerKt.sourceInformation(composer, columnSource)
            // Top arrangement with Start alignment stacks children vertically from the top-left.
            val measurePolicy = ColumnKt.columnMeasurePolicy(
                Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            val cs3 = decodeLayoutInfo(1751749403 - 405988443 - 86)
            val layoutSource = String(cs3).intern()
            ComposerKt.sourceInformation(composer, layoutSource)
            // Density, layout direction and view configuration are read from composition locals.
            // Each consume is wrapped in its own marker start/end pair that uses the same key and
            // consumeSource string, and the three values are written onto the node a few steps
            // later.
            val localDensity = CompositionLocalsKt.getLocalDensity()
            val cs4 = decodeConsumeInfo(1186369922 - 1183060514 + 104)
            val consumeSource = String(cs4).intern()
            ComposerKt.sourceInformationMarkerStart(composer, 2023513938, consumeSource)
            val densityValue = composer.consume(localDensity)
            ComposerKt.sourceInformationMarkerEnd(composer)
            val density = densityValue as androidx.compose.ui.unit.Density
            val localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection()
            ComposerKt.sourceInformationMarkerStart(composer, 2023513938, consumeSource)
            val layoutDirectionValue = composer.consume(localLayoutDirection)
            ComposerKt.sourceInformationMarkerEnd(composer)
            // The layout direction value is cast to ctM. A provider that supplies another type
            // would fail here with ClassCastException.
            val layoutDirection = layoutDirectionValue as ctM
            val localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration()
            ComposerKt.sourceInformationMarkerStart(composer, 2023513938, consumeSource)
            val viewConfigurationValue = composer.consume(localViewConfiguration)
            ComposerKt.sourceInformationMarkerEnd(composer)
            val viewConfiguration = viewConfigurationValue as androidx.compose.ui.platform.ViewConfiguration
            val constructor = ComposeUiNode.Companion.getConstructor()
            val materializer = LayoutKt.materializerOf(outerModifier)
            // The applier check runs before any node operation, so invalidApplier is reached
            // before createNode or useNode is attempted.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // On first insertion a fresh node is built from the ComposeUiNode constructor. On
            // later recompositions useNode reattaches the node that already sits in the slot
            // table.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            // The four values are written through their ComposeUiNode setters, between
            // disableReusing and enableReusing.
            val updater = Updater.constructor_impl(composer)
            Updater.set_impl_2(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy())
            Updater.set_impl_2(updater, density, ComposeUiNode.Companion.getSetDensity())
            Updater.set_impl_2(updater, layoutDirection, ComposeUiNode.Companion.getSetLayoutDirection())
            Updater.set_impl_2(updater, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration())
            composer.enableReusing()
            // Applies the outer modifier (fill height plus vertical scroll) to the node that was
            // just created or reused.
            materializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The parentheses are explicit here: the two constants are xor'ed first, then 77 is
            // added.
            val cs5 = decodeScopeInfo((0x2b663a36 xor 0x4dca93b) + 77)
            val scopeSource = String(cs5).intern()
            ComposerKt.sourceInformationMarkerStart(composer, 276693704, scopeSource)
            val scope2 = ColumnScopeInstance.INSTANCE as androidx.compose.foundation.layout.ColumnScope
            // The inner column gets the theme's background color, so the background scrolls with
            // the content rather than filling the viewport.
            val modifier = BackgroundKt.background_bw27NRU(
                Modifier, ThemeLocals.getColors(composer, ThemeLocals.ZERO).background(), null, 2, null
            )
            // The inner column repeats the outer column's sequence of group, locals, node and
            // updater, using the cached source strings. Its density, direction and configuration
            // are consumed again instead of being taken from the outer reads.
            composer.startReplaceableGroup(-483455358)
            ComposerKt.sourceInformation(composer, columnSource)
            val innerMeasurePolicy = ColumnKt.columnMeasurePolicy(
                Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0
            )
            composer.startReplaceableGroup(-1323940314)
            ComposerKt.sourceInformation(composer, layoutSource)
            val innerLocalDensity = CompositionLocalsKt.getLocalDensity()
            ComposerKt.sourceInformationMarkerStart(composer, 2023513938, consumeSource)
            val innerDensityValue = composer.consume(innerLocalDensity)
            ComposerKt.sourceInformationMarkerEnd(composer)
            val innerDensity = innerDensityValue as androidx.compose.ui.unit.Density
            val innerLocalLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection()
            ComposerKt.sourceInformationMarkerStart(composer, 2023513938, consumeSource)
            val innerLayoutDirectionValue = composer.consume(innerLocalLayoutDirection)
            ComposerKt.sourceInformationMarkerEnd(composer)
            val innerLayoutDirection = innerLayoutDirectionValue as ctM
            val innerLocalViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration()
            ComposerKt.sourceInformationMarkerStart(composer, 2023513938, consumeSource)
            val innerViewConfigurationValue = composer.consume(innerLocalViewConfiguration)
            ComposerKt.sourceInformationMarkerEnd(composer)
            val innerViewConfiguration = innerViewConfigurationValue as androidx.compose.ui.platform.ViewConfiguration
            val constructor2 = ComposeUiNode.Companion.getConstructor()
            val innerMaterializer = LayoutKt.materializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor2)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            val innerUpdater = Updater.constructor_impl(composer)
            Updater.set_impl_2(innerUpdater, innerMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy())
            Updater.set_impl_2(innerUpdater, innerDensity, ComposeUiNode.Companion.getSetDensity())
            Updater.set_impl_2(innerUpdater, innerLayoutDirection, ComposeUiNode.Companion.getSetLayoutDirection())
            Updater.set_impl_2(innerUpdater, innerViewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration())
            composer.enableReusing()
            innerMaterializer.invoke(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            ComposerKt.sourceInformationMarkerStart(composer, 276693704, scopeSource)
            val scope3 = ColumnScopeInstance.INSTANCE as androidx.compose.foundation.layout.ColumnScope
            // Colors, dimensions and typography each come from a separate ThemeLocals lookup with
            // the same ZERO argument. The title uses the text color, content padding on all sides,
            // left alignment and the heading style.
            val titleColor = ThemeLocals.getColors(composer, ThemeLocals.ZERO).text()
            val titleText = strings.title().resolve(composer, LocalizedText.DEFAULT_INDEX)
            val modifier2 = PaddingKt.padding_3ABfNKs(
                Modifier, ThemeLocals.getDimensions(composer, ThemeLocals.ZERO).contentPadding()
            )
            val textAlign = androidx.compose.ui.text.style.TextAlign.Companion
            val leftAlign = androidx.compose.ui.text.style.TextAlign.box_impl(textAlign.getLeft_e0LSkKk())
            val typography = ThemeLocals.getTypography(composer, ThemeLocals.ZERO).heading()
            TextKt.Text__4IGK_g(
                titleText, modifier2, titleColor, 0L, null, null, null, 0L, null, leftAlign, 0L,
                0, false, 0, 0, null, typography, composer, 0, 0, 65016
            )
            // The subtitle string is resolved at DEFAULT_INDEX like the title and is drawn through
            // LabeledField with TitleStyle.PLAIN.
            LabeledField(
                null, strings.subtitle().resolve(composer, LocalizedText.DEFAULT_INDEX), false, TitleStyle.PLAIN,
                null, null, null, composer, 3072, 117
            )
            // The card loop sits in its own replaceable group, so a change in the number of cards
            // only affects this group's contents.
            composer.startReplaceableGroup(-440983357)
            // Both casts are unchecked. items must be a CardDeck and every element of getCards
            // must be a CardItem, or composition throws ClassCastException part-way through the
            // tree.
            val deck = items as CardDeck
            var index = 0
            for (obj in deck.getCards()) {
                val nextIndex = index + 1
                // index can only become negative after it overflows Int, and in that case the loop
                // throws rather than comparing a wrapped index.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow()
                }
                val card = obj as CardItem
                // The side label has exactly two accepted values. A side other than START or END
                // throws UnknownStateException and aborts composition of the rest of the list.
                val sideText: String = when (card.side()) {
                    ContentSide.START -> strings.startLabel().resolve(composer, LocalizedText.DEFAULT_INDEX)
                    ContentSide.END -> strings.endLabel().resolve(composer, LocalizedText.DEFAULT_INDEX)
                    else -> throw UnknownStateException()
                }
                // Priority works the same way. LOW, MEDIUM and HIGH each map to their own string,
                // and anything else throws UnknownStateException.
                val priorityText = when (card.priority()) {
                    Priority6.LOW -> strings.lowLabel().resolve(composer, LocalizedText.DEFAULT_INDEX)
                    Priority6.MEDIUM -> strings.mediumLabel().resolve(composer, LocalizedText.DEFAULT_INDEX)
                    Priority6.HIGH -> strings.highLabel().resolve(composer, LocalizedText.DEFAULT_INDEX)
                    else -> throw UnknownStateException()
                }
                // decodeSeparator is seeded with (0x69f19aa8 xor 0xc6979e2) - 89. Its result is
                // placed between the side label and the priority label, so the description always
                // reads side text, separator, priority text.
                val cs7 = decodeSeparator((0x69f19aa8 xor 0xc6979e2) - 89)
                val description = sideText + String(cs7).intern() + priorityText
                val cardIcon = CardIcon(card.title(), description)
                val iconSize = ThemeLocals.getDimensions(composer, ThemeLocals.ZERO).iconSize()
                // The painter is loaded from the card's own icon on every composition of this item
                // and is sized by the theme's iconSize dimension.
                val painter = PainterLoaderKt2.loadPainter(card.icon(), composer, 0)
                val cs8 = decodeIconLabel(1411951380 - -571846276 - 28)
                val iconLabel = String(cs8).intern()
                val imageContent = ImageContent2(painter, iconLabel, Dp.box_impl(iconSize), null)
                // The selection holder wraps whatever gfg.a returns for the selected key and this
                // card's key. That result is computed again for each card.
                val selection = SemanticsActionsHolder(gfg.a(selectedKey, card.key()))
                // A new ClickAction3 is built for each card and captures the click callback, the
                // card, the select callback and the deck, so a click on a card gets that card's
                // own instance.
                ImagePlaceholder2.drawImageCard(
                    cardIcon, null, null, imageContent, selection, 0.0f, 0.0f, false, false, false, null,
                    false, null, ClickAction3(onItemClick, card, onItemSelect, items),
                    composer,
                    CardIcon.STABILITY or (ImageContent2.STABILITY shl 9) or (SemanticsActionsHolder.STABILITY shl 12), 0, 8166
                )
                // A divider follows every card except the last. With 3 cards, indices 0 and 1 get
                // dividers and index 2 does not. With 1 card there is none, and an empty deck
                // draws only the title and subtitle. getCards is called again here on every
                // iteration to read the size.
                if (index < deck.getCards().size - 1) {
                    val dividerColor = ThemeLocals.getColors(composer, ThemeLocals.ZERO).divider()
                    // The divider is inset from the start edge only, by the theme's dividerInset,
                    // and drawn 1 dp thick in the theme's divider color.
                    DividerKt.Divider_oMI9zvI(
                        PaddingKt.padding_qDBjuR0(Modifier, ThemeLocals.getDimensions(composer, ThemeLocals.ZERO).dividerInset(), 0.0f, 0.0f, 0.0f, 14, null),
                        dividerColor,
                        Dp.constructor_impl(1.0f),
                        0.0f,
                        composer,
                        384,
                        8
                    )
                }
                index = nextIndex
            }
            // Closing starts here in strict reverse order: the card-loop group, the inner scope
            // marker and group, the inner node, the inner layout and column groups, then the same
            // sequence for the outer column.
            composer.endReplaceableGroup()
            ComposerKt.sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            ComposerKt.sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }

    // The decoders below rebuild obfuscated strings from a seed value.
    private fun decodeTraceName(i: Int): CharArray {
        // Fills a 112-character array from one seed. Only the low 16 bits of 0xffffc3c1.toInt()
        // xor i survive toChar into slot 69, and each later slot is an earlier slot's code xor a
        // fixed constant. A different seed therefore shifts the derived characters, and changing
        // the caller's seed expression changes the trace name.
        val cs = CharArray(112)
        cs[69] = (0xffffc3c1.toInt() xor i).toChar()
        cs[106] = (cs[69].code xor 0x38).toChar()
        cs[55] = (cs[106].code xor 0xe).toChar()
        cs[96] = (cs[69].code xor 0x32).toChar()
        cs[51] = (cs[96].code xor 5).toChar()
        cs[41] = (cs[106].code xor 0x45).toChar()
        cs[49] = (cs[106].code xor 0xa).toChar()
        cs[19] = (cs[106].code xor 0x45).toChar()
        cs[83] = (cs[49].code xor 0xe).toChar()
        cs[9] = (cs[55].code xor 0).toChar()
        cs[82] = (cs[55].code xor 8).toChar()
        cs[5] = (cs[82].code xor 0xf).toChar()
        cs[71] = (cs[83].code xor 0x1d).toChar()
        cs[89] = (cs[49].code xor 0x32).toChar()
        cs[14] = (cs[5].code xor 0xb).toChar()
        cs[22] = (cs[14].code xor 0xb).toChar()
        cs[10] = (cs[51].code xor 0x16).toChar()
        cs[24] = (cs[69].code xor 0x3a).toChar()
        cs[42] = (cs[71].code xor 1).toChar()
        cs[99] = (cs[5].code xor 0x31).toChar()
        cs[105] = (cs[14].code xor 0x47).toChar()
        cs[44] = (cs[14].code xor 5).toChar()
        cs[95] = (cs[41].code xor 0x6d).toChar()
        cs[54] = (cs[24].code xor 0x1b).toChar()
        cs[4] = (cs[105].code xor 0x5c).toChar()
        cs[38] = (cs[89].code xor 0x32).toChar()
        cs[17] = (cs[38].code xor 0).toChar()
        cs[52] = (cs[106].code xor 0x38).toChar()
        cs[66] = (cs[54].code xor 0x13).toChar()
        cs[73] = (cs[66].code xor 4).toChar()
        cs[1] = (cs[99].code xor 0x3c).toChar()
        cs[11] = (cs[22].code xor 0xc).toChar()
        cs[58] = (cs[51].code xor 0x4a).toChar()
        cs[81] = (cs[58].code xor 0x57).toChar()
        cs[97] = (cs[10].code xor 0).toChar()
        cs[92] = (cs[11].code xor 0xb).toChar()
        cs[67] = (cs[73].code xor 0x17).toChar()
        cs[85] = (cs[17].code xor 0x12).toChar()
        cs[47] = (cs[58].code xor 0x5a).toChar()
        cs[35] = (cs[38].code xor 0).toChar()
        cs[3] = (cs[51].code xor 0x4a).toChar()
        cs[86] = (cs[24].code xor 0x57).toChar()
        cs[100] = (cs[5].code xor 1).toChar()
        cs[50] = (cs[10].code xor 0).toChar()
        cs[31] = (cs[52].code xor 0x27).toChar()
        cs[21] = (cs[3].code xor 0x41).toChar()
        cs[2] = (cs[42].code xor 0x1e).toChar()
        cs[46] = (cs[71].code xor 0x11).toChar()
        cs[64] = (cs[97].code xor 6).toChar()
        cs[12] = (cs[55].code xor 4).toChar()
        cs[29] = (cs[96].code xor 5).toChar()
        cs[23] = (cs[49].code xor 0x13).toChar()
        cs[56] = (cs[5].code xor 7).toChar()
        cs[79] = (cs[73].code xor 0xa).toChar()
        cs[0] = (cs[41].code xor 0x4d).toChar()
        cs[108] = (cs[97].code xor 0x48).toChar()
        cs[111] = (cs[81].code xor 0x50).toChar()
        cs[80] = (cs[67].code xor 0x1c).toChar()
        cs[28] = (cs[9].code xor 1).toChar()
        cs[72] = (cs[108].code xor 0x5f).toChar()
        cs[65] = (cs[21].code xor 0x2c).toChar()
        cs[20] = (cs[52].code xor 0x3e).toChar()
        cs[39] = (cs[100].code xor 0x11).toChar()
        cs[26] = (cs[72].code xor 0x4b).toChar()
        cs[32] = (cs[11].code xor 7).toChar()
        cs[18] = (cs[92].code xor 9).toChar()
        cs[110] = (cs[32].code xor 0x5b).toChar()
        cs[90] = (cs[10].code xor 0x17).toChar()
        cs[109] = (cs[90].code xor 0x5d).toChar()
        cs[7] = (cs[71].code xor 0x1c).toChar()
        cs[60] = (cs[54].code xor 0x17).toChar()
        cs[107] = (cs[105].code xor 0x5a).toChar()
        cs[43] = (cs[35].code xor 4).toChar()
        cs[45] = (cs[19].code xor 0x4b).toChar()
        cs[101] = (cs[10].code xor 0).toChar()
        cs[16] = (cs[39].code xor 0x1c).toChar()
        cs[74] = (cs[90].code xor 0xb).toChar()
        cs[33] = (cs[45].code xor 0xa).toChar()
        cs[68] = (cs[46].code xor 7).toChar()
        cs[87] = (cs[69].code xor 0x73).toChar()
        cs[63] = (cs[106].code xor 8).toChar()
        cs[34] = (cs[12].code xor 0xf).toChar()
        cs[77] = (cs[38].code xor 0).toChar()
        cs[53] = (cs[24].code xor 0xa).toChar()
        cs[70] = (cs[20].code xor 0xe).toChar()
        cs[30] = (cs[68].code xor 0xd).toChar()
        cs[61] = (cs[106].code xor 7).toChar()
        cs[36] = (cs[23].code xor 0x1e).toChar()
        cs[102] = (cs[95].code xor 0x26).toChar()
        cs[57] = (cs[77].code xor 0xf).toChar()
        cs[98] = (cs[86].code xor 0x5a).toChar()
        cs[37] = (cs[50].code xor 0x11).toChar()
        cs[62] = (cs[58].code xor 0x4b).toChar()
        cs[93] = (cs[80].code xor 0xd).toChar()
        cs[78] = (cs[99].code xor 0x3d).toChar()
        cs[6] = (cs[90].code xor 0xc).toChar()
        cs[75] = (cs[110].code xor 0x1c).toChar()
        cs[8] = (cs[72].code xor 0x11).toChar()
        cs[104] = (cs[60].code xor 0xb).toChar()
        cs[13] = (cs[107].code xor 0).toChar()
        cs[103] = (cs[2].code xor 8).toChar()
        cs[59] = (cs[46].code xor 0x30).toChar()
        cs[94] = (cs[73].code xor 0x11).toChar()
        cs[91] = (cs[45].code xor 9).toChar()
        cs[15] = (cs[62].code xor 0xa).toChar()
        cs[76] = (cs[94].code xor 0x48).toChar()
        cs[88] = (cs[57].code xor 0x46).toChar()
        cs[48] = (cs[90].code xor 0x26).toChar()
        cs[84] = (cs[16].code xor 0x1b).toChar()
        cs[25] = (cs[86].code xor 0x46).toChar()
        cs[40] = (cs[1].code xor 0xb).toChar()
        cs[27] = (cs[34].code xor 0xf).toChar()
        return cs
    }

    /**
     * Produces the 17-character string passed to gfg.a. Slot 5 takes the low 16 bits of
     * 0xfffff134.toInt() xor i, and the other sixteen slots are all derived from it through xor
     * chains, so all 17 slots are written. Slots 6 and 16 both use slot 5 xor 0x77, so they always
     * hold the same character.
     */
    private fun decodeParamName(i: Int): CharArray {
        val cs = CharArray(17)
        cs[5] = (0xfffff134.toInt() xor i).toChar()
        cs[6] = (cs[5].code xor 0x77).toChar()
        cs[14] = (cs[6].code xor 6).toChar()
        cs[0] = (cs[14].code xor 0x71).toChar()
        cs[16] = (cs[5].code xor 0x77).toChar()
        cs[7] = (cs[5].code xor 0x47).toChar()
        cs[12] = (cs[7].code xor 0xf).toChar()
        cs[10] = (cs[6].code xor 0x35).toChar()
        cs[15] = (cs[5].code xor 0x60).toChar()
        cs[9] = (cs[7].code xor 5).toChar()
        cs[2] = (cs[12].code xor 4).toChar()
        cs[11] = (cs[9].code xor 9).toChar()
        cs[3] = (cs[16].code xor 0x3a).toChar()
        cs[8] = (cs[15].code xor 0x25).toChar()
        cs[13] = (cs[14].code xor 0x31).toChar()
        cs[4] = (cs[7].code xor 0x10).toChar()
        cs[1] = (cs[4].code xor 7).toChar()
        return cs
    }

    /**
     * Builds the 57-character source string shared by both columns. The seed slot 1 is 0x2c79 xor
     * i, and its neighbours are derived from slots written before them. Slots 35 and 38 copy slots
     * 22 and 21 unchanged through xor 0.
     */
    private fun decodeColumnInfo(i: Int): CharArray {
        val cs = CharArray(57)
        cs[1] = (0x2c79 xor i).toChar()
        cs[16] = (cs[1].code xor 0x72).toChar()
        cs[55] = (cs[16].code xor 0x57).toChar()
        cs[36] = (cs[55].code xor 0x2a).toChar()
        cs[28] = (cs[36].code xor 0x60).toChar()
        cs[24] = (cs[16].code xor 2).toChar()
        cs[0] = (cs[24].code xor 0x70).toChar()
        cs[34] = (cs[55].code xor 0x51).toChar()
        cs[23] = (cs[24].code xor 2).toChar()
        cs[25] = (cs[1].code xor 0xf).toChar()
        cs[48] = (cs[55].code xor 0xd).toChar()
        cs[32] = (cs[36].code xor 0x7f).toChar()
        cs[51] = (cs[34].code xor 5).toChar()
        cs[53] = (cs[48].code xor 0x58).toChar()
        cs[4] = (cs[53].code xor 0x5c).toChar()
        cs[22] = (cs[1].code xor 0x7a).toChar()
        cs[10] = (cs[36].code xor 0x1c).toChar()
        cs[39] = (cs[55].code xor 0x55).toChar()
        cs[35] = (cs[22].code xor 0).toChar()
        cs[31] = (cs[28].code xor 0x6c).toChar()
        cs[12] = (cs[22].code xor 0xb).toChar()
        cs[21] = (cs[32].code xor 0).toChar()
        cs[37] = (cs[39].code xor 2).toChar()
        cs[14] = (cs[34].code xor 4).toChar()
        cs[40] = (cs[34].code xor 0xd).toChar()
        cs[11] = (cs[22].code xor 0x11).toChar()
        cs[13] = (cs[39].code xor 0x1f).toChar()
        cs[17] = (cs[36].code xor 0x65).toChar()
        cs[7] = (cs[14].code xor 0x5e).toChar()
        cs[6] = (cs[55].code xor 0x13).toChar()
        cs[19] = (cs[24].code xor 4).toChar()
        cs[27] = (cs[12].code xor 3).toChar()
        cs[5] = (cs[27].code xor 0x5d).toChar()
        cs[54] = (cs[12].code xor 0x40).toChar()
        cs[56] = (cs[1].code xor 0x2c).toChar()
        cs[38] = (cs[21].code xor 0).toChar()
        cs[46] = (cs[48].code xor 5).toChar()
        cs[42] = (cs[39].code xor 0x5c).toChar()
        cs[29] = (cs[19].code xor 0).toChar()
        cs[30] = (cs[25].code xor 0x74).toChar()
        cs[15] = (cs[34].code xor 0x1b).toChar()
        cs[43] = (cs[30].code xor 0x54).toChar()
        cs[20] = (cs[35].code xor 0x79).toChar()
        cs[33] = (cs[6].code xor 0x4c).toChar()
        cs[41] = (cs[4].code xor 0x2c).toChar()
        cs[18] = (cs[1].code xor 0x74).toChar()
        cs[47] = (cs[30].code xor 0x16).toChar()
        cs[2] = (cs[18].code xor 0x1f).toChar()
        cs[3] = (cs[13].code xor 0x6f).toChar()
        cs[8] = (cs[32].code xor 0x5d).toChar()
        cs[26] = (cs[10].code xor 0x66).toChar()
        cs[49] = (cs[28].code xor 0x58).toChar()
        cs[50] = (cs[2].code xor 0xb).toChar()
        cs[44] = (cs[54].code xor 7).toChar()
        cs[45] = (cs[41].code xor 0x2e).toChar()
        cs[9] = (cs[38].code xor 0x1a).toChar()
        cs[52] = (cs[33].code xor 0x4e).toChar()
        return cs
    }

    /**
     * Every slot except slot 4 is copied from the seed slot 8 through xor 0, so eight of the nine
     * characters are identical and slot 4 differs from them by xor 0x5c.
     */
    private fun decodeSeparator(i: Int): CharArray {
        val cs = CharArray(9)
        cs[8] = (0xffffe2d1.toInt() xor i).toChar()
        cs[1] = (cs[8].code xor 0).toChar()
        cs[2] = (cs[1].code xor 0).toChar()
        cs[4] = (cs[2].code xor 0x5c).toChar()
        cs[3] = (cs[2].code xor 0).toChar()
        cs[5] = (cs[1].code xor 0).toChar()
        cs[6] = (cs[1].code xor 0).toChar()
        cs[7] = (cs[3].code xor 0).toChar()
        cs[0] = (cs[5].code xor 0).toChar()
        return cs
    }

    /**
     * Builds the 74-character layout source string from seed slot 63, which takes the low 16 bits
     * of 0xffffae1e.toInt() xor i. Slots 2 and 53 both use slot 42 xor 0x75, and slot 58 copies
     * slot 2, so those three always match.
     */
    private fun decodeLayoutInfo(i: Int): CharArray {
        val cs = CharArray(74)
        cs[63] = (0xffffae1e.toInt() xor i).toChar()
        cs[4] = (cs[63].code xor 0xd).toChar()
        cs[66] = (cs[4].code xor 0xd).toChar()
        cs[16] = (cs[4].code xor 0x4e).toChar()
        cs[18] = (cs[63].code xor 0x34).toChar()
        cs[6] = (cs[66].code xor 1).toChar()
        cs[73] = (cs[16].code xor 0x5f).toChar()
        cs[46] = (cs[16].code xor 0).toChar()
        cs[35] = (cs[4].code xor 0x55).toChar()
        cs[67] = (cs[73].code xor 0x4b).toChar()
        cs[30] = (cs[66].code xor 0x4d).toChar()
        cs[60] = (cs[66].code xor 0xd).toChar()
        cs[51] = (cs[18].code xor 0x74).toChar()
        cs[15] = (cs[46].code xor 0x1e).toChar()
        cs[36] = (cs[4].code xor 0x4e).toChar()
        cs[17] = (cs[35].code xor 0x18).toChar()
        cs[42] = (cs[60].code xor 0x40).toChar()
        cs[41] = (cs[4].code xor 0x4b).toChar()
        cs[27] = (cs[36].code xor 2).toChar()
        cs[48] = (cs[6].code xor 0x35).toChar()
        cs[7] = (cs[48].code xor 0x34).toChar()
        cs[52] = (cs[4].code xor 0x48).toChar()
        cs[38] = (cs[35].code xor 0x6c).toChar()
        cs[10] = (cs[7].code xor 0x5c).toChar()
        cs[44] = (cs[48].code xor 0x77).toChar()
        cs[57] = (cs[15].code xor 0x13).toChar()
        cs[45] = (cs[51].code xor 0x18).toChar()
        cs[33] = (cs[48].code xor 0xc).toChar()
        cs[37] = (cs[60].code xor 0x4f).toChar()
        cs[59] = (cs[6].code xor 0x14).toChar()
        cs[64] = (cs[44].code xor 0x19).toChar()
        cs[32] = (cs[41].code xor 2).toChar()
        cs[20] = (cs[27].code xor 0xc).toChar()
        cs[21] = (cs[66].code xor 0x45).toChar()
        cs[26] = (cs[21].code xor 6).toChar()
        cs[25] = (cs[66].code xor 0x58).toChar()
        cs[0] = (cs[60].code xor 0x3a).toChar()
        cs[2] = (cs[42].code xor 0x75).toChar()
        cs[13] = (cs[41].code xor 0x1e).toChar()
        cs[3] = (cs[10].code xor 0x49).toChar()
        cs[55] = (cs[15].code xor 0x1f).toChar()
        cs[40] = (cs[51].code xor 4).toChar()
        cs[12] = (cs[32].code xor 1).toChar()
        cs[68] = (cs[41].code xor 0xa).toChar()
        cs[8] = (cs[37].code xor 0x1f).toChar()
        cs[47] = (cs[18].code xor 0x77).toChar()
        cs[54] = (cs[55].code xor 2).toChar()
        cs[5] = (cs[32].code xor 0x5f).toChar()
        cs[49] = (cs[21].code xor 2).toChar()
        cs[22] = (cs[8].code xor 0x1c).toChar()
        cs[29] = (cs[44].code xor 5).toChar()
        cs[58] = (cs[2].code xor 0).toChar()
        cs[24] = (cs[35].code xor 0x1b).toChar()
        cs[71] = (cs[51].code xor 0x46).toChar()
        cs[50] = (cs[15].code xor 0x19).toChar()
        cs[39] = (cs[63].code xor 0x47).toChar()
        cs[31] = (cs[5].code xor 0x58).toChar()
        cs[43] = (cs[60].code xor 0x35).toChar()
        cs[1] = (cs[57].code xor 0x12).toChar()
        cs[19] = (cs[16].code xor 5).toChar()
        cs[9] = (cs[44].code xor 0x67).toChar()
        cs[62] = (cs[41].code xor 0x47).toChar()
        cs[23] = (cs[36].code xor 0x7b).toChar()
        cs[28] = (cs[62].code xor 0x35).toChar()
        cs[61] = (cs[24].code xor 0x58).toChar()
        cs[65] = (cs[38].code xor 0x2b).toChar()
        cs[53] = (cs[42].code xor 0x75).toChar()
        cs[34] = (cs[25].code xor 0x1b).toChar()
        cs[69] = (cs[39].code xor 3).toChar()
        cs[56] = (cs[55].code xor 6).toChar()
        cs[11] = (cs[48].code xor 0x61).toChar()
        cs[70] = (cs[23].code xor 0x21).toChar()
        cs[14] = (cs[15].code xor 0x1b).toChar()
        cs[72] = (cs[37].code xor 0x50).toChar()
        return cs
    }

    /**
     * Builds the 28-character marker string used around all six composition-local reads. Slot 24
     * is seeded with 0x7faf xor i, and the remaining 27 slots are derived from it, so every slot
     * is written.
     */
    private fun decodeConsumeInfo(i: Int): CharArray {
        val cs = CharArray(28)
        cs[24] = (0x7faf xor i).toChar()
        cs[15] = (cs[24].code xor 4).toChar()
        cs[8] = (cs[24].code xor 0xe).toChar()
        cs[1] = (cs[24].code xor 0x5d).toChar()
        cs[17] = (cs[15].code xor 0xf).toChar()
        cs[18] = (cs[24].code xor 0x49).toChar()
        cs[19] = (cs[18].code xor 0x45).toChar()
        cs[7] = (cs[17].code xor 0x1f).toChar()
        cs[5] = (cs[15].code xor 0x13).toChar()
        cs[11] = (cs[1].code xor 0x55).toChar()
        cs[2] = (cs[1].code xor 0x79).toChar()
        cs[3] = (cs[5].code xor 0x1f).toChar()
        cs[25] = (cs[15].code xor 9).toChar()
        cs[12] = (cs[19].code xor 5).toChar()
        cs[26] = (cs[19].code xor 0xc).toChar()
        cs[20] = (cs[2].code xor 0x37).toChar()
        cs[22] = (cs[2].code xor 0x7a).toChar()
        cs[14] = (cs[25].code xor 5).toChar()
        cs[27] = (cs[24].code xor 0x17).toChar()
        cs[23] = (cs[5].code xor 0x19).toChar()
        cs[21] = (cs[24].code xor 0x44).toChar()
        cs[10] = (cs[12].code xor 7).toChar()
        cs[6] = (cs[20].code xor 0x1b).toChar()
        cs[4] = (cs[27].code xor 0x1d).toChar()
        cs[13] = (cs[10].code xor 0x25).toChar()
        cs[16] = (cs[23].code xor 8).toChar()
        cs[0] = (cs[18].code xor 0x6d).toChar()
        cs[9] = (cs[7].code xor 7).toChar()
        return cs
    }

    /**
     * Builds the 27-character scope marker string used by both columns. Slot 1 holds the low 16
     * bits of 0xffff936d.toInt() xor i, and slots 12 and 26 are both slot 1 xor 0x58, so they hold
     * the same character.
     */
    private fun decodeScopeInfo(i: Int): CharArray {
        val cs = CharArray(27)
        cs[1] = (0xffff936d.toInt() xor i).toChar()
        cs[8] = (cs[1].code xor 0x7b).toChar()
        cs[15] = (cs[8].code xor 0x21).toChar()
        cs[25] = (cs[15].code xor 0xb).toChar()
        cs[18] = (cs[15].code xor 6).toChar()
        cs[26] = (cs[1].code xor 0x58).toChar()
        cs[12] = (cs[1].code xor 0x58).toChar()
        cs[0] = (cs[26].code xor 0x2c).toChar()
        cs[10] = (cs[26].code xor 0x55).toChar()
        cs[11] = (cs[18].code xor 0x28).toChar()
        cs[14] = (cs[8].code xor 0x39).toChar()
        cs[17] = (cs[25].code xor 0x48).toChar()
        cs[4] = (cs[8].code xor 0x78).toChar()
        cs[5] = (cs[14].code xor 0x45).toChar()
        cs[9] = (cs[26].code xor 0x56).toChar()
        cs[21] = (cs[5].code xor 2).toChar()
        cs[23] = (cs[4].code xor 7).toChar()
        cs[7] = (cs[0].code xor 0x74).toChar()
        cs[16] = (cs[26].code xor 1).toChar()
        cs[13] = (cs[9].code xor 0x55).toChar()
        cs[2] = (cs[10].code xor 3).toChar()
        cs[24] = (cs[7].code xor 0x45).toChar()
        cs[19] = (cs[12].code xor 0x1b).toChar()
        cs[20] = (cs[2].code xor 0x1a).toChar()
        cs[6] = (cs[10].code xor 8).toChar()
        cs[22] = (cs[7].code xor 0x40).toChar()
        cs[3] = (cs[19].code xor 0x34).toChar()
        return cs
    }

    private fun decodeIconLabel(i: Int): CharArray {
        return CharArray(0)
    }
}
