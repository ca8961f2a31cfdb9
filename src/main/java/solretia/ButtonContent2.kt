/*
 * Renders a clickable column holding two child composables, recording each pass in the Compose
 * runtime under fixed group keys. invoke hands the composer and change bits to RenderContent.
 * RenderContent either skips the whole group, or builds a modifier chain, caches a click wrapper
 * and emits a ComposeUiNode with column measurement and the ambient density, layout direction and
 * view configuration. It then calls imageCard and titleRow inside that node, repacking flags into
 * a bit mask for each child. The private decoders rebuild the char arrays that are interned as
 * trace and source-information labels, and each group, marker and node opened here must close in
 * reverse order before returning.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Density

/**
 * All inputs are immutable constructor values that RenderContent reads on each pass and never
 * writes, so different values require a new instance.
 */
class ButtonContent2 internal constructor(
    private val enabled: Boolean,
    private val locked: Boolean,
    private val onClick: () -> Unit,
    private val flags: Int,
    private val primaryContent: FieldDecoration,
    private val contentState: ContentOptions,
    private val contentTheme: CardLayout,
    private val secondaryContent: ListItem
) : LambdaBase<Unit>(2), ComposableFunction2<Composer, Int, Unit> {
    /**
     * Used when the instance is called as a two-argument composable function; it only forwards to
     * RenderContent.
     */
    override fun invoke(composer: Composer, i: Int) {
        RenderContent(composer, i)
    }

    /**
     * i carries the caller's change bits, and only its bits under mask 11 are read, to decide
     * skipping; the children's bits come from the flags field instead.
     */
    fun RenderContent(composer: Composer, i: Int) {
        // Kotlin evaluates this as ((i and 11) xor 2) != 0. With i = 2 the result is 0, so the
        // body is skipped whenever the composer is skipping; with i = 0 it is 2 and the body
        // always runs. When the composer is not skipping, the body runs whatever i is.
        if (i and 11 xor 2 != 0 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Tracing opens only while a trace is active, and the traceEventEnd at the bottom
                // checks the same condition, so the two calls stay paired within one pass.
                traceEventStart(1585180535, i, -1, String(decodeFifth((84 - 2119554225) xor 0x9f7cbae3.toInt())).intern())
            }
            // The chain starts from the bare Modifier, with thenIf receiving !enabled and
            // ModifierProvider3; its result is the base that clickable is appended to, so anything
            // it adds comes before the click handling.
            val modifierThenIf = thenIf(
                Modifier,
                !enabled,
                ModifierProvider3,
                composer,
                6
            )
            // Taps are accepted only when enabled and not locked: enabled = true with locked =
            // true gives false, so the column still draws but clickable is disabled.
            val clickEnabled = enabled && !locked
            val role = Role.Button
            val clickHandler = onClick
            // This group holds one remembered slot, which wraps onClick in a BlockInvoker and
            // reuses it across recompositions; it must be closed before the modifier chain
            // continues.
            composer.startReplaceableGroup(1157296644)
            // The label is decoded again each time the body runs, and sourceInformation attaches
            // it to the group just opened.
            sourceInformation(composer, String(decodeSecond(1522558424 + 190174623 - 102)).intern())
            // changed compares onClick with the value recorded at this position on the previous
            // pass, so a new lambda instance makes it true even though an old wrapper is still
            // cached.
            val changed = composer.changed(clickHandler)
            var group = composer.rememberedValue()
            // rememberedValue returns Composer.Companion.Empty on first composition, so a wrapper
            // is built on the first pass or after onClick changes; otherwise clickable receives
            // the same cached handler object.
            if (changed || group == Composer.Companion.Empty) {
                group = BlockInvoker(clickHandler)
                // Writing the wrapper into the slot table makes the next pass's rememberedValue
                // return it.
                composer.updateRememberedValue(group)
            }
            composer.endReplaceableGroup()
            // The remembered value is cast to a no-argument function, so whatever is stored at
            // that slot must be one; the BlockInvoker created above is what goes there.
            val elementModifierClickable = modifierThenIf.clickable(
                enabled = clickEnabled,
                role = role,
                onClick = group as () -> Unit
            )
            // The fields are copied into locals once so imageCard and titleRow receive the same
            // values within this pass.
            val primaryContent = primaryContent
            val contentState = contentState
            val locked = locked
            val contentTheme = contentTheme
            val flags = flags
            val secondaryContent = secondaryContent
            // This is the outer group of the column and stays open until the last
            // endReplaceableGroup; the group opened next closes just before it, keeping the
            // reverse order the composer requires.
            composer.startReplaceableGroup(-483455358)
            sourceInformation(composer, String(decodeFirst(1561347543 - 373215580 - 46)).intern())
            // Children are stacked from the top and aligned to the start edge.
            val columnMeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Companion.Start, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            sourceInformation(composer, String(decodeSixth(1745156841 + 352652098 - 121)).intern())
            val localDensity = LocalDensity
            // One label is built and reused for all three marker pairs below, so it is decoded
            // once rather than three times.
            val sourceMarker = String(decodeThird(2010597443 - 1547436044 - 51)).intern()
            sourceInformationMarkerStart(composer, 2023513938, sourceMarker)
            // Each consume reads the nearest provided value of the composition local and
            // subscribes this scope to it, so a change in density, layout direction or view
            // configuration recomposes this function.
            val density = composer.consume(localDensity) as Density
            sourceInformationMarkerEnd(composer)
            val localLayoutDirection = LocalLayoutDirection
            sourceInformationMarkerStart(composer, 2023513938, sourceMarker)
            val layoutDirection = composer.consume(localLayoutDirection)
            sourceInformationMarkerEnd(composer)
            val localViewConfiguration = LocalViewConfiguration
            sourceInformationMarkerStart(composer, 2023513938, sourceMarker)
            val viewConfiguration = composer.consume(localViewConfiguration)
            sourceInformationMarkerEnd(composer)
            // The materializer is built from the full chain, clickable included, and is applied
            // only after the node exists.
            val materializer = materializerOf(elementModifierClickable)
            // Emitting a ComposeUiNode needs a UI applier; with any other kind, invalidApplier
            // fails before a node is created.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // While inserting, a new layout node is created; on recomposition the node already at
            // this position is reused, so its state carries over.
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Constructor)
            } else {
                composer.useNode()
            }
            // Reuse stays disabled while the node properties are written and is re-enabled right
            // after the four updater calls.
            composer.disableReusing()
            // Updater.set applies a value on insertion or when it differs from the previous pass,
            // so an unchanged density or direction does not touch the node.
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(density, ComposeUiNode.SetDensity)
            updater.set(layoutDirection, ComposeUiNode.SetLayoutDirection)
            updater.set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
            composer.enableReusing()
            // The modifier chain is attached to the node through a SkippableUpdater, after the
            // four node properties have been set.
            materializer.invoke(
                SkippableUpdater(composer),
                composer,
                0
            )
            // This content group holds the children; whatever is emitted inside becomes a child of
            // the node opened above, which endNode closes after them.
            composer.startReplaceableGroup(2058660585)
            sourceInformationMarkerStart(composer, 276693704, String(decodeFourth((-9 - 1242655201) xor 0xc8c61b43.toInt())).intern())
            val columnScope: ColumnScope = ColumnScopeInstance
            // Change-tracking bits forwarded to the child composables
            val contentStateChanged = flags shl 3 and 112
            // Shifting by 12 first lets mask 896 (bits 7 to 9) and mask 7168 (bits 10 to 12) pick
            // flags bits 19 to 21 and 22 to 24. For flags = 1 shl 19, shr 12 gives 128, which
            // passes the 896 mask, so lockedChanged = 128.
            val shiftedFlags = flags shr 12
            // The previous line masks (flags shl 3) with 112 to keep bits 4 to 6, which come from
            // flags bits 1 to 3; flags = 2 gives (2 shl 3) and 112 = 16.
            val lockedChanged = shiftedFlags and 896
            val themeChanged = shiftedFlags and 7168
            // imageCard is called first, so its content sits above titleRow's in the column. It
            // always gets the value 8 alongside the shared bits, while bits 1 to 3 are left clear
            // for it.
            imageCard(primaryContent, contentState, locked, contentTheme, composer, contentStateChanged or 8 or lockedChanged or themeChanged)
            // This evaluates left to right as ((flags shr 3) and 14) or the shared bits. flags =
            // 16 gives 2 in the low field, so the secondary child gets flags bits 4 to 6 in bits 1
            // to 3 in place of the constant 8.
            titleRow(secondaryContent, contentState, locked, contentTheme, composer, flags shr 3 and 14 or contentStateChanged or lockedChanged or themeChanged)
            sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            // endNode must come after the content group ends, so both children are attached before
            // the node closes.
            composer.endNode()
            composer.endReplaceableGroup()
            // This closes the outermost column group; the trace end comes after it, so the trace
            // section covers the whole emitted layout.
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // With nothing changed and the composer skipping, the previously emitted column and
            // its children are kept, and no field of this instance is read.
            composer.skipToGroupEnd()
        }
    }

    // Each decoder rebuilds a char array from the seed through chained XORs.
    private fun decodeFirst(i: Int): CharArray {
        // The array length fixes the label length. Slots are not assigned in index order, and the
        // index of each statement does not give its position in the string.
        val chars = CharArray(57)
        // The anchor slot combines a fixed constant with the seed, and toChar keeps only the low
        // 16 bits. A slot read before it is assigned would still hold the default zero char, so
        // the statement order is part of the result.
        chars[5] = (29729 xor i).toChar()
        chars[54] = (chars[5].code xor 30).toChar()
        chars[24] = (chars[54].code xor 65).toChar()
        chars[15] = (chars[54].code xor 94).toChar()
        chars[51] = (chars[5].code xor 94).toChar()
        chars[10] = (chars[54].code xor 34).toChar()
        chars[55] = (chars[10].code xor 54).toChar()
        chars[31] = (chars[51].code xor 114).toChar()
        chars[48] = (chars[5].code xor 7).toChar()
        chars[45] = (chars[55].code xor 11).toChar()
        chars[50] = (chars[54].code xor 81).toChar()
        chars[6] = (chars[51].code xor 71).toChar()
        chars[13] = (chars[24].code xor 31).toChar()
        chars[32] = (chars[50].code xor 16).toChar()
        chars[20] = (chars[55].code xor 38).toChar()
        chars[30] = (chars[5].code xor 84).toChar()
        chars[27] = (chars[20].code xor 113).toChar()
        chars[44] = (chars[48].code xor 30).toChar()
        chars[56] = (chars[24].code xor 92).toChar()
        chars[40] = (chars[5].code xor 86).toChar()
        chars[21] = (chars[27].code xor 2).toChar()
        chars[1] = (chars[40].code xor 121).toChar()
        // XOR with 0 copies a value, so slot 23 equals slot 27; the same pattern recurs in the
        // other decoders.
        chars[23] = (chars[27].code xor 0).toChar()
        chars[26] = (chars[15].code xor 26).toChar()
        chars[33] = (chars[10].code xor 105).toChar()
        chars[47] = (chars[30].code xor 22).toChar()
        chars[42] = (chars[1].code xor 44).toChar()
        chars[14] = (chars[6].code xor 70).toChar()
        chars[28] = (chars[13].code xor 0).toChar()
        chars[36] = (chars[1].code xor 15).toChar()
        chars[39] = (chars[54].code xor 65).toChar()
        chars[8] = (chars[47].code xor 64).toChar()
        chars[46] = (chars[27].code xor 95).toChar()
        chars[18] = (chars[6].code xor 66).toChar()
        chars[16] = (chars[40].code xor 11).toChar()
        chars[3] = (chars[13].code xor 111).toChar()
        chars[22] = (chars[26].code xor 15).toChar()
        chars[7] = (chars[42].code xor 2).toChar()
        chars[35] = (chars[31].code xor 121).toChar()
        chars[37] = (chars[47].code xor 31).toChar()
        chars[11] = (chars[3].code xor 107).toChar()
        chars[34] = (chars[23].code xor 6).toChar()
        chars[41] = (chars[37].code xor 114).toChar()
        chars[38] = (chars[31].code xor 115).toChar()
        chars[2] = (chars[55].code xor 78).toChar()
        chars[43] = (chars[21].code xor 95).toChar()
        chars[17] = (chars[5].code xor 69).toChar()
        chars[4] = (chars[55].code xor 9).toChar()
        chars[53] = (chars[6].code xor 70).toChar()
        chars[9] = (chars[7].code xor 68).toChar()
        chars[19] = (chars[41].code xor 116).toChar()
        chars[12] = (chars[6].code xor 71).toChar()
        chars[49] = (chars[46].code xor 26).toChar()
        chars[52] = (chars[6].code xor 2).toChar()
        chars[25] = (chars[56].code xor 35).toChar()
        chars[29] = (chars[9].code xor 30).toChar()
        chars[0] = (chars[10].code xor 19).toChar()
        // A fresh array is returned on each call; the caller wraps it in a String and interns it,
        // so repeated passes share one String instance per label.
        return chars
    }

    /**
     * This uses the same scheme with a 38-char array anchored at slot 30, and is used only for the
     * label of the remember group.
     */
    private fun decodeSecond(i: Int): CharArray {
        val chars = CharArray(38)
        // The anchor is slot 30 rather than slot 0, so slot 0 is derived later, from slot 31.
        chars[30] = (15205 xor i).toChar()
        chars[29] = (chars[30].code xor 31).toChar()
        chars[28] = (chars[29].code xor 69).toChar()
        chars[12] = (chars[28].code xor 126).toChar()
        chars[3] = (chars[29].code xor 25).toChar()
        chars[15] = (chars[30].code xor 93).toChar()
        chars[34] = (chars[28].code xor 73).toChar()
        chars[4] = (chars[28].code xor 75).toChar()
        chars[13] = (chars[30].code xor 92).toChar()
        chars[31] = (chars[28].code xor 13).toChar()
        chars[10] = (chars[34].code xor 21).toChar()
        chars[23] = (chars[28].code xor 79).toChar()
        chars[9] = (chars[15].code xor 76).toChar()
        chars[16] = (chars[13].code xor 18).toChar()
        chars[8] = (chars[9].code xor 7).toChar()
        chars[18] = (chars[28].code xor 65).toChar()
        chars[20] = (chars[4].code xor 21).toChar()
        chars[1] = (chars[3].code xor 49).toChar()
        chars[33] = (chars[9].code xor 12).toChar()
        chars[6] = (chars[18].code xor 10).toChar()
        chars[36] = (chars[28].code xor 73).toChar()
        chars[17] = (chars[3].code xor 49).toChar()
        chars[37] = (chars[4].code xor 21).toChar()
        chars[5] = (chars[20].code xor 29).toChar()
        chars[26] = (chars[3].code xor 23).toChar()
        chars[24] = (chars[30].code xor 22).toChar()
        chars[2] = (chars[20].code xor 88).toChar()
        chars[27] = (chars[12].code xor 35).toChar()
        chars[25] = (chars[24].code xor 14).toChar()
        chars[7] = (chars[12].code xor 61).toChar()
        chars[0] = (chars[31].code xor 96).toChar()
        chars[22] = (chars[5].code xor 30).toChar()
        chars[19] = (chars[17].code xor 46).toChar()
        chars[11] = (chars[20].code xor 89).toChar()
        chars[35] = (chars[8].code xor 8).toChar()
        chars[14] = (chars[16].code xor 11).toChar()
        chars[32] = (chars[33].code xor 80).toChar()
        chars[21] = (chars[33].code xor 6).toChar()
        return chars
    }

    /**
     * This 28-char variant, anchored at slot 19, produces the single label shared by the three
     * composition-local marker pairs.
     */
    private fun decodeThird(i: Int): CharArray {
        val chars = CharArray(28)
        chars[19] = (18543 xor i).toChar()
        chars[14] = (chars[19].code xor 4).toChar()
        chars[25] = (chars[19].code xor 1).toChar()
        chars[0] = (chars[25].code xor 41).toChar()
        chars[8] = (chars[14].code xor 6).toChar()
        chars[17] = (chars[8].code xor 5).toChar()
        chars[15] = (chars[8].code xor 10).toChar()
        chars[27] = (chars[19].code xor 27).toChar()
        chars[9] = (chars[14].code xor 27).toChar()
        chars[2] = (chars[9].code xor 55).toChar()
        // Slot 21 derives from slot 2, which comes from slot 9, which comes from slot 14 and in
        // turn from the anchor, so chains run several links deep.
        chars[21] =
            (chars[2].code xor 96).toChar()
        chars[4] = (chars[17].code xor 1).toChar()
        chars[12] = (chars[27].code xor 30).toChar()
        chars[1] = (chars[17].code xor 86).toChar()
        chars[5] = (chars[17].code xor 28).toChar()
        chars[3] = (chars[0].code xor 44).toChar()
        chars[11] = (chars[21].code xor 76).toChar()
        chars[26] = (chars[15].code xor 4).toChar()
        chars[23] = (chars[2].code xor 42).toChar()
        chars[18] = (chars[26].code xor 73).toChar()
        chars[24] = (chars[5].code xor 23).toChar()
        chars[10] = (chars[19].code xor 2).toChar()
        chars[6] = (chars[25].code xor 5).toChar()
        chars[7] = (chars[15].code xor 16).toChar()
        chars[13] = (chars[10].code xor 37).toChar()
        chars[20] = (chars[1].code xor 78).toChar()
        chars[22] = (chars[27].code xor 73).toChar()
        chars[16] = (chars[10].code xor 8).toChar()
        return chars
    }

    /**
     * This 27-char variant labels the marker around the two child calls; its anchor constant is
     * negative, so only the low 16 bits of the XOR reach the char.
     */
    private fun decodeFourth(i: Int): CharArray {
        val chars = CharArray(27)
        chars[17] = (-29317 xor i).toChar()
        chars[21] = (chars[17].code xor 28).toChar()
        chars[22] = (chars[17].code xor 89).toChar()
        chars[4] = (chars[17].code xor 26).toChar()
        chars[26] = (chars[22].code xor 24).toChar()
        chars[7] = (chars[26].code xor 88).toChar()
        chars[0] = (chars[4].code xor 119).toChar()
        chars[18] = (chars[17].code xor 69).toChar()
        chars[9] = (chars[0].code xor 122).toChar()
        chars[16] = (chars[22].code xor 25).toChar()
        chars[15] = (chars[22].code xor 26).toChar()
        chars[8] = (chars[7].code xor 123).toChar()
        chars[19] = (chars[26].code xor 27).toChar()
        chars[3] = (chars[15].code xor 45).toChar()
        chars[6] = (chars[26].code xor 93).toChar()
        chars[24] = (chars[6].code xor 64).toChar()
        chars[2] = (chars[8].code xor 117).toChar()
        chars[25] = (chars[24].code xor 20).toChar()
        chars[23] = (chars[3].code xor 115).toChar()
        chars[20] = (chars[0].code xor 96).toChar()
        chars[14] = (chars[4].code xor 65).toChar()
        chars[1] = (chars[15].code xor 90).toChar()
        chars[12] = (chars[17].code xor 65).toChar()
        chars[10] = (chars[15].code xor 87).toChar()
        chars[13] = (chars[3].code xor 44).toChar()
        chars[5] = (chars[6].code xor 2).toChar()
        chars[11] = (chars[20].code xor 96).toChar()
        return chars
    }

    /**
     * At 89 chars this is the longest variant, built only while tracing because its single caller
     * sits inside the isTraceInProgress check.
     */
    private fun decodeFifth(i: Int): CharArray {
        val chars = CharArray(89)
        // The anchor is slot 48, again from a negative constant cut down to 16 bits by toChar.
        chars[48] = (-28403 xor i).toChar()
        chars[36] = (chars[48].code xor 63).toChar()
        chars[2] = (chars[36].code xor 31).toChar()
        chars[12] = (chars[2].code xor 12).toChar()
        chars[69] = (chars[12].code xor 73).toChar()
        chars[62] = (chars[69].code xor 81).toChar()
        chars[84] = (chars[62].code xor 13).toChar()
        chars[79] = (chars[84].code xor 33).toChar()
        chars[37] = (chars[69].code xor 76).toChar()
        chars[30] = (chars[48].code xor 36).toChar()
        chars[13] = (chars[2].code xor 25).toChar()
        chars[56] = (chars[62].code xor 87).toChar()
        chars[71] = (chars[48].code xor 44).toChar()
        chars[18] = (chars[62].code xor 21).toChar()
        chars[22] = (chars[79].code xor 55).toChar()
        chars[1] = (chars[13].code xor 27).toChar()
        chars[15] = (chars[62].code xor 22).toChar()
        chars[77] = (chars[62].code xor 16).toChar()
        chars[53] = (chars[13].code xor 33).toChar()
        chars[20] = (chars[71].code xor 12).toChar()
        chars[46] = (chars[22].code xor 16).toChar()
        chars[70] = (chars[37].code xor 39).toChar()
        chars[63] = (chars[37].code xor 9).toChar()
        chars[41] = (chars[69].code xor 65).toChar()
        chars[76] = (chars[71].code xor 5).toChar()
        chars[81] = (chars[20].code xor 62).toChar()
        chars[28] = (chars[1].code xor 10).toChar()
        chars[55] = (chars[2].code xor 62).toChar()
        chars[33] = (chars[79].code xor 123).toChar()
        chars[75] = (chars[46].code xor 23).toChar()
        chars[32] = (chars[81].code xor 61).toChar()
        chars[4] = (chars[37].code xor 22).toChar()
        chars[64] = (chars[37].code xor 11).toChar()
        chars[80] = (chars[75].code xor 33).toChar()
        chars[11] = (chars[71].code xor 15).toChar()
        chars[3] = (chars[33].code xor 0).toChar()
        chars[57] = (chars[71].code xor 93).toChar()
        chars[10] = (chars[46].code xor 0).toChar()
        chars[8] = (chars[79].code xor 33).toChar()
        chars[34] = (chars[8].code xor 23).toChar()
        chars[23] = (chars[81].code xor 33).toChar()
        chars[73] = (chars[63].code xor 9).toChar()
        chars[68] = (chars[20].code xor 77).toChar()
        chars[65] = (chars[11].code xor 27).toChar()
        chars[60] = (chars[23].code xor 29).toChar()
        chars[49] = (chars[32].code xor 11).toChar()
        chars[25] = (chars[68].code xor 88).toChar()
        chars[52] = (chars[81].code xor 50).toChar()
        chars[86] = (chars[48].code xor 122).toChar()
        chars[51] = (chars[56].code xor 71).toChar()
        chars[38] = (chars[30].code xor 4).toChar()
        chars[47] = (chars[15].code xor 11).toChar()
        chars[7] = (chars[32].code xor 0).toChar()
        chars[6] = (chars[56].code xor 71).toChar()
        chars[42] = (chars[80].code xor 37).toChar()
        chars[19] = (chars[18].code xor 66).toChar()
        chars[14] = (chars[51].code xor 0).toChar()
        chars[17] = (chars[3].code xor 79).toChar()
        chars[5] = (chars[56].code xor 76).toChar()
        chars[9] = (chars[12].code xor 4).toChar()
        chars[59] = (chars[23].code xor 28).toChar()
        chars[74] = (chars[4].code xor 63).toChar()
        chars[85] = (chars[32].code xor 84).toChar()
        chars[54] = (chars[56].code xor 106).toChar()
        chars[21] = (chars[68].code xor 79).toChar()
        chars[26] = (chars[80].code xor 106).toChar()
        chars[35] = (chars[37].code xor 5).toChar()
        chars[87] = (chars[18].code xor 91).toChar()
        chars[66] = (chars[73].code xor 23).toChar()
        chars[16] = (chars[19].code xor 64).toChar()
        chars[39] = (chars[33].code xor 75).toChar()
        chars[44] = (chars[32].code xor 45).toChar()
        chars[27] = (chars[20].code xor 9).toChar()
        chars[61] = (chars[70].code xor 45).toChar()
        chars[67] = (chars[53].code xor 107).toChar()
        chars[82] = (chars[12].code xor 79).toChar()
        chars[58] = (chars[23].code xor 19).toChar()
        chars[0] = (chars[65].code xor 22).toChar()
        chars[78] = (chars[26].code xor 79).toChar()
        chars[43] = (chars[55].code xor 125).toChar()
        chars[72] = (chars[8].code xor 6).toChar()
        chars[45] = (chars[39].code xor 4).toChar()
        chars[50] = (chars[27].code xor 0).toChar()
        chars[88] = (chars[54].code xor 109).toChar()
        chars[29] = (chars[13].code xor 7).toChar()
        chars[83] = (chars[2].code xor 6).toChar()
        chars[24] = (chars[73].code xor 13).toChar()
        chars[40] = (chars[11].code xor 10).toChar()
        chars[31] = (chars[69].code xor 79).toChar()
        return chars
    }

    /**
     * This 74-char variant labels the layout group opened after the column measure policy is
     * obtained.
     */
    private fun decodeSixth(i: Int): CharArray {
        val chars = CharArray(74)
        // The anchor is slot 30; later slots 42, 6, 43 and 16 XOR with 0 and so duplicate another
        // slot.
        chars[30] = (1419 xor i).toChar()
        chars[47] = (chars[30].code xor 14).toChar()
        chars[38] = (chars[30].code xor 121).toChar()
        chars[22] = (chars[47].code xor 2).toChar()
        chars[15] = (chars[30].code xor 16).toChar()
        chars[46] = (chars[30].code xor 14).toChar()
        chars[42] = (chars[30].code xor 0).toChar()
        chars[7] = (chars[15].code xor 93).toChar()
        chars[4] = (chars[38].code xor 57).toChar()
        chars[45] = (chars[4].code xor 85).toChar()
        chars[39] = (chars[30].code xor 10).toChar()
        chars[64] = (chars[22].code xor 27).toChar()
        chars[13] = (chars[38].code xor 108).toChar()
        chars[17] = (chars[45].code xor 24).toChar()
        chars[72] = (chars[47].code xor 81).toChar()
        chars[49] = (chars[46].code xor 4).toChar()
        chars[21] = (chars[22].code xor 4).toChar()
        chars[28] = (chars[47].code xor 119).toChar()
        chars[14] = (chars[45].code xor 30).toChar()
        chars[11] = (chars[45].code xor 13).toChar()
        chars[55] = (chars[42].code xor 15).toChar()
        chars[68] = (chars[15].code xor 17).toChar()
        chars[66] = (chars[30].code xor 77).toChar()
        chars[26] = (chars[72].code xor 81).toChar()
        chars[34] = (chars[28].code xor 119).toChar()
        chars[60] = (chars[45].code xor 85).toChar()
        chars[5] = (chars[38].code xor 47).toChar()
        chars[31] = (chars[22].code xor 2).toChar()
        chars[62] = (chars[68].code xor 77).toChar()
        chars[18] = (chars[60].code xor 57).toChar()
        chars[58] = (chars[45].code xor 96).toChar()
        chars[73] = (chars[5].code xor 7).toChar()
        chars[33] = (chars[66].code xor 56).toChar()
        chars[63] = (chars[33].code xor 56).toChar()
        chars[43] = (chars[58].code xor 0).toChar()
        chars[41] = (chars[5].code xor 93).toChar()
        chars[50] = (chars[41].code xor 2).toChar()
        chars[20] = (chars[28].code xor 121).toChar()
        chars[53] = (chars[41].code xor 126).toChar()
        chars[6] = (chars[62].code xor 0).toChar()
        chars[0] = (chars[62].code xor 54).toChar()
        chars[44] = (chars[31].code xor 0).toChar()
        chars[56] = (chars[33].code xor 124).toChar()
        chars[32] = (chars[53].code xor 124).toChar()
        chars[24] = (chars[31].code xor 0).toChar()
        chars[23] = (chars[13].code xor 96).toChar()
        chars[3] = (chars[30].code xor 88).toChar()
        chars[57] = (chars[17].code xor 14).toChar()
        chars[16] = (chars[44].code xor 0).toChar()
        chars[27] = (chars[15].code xor 28).toChar()
        chars[52] = (chars[3].code xor 80).toChar()
        chars[35] = (chars[55].code xor 26).toChar()
        chars[12] = (chars[26].code xor 6).toChar()
        chars[25] = (chars[57].code xor 22).toChar()
        chars[54] = (chars[32].code xor 4).toChar()
        chars[2] = (chars[63].code xor 56).toChar()
        chars[40] = (chars[73].code xor 88).toChar()
        chars[51] = (chars[53].code xor 120).toChar()
        chars[67] = (chars[2].code xor 111).toChar()
        chars[8] = (chars[53].code xor 101).toChar()
        chars[29] = (chars[39].code xor 1).toChar()
        chars[9] = (chars[0].code xor 19).toChar()
        chars[10] =
            (chars[24].code xor 31).toChar()
        chars[59] = (chars[55].code xor 87).toChar()
        chars[48] = (chars[72].code xor 38).toChar()
        chars[37] = (chars[57].code xor 12).toChar()
        chars[61] = (chars[41].code xor 93).toChar()
        chars[65] = (chars[16].code xor 92).toChar()
        chars[69] = (chars[14].code xor 2).toChar()
        chars[19] = (chars[48].code xor 114).toChar()
        chars[36] = (chars[28].code xor 119).toChar()
        chars[70] = (chars[51].code xor 89).toChar()
        chars[1] = (chars[36].code xor 31).toChar()
        chars[71] = (chars[34].code xor 69).toChar()
        // The array is returned unchanged; its caller builds and interns a String from it on every
        // pass that is not skipped.
        return chars
    }
}
