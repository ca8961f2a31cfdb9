/*
 * Draws a column with a bottom margin that holds a single panel. The panel is built from a
 * settings bundle's title, a state chosen by whether an item is selected, and a click action that
 * is remembered against a shared Boolean state. The class is a two-argument function of (Composer,
 * Int), so it can be handed over as composable content: invoke passes straight to renderContent.
 * That method may skip, or else opens a fixed sequence of composer groups, creates or reuses the
 * column's layout node, emits the panel, and closes the groups in reverse order. The companion's
 * decoders rebuild the strings passed to tracing and source-information calls.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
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
import kotlin.jvm.internal.Lambda

/**
 * Holds the three values the content reads on each run; toggleState is the only mutable one and is
 * also captured by the remembered click action. Lambda<Unit>(2) declares an arity of two to match
 * Function2<Composer, Int, Unit>.
 */
class ToggleContent4 internal constructor(
    internal val settingsSet: SettingsBundle,
    internal val selectedItem: UiEvent?,
    internal val toggleState: MutableState<Boolean>
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Emits the column and its panel into the composer. changed carries the caller's change bits
     * for this lambda. Every startReplaceableGroup, startReusableNode and
     * sourceInformationMarkerStart opened here must be closed in mirror order before returning. If
     * that nesting is unbalanced, the composer's slot table no longer lines up with later
     * recompositions.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalComposeApi::class)
    fun renderContent(composer: Composer, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3; a result of exactly 2 means nothing relevant
        // changed, so the whole body can be skipped if the composer allows it. For example,
        // changed = 6 gives 6 and 11 = 2, which may skip, while changed = 10 gives 10 and 11 = 10,
        // which renders.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing work, including building the info string, happens only while a trace is
            // being recorded; traceEventEnd near the end is guarded by the same check so start and
            // end stay paired.
            if (isTraceInProgress()) {
                // Passes changed as the first dirty value and -1 as the second; the info text
                // comes from decodeCharsB and is interned, so repeated runs hand over one pooled
                // String instance.
                traceEventStart(-124298886, changed, -1, String(decodeCharsB(646565004 - -1150527546 + 116)).intern())
            }
            // The column's only modifier is bottom padding, taken from the theme dimensions read
            // through the composer, so the spacing follows whatever dimensions are current at
            // composition time.
            val columnModifier = Modifier.padding(
                bottom = ThemeLocals.getDimensions(composer, ThemeLocals.ZERO).sectionSpacing
            )
            // Outermost replaceable group of the body; it is closed last, at the end of the else
            // branch.
            composer.startReplaceableGroup(-483455358)
            sourceInformation(composer, String(decodeCharsD((119 - 1842534958) xor 0xf10779e0.toInt())).intern())
            // Builds the column's measure policy with top arrangement and start alignment; it is
            // later installed on the node through SetMeasurePolicy.
            val columnLayout = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            // Second group, wrapping node creation and the content; it is closed just before the
            // outermost group.
            composer.startReplaceableGroup(-1323940314)
            sourceInformation(composer, String(decodeCharsA(111768587 + 774432843 - 72)).intern())
            // Decoded once and reused for the three composition-local reads below, instead of
            // decoding the same text three times.
            val localInfo = String(decodeCharsE((0x7c90d83f xor 0x503863c7) - 19)).intern()
            // Each consume is wrapped in its own start/end marker pair with the same key and info
            // text; the three pairs must stay balanced.
            sourceInformationMarkerStart(composer, 2023513938, localInfo)
            // Density, layout direction and view configuration are read here from composition
            // locals and copied onto the node below, so the node reflects the values in scope at
            // this point of the tree.
            val density = composer.consume(LocalDensity)
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(composer, 2023513938, localInfo)
            val layoutDirection = composer.consume(LocalLayoutDirection)
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(composer, 2023513938, localInfo)
            val viewConfiguration = composer.consume(LocalViewConfiguration)
            sourceInformationMarkerEnd(composer)
            // The constructor is only used when the composer is inserting; on recomposition the
            // existing node is reused.
            val nodeConstructor = ComposeUiNode.Constructor
            // Turns the padding modifier into a function that applies it to the node through a
            // SkippableUpdater; it is called after the node's basic properties are set.
            val columnComposable: Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit> =
                materializerOf(columnModifier)
            // invalidApplier is reached only when the composer's applier fails this type check,
            // before any node is created.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Opens the node that becomes the column; it is closed by endNode after the panel has
            // been emitted.
            composer.startReusableNode()
            // On first composition (inserting) a new node is created from the constructor;
            // otherwise the node already in the slot table is taken with useNode.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            // Node reuse is turned off while the four properties are written and turned back on
            // right after, so these writes are bracketed as a unit.
            composer.disableReusing()
            // Updater.set applies its setter when the node is new or when the value differs from
            // the one stored last time, so unchanged density or policy values are not written
            // again.
            val nodeUpdater = Updater<ComposeUiNode>(composer)
            nodeUpdater.set(columnLayout, ComposeUiNode.SetMeasurePolicy)
            nodeUpdater.set(density, ComposeUiNode.SetDensity)
            nodeUpdater.set(layoutDirection, ComposeUiNode.SetLayoutDirection)
            nodeUpdater.set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
            // Must follow the four set calls; it re-enables the reuse that was turned off before
            // them.
            composer.enableReusing()
            // Applies the padding modifier to the node; the trailing 0 is the change-flags
            // argument for the materializer.
            columnComposable.invoke(SkippableUpdater(composer), composer, 0)
            // Third group, around the column's children; it is closed right after the panel's
            // source marker ends.
            composer.startReplaceableGroup(2058660585)
            sourceInformationMarkerStart(
                composer,
                276693704,
                String(decodeCharsF((-27 - 1680196036) xor 0xc96359f9.toInt())).intern()
            )
            // The label is resolved through the composer, so it is read during composition at the
            // default index rather than stored in the class.
            val localizedLabel = settingsSet.title.composeText(composer, LocalizedText.DEFAULT_INDEX)
            // A non-null selectedItem gives IDLE and a null one gives READY; for example, opening
            // the panel with no selection yields a READY chip.
            val buttonState = if (selectedItem != null) ButtonState.IDLE else ButtonState.READY

            // Remembered click action, recreated only when the toggle state changes
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, String(decodeCharsC((42 - 1557071767) xor 0x9fc5d8f7.toInt())).intern())
            // changed records toggleState as the remembered key; a different state object than
            // last time forces a new action.
            val stateChanged = composer.changed(toggleState)
            // On first composition rememberedValue returns the Composer.Empty marker, which the
            // identity check below detects.
            var setTrueAction = composer.rememberedValue()
            // Either condition rebuilds the action and stores it; otherwise the instance from the
            // previous composition is reused, so the chip receives the same click action across
            // recompositions with the same state.
            if (stateChanged || setTrueAction === Composer.Empty) {
                setTrueAction = SetTrueAction(toggleState)
                composer.updateRememberedValue(setTrueAction)
            }
            // Closes the remember group opened just above; it has to close before the chip is
            // built so the panel's own groups sit outside it.
            composer.endReplaceableGroup()
            // The remembered value is typed as Any?, so it is cast to () -> Unit here for the
            // chip; the cast relies on the stored value being the action built above.
            val chipItem = ChipItem(
                title = localizedLabel,
                state = buttonState,
                clickAction = setTrueAction as () -> Unit
            )
            // The panel is the column's only child; the chip is passed first, two nulls follow,
            // then the composer, ChipItem.STABILITY and 6 as trailing integer arguments.
            TitledPanel(chipItem, null, null, composer, ChipItem.STABILITY, 6)
            // Ends the marker opened before the label was read, so the label, state, remembered
            // action and panel all sit inside it.
            sourceInformationMarkerEnd(composer)
            // Closes the children group, then the node, the node-wrapping group and the outermost
            // group, in exact reverse of their opening.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Only called when a trace is in progress, matching the guarded traceEventStart.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Each decoder rebuilds a char sequence from a seed; every entry is derived from an earlier one.
    internal companion object {
        /**
         * Returns 74 characters used as source information for the node-wrapping group. The seed
         * goes into slot 70; each later step reads one already-filled slot, xors its code with a
         * constant and stores the result, so the order of the lines matters and changing one slot
         * changes every slot derived from it.
         */
        private fun decodeCharsA(xorKey: Int): CharArray {
            val chars = CharArray(74)
            // toChar keeps only the low 16 bits of the Int, so only the lower half of xorKey
            // affects the seed character.
            chars[70] = (0x5c63 xor xorKey).toChar()

            (chars[70].code xor 45).toChar().also { chars[18] = it }
            (chars[70].code xor 95).toChar().also { chars[41] = it }
            (chars[41].code xor 30).toChar().also { chars[13] = it }
            (chars[18].code xor 108).toChar().also { chars[35] = it }
            (chars[41].code xor 71).toChar().also { chars[6] = it }
            (chars[41].code xor 71).toChar().also { chars[62] = it }
            (chars[13].code xor 26).toChar().also { chars[55] = it }
            (chars[70].code xor 68).toChar().also { chars[15] = it }
            (chars[70].code xor 11).toChar().also { chars[72] = it }
            (chars[41].code xor 5).toChar().also { chars[26] = it }
            (chars[35].code xor 31).toChar().also { chars[39] = it }
            (chars[6].code xor 66).toChar().also { chars[34] = it }
            (chars[26].code xor 30).toChar().also { chars[8] = it }
            (chars[8].code xor 105).toChar().also { chars[28] = it }
            (chars[28].code xor 119).toChar().also { chars[16] = it }
            (chars[34].code xor 92).toChar().also { chars[65] = it }
            (chars[16].code xor 86).toChar().also { chars[59] = it }
            (chars[28].code xor 112).toChar().also { chars[56] = it }
            (chars[16].code xor 0).toChar().also { chars[47] = it }
            (chars[59].code xor 49).toChar().also { chars[9] = it }
            (chars[65].code xor 39).toChar().also { chars[23] = it }
            (chars[59].code xor 81).toChar().also { chars[50] = it }
            (chars[56].code xor 124).toChar().also { chars[53] = it }
            (chars[72].code xor 81).toChar().also { chars[24] = it }
            (chars[6].code xor 53).toChar().also { chars[48] = it }
            (chars[16].code xor 69).toChar().also { chars[71] = it }
            (chars[8].code xor 29).toChar().also { chars[51] = it }
            (chars[35].code xor 4).toChar().also { chars[10] = it }
            (chars[53].code xor 45).toChar().also { chars[3] = it }
            (chars[70].code xor 92).toChar().also { chars[52] = it }
            (chars[53].code xor 56).toChar().also { chars[66] = it }
            (chars[51].code xor 4).toChar().also { chars[69] = it }
            (chars[15].code xor 101).toChar().also { chars[33] = it }
            (chars[16].code xor 22).toChar().also { chars[11] = it }
            (chars[66].code xor 69).toChar().also { chars[12] = it }
            (chars[52].code xor 6).toChar().also { chars[36] = it }
            (chars[59].code xor 77).toChar().also { chars[45] = it }
            (chars[35].code xor 96).toChar().also { chars[2] = it }
            (chars[59].code xor 9).toChar().also { chars[73] = it }
            (chars[47].code xor 123).toChar().also { chars[58] = it }
            (chars[55].code xor 5).toChar().also { chars[49] = it }
            (chars[49].code xor 74).toChar().also { chars[60] = it }
            (chars[47].code xor 67).toChar().also { chars[7] = it }
            (chars[65].code xor 89).toChar().also { chars[29] = it }
            (chars[50].code xor 73).toChar().also { chars[4] = it }
            (chars[73].code xor 94).toChar().also { chars[37] = it }
            (chars[35].code xor 67).toChar().also { chars[61] = it }
            (chars[41].code xor 5).toChar().also { chars[44] = it }
            (chars[16].code xor 2).toChar().also { chars[27] = it }
            (chars[58].code xor 123).toChar().also { chars[46] = it }
            (chars[46].code xor 3).toChar().also { chars[54] = it }
            (chars[29].code xor 30).toChar().also { chars[25] = it }
            (chars[49].code xor 6).toChar().also { chars[22] = it }
            (chars[2].code xor 125).toChar().also { chars[21] = it }
            (chars[61].code xor 86).toChar().also { chars[20] = it }
            (chars[23].code xor 117).toChar().also { chars[30] = it }
            (chars[45].code xor 67).toChar().also { chars[5] = it }
            (chars[27].code xor 7).toChar().also { chars[19] = it }
            (chars[10].code xor 16).toChar().also { chars[68] = it }
            (chars[47].code xor 3).toChar().also { chars[17] = it }
            (chars[56].code xor 24).toChar().also { chars[1] = it }
            (chars[44].code xor 7).toChar().also { chars[40] = it }
            (chars[27].code xor 15).toChar().also { chars[57] = it }
            (chars[7].code xor 68).toChar().also { chars[32] = it }
            (chars[49].code xor 112).toChar().also { chars[0] = it }
            (chars[16].code xor 5).toChar().also { chars[14] = it }
            (chars[60].code xor 90).toChar().also { chars[67] = it }
            (chars[25].code xor 96).toChar().also { chars[43] = it }
            (chars[10].code xor 104).toChar().also { chars[38] = it }
            (chars[8].code xor 30).toChar().also { chars[31] = it }
            (chars[44].code xor 14).toChar().also { chars[42] = it }
            (chars[16].code xor 67).toChar().also { chars[63] = it }
            (chars[5].code xor 65).toChar().also { chars[64] = it }
            // The caller wraps the array in a String and interns it; the array itself is not kept.
            return chars
        }

        /**
         * Returns 102 characters used as the trace info text. The seed goes into slot 84, and the
         * rest are filled in the fixed order shown, each from a slot set earlier.
         */
        private fun decodeCharsB(xorKey: Int): CharArray {
            val chars = CharArray(102)
            // Only the low 16 bits of 0x755f xor xorKey survive toChar, so the caller's seed
            // arithmetic matters only in those bits.
            chars[84] = (0x755f xor xorKey).toChar()

            (chars[84].code xor 0).toChar().also { chars[58] = it }
            (chars[84].code xor 0).toChar().also { chars[66] = it }
            (chars[84].code xor 4).toChar().also { chars[71] = it }
            (chars[71].code xor 18).toChar().also { chars[79] = it }
            (chars[79].code xor 33).toChar().also { chars[57] = it }
            (chars[57].code xor 49).toChar().also { chars[27] = it }
            (chars[58].code xor 4).toChar().also { chars[35] = it }
            (chars[84].code xor 17).toChar().also { chars[97] = it }
            (chars[66].code xor 10).toChar().also { chars[73] = it }
            (chars[66].code xor 86).toChar().also { chars[100] = it }
            (chars[35].code xor 14).toChar().also { chars[21] = it }
            (chars[66].code xor 11).toChar().also { chars[40] = it }
            (chars[35].code xor 15).toChar().also { chars[88] = it }
            (chars[100].code xor 65).toChar().also { chars[23] = it }
            (chars[71].code xor 15).toChar().also { chars[11] = it }
            (chars[100].code xor 93).toChar().also { chars[7] = it }
            (chars[27].code xor 74).toChar().also { chars[101] = it }
            (chars[27].code xor 0).toChar().also { chars[90] = it }
            (chars[100].code xor 64).toChar().also { chars[50] = it }
            (chars[21].code xor 12).toChar().also { chars[64] = it }
            (chars[100].code xor 87).toChar().also { chars[30] = it }
            (chars[97].code xor 90).toChar().also { chars[3] = it }
            (chars[27].code xor 1).toChar().also { chars[5] = it }
            (chars[50].code xor 0).toChar().also { chars[60] = it }
            (chars[21].code xor 12).toChar().also { chars[48] = it }
            (chars[27].code xor 0).toChar().also { chars[51] = it }
            (chars[3].code xor 125).toChar().also { chars[89] = it }
            (chars[71].code xor 79).toChar().also { chars[95] = it }
            (chars[3].code xor 0).toChar().also { chars[26] = it }
            (chars[40].code xor 22).toChar().also { chars[25] = it }
            (chars[30].code xor 76).toChar().also { chars[82] = it }
            (chars[25].code xor 10).toChar().also { chars[91] = it }
            (chars[21].code xor 2).toChar().also { chars[38] = it }
            (chars[23].code xor 2).toChar().also { chars[33] = it }
            (chars[58].code xor 4).toChar().also { chars[12] = it }
            (chars[91].code xor 29).toChar().also { chars[61] = it }
            (chars[27].code xor 14).toChar().also { chars[20] = it }
            (chars[38].code xor 31).toChar().also { chars[43] = it }
            (chars[43].code xor 28).toChar().also { chars[55] = it }
            (chars[3].code xor 0).toChar().also { chars[19] = it }
            (chars[33].code xor 78).toChar().also { chars[80] = it }
            (chars[101].code xor 123).toChar().also { chars[83] = it }
            (chars[21].code xor 1).toChar().also { chars[94] = it }
            (chars[71].code xor 19).toChar().also { chars[29] = it }
            (chars[89].code xor 33).toChar().also { chars[10] = it }
            (chars[7].code xor 0).toChar().also { chars[62] = it }
            (chars[26].code xor 94).toChar().also { chars[45] = it }
            (chars[33].code xor 76).toChar().also { chars[70] = it }
            (chars[19].code xor 65).toChar().also { chars[15] = it }
            (chars[82].code xor 68).toChar().also { chars[46] = it }
            (chars[7].code xor 11).toChar().also { chars[53] = it }
            (chars[62].code xor 26).toChar().also { chars[13] = it }
            (chars[53].code xor 10).toChar().also { chars[77] = it }
            (chars[64].code xor 77).toChar().also { chars[56] = it }
            (chars[21].code xor 14).toChar().also { chars[17] = it }
            (chars[53].code xor 4).toChar().also { chars[47] = it }
            (chars[50].code xor 18).toChar().also { chars[85] = it }
            (chars[70].code xor 69).toChar().also { chars[75] = it }
            (chars[43].code xor 92).toChar().also { chars[69] = it }
            (chars[64].code xor 17).toChar().also { chars[52] = it }
            (chars[64].code xor 6).toChar().also { chars[67] = it }
            (chars[55].code xor 27).toChar().also { chars[78] = it }
            (chars[51].code xor 10).toChar().also { chars[6] = it }
            (chars[3].code xor 75).toChar().also { chars[32] = it }
            (chars[12].code xor 19).toChar().also { chars[65] = it }
            (chars[90].code xor 2).toChar().also { chars[59] = it }
            (chars[82].code xor 67).toChar().also { chars[96] = it }
            (chars[55].code xor 1).toChar().also { chars[1] = it }
            (chars[89].code xor 32).toChar().also { chars[86] = it }
            (chars[50].code xor 26).toChar().also { chars[24] = it }
            (chars[15].code xor 10).toChar().also { chars[39] = it }
            (chars[79].code xor 73).toChar().also { chars[98] = it }
            (chars[95].code xor 64).toChar().also { chars[68] = it }
            (chars[3].code xor 65).toChar().also { chars[87] = it }
            (chars[73].code xor 10).toChar().also { chars[44] = it }
            (chars[21].code xor 3).toChar().also { chars[18] = it }
            (chars[98].code xor 13).toChar().also { chars[99] = it }
            (chars[52].code xor 23).toChar().also { chars[92] = it }
            (chars[39].code xor 6).toChar().also { chars[36] = it }
            (chars[95].code xor 76).toChar().also { chars[22] = it }
            (chars[61].code xor 29).toChar().also { chars[31] = it }
            (chars[33].code xor 17).toChar().also { chars[28] = it }
            (chars[95].code xor 92).toChar().also { chars[4] = it }
            (chars[70].code xor 111).toChar().also { chars[63] = it }
            (chars[67].code xor 8).toChar().also { chars[76] = it }
            (chars[15].code xor 10).toChar().also { chars[49] = it }
            (chars[96].code xor 31).toChar().also { chars[8] = it }
            (chars[27].code xor 15).toChar().also { chars[34] = it }
            (chars[61].code xor 1).toChar().also { chars[74] = it }
            (chars[61].code xor 6).toChar().also { chars[14] = it }
            (chars[14].code xor 7).toChar().also { chars[16] = it }
            (chars[80].code xor 93).toChar().also { chars[0] = it }
            (chars[59].code xor 21).toChar().also { chars[41] = it }
            (chars[91].code xor 23).toChar().also { chars[37] = it }
            (chars[50].code xor 22).toChar().also { chars[93] = it }
            (chars[1].code xor 10).toChar().also { chars[9] = it }
            (chars[4].code xor 82).toChar().also { chars[81] = it }
            (chars[66].code xor 8).toChar().also { chars[2] = it }
            (chars[16].code xor 0).toChar().also { chars[72] = it }
            (chars[9].code xor 0).toChar().also { chars[54] = it }
            (chars[49].code xor 75).toChar().also { chars[42] = it }
            // Every call rebuilds the full array from scratch, even when a trace runs on every
            // recomposition; interning affects only the resulting String.
            return chars
        }

        /**
         * Returns 38 characters used as source information for the remember group around the click
         * action. The seed goes into slot 34, and each later slot is an xor of one earlier slot.
         */
        private fun decodeCharsC(xorKey: Int): CharArray {
            val chars = CharArray(38)
            // The seed character depends only on the low 16 bits of xorKey xor 0x2003.
            chars[34] = (0x2003 xor xorKey).toChar()

            (chars[34].code xor 14).toChar().also { chars[33] = it }
            (chars[34].code xor 36).toChar().also { chars[1] = it }
            (chars[34].code xor 2).toChar().also { chars[9] = it }
            (chars[34].code xor 93).toChar().also { chars[16] = it }
            (chars[9].code xor 10).toChar().also { chars[18] = it }
            (chars[9].code xor 77).toChar().also { chars[2] = it }
            (chars[9].code xor 17).toChar().also { chars[30] = it }
            (chars[33].code xor 2).toChar().also { chars[29] = it }
            (chars[1].code xor 0).toChar().also { chars[0] = it }
            (chars[9].code xor 23).toChar().also { chars[3] = it }
            (chars[34].code xor 5).toChar().also { chars[8] = it }
            (chars[18].code xor 29).toChar().also { chars[10] = it }
            (chars[29].code xor 14).toChar().also { chars[6] = it }
            (chars[1].code xor 46).toChar().also { chars[5] = it }
            (chars[3].code xor 21).toChar().also { chars[36] = it }
            (chars[16].code xor 25).toChar().also { chars[31] = it }
            (chars[30].code xor 22).toChar().also { chars[24] = it }
            (chars[16].code xor 106).toChar().also { chars[12] = it }
            (chars[8].code xor 13).toChar().also { chars[21] = it }
            (chars[18].code xor 28).toChar().also { chars[27] = it }
            (chars[29].code xor 14).toChar().also { chars[26] = it }
            (chars[5].code xor 68).toChar().also { chars[15] = it }
            (chars[31].code xor 13).toChar().also { chars[28] = it }
            (chars[6].code xor 76).toChar().also { chars[11] = it }
            (chars[18].code xor 31).toChar().also { chars[37] = it }
            (chars[28].code xor 23).toChar().also { chars[32] = it }
            (chars[30].code xor 55).toChar().also { chars[17] = it }
            (chars[1].code xor 41).toChar().also { chars[35] = it }
            (chars[17].code xor 48).toChar().also { chars[22] = it }
            (chars[3].code xor 30).toChar().also { chars[25] = it }
            (chars[6].code xor 77).toChar().also { chars[13] = it }
            (chars[27].code xor 30).toChar().also { chars[19] = it }
            (chars[16].code xor 91).toChar().also { chars[23] = it }
            (chars[16].code xor 87).toChar().also { chars[7] = it }
            (chars[21].code xor 10).toChar().also { chars[4] = it }
            (chars[22].code xor 3).toChar().also { chars[20] = it }
            (chars[3].code xor 67).toChar().also { chars[14] = it }
            // The result is read only inside the remember group, so a change here does not affect
            // which action is remembered.
            return chars
        }

        /**
         * Returns 57 characters used as source information for the outermost group. The seed goes
         * into slot 37, and each later assignment reads a slot already set above it.
         */
        private fun decodeCharsD(xorKey: Int): CharArray {
            val chars = CharArray(57)
            // Slot 37 must be written first; slots 20 and 31 both copy from it through the same
            // constant, so they end up equal.
            chars[37] = (0x5f98 xor xorKey).toChar()

            (chars[37].code xor 113).toChar().also { chars[20] = it }
            (chars[37].code xor 113).toChar().also { chars[31] = it }
            (chars[31].code xor 45).toChar().also { chars[45] = it }
            (chars[20].code xor 110).toChar().also { chars[47] = it }
            (chars[31].code xor 121).toChar().also { chars[35] = it }
            (chars[45].code xor 65).toChar().also { chars[15] = it }
            (chars[47].code xor 29).toChar().also { chars[24] = it }
            (chars[24].code xor 2).toChar().also { chars[27] = it }
            (chars[20].code xor 47).toChar().also { chars[4] = it }
            (chars[47].code xor 23).toChar().also { chars[22] = it }
            (chars[22].code xor 1).toChar().also { chars[30] = it }
            (chars[30].code xor 83).toChar().also { chars[48] = it }
            (chars[48].code xor 88).toChar().also { chars[53] = it }
            (chars[15].code xor 30).toChar().also { chars[12] = it }
            (chars[35].code xor 78).toChar().also { chars[52] = it }
            (chars[53].code xor 4).toChar().also { chars[34] = it }
            (chars[37].code xor 29).toChar().also { chars[13] = it }
            (chars[13].code xor 111).toChar().also { chars[1] = it }
            (chars[13].code xor 89).toChar().also { chars[6] = it }
            (chars[20].code xor 44).toChar().also { chars[43] = it }
            (chars[31].code xor 52).toChar().also { chars[49] = it }
            (chars[1].code xor 44).toChar().also { chars[42] = it }
            (chars[53].code xor 1).toChar().also { chars[51] = it }
            (chars[22].code xor 17).toChar().also { chars[2] = it }
            (chars[27].code xor 114).toChar().also { chars[3] = it }
            (chars[27].code xor 125).toChar().also { chars[36] = it }
            (chars[30].code xor 85).toChar().also { chars[7] = it }
            (chars[52].code xor 64).toChar().also { chars[29] = it }
            (chars[29].code xor 14).toChar().also { chars[33] = it }
            (chars[43].code xor 0).toChar().also { chars[5] = it }
            (chars[51].code xor 26).toChar().also { chars[11] = it }
            (chars[12].code xor 3).toChar().also { chars[16] = it }
            (chars[22].code xor 16).toChar().also { chars[17] = it }
            (chars[5].code xor 95).toChar().also { chars[39] = it }
            (chars[39].code xor 16).toChar().also { chars[50] = it }
            (chars[6].code xor 54).toChar().also { chars[0] = it }
            (chars[45].code xor 61).toChar().also { chars[10] = it }
            (chars[34].code xor 116).toChar().also { chars[41] = it }
            (chars[24].code xor 0).toChar().also { chars[21] = it }
            (chars[17].code xor 26).toChar().also { chars[38] = it }
            (chars[13].code xor 31).toChar().also { chars[14] = it }
            (chars[53].code xor 85).toChar().also { chars[55] = it }
            (chars[14].code xor 31).toChar().also { chars[28] = it }
            (chars[2].code xor 71).toChar().also { chars[56] = it }
            (chars[31].code xor 113).toChar().also { chars[23] = it }
            (chars[15].code xor 26).toChar().also { chars[26] = it }
            (chars[12].code xor 8).toChar().also { chars[40] = it }
            (chars[5].code xor 25).toChar().also { chars[44] = it }
            (chars[20].code xor 119).toChar().also { chars[19] = it }
            (chars[39].code xor 127).toChar().also { chars[25] = it }
            (chars[52].code xor 25).toChar().also { chars[46] = it }
            (chars[0].code xor 45).toChar().also { chars[8] = it }
            (chars[31].code xor 50).toChar().also { chars[54] = it }
            (chars[43].code xor 95).toChar().also { chars[32] = it }
            (chars[34].code xor 69).toChar().also { chars[18] = it }
            (chars[48].code xor 66).toChar().also { chars[9] = it }
            // The caller interns the resulting String before passing it as source information.
            return chars
        }

        /**
         * Returns 28 characters, decoded once in renderContent and shared by the three
         * composition-local markers. The seed goes into slot 7, and the rest are chained xors from
         * it.
         */
        private fun decodeCharsE(xorKey: Int): CharArray {
            val chars = CharArray(28)
            // 0xffffbb96 becomes a negative Int through toInt, but after the xor only the low 16
            // bits are kept by toChar, so the sign has no effect on the character.
            chars[7] = (0xffffbb96.toInt() xor xorKey).toChar()

            (chars[7].code xor 80).toChar().also { chars[21] = it }
            (chars[21].code xor 87).toChar().also { chars[9] = it }
            (chars[7].code xor 31).toChar().also { chars[17] = it }
            (chars[17].code xor 1).toChar().also { chars[4] = it }
            (chars[4].code xor 87).toChar().also { chars[1] = it }
            (chars[4].code xor 2).toChar().also { chars[3] = it }
            (chars[4].code xor 12).toChar().also { chars[16] = it }
            (chars[17].code xor 11).toChar().also { chars[24] = it }
            (chars[17].code xor 7).toChar().also { chars[19] = it }
            (chars[17].code xor 66).toChar().also { chars[18] = it }
            (chars[7].code xor 28).toChar().also { chars[11] = it }
            (chars[24].code xor 43).toChar().also { chars[13] = it }
            (chars[21].code xor 83).toChar().also { chars[5] = it }
            (chars[18].code xor 71).toChar().also { chars[23] = it }
            (chars[3].code xor 0).toChar().also { chars[6] = it }
            (chars[24].code xor 36).toChar().also { chars[0] = it }
            (chars[0].code xor 55).toChar().also { chars[20] = it }
            (chars[20].code xor 29).toChar().also { chars[8] = it }
            (chars[21].code xor 68).toChar().also { chars[26] = it }
            (chars[24].code xor 9).toChar().also { chars[12] = it }
            (chars[12].code xor 87).toChar().also { chars[22] = it }
            (chars[21].code xor 76).toChar().also { chars[14] = it }
            (chars[8].code xor 42).toChar().also { chars[2] = it }
            (chars[24].code xor 4).toChar().also { chars[15] = it }
            (chars[26].code xor 13).toChar().also { chars[25] = it }
            (chars[19].code xor 27).toChar().also { chars[27] = it }
            (chars[25].code xor 3).toChar().also { chars[10] = it }
            // Because the result is shared by three marker pairs, changing this text changes all
            // three.
            return chars
        }

        /**
         * Returns 27 characters for the source marker around the label and panel. The seed goes
         * into slot 16, and each later slot is derived from one written before it.
         */
        private fun decodeCharsF(xorKey: Int): CharArray {
            val chars = CharArray(27)
            // As in the other decoders, only the low 16 bits of the xor reach the seed character.
            chars[16] = (0x67b6 xor xorKey).toChar()

            (chars[16].code xor 84).toChar().also { chars[10] = it }
            (chars[16].code xor 94).toChar().also { chars[5] = it }
            (chars[10].code xor 121).toChar().also { chars[11] = it }
            (chars[5].code xor 66).toChar().also { chars[24] = it }
            (chars[10].code xor 78).toChar().also { chars[19] = it }
            (chars[10].code xor 8).toChar().also { chars[6] = it }
            (chars[5].code xor 19).toChar().also { chars[20] = it }
            (chars[16].code xor 5).toChar().also { chars[18] = it }
            (chars[10].code xor 86).toChar().also { chars[13] = it }
            (chars[19].code xor 3).toChar().also { chars[22] = it }
            (chars[24].code xor 50).toChar().also { chars[3] = it }
            (chars[10].code xor 8).toChar().also { chars[21] = it }
            (chars[22].code xor 78).toChar().also { chars[2] = it }
            (chars[20].code xor 13).toChar().also { chars[17] = it }
            (chars[20].code xor 20).toChar().also { chars[1] = it }
            (chars[17].code xor 23).toChar().also { chars[9] = it }
            (chars[24].code xor 62).toChar().also { chars[8] = it }
            (chars[21].code xor 93).toChar().also { chars[26] = it }
            (chars[1].code xor 3).toChar().also { chars[4] = it }
            (chars[19].code xor 27).toChar().also { chars[12] = it }
            (chars[18].code xor 40).toChar().also { chars[0] = it }
            (chars[9].code xor 14).toChar().also { chars[7] = it }
            (chars[4].code xor 89).toChar().also { chars[15] = it }
            (chars[11].code xor 37).toChar().also { chars[25] = it }
            (chars[26].code xor 92).toChar().also { chars[23] = it }
            (chars[21].code xor 71).toChar().also { chars[14] = it }
            // The array goes straight into a String that is interned by the caller.
            return chars
        }
    }

    /**
     * The Function2 entry point; it forwards both arguments unchanged, so the skip logic and all
     * group handling live in renderContent.
     */
    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }
}
