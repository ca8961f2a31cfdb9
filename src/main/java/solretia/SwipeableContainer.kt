/*
 * Lays out a horizontal swipe control inside a constraints-aware box. It first builds pixel
 * anchors from the available width and attaches a swipeable modifier driven by swipeState. It then
 * emits a box node whose content is chosen from swipeState's current value. Inside that box it
 * emits a row node, holding centerContent, that is offset by an object remembered from the same
 * state. Groups, markers and nodes are opened and closed directly on the Composer in strictly
 * nested order, and shifted bit fields of contentFlags become the flags handed to each content
 * lambda. The private decoders rebuild the strings used for the null-check message, tracing and
 * source information.
 */
package solretia

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.ResistanceConfig
import androidx.compose.material.SwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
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
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

/**
 * Content of a horizontally swipeable container: a box with swipe anchors that shows the
 * start or end content for the current side, and a row that follows the swipe offset.
 */
class SwipeableContainer internal constructor(
    internal val startOffsetFn: ((Float) -> Float)?,
    internal val endOffsetFn: ((Float) -> Float)?,
    internal val swipeState: SaveableHolder,
    internal val enabled: Boolean,
    internal val thresholds: (ScanState, ScanState) -> FractionalThreshold,
    internal val startContent: (BoxScope, Composer, Int) -> Unit,
    internal val contentFlags: Int,
    internal val endContent: (BoxScope, Composer, Int) -> Unit,
    internal val centerContent: (RowScope, Composer, Int) -> Unit
) : Lambda<Unit>(3), (BoxWithConstraintsScope, Composer, Int) -> Unit {
    /**
     * Runs when the instance is called as a three-argument function, and only forwards the same
     * arguments to renderContent.
     */
    override fun invoke(
        key1: BoxWithConstraintsScope,
        key2: Composer,
        key3: Int
    ) {
        renderContent(key1, key2, key3)
    }

    /**
     * Skips all work when the composer can skip and the flags show key1 unchanged. Otherwise it
     * computes anchors, wires the swipe modifier, and emits the box and row nodes. It reads
     * constraints from key1, so it needs the box-with-constraints scope that the caller supplies.
     */
    @OptIn(ExperimentalMaterialApi::class, InternalComposeApi::class)
    fun renderContent(key1: BoxWithConstraintsScope, composer: Composer, changedFlag: Int) {
        // Throws when key1 is null. The parameter name reported in that case is assembled at run
        // time by decodeCharsI and interned.
        Intrinsics.checkNotNullParameter(key1, decodeCharsI(845995701 - 8334165 - 29).concatToString().intern())
        var dirty = changedFlag
        // When bits 0xE of changedFlag are all clear, the caller has not said whether key1
        // changed, so the composer is asked. It adds 4 when key1 changed and 2 when it did not.
        if ((changedFlag and 0xE) == 0) {
            dirty = changedFlag or (if (composer.changed(key1)) 4 else 2)
        }
        // Example: changedFlag 16 with key1 unchanged gives dirty 16 or 2 = 18, and 18 and 0x5B =
        // 18, so a skipping composer jumps to the group end. If key1 changed, dirty is 20, and 20
        // and 0x5B = 16, so the body runs.
        if ((dirty and 0x5B) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A trace section is opened only while a trace is in progress. It is closed under the
            // same check at the end of the method, which keeps the start and end paired.
            if (isTraceInProgress()) {
                traceEventStart(1417930095, changedFlag, -1, decodeCharsA(267257472 + 374528523 - 77).concatToString().intern())
            }
            // This pixel width bound feeds both the anchor functions and the resistance basis.
            // With an unbounded width constraint the value is Int.MAX_VALUE converted to Float.
            val maxWidth: Float = key1.constraints.maxWidth.toFloat()
            val localLayoutDirection: CompositionLocal<LayoutDirection> = LocalLayoutDirection
            // Each consume of a composition local sits between a marker start and end with the
            // same key. Dropping either half leaves the markers unbalanced.
            sourceInformationMarkerStart(composer, 2023513938, decodeCharsG((0x597a6452 xor 0xea0eef6) - 54).concatToString().intern())
            val layoutDirection: LayoutDirection = composer.consume(localLayoutDirection)
            sourceInformationMarkerEnd(composer)
            // Only Rtl flips the drag direction below; every other direction keeps it.
            val isRtl: Boolean = layoutDirection == LayoutDirection.Rtl
            // Offset 0 starts as IDLE, and the optional functions add SCANNING and DONE anchors.
            // put replaces an existing key, so an offset function returning 0 replaces IDLE, and
            // equal start and end offsets leave only DONE because it is put last. Example: if
            // startOffsetFn returned 270 for width 1080 and endOffsetFn returned -270, the anchors
            // are 0 to IDLE, 270 to SCANNING and -270 to DONE.
            val map: MutableMap<Float, ScanState> = mutableMapOf(0.0f to ScanState.IDLE)
            val startOffsetFn = this.startOffsetFn
            if (startOffsetFn != null) {
                val pair = startOffsetFn.invoke(maxWidth) to ScanState.SCANNING
                map.put(pair.first, pair.second)
            }
            val endOffsetFn = this.endOffsetFn
            if (endOffsetFn != null) {
                val pair = endOffsetFn.invoke(maxWidth) to ScanState.DONE
                map.put(pair.first, pair.second)
            }
            // The holder is cast to SwipeableState, so a holder of any other class throws
            // ClassCastException here. Horizontal drag deltas are reversed under Rtl. The
            // resistance basis is the full width, with zero factors at both ends.
            @Suppress("UNCHECKED_CAST")
            val swipeableModifier: Modifier = Modifier.swipeable(
                state = this.swipeState as SwipeableState<ScanState>,
                anchors = map,
                orientation = Orientation.Horizontal,
                enabled = this.enabled,
                reverseDirection = isRtl,
                thresholds = this.thresholds,
                resistance = ResistanceConfig(maxWidth, 0.0f, 0.0f)
            )
            val state: SaveableHolder = this.swipeState
            val startContent: (BoxScope, Composer, Int) -> Unit = this.startContent
            val contentFlags: Int = this.contentFlags
            val endContent: (BoxScope, Composer, Int) -> Unit = this.endContent
            val centerContent: (RowScope, Composer, Int) -> Unit = this.centerContent
            // Outer group around the whole box. The last endReplaceableGroup in this method closes
            // it.
            composer.startReplaceableGroup(733328855)
            sourceInformation(composer, decodeCharsF((0x8550e4d xor 0x32cdc6d8) + 93).concatToString().intern())
            // Box policy with top-start alignment that does not pass minimum constraints down to
            // children. It is remembered, so recomposition reuses it instead of rebuilding it.
            val boxMeasurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            // The same source-information string is decoded once and reused for the row node's
            // layout group below.
            val layoutInfo: String = decodeCharsJ((-33 - 180168388) xor 0xf6d994fa.toInt()).concatToString().intern()
            sourceInformation(composer, layoutInfo)
            val localDensity: CompositionLocal<Density> = LocalDensity
            // One marker string serves all six composition-local consumes made for the box and row
            // nodes.
            val markerInfo: String = decodeCharsE(2067443063 - 1308058081 + 58).concatToString().intern()
            sourceInformationMarkerStart(composer, 2023513938, markerInfo)
            val density: Density = composer.consume(localDensity)
            sourceInformationMarkerEnd(composer)
            val localLayoutDirection1: CompositionLocal<LayoutDirection> = LocalLayoutDirection
            sourceInformationMarkerStart(composer, 2023513938, markerInfo)
            val layoutDirection3: LayoutDirection = composer.consume(localLayoutDirection1)
            sourceInformationMarkerEnd(composer)
            val localViewConfiguration: CompositionLocal<ViewConfiguration> = LocalViewConfiguration
            sourceInformationMarkerStart(composer, 2023513938, markerInfo)
            val viewConfiguration: ViewConfiguration = composer.consume(localViewConfiguration)
            sourceInformationMarkerEnd(composer)
            // The node factory is used only while the composer is inserting; on later passes the
            // existing node is reused.
            val constructor: () -> ComposeUiNode = ComposeUiNode.Constructor
            val materializeModifier = materializerOf(swipeableModifier)
            // Node emission goes on only when the composer's applier is an Applier; otherwise
            // invalidApplier is called.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // createNode runs on first composition, and useNode takes the node already in place on
            // later passes. Both follow startReusableNode so the composer's node slot stays
            // aligned.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // Reuse is switched off while the node's properties are written and switched back on
            // right after.
            composer.disableReusing()
            val updater3 = Updater<ComposeUiNode>(composer)
            // Updater.set writes a value and runs its setter when the node is being inserted or
            // the value differs from the one stored last time. This keeps repeated passes from
            // resetting unchanged properties.
            updater3.set(boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater3.set(density, ComposeUiNode.SetDensity)
            updater3.set(layoutDirection3, ComposeUiNode.SetLayoutDirection)
            updater3.set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
            composer.enableReusing()
            // The swipeable modifier is materialized onto the box node with flags 0, only after
            // the node and its properties exist.
            materializeModifier.invoke(SkippableUpdater(composer), composer, 0)
            // Content group of the box. Its marker and this group close just before the box's
            // endNode.
            composer.startReplaceableGroup(2058660585)
            sourceInformationMarkerStart(composer, -1253629305, decodeCharsB(717175807 - 335832577 - 59).concatToString().intern())
            val boxScope: BoxScope = BoxScopeInstance
            // Chooses the box content from the holder's current value. Each branch opens its own
            // group with a distinct key, including the empty branches. Moving between values
            // therefore swaps one group for another instead of reusing slots from a different
            // branch.
            when (state.getValue()) {
                SwipeSide.START -> {
                    composer.startReplaceableGroup(1471358170)
                    // Bits 0x380 of contentFlags move down to 0x70, and 6 is added. Example:
                    // contentFlags 0x380 gives 0x70 or 6 = 0x76, and contentFlags 0 gives 6.
                    startContent.invoke(boxScope, composer, ((contentFlags shr 3) and 0x70) or 6)
                    composer.endReplaceableGroup()
                }
                SwipeSide.END -> {
                    composer.startReplaceableGroup(1471358229)
                    // Same shape as the start branch, but taken from bits 0xE000: contentFlags
                    // 0xE000 shifted right by 9 is 0x70, giving 0x76.
                    endContent.invoke(boxScope, composer, ((contentFlags shr 9) and 0x70) or 6)
                    composer.endReplaceableGroup()
                }
                // A null value leaves the box without content but still records an empty group
                // under its own key.
                null -> {
                    composer.startReplaceableGroup(1471358265)
                    composer.endReplaceableGroup()
                }
                else -> {
                    // Any value other than START, END or null also leaves the box empty, in a
                    // group keyed apart from the null case.
                    composer.startReplaceableGroup(1471358279)
                    composer.endReplaceableGroup()
                }
            }
            val modifier: Modifier = Modifier
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, decodeCharsD((-97 - 311981208) xor 0xf097313c.toInt()).concatToString().intern())
            // One InlinedApi3 is built from state and remembered. A new one is created only when
            // state differs from the last composition or nothing is stored yet, which the
            // Composer.Empty check detects.
            val changed2: Boolean = composer.changed(state)
            var rememberedValue2: Any? = composer.rememberedValue()
            if (changed2 || rememberedValue2 === Composer.Empty) {
                rememberedValue2 = InlinedApi3(state)
                // The new object is stored so the next pass compares against it and reuses it.
                composer.updateRememberedValue(rememberedValue2)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val offset: Modifier = modifier.offset(rememberedValue2 as Density.() -> IntOffset)
            // i3 keeps the bits of contentFlags that land in 0x1C00 after a right shift by 15,
            // which are bits 0x0E000000 of contentFlags. Example: contentFlags 0x0E000000 gives i3
            // 0x1C00.
            val i3: Int = (contentFlags shr 15) and 0x1C00
            // Group for the row. It closes after the row node and its layout group.
            composer.startReplaceableGroup(693286680)
            sourceInformation(composer, decodeCharsC(1860150857 - 1629789378 - 102).concatToString().intern())
            val start: Arrangement.Horizontal = Arrangement.Start
            val top: Alignment.Vertical = Alignment.Top
            val policyFlags: Int = i3 shr 3
            // i3 shifted right by 3 lies within 0x380, so masking with 0x70 and 0xE yields 0 for
            // every i3. The row policy, with start arrangement and top alignment, therefore
            // receives flags 0.
            val rowMeasurePolicy = rowMeasurePolicy(start, top, composer, (policyFlags and 0x70) or (policyFlags and 0xE))
            // i3 shifted left by 3 lies within 0xE000, so i4 is 0 and nodeFlags is 6. The modifier
            // call below then gets (6 shr 3) and 0x70 = 0.
            val i4: Int = (i3 shl 3) and 0x70
            // Layout group with the same key and source string used for the box node.
            composer.startReplaceableGroup(-1323940314)
            sourceInformation(composer, layoutInfo)
            val localDensity2: CompositionLocal<Density> = LocalDensity
            sourceInformationMarkerStart(composer, 2023513938, markerInfo)
            // The row consumes density, layout direction and view configuration again instead of
            // reusing the box's values, each inside its own marker pair.
            val density2: Density = composer.consume(localDensity2)
            sourceInformationMarkerEnd(composer)
            val localLayoutDirection2: CompositionLocal<LayoutDirection> = LocalLayoutDirection
            sourceInformationMarkerStart(composer, 2023513938, markerInfo)
            val layoutDirection4: LayoutDirection = composer.consume(localLayoutDirection2)
            sourceInformationMarkerEnd(composer)
            val localViewConfiguration2: CompositionLocal<ViewConfiguration> = LocalViewConfiguration
            sourceInformationMarkerStart(composer, 2023513938, markerInfo)
            val viewConfiguration2: ViewConfiguration = composer.consume(localViewConfiguration2)
            sourceInformationMarkerEnd(composer)
            val constructor2: () -> ComposeUiNode = ComposeUiNode.Constructor
            // The offset modifier is materialized onto the row node, not onto the box.
            val materializeModifier2 = materializerOf(offset)
            val nodeFlags: Int = ((i4 shl 9) and 0x1C00) or 6
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // The same create-or-reuse step as for the box, now for the row node.
            if (composer.inserting) {
                composer.createNode(constructor2)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            val updater4 = Updater<ComposeUiNode>(composer)
            updater4.set(rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater4.set(density2, ComposeUiNode.SetDensity)
            updater4.set(layoutDirection4, ComposeUiNode.SetLayoutDirection)
            updater4.set(viewConfiguration2, ComposeUiNode.SetViewConfiguration)
            composer.enableReusing()
            materializeModifier2.invoke(SkippableUpdater(composer), composer, (nodeFlags shr 3) and 0x70)
            composer.startReplaceableGroup(2058660585)
            sourceInformationMarkerStart(composer, -326682283, decodeCharsH(2042494862 - 49050697 + 32).concatToString().intern())
            // Row content gets bits 0x1C00 of i3 moved down to 0x70, plus 6. With i3 0x1C00 the
            // flags are 0x76, and with i3 0 they are 6.
            centerContent.invoke(RowScopeInstance, composer, ((i3 shr 6) and 0x70) or 6)
            // From here the closes run in reverse of the opens. First the row's content marker and
            // group, the row node, its layout group and the row group. Then the box's content
            // marker and group, the box node, its layout group and the outer group. Reordering
            // them leaves the composer's groups mismatched.
            sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Closes the trace section opened at the start, under the same condition.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Each decoder rebuilds a character array from its seed through a chain of xors.
    private fun decodeCharsA(seed: Int): CharArray {
        // Builds a 101-char array that supplies the trace event name. The first slot comes from
        // the seed xored with a constant. toChar keeps only the low 16 bits of the Int, so a large
        // seed still yields one char; for instance 0x10041.toChar() is 'A'.
        val cs = CharArray(101)
        cs[80] = (seed xor 0xFFFFE05B.toInt()).toChar()
        // Each later slot is an xor of a slot written above it. Reading a slot not yet written
        // would give the zero char, so the order of these statements is part of the result.
        cs[77] = (cs[80].code xor 0x12).toChar()
        cs[96] = (cs[77].code xor 0x4D).toChar()
        cs[15] = (cs[96].code xor 0x55).toChar()
        cs[53] = (cs[15].code xor 0x00).toChar()
        cs[41] = (cs[80].code xor 0x16).toChar()
        cs[11] = (cs[53].code xor 0x01).toChar()
        cs[27] = (cs[11].code xor 0x0A).toChar()
        cs[54] = (cs[27].code xor 0x0A).toChar()
        cs[72] = (cs[80].code xor 0x16).toChar()
        cs[33] = (cs[54].code xor 0x40).toChar()
        cs[6] = (cs[11].code xor 0x07).toChar()
        cs[68] = (cs[27].code xor 0x1D).toChar()
        cs[34] = (cs[96].code xor 0x4E).toChar()
        cs[42] = (cs[77].code xor 0x00).toChar()
        cs[19] = (cs[68].code xor 0x57).toChar()
        cs[61] = (cs[15].code xor 0x3C).toChar()
        cs[43] = (cs[53].code xor 0x06).toChar()
        cs[7] = (cs[68].code xor 0x17).toChar()
        cs[97] = (cs[27].code xor 0x55).toChar()
        cs[48] = (cs[43].code xor 0x1E).toChar()
        cs[60] = (cs[80].code xor 0x21).toChar()
        cs[8] = (cs[43].code xor 0x1D).toChar()
        cs[46] = (cs[34].code xor 0x5A).toChar()
        cs[10] = (cs[27].code xor 0x16).toChar()
        cs[30] = (cs[97].code xor 0x58).toChar()
        cs[51] = (cs[19].code xor 0x4B).toChar()
        cs[39] = (cs[34].code xor 0x07).toChar()
        cs[23] = (cs[7].code xor 0x1C).toChar()
        cs[52] = (cs[97].code xor 0x72).toChar()
        cs[83] = (cs[11].code xor 0x07).toChar()
        cs[3] = (cs[51].code xor 0x4B).toChar()
        cs[74] = (cs[33].code xor 0x0E).toChar()
        cs[24] = (cs[23].code xor 0x1B).toChar()
        cs[13] = (cs[6].code xor 0x1D).toChar()
        cs[67] = (cs[97].code xor 0x5F).toChar()
        cs[63] = (cs[96].code xor 0x06).toChar()
        cs[75] = (cs[61].code xor 0x7B).toChar()
        cs[86] = (cs[43].code xor 0x2A).toChar()
        cs[71] = (cs[46].code xor 0x5B).toChar()
        cs[73] = (cs[71].code xor 0x4B).toChar()
        cs[82] = (cs[52].code xor 0x0F).toChar()
        cs[45] = (cs[46].code xor 0x4B).toChar()
        cs[16] = (cs[80].code xor 0x0B).toChar()
        cs[9] = (cs[7].code xor 0x0B).toChar()
        cs[5] = (cs[6].code xor 0x0B).toChar()
        cs[90] = (cs[8].code xor 0x21).toChar()
        cs[36] = (cs[48].code xor 0x15).toChar()
        cs[38] = (cs[61].code xor 0x36).toChar()
        cs[70] = (cs[16].code xor 0x01).toChar()
        cs[40] = (cs[43].code xor 0x47).toChar()
        cs[50] = (cs[46].code xor 0x5E).toChar()
        cs[95] = (cs[80].code xor 0x11).toChar()
        cs[22] = (cs[6].code xor 0x0B).toChar()
        cs[14] = (cs[97].code xor 0x58).toChar()
        cs[76] = (cs[22].code xor 0x31).toChar()
        cs[26] = (cs[86].code xor 0x6D).toChar()
        cs[59] = (cs[75].code xor 0x7D).toChar()
        cs[92] = (cs[36].code xor 0x31).toChar()
        cs[58] = (cs[67].code xor 0x1A).toChar()
        cs[31] = (cs[48].code xor 0x10).toChar()
        cs[85] = (cs[71].code xor 0x01).toChar()
        cs[35] = (cs[30].code xor 0x08).toChar()
        cs[87] = (cs[15].code xor 0x0A).toChar()
        cs[18] = (cs[80].code xor 0x09).toChar()
        cs[79] = (cs[46].code xor 0x5E).toChar()
        cs[99] = (cs[18].code xor 0x55).toChar()
        cs[81] = (cs[96].code xor 0x5E).toChar()
        cs[29] = (cs[71].code xor 0x06).toChar()
        cs[91] = (cs[85].code xor 0x30).toChar()
        cs[32] = (cs[95].code xor 0x1A).toChar()
        cs[1] = (cs[76].code xor 0x3C).toChar()
        cs[0] = (cs[43].code xor 0x0A).toChar()
        cs[49] = (cs[42].code xor 0x1E).toChar()
        cs[44] = (cs[43].code xor 0x19).toChar()
        cs[12] = (cs[80].code xor 0x04).toChar()
        cs[21] = (cs[87].code xor 0x0A).toChar()
        cs[64] = (cs[9].code xor 0x04).toChar()
        cs[20] = (cs[3].code xor 0x43).toChar()
        cs[55] = (cs[50].code xor 0x04).toChar()
        cs[66] = (cs[76].code xor 0x3C).toChar()
        cs[17] = (cs[79].code xor 0x11).toChar()
        cs[37] = (cs[87].code xor 0x09).toChar()
        cs[78] = (cs[82].code xor 0x25).toChar()
        cs[25] = (cs[80].code xor 0x1D).toChar()
        cs[62] = (cs[0].code xor 0x4D).toChar()
        cs[93] = (cs[13].code xor 0x5A).toChar()
        cs[89] = (cs[54].code xor 0x02).toChar()
        cs[28] = (cs[18].code xor 0x09).toChar()
        cs[56] = (cs[83].code xor 0x0C).toChar()
        cs[57] = (cs[45].code xor 0x0B).toChar()
        cs[47] = (cs[14].code xor 0x3A).toChar()
        cs[94] = (cs[34].code xor 0x1F).toChar()
        cs[88] = (cs[28].code xor 0x09).toChar()
        cs[98] = (cs[37].code xor 0x5F).toChar()
        cs[65] = (cs[19].code xor 0x40).toChar()
        cs[100] = (cs[37].code xor 0x45).toChar()
        cs[2] = (cs[32].code xor 0x03).toChar()
        cs[4] = (cs[57].code xor 0x1C).toChar()
        cs[84] = (cs[21].code xor 0x1C).toChar()
        cs[69] = (cs[29].code xor 0x1E).toChar()
        return cs
    }

    private fun decodeCharsB(seed: Int): CharArray {
        // 24-char array for the marker around the box content. All 24 slots are written once, each
        // from its seed or from a slot set on an earlier line.
        val cs = CharArray(24)
        cs[6] = (seed xor 0xFFFFD5FB.toInt()).toChar()
        cs[20] = (cs[6].code xor 0x0B).toChar()
        cs[11] = (cs[20].code xor 0x71).toChar()
        cs[9] = (cs[20].code xor 0x0A).toChar()
        cs[19] = (cs[6].code xor 0x4F).toChar()
        cs[12] = (cs[6].code xor 0x57).toChar()
        cs[15] = (cs[19].code xor 0x1C).toChar()
        cs[0] = (cs[6].code xor 0x7B).toChar()
        cs[1] = (cs[19].code xor 0x40).toChar()
        cs[18] = (cs[6].code xor 0x0A).toChar()
        cs[16] = (cs[18].code xor 0x46).toChar()
        cs[23] = (cs[15].code xor 0x04).toChar()
        cs[8] = (cs[1].code xor 0x7B).toChar()
        cs[17] = (cs[0].code xor 0x60).toChar()
        cs[5] = (cs[23].code xor 0x5C).toChar()
        cs[3] = (cs[19].code xor 0x37).toChar()
        cs[10] = (cs[16].code xor 0x4E).toChar()
        cs[7] = (cs[3].code xor 0x74).toChar()
        cs[13] = (cs[11].code xor 0x3A).toChar()
        cs[4] = (cs[23].code xor 0x5C).toChar()
        cs[14] = (cs[18].code xor 0x1C).toChar()
        cs[21] = (cs[19].code xor 0x05).toChar()
        cs[22] = (cs[19].code xor 0x11).toChar()
        cs[2] = (cs[13].code xor 0x4A).toChar()
        return cs
    }

    private fun decodeCharsC(seed: Int): CharArray {
        // 51-char array for the row group's source information. It starts from the seed xored with
        // a positive constant, and only the low 16 bits survive toChar.
        val cs = CharArray(51)
        cs[49] = (seed xor 0x0947).toChar()
        // As in the other decoders, every derived slot depends on one written before it, so moving
        // a line changes the chars that follow it.
        cs[16] = (cs[49].code xor 0x5E).toChar()
        cs[14] = (cs[16].code xor 0x11).toChar()
        cs[30] = (cs[16].code xor 0x01).toChar()
        cs[44] = (cs[14].code xor 0x0A).toChar()
        cs[3] = (cs[16].code xor 0x6A).toChar()
        cs[11] = (cs[16].code xor 0x09).toChar()
        cs[34] = (cs[44].code xor 0x12).toChar()
        cs[12] = (cs[44].code xor 0x0F).toChar()
        cs[27] = (cs[11].code xor 0x08).toChar()
        cs[31] = (cs[11].code xor 0x06).toChar()
        cs[33] = (cs[11].code xor 0x7D).toChar()
        cs[38] = (cs[30].code xor 0x6B).toChar()
        cs[39] = (cs[38].code xor 0x3D).toChar()
        cs[37] = (cs[34].code xor 0x0B).toChar()
        cs[21] = (cs[34].code xor 0x02).toChar()
        cs[23] = (cs[11].code xor 0x04).toChar()
        cs[4] = (cs[30].code xor 0x56).toChar()
        cs[35] = (cs[3].code xor 0x61).toChar()
        cs[2] = (cs[27].code xor 0x11).toChar()
        cs[22] = (cs[33].code xor 0x00).toChar()
        cs[10] = (cs[34].code xor 0x1D).toChar()
        cs[0] = (cs[2].code xor 0x6B).toChar()
        cs[32] = (cs[16].code xor 0x0E).toChar()
        cs[28] = (cs[38].code xor 0x12).toChar()
        cs[36] = (cs[2].code xor 0x18).toChar()
        cs[41] = (cs[49].code xor 0x48).toChar()
        cs[5] = (cs[32].code xor 0x41).toChar()
        cs[29] = (cs[11].code xor 0x02).toChar()
        cs[7] = (cs[16].code xor 0x68).toChar()
        cs[8] = (cs[39].code xor 0x47).toChar()
        cs[9] = (cs[14].code xor 0x1B).toChar()
        cs[18] = (cs[16].code xor 0x0B).toChar()
        cs[15] = (cs[34].code xor 0x06).toChar()
        cs[45] = (cs[21].code xor 0x01).toChar()
        cs[19] = (cs[12].code xor 0x15).toChar()
        cs[1] = (cs[12].code xor 0x6F).toChar()
        cs[42] = (cs[21].code xor 0x58).toChar()
        cs[24] = (cs[38].code xor 0x6A).toChar()
        cs[25] = (cs[42].code xor 0x47).toChar()
        cs[50] = (cs[3].code xor 0x3D).toChar()
        cs[26] = (cs[4].code xor 0x58).toChar()
        cs[46] = (cs[0].code xor 0x34).toChar()
        cs[47] = (cs[8].code xor 0x1B).toChar()
        cs[40] = (cs[33].code xor 0x3B).toChar()
        cs[20] = (cs[5].code xor 0x46).toChar()
        cs[6] = (cs[19].code xor 0x10).toChar()
        cs[48] = (cs[19].code xor 0x4B).toChar()
        cs[17] = (cs[36].code xor 0x70).toChar()
        cs[13] = (cs[14].code xor 0x1A).toChar()
        cs[43] = (cs[39].code xor 0x1B).toChar()
        return cs
    }

    private fun decodeCharsD(seed: Int): CharArray {
        // 38-char array for the source information of the group holding the remembered offset.
        val cs = CharArray(38)
        cs[3] = (seed xor 0xFFFFBA49.toInt()).toChar()
        // The chain fans out from slot 3. Several slots, such as 4, 15 and 31, serve as bases for
        // further slots, so changing one constant alters every slot derived from it.
        cs[4] = (cs[3].code xor 0x17).toChar()
        cs[15] = (cs[4].code xor 0x4C).toChar()
        cs[7] = (cs[3].code xor 0x1F).toChar()
        cs[9] = (cs[4].code xor 0x00).toChar()
        cs[31] = (cs[15].code xor 0x0A).toChar()
        cs[33] = (cs[7].code xor 0x04).toChar()
        cs[25] = (cs[31].code xor 0x4F).toChar()
        cs[28] = (cs[31].code xor 0x0D).toChar()
        cs[18] = (cs[7].code xor 0x02).toChar()
        cs[24] = (cs[15].code xor 0x4B).toChar()
        cs[14] = (cs[4].code xor 0x54).toChar()
        cs[13] = (cs[24].code xor 0x4A).toChar()
        cs[21] = (cs[4].code xor 0x0A).toChar()
        cs[6] = (cs[13].code xor 0x4D).toChar()
        cs[8] = (cs[28].code xor 0x4C).toChar()
        cs[32] = (cs[28].code xor 0x17).toChar()
        cs[17] = (cs[25].code xor 0x2F).toChar()
        cs[30] = (cs[9].code xor 0x11).toChar()
        cs[20] = (cs[3].code xor 0x02).toChar()
        cs[2] = (cs[8].code xor 0x4A).toChar()
        cs[35] = (cs[20].code xor 0x1A).toChar()
        cs[0] = (cs[8].code xor 0x21).toChar()
        cs[36] = (cs[30].code xor 0x13).toChar()
        cs[12] = (cs[18].code xor 0x3F).toChar()
        cs[34] = (cs[32].code xor 0x5E).toChar()
        cs[37] = (cs[14].code xor 0x41).toChar()
        cs[1] = (cs[15].code xor 0x6A).toChar()
        cs[26] = (cs[28].code xor 0x4B).toChar()
        cs[29] = (cs[17].code xor 0x28).toChar()
        cs[10] = (cs[33].code xor 0x1B).toChar()
        cs[27] = (cs[3].code xor 0x01).toChar()
        cs[5] = (cs[10].code xor 0x1F).toChar()
        cs[19] = (cs[3].code xor 0x1F).toChar()
        cs[22] = (cs[8].code xor 0x11).toChar()
        cs[23] = (cs[31].code xor 0x42).toChar()
        cs[16] = (cs[21].code xor 0x55).toChar()
        cs[11] = (cs[4].code xor 0x4C).toChar()
        return cs
    }

    private fun decodeCharsE(seed: Int): CharArray {
        // 28-char array for the marker string shared by every composition-local consume in
        // renderContent. The caller interns it, so repeated calls yield the same String instance.
        val cs = CharArray(28)
        cs[27] = (seed xor 0x4BA0).toChar()
        // Slot 27 is the root, and every derived slot here traces back to it through earlier
        // slots.
        cs[3] = (cs[27].code xor 0x1F).toChar()
        cs[13] = (cs[3].code xor 0x23).toChar()
        cs[25] = (cs[27].code xor 0x1A).toChar()
        cs[1] = (cs[25].code xor 0x50).toChar()
        cs[23] = (cs[3].code xor 0x06).toChar()
        cs[2] = (cs[1].code xor 0x79).toChar()
        cs[21] = (cs[2].code xor 0x60).toChar()
        cs[17] = (cs[2].code xor 0x2F).toChar()
        cs[24] = (cs[3].code xor 0x08).toChar()
        cs[12] = (cs[17].code xor 0x02).toChar()
        cs[14] = (cs[2].code xor 0x2C).toChar()
        cs[19] = (cs[24].code xor 0x0C).toChar()
        cs[9] = (cs[1].code xor 0x4E).toChar()
        cs[10] = (cs[2].code xor 0x2A).toChar()
        cs[18] = (cs[24].code xor 0x49).toChar()
        cs[5] = (cs[19].code xor 0x1B).toChar()
        cs[6] = (cs[24].code xor 0x08).toChar()
        cs[8] = (cs[2].code xor 0x2A).toChar()
        cs[15] = (cs[24].code xor 0x04).toChar()
        cs[0] = (cs[13].code xor 0x0F).toChar()
        cs[22] = (cs[13].code xor 0x75).toChar()
        cs[26] = (cs[10].code xor 0x0E).toChar()
        cs[11] = (cs[25].code xor 0x05).toChar()
        cs[7] = (cs[14].code xor 0x1C).toChar()
        cs[16] = (cs[0].code xor 0x22).toChar()
        cs[20] = (cs[9].code xor 0x00).toChar()
        cs[4] = (cs[17].code xor 0x01).toChar()
        return cs
    }

    private fun decodeCharsF(seed: Int): CharArray {
        // 51-char array for the box group's source information, rooted at slot 20.
        val cs = CharArray(51)
        cs[20] = (seed xor 0xFFFFC8C4.toInt()).toChar()
        // Many entries derive directly from slots 15, 12 and 31, so a wrong root value spreads
        // through most of the array.
        cs[15] = (cs[20].code xor 0x01).toChar()
        cs[2] = (cs[20].code xor 0x1E).toChar()
        cs[18] = (cs[2].code xor 0x1B).toChar()
        cs[31] = (cs[18].code xor 0x00).toChar()
        cs[34] = (cs[31].code xor 0x02).toChar()
        cs[6] = (cs[15].code xor 0x1E).toChar()
        cs[4] = (cs[31].code xor 0x5C).toChar()
        cs[12] = (cs[31].code xor 0x1F).toChar()
        cs[32] = (cs[15].code xor 0x0E).toChar()
        cs[50] = (cs[12].code xor 0x43).toChar()
        cs[41] = (cs[15].code xor 0x19).toChar()
        cs[8] = (cs[15].code xor 0x1F).toChar()
        cs[49] = (cs[34].code xor 0x57).toChar()
        cs[28] = (cs[18].code xor 0x73).toChar()
        cs[22] = (cs[4].code xor 0x23).toChar()
        cs[40] = (cs[28].code xor 0x38).toChar()
        cs[35] = (cs[32].code xor 0x0A).toChar()
        cs[5] = (cs[12].code xor 0x54).toChar()
        cs[42] = (cs[15].code xor 0x5C).toChar()
        cs[39] = (cs[15].code xor 0x58).toChar()
        cs[30] = (cs[22].code xor 0x7F).toChar()
        cs[45] = (cs[2].code xor 0x1A).toChar()
        cs[9] = (cs[50].code xor 0x5D).toChar()
        cs[1] = (cs[12].code xor 0x6F).toChar()
        cs[26] = (cs[4].code xor 0x58).toChar()
        cs[19] = (cs[32].code xor 0x0B).toChar()
        cs[47] = (cs[12].code xor 0x1F).toChar()
        cs[43] = (cs[2].code xor 0x5C).toChar()
        cs[27] = (cs[47].code xor 0x02).toChar()
        cs[7] = (cs[30].code xor 0x63).toChar()
        cs[46] = (cs[39].code xor 0x18).toChar()
        cs[44] = (cs[30].code xor 0x10).toChar()
        cs[14] = (cs[43].code xor 0x5D).toChar()
        cs[13] = (cs[28].code xor 0x73).toChar()
        cs[37] = (cs[49].code xor 0x5C).toChar()
        cs[33] = (cs[28].code xor 0x0C).toChar()
        cs[11] = (cs[22].code xor 0x7D).toChar()
        cs[38] = (cs[19].code xor 0x70).toChar()
        cs[23] = (cs[47].code xor 0x05).toChar()
        cs[0] = (cs[35].code xor 0x70).toChar()
        cs[25] = (cs[38].code xor 0x6E).toChar()
        cs[17] = (cs[42].code xor 0x2B).toChar()
        cs[21] = (cs[12].code xor 0x1B).toChar()
        cs[10] = (cs[25].code xor 0x00).toChar()
        cs[16] = (cs[11].code xor 0x01).toChar()
        cs[36] = (cs[18].code xor 0x03).toChar()
        cs[3] = (cs[20].code xor 0x74).toChar()
        cs[48] = (cs[19].code xor 0x40).toChar()
        cs[29] = (cs[47].code xor 0x00).toChar()
        cs[24] = (cs[7].code xor 0x67).toChar()
        return cs
    }

    private fun decodeCharsG(seed: Int): CharArray {
        // 29-char array for the marker around the layout-direction consume that decides Rtl.
        val cs = CharArray(29)
        cs[9] = (seed xor 0xFFFF8A07.toInt()).toChar()
        // Slots 9, 23 and 2 start the chain, and the others build on them in the order written.
        cs[23] = (cs[9].code xor 0x50).toChar()
        cs[2] = (cs[23].code xor 0x03).toChar()
        cs[27] = (cs[2].code xor 0x5D).toChar()
        cs[24] = (cs[9].code xor 0x00).toChar()
        cs[21] = (cs[23].code xor 0x4D).toChar()
        cs[12] = (cs[21].code xor 0x1B).toChar()
        cs[1] = (cs[2].code xor 0x79).toChar()
        cs[15] = (cs[2].code xor 0x55).toChar()
        cs[0] = (cs[1].code xor 0x00).toChar()
        cs[4] = (cs[9].code xor 0x06).toChar()
        cs[20] = (cs[23].code xor 0x52).toChar()
        cs[7] = (cs[4].code xor 0x00).toChar()
        cs[13] = (cs[12].code xor 0x01).toChar()
        cs[14] = (cs[15].code xor 0x23).toChar()
        cs[26] = (cs[27].code xor 0x0D).toChar()
        cs[17] = (cs[7].code xor 0x0E).toChar()
        cs[18] = (cs[26].code xor 0x06).toChar()
        cs[10] = (cs[27].code xor 0x13).toChar()
        cs[5] = (cs[24].code xor 0x04).toChar()
        cs[28] = (cs[13].code xor 0x1E).toChar()
        cs[25] = (cs[26].code xor 0x0D).toChar()
        cs[3] = (cs[17].code xor 0x22).toChar()
        cs[19] = (cs[24].code xor 0x47).toChar()
        cs[22] = (cs[24].code xor 0x4A).toChar()
        cs[8] = (cs[15].code xor 0x1C).toChar()
        cs[16] = (cs[2].code xor 0x59).toChar()
        cs[6] = (cs[19].code xor 0x5E).toChar()
        cs[11] = (cs[25].code xor 0x0E).toChar()
        return cs
    }

    private fun decodeCharsH(seed: Int): CharArray {
        // 24-char array for the marker placed around centerContent inside the row.
        val cs = CharArray(24)
        cs[16] = (seed xor 0xFFFF8B11.toInt()).toChar()
        // Rooted at slot 16, with slots 1, 15 and 5 serving as common bases for later entries.
        cs[18] = (cs[16].code xor 0x46).toChar()
        cs[8] = (cs[16].code xor 0x38).toChar()
        cs[1] = (cs[16].code xor 0x4C).toChar()
        cs[15] = (cs[8].code xor 0x27).toChar()
        cs[19] = (cs[15].code xor 0x1C).toChar()
        cs[12] = (cs[1].code xor 0x57).toChar()
        cs[20] = (cs[1].code xor 0x0B).toChar()
        cs[21] = (cs[15].code xor 0x19).toChar()
        cs[4] = (cs[1].code xor 0x0C).toChar()
        cs[6] = (cs[18].code xor 0x00).toChar()
        cs[13] = (cs[21].code xor 0x05).toChar()
        cs[5] = (cs[20].code xor 0x03).toChar()
        cs[7] = (cs[15].code xor 0x5A).toChar()
        cs[3] = (cs[15].code xor 0x2B).toChar()
        cs[2] = (cs[4].code xor 0x04).toChar()
        cs[10] = (cs[5].code xor 0x0A).toChar()
        cs[22] = (cs[7].code xor 0x57).toChar()
        cs[23] = (cs[8].code xor 0x23).toChar()
        cs[17] = (cs[5].code xor 0x13).toChar()
        cs[14] = (cs[22].code xor 0x48).toChar()
        cs[11] = (cs[5].code xor 0x62).toChar()
        cs[9] = (cs[14].code xor 0x17).toChar()
        cs[0] = (cs[7].code xor 0x72).toChar()
        return cs
    }

    private fun decodeCharsI(seed: Int): CharArray {
        // 24-char array for the parameter name used in the null check on key1. It is rebuilt on
        // every call to renderContent before any skip decision is made.
        val cs = CharArray(24)
        cs[9] = (seed xor 0xFFFFB314.toInt()).toChar()
        // Rooted at slot 9. Each derived slot reads only slots assigned on earlier lines.
        cs[19] = (cs[9].code xor 0x36).toChar()
        cs[3] = (cs[9].code xor 0x3E).toChar()
        cs[23] = (cs[19].code xor 0x12).toChar()
        cs[2] = (cs[23].code xor 0x1B).toChar()
        cs[10] = (cs[2].code xor 0x01).toChar()
        cs[5] = (cs[19].code xor 0x45).toChar()
        cs[14] = (cs[3].code xor 0x06).toChar()
        cs[0] = (cs[9].code xor 0x73).toChar()
        cs[7] = (cs[14].code xor 0x00).toChar()
        cs[20] = (cs[0].code xor 0x4D).toChar()
        cs[12] = (cs[0].code xor 0x4C).toChar()
        cs[22] = (cs[20].code xor 0x1D).toChar()
        cs[15] = (cs[14].code xor 0x01).toChar()
        cs[17] = (cs[2].code xor 0x1C).toChar()
        cs[16] = (cs[17].code xor 0x07).toChar()
        cs[18] = (cs[0].code xor 0x56).toChar()
        cs[11] = (cs[16].code xor 0x07).toChar()
        cs[21] = (cs[14].code xor 0x01).toChar()
        cs[1] = (cs[15].code xor 0x1A).toChar()
        cs[4] = (cs[15].code xor 0x1D).toChar()
        cs[13] = (cs[11].code xor 0x37).toChar()
        cs[6] = (cs[20].code xor 0x2B).toChar()
        cs[8] = (cs[7].code xor 0x17).toChar()
        return cs
    }

    private fun decodeCharsJ(seed: Int): CharArray {
        // 74-char array for the layout group source information shared by the box and row nodes.
        val cs = CharArray(74)
        cs[27] = (seed xor 0x4DD4).toChar()
        // Rooted at slot 27, with slots 13, 65 and 61 used as common bases further down the chain.
        cs[13] = (cs[27].code xor 0x19).toChar()
        cs[65] = (cs[27].code xor 0x5E).toChar()
        cs[36] = (cs[65].code xor 0x5C).toChar()
        cs[55] = (cs[65].code xor 0x5D).toChar()
        cs[12] = (cs[36].code xor 0x06).toChar()
        cs[34] = (cs[13].code xor 0x1B).toChar()
        cs[69] = (cs[55].code xor 0x06).toChar()
        cs[44] = (cs[34].code xor 0x00).toChar()
        cs[61] = (cs[13].code xor 0x43).toChar()
        cs[25] = (cs[61].code xor 0x43).toChar()
        cs[30] = (cs[36].code xor 0x0E).toChar()
        cs[19] = (cs[13].code xor 0x1E).toChar()
        cs[4] = (cs[25].code xor 0x55).toChar()
        cs[29] = (cs[69].code xor 0x02).toChar()
        cs[60] = (cs[27].code xor 0x4C).toChar()
        cs[67] = (cs[65].code xor 0x48).toChar()
        cs[31] = (cs[44].code xor 0x00).toChar()
        cs[20] = (cs[34].code xor 0x0E).toChar()
        cs[21] = (cs[13].code xor 0x1D).toChar()
        cs[22] = (cs[25].code xor 0x19).toChar()
        cs[59] = (cs[21].code xor 0x50).toChar()
        cs[72] = (cs[60].code xor 0x1F).toChar()
        cs[43] = (cs[4].code xor 0x35).toChar()
        cs[6] = (cs[61].code xor 0x1A).toChar()
        cs[14] = (cs[22].code xor 0x07).toChar()
        cs[7] = (cs[67].code xor 0x57).toChar()
        cs[11] = (cs[12].code xor 0x10).toChar()
        cs[37] = (cs[61].code xor 0x59).toChar()
        cs[33] = (cs[37].code xor 0x7A).toChar()
        cs[64] = (cs[31].code xor 0x19).toChar()
        cs[49] = (cs[64].code xor 0x1D).toChar()
        cs[15] = (cs[59].code xor 0x48).toChar()
        cs[56] = (cs[65].code xor 0x5B).toChar()
        cs[3] = (cs[69].code xor 0x51).toChar()
        cs[35] = (cs[22].code xor 0x19).toChar()
        cs[58] = (cs[64].code xor 0x62).toChar()
        cs[1] = (cs[21].code xor 0x19).toChar()
        cs[66] = (cs[25].code xor 0x58).toChar()
        cs[53] = (cs[29].code xor 0x7E).toChar()
        cs[10] = (cs[72].code xor 0x4E).toChar()
        cs[23] = (cs[37].code xor 0x7A).toChar()
        cs[50] = (cs[30].code xor 0x09).toChar()
        cs[62] = (cs[61].code xor 0x1A).toChar()
        cs[68] = (cs[12].code xor 0x09).toChar()
        cs[9] = (cs[53].code xor 0x1C).toChar()
        cs[32] = (cs[36].code xor 0x07).toChar()
        cs[28] = (cs[14].code xor 0x72).toChar()
        cs[73] = (cs[33].code xor 0x24).toChar()
        cs[24] = (cs[12].code xor 0x06).toChar()
        cs[51] = (cs[7].code xor 0x40).toChar()
        cs[52] = (cs[60].code xor 0x48).toChar()
        cs[45] = (cs[4].code xor 0x55).toChar()
        cs[71] = (cs[73].code xor 0x1A).toChar()
        cs[57] = (cs[58].code xor 0x76).toChar()
        cs[26] = (cs[71].code xor 0x45).toChar()
        cs[17] = (cs[66].code xor 0x40).toChar()
        cs[2] = (cs[11].code xor 0x6D).toChar()
        cs[48] = (cs[62].code xor 0x35).toChar()
        cs[46] = (cs[21].code xor 0x06).toChar()
        cs[70] = (cs[9].code xor 0x3D).toChar()
        cs[40] = (cs[34].code xor 0x07).toChar()
        cs[63] = (cs[3].code xor 0x15).toChar()
        cs[39] = (cs[69].code xor 0x03).toChar()
        cs[54] = (cs[4].code xor 0x4D).toChar()
        cs[47] = (cs[12].code xor 0x06).toChar()
        cs[18] = (cs[10].code xor 0x68).toChar()
        cs[42] = (cs[60].code xor 0x40).toChar()
        cs[38] = (cs[60].code xor 0x39).toChar()
        cs[0] = (cs[57].code xor 0x79).toChar()
        cs[41] = (cs[49].code xor 0x01).toChar()
        cs[5] = (cs[41].code xor 0x5D).toChar()
        cs[16] = (cs[31].code xor 0x00).toChar()
        cs[8] = (cs[36].code xor 0x1E).toChar()
        return cs
    }
}
