/*
 * Builds a fixed keypad layout by driving the Compose Composer directly rather than through
 * higher-level layout calls: one Column node holding two Row nodes, each Row emitting three child
 * calls. The singleton is a two-argument function object, so it can be passed wherever composable
 * content of that shape is expected; invoke unpacks the composer and the change flags and hands
 * them to content. content opens nested groups, creates or reuses each layout node, writes its
 * measure policy and composition-local values, emits the children, then closes every group in
 * reverse order. The tooling and trace strings are rebuilt on each run by the private char
 * builders from integer seeds, then interned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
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
import kotlin.jvm.internal.Lambda

/**
 * Keypad content: a column holding two rows of three keys each.
 */
object KeypadScreen : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Entry point when the object is called as a Function2. p1 must be a Composer and p2 a Number,
     * or the casts throw ClassCastException. The flags are narrowed with toInt before content
     * runs.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        content(p1 as Composer, (p2 as Number).toInt())
    }

    /**
     * Emits the column and its rows. Every start call below has a matching end call, closed in
     * reverse nesting order: group, then reusable node, then scope group, then source marker. The
     * skip branch must leave the slot table exactly as the last run left it, so adding or removing
     * one start or end without its partner breaks the group structure.
     */
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    fun content(composer: Composer, flags: Int) {
        // Skips the whole body only when the masked flags equal 2 and the composer reports it may
        // skip. For flags = 6: 6 and 0xb = 2, so the body is skipped if skipping is allowed. For
        // flags = 3: 3 and 0xb = 3, so the body always composes.
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing work runs only while a trace is active, and traceEventEnd near the bottom is
            // guarded by the same check. The trace label is therefore built only in that case.
            if (isTraceInProgress()) {
                // The seed is computed from constants at the call site. Only the low 16 bits of
                // the first XOR reach the array, because toChar keeps 16 bits.
                val traceInfo = traceInfoChars((-82 - 989783141) xor 0x8eb872b2.toInt())
                traceEventStart(1216539489, flags, -1, String(traceInfo).intern())
            }
            // Outermost group for the column. It stays open until the last endReplaceableGroup
            // before the trace end.
            composer.startReplaceableGroup(-483455358)
            // The seed here is 1736305082 - 655712716 + 85 = 1080592451. It is passed as an Int,
            // and the builder truncates it to a Char after XOR.
            val columnInfo = columnGroupInfoChars(1736305082 - 655712716 + 85)
            sourceInformation(composer, String(columnInfo).intern())
            val columnModifier: Modifier = Modifier
            // Stacks children vertically from the top edge, each aligned to the start edge. The
            // Row policies below use the same helper family with Arrangement.Start and
            // Alignment.Top.
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            // Group around the column's layout node. It is closed just after endNode for the
            // column.
            composer.startReplaceableGroup(-1323940314)
            // Built once per run and reused as the source information for the same group key in
            // both rows, so it is computed three times fewer than if each node built its own.
            val layoutInfo = String(layoutGroupInfoChars((0x61f2e3ba xor 0x9a0b5e7) - 53)).intern()
            sourceInformation(composer, layoutInfo)
            val columnLocalDensity = LocalDensity
            // One interned label serves as the marker for all nine composition-local reads in this
            // method: three per node across the column and two rows.
            val consumeInfo = String(consumeMarkerChars((-102 - 603466418) xor 0xb34a242c.toInt())).intern()
            sourceInformationMarkerStart(composer, 2023513938, consumeInfo)
            // The composition locals are read inside marker start and end pairs with a fixed key.
            // The value is read from the current composition, so a different density provided by
            // an ancestor changes what is written to the node.
            val columnDensityValue = composer.consume(columnLocalDensity)
            sourceInformationMarkerEnd(composer)
            val columnDensity = columnDensityValue
            val columnLocalLayoutDirection = LocalLayoutDirection
            sourceInformationMarkerStart(composer, 2023513938, consumeInfo)
            val columnLayoutDirectionValue = composer.consume(columnLocalLayoutDirection)
            sourceInformationMarkerEnd(composer)
            val columnLayoutDirection = columnLayoutDirectionValue
            val columnLocalViewConfiguration = LocalViewConfiguration
            sourceInformationMarkerStart(composer, 2023513938, consumeInfo)
            val columnViewConfigurationValue = composer.consume(columnLocalViewConfiguration)
            sourceInformationMarkerEnd(composer)
            val columnViewConfiguration = columnViewConfigurationValue
            // The factory is used only when the composer is inserting. On recomposition the
            // existing node is reused instead.
            val columnConstructor = ComposeUiNode.Constructor
            val columnMaterializer = materializerOf(columnModifier)
                    as Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>
            // invalidApplier is reached only if the composer's applier fails the Applier check,
            // and only before any node is created for this column.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Opens the slot for the column node. The matching endNode comes after the column's
            // content group closes.
            composer.startReusableNode()
            // Inserting means this slot is new, so a node is created from the constructor.
            // Otherwise useNode picks up the node already stored at this position, and the
            // property writes below update it in place.
            if (composer.inserting) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            // The four property writes run between disableReusing and enableReusing, so reuse is
            // switched back on before the modifier is materialized and the children are emitted.
            composer.disableReusing()
            // Updater.set applies a value to the node on insertion, or when it differs from the
            // value stored for the previous composition. Unchanged density or direction therefore
            // costs no node write.
            val columnUpdater = Updater<ComposeUiNode>(composer)
            columnUpdater.set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            columnUpdater.set(columnDensity, ComposeUiNode.SetDensity)
            columnUpdater.set(columnLayoutDirection, ComposeUiNode.SetLayoutDirection)
            columnUpdater.set(columnViewConfiguration, ComposeUiNode.SetViewConfiguration)
            composer.enableReusing()
            // The modifier is applied after the measure policy and locals are set, with changed
            // flags 0.
            columnMaterializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            // Group that holds the column's children, that is, both rows. It closes right after
            // the column scope marker ends.
            composer.startReplaceableGroup(2058660585)
            val columnScopeInfo = columnScopeMarkerChars((0x23583364 xor 0x41f9dc5e) - 69)
            sourceInformationMarkerStart(composer, 276693704, String(columnScopeInfo).intern())
            // The column scope instance comes from the internal layout API that the file-level
            // suppression lets this file reference.
            val columnScope: ColumnScope = ColumnScopeInstance

            // First row
            composer.startReplaceableGroup(693286680)
            // Both rows open a group with the same key just above, so this label is built once and
            // reused for the second row.
            val rowInfo = String(rowGroupInfoChars((-119 - 1194816061) xor 0xc466e2dc.toInt())).intern()
            sourceInformation(composer, rowInfo)
            val firstRowModifier: Modifier = Modifier
            // Lays children out horizontally from the start edge, aligned to the top. In a
            // right-to-left layout direction the first child emitted sits at the right end.
            val firstRowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
            // Same group key and label as the column's layout group, because the node setup is
            // identical. The group is closed after this row's endNode.
            composer.startReplaceableGroup(-1323940314)
            sourceInformation(composer, layoutInfo)
            val firstRowLocalDensity = LocalDensity
            sourceInformationMarkerStart(composer, 2023513938, consumeInfo)
            // Each node reads the three locals again rather than reusing the column's values. Each
            // node therefore gets its own Updater writes for them.
            val firstRowDensityValue = composer.consume(firstRowLocalDensity)
            sourceInformationMarkerEnd(composer)
            val firstRowDensity = firstRowDensityValue
            val firstRowLocalLayoutDirection = LocalLayoutDirection
            sourceInformationMarkerStart(composer, 2023513938, consumeInfo)
            val firstRowLayoutDirectionValue = composer.consume(firstRowLocalLayoutDirection)
            sourceInformationMarkerEnd(composer)
            val firstRowLayoutDirection = firstRowLayoutDirectionValue
            val firstRowLocalViewConfiguration = LocalViewConfiguration
            sourceInformationMarkerStart(composer, 2023513938, consumeInfo)
            val firstRowViewConfigurationValue = composer.consume(firstRowLocalViewConfiguration)
            sourceInformationMarkerEnd(composer)
            val firstRowViewConfiguration = firstRowViewConfigurationValue
            val firstRowConstructor = ComposeUiNode.Constructor
            // Same modifier materialization as for the column, here for the first row node.
            val firstRowMaterializer = materializerOf(firstRowModifier)
                    as Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Opens the first row's node slot, nested inside the column's content group. It closes
            // with the endNode after this row's content group.
            composer.startReusableNode()
            // The same create-or-reuse choice as for the column, made independently for this row's
            // slot.
            if (composer.inserting) {
                composer.createNode(firstRowConstructor)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            val firstRowUpdater = Updater<ComposeUiNode>(composer)
            // Property writes for the row node, in the same order as for the column: measure
            // policy, density, layout direction, view configuration.
            firstRowUpdater.set(firstRowPolicy, ComposeUiNode.SetMeasurePolicy)
            firstRowUpdater.set(firstRowDensity, ComposeUiNode.SetDensity)
            firstRowUpdater.set(firstRowLayoutDirection, ComposeUiNode.SetLayoutDirection)
            firstRowUpdater.set(firstRowViewConfiguration, ComposeUiNode.SetViewConfiguration)
            composer.enableReusing()
            firstRowMaterializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            // Content group for the first row, closed right after its scope marker ends.
            composer.startReplaceableGroup(2058660585)
            // The seed is 1479181298 - 41884518 + 94 = 1437296874. The resulting label is reused
            // for the second row's scope marker.
            val rowScopeInfo = String(rowScopeMarkerChars(1479181298 - 41884518 + 94)).intern()
            sourceInformationMarkerStart(composer, -326682283, rowScopeInfo)
            val firstRowScope: RowScope = RowScopeInstance
            // First key. The char is the only explicit argument: the trailing mask 4094 is binary
            // 111111111110, so bit 0 is clear and bits 1–11 are set, matching the eleven null or
            // false values after the char. The changed value 6 is binary 110, which sets bits 1
            // and 2, the slot belonging to that first argument.
            CharSpinner('9', null, false, null, null, null, null, false, false, null, false, null, composer, 6, 0, 4094)
            // Middle key of the first row. SpinnerBase takes thirteen leading values here, and the
            // mask 8190 is 2^13 - 2: bit 0 is clear for ResourceIds41.dp and bits 1–12 are set for
            // the rest.
            SpinnerBase(ResourceIds41.dp, null, false, null, null, null, null, null, false, false, null, false, null,
                composer, 0, 0, 8190)
            // Third key. With Arrangement.Start in a left-to-right layout, the order on screen is
            // the '9' key, the SpinnerBase key, then the '1' key.
            CharSpinner('1', null, false, null, null, null, null, false, false, null, false, null, composer, 6, 0, 4094)
            // Closes the first row in reverse order: scope marker, content group, node, layout
            // group, then the row's outer group. Its structure must be complete before the second
            // row opens a group with the same key.
            sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Second row
            composer.startReplaceableGroup(693286680)
            // Reuses the label built for the first row, because this group uses the same key.
            sourceInformation(composer, rowInfo)
            val secondRowModifier: Modifier = Modifier
            // Identical policy to the first row, so both rows measure and place their keys the
            // same way.
            val secondRowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
            // Same layout-group key as the column and the first row, again closed after this row's
            // endNode.
            composer.startReplaceableGroup(-1323940314)
            sourceInformation(composer, layoutInfo)
            val secondRowLocalDensity = LocalDensity
            sourceInformationMarkerStart(composer, 2023513938, consumeInfo)
            // Locals are read again for the second row node, in the same density, direction,
            // configuration order.
            val secondRowDensityValue = composer.consume(secondRowLocalDensity)
            sourceInformationMarkerEnd(composer)
            val secondRowDensity = secondRowDensityValue
            val secondRowLocalLayoutDirection = LocalLayoutDirection
            sourceInformationMarkerStart(composer, 2023513938, consumeInfo)
            val secondRowLayoutDirectionValue = composer.consume(secondRowLocalLayoutDirection)
            sourceInformationMarkerEnd(composer)
            val secondRowLayoutDirection = secondRowLayoutDirectionValue
            val secondRowLocalViewConfiguration = LocalViewConfiguration
            sourceInformationMarkerStart(composer, 2023513938, consumeInfo)
            val secondRowViewConfigurationValue = composer.consume(secondRowLocalViewConfiguration)
            sourceInformationMarkerEnd(composer)
            val secondRowViewConfiguration = secondRowViewConfigurationValue
            val secondRowConstructor = ComposeUiNode.Constructor
            val secondRowMaterializer = materializerOf(secondRowModifier)
                    as Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // Opens the second row's node slot as the column's second child. It is created when
            // inserting, otherwise reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(secondRowConstructor)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            val secondRowUpdater = Updater<ComposeUiNode>(composer)
            // Row-node property writes, matching the first row's order.
            secondRowUpdater.set(secondRowPolicy, ComposeUiNode.SetMeasurePolicy)
            secondRowUpdater.set(secondRowDensity, ComposeUiNode.SetDensity)
            secondRowUpdater.set(secondRowLayoutDirection, ComposeUiNode.SetLayoutDirection)
            secondRowUpdater.set(secondRowViewConfiguration, ComposeUiNode.SetViewConfiguration)
            composer.enableReusing()
            secondRowMaterializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // Scope marker for the second row, using the label built for the first.
            sourceInformationMarkerStart(composer, -326682283, rowScopeInfo)
            val secondRowScope: RowScope = RowScopeInstance
            // Unlike the first row's SpinnerBase, this call passes NoOpAction37 as the thirteenth
            // argument, cast to Function0<Unit>. Its mask is 4094 rather than 8190: bit 12 is
            // clear for that explicit argument. The second changed word is 384, binary 110000000,
            // which sets bits 7 and 8.
            SpinnerBase(ResourceIds41.dp, null, false, null, null, null, null, null, false, false, null, false,
                NoOpAction37 as Function0<Unit>, composer, 0, 384, 4094)
            // Second and third keys of the second row, set up the same way as the first row's char
            // keys: changed 6 and mask 4094.
            CharSpinner('9', null, false, null, null, null, null, false, false, null, false, null, composer, 6, 0, 4094)
            CharSpinner('2', null, false, null, null, null, null, false, false, null, false, null, composer, 6, 0, 4094)
            // Closes the second row in the same reverse order as the first: marker, content group,
            // node, layout group, outer row group.
            sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Closes the column: scope marker, content group, column node, layout group, then the
            // outermost group opened at the top of the else branch.
            sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Ends the trace section opened at the top under the same condition. If tracing starts
            // or stops between the two checks, only one of the pair runs.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Each builder below derives every character from the seed through chained XOR steps.

    private fun rowScopeMarkerChars(seed: Int): CharArray {
        val chars = CharArray(24)
        // The only line that reads the seed, so every other slot depends on it through this value.
        // toChar keeps the low 16 bits: an Int of 0x12345678 would become the char 0x5678.
        chars[2] = (0x68da xor seed).toChar()
        chars[11] = (chars[2].code xor 0x62).toChar()
        chars[21] = (chars[2].code xor 0x42).toChar()
        chars[7] = (chars[2].code xor 1).toChar()
        chars[8] = (chars[7].code xor 0x7d).toChar()
        chars[9] = (chars[8].code xor 0x75).toChar()
        chars[19] = (chars[11].code xor 0x25).toChar()
        chars[6] = (chars[2].code xor 2).toChar()
        chars[10] = (chars[11].code xor 0x68).toChar()
        chars[20] = (chars[2].code xor 3).toChar()
        chars[1] = (chars[8].code xor 0x74).toChar()
        chars[16] = (chars[8].code xor 0x38).toChar()
        chars[22] = (chars[9].code xor 0x5f).toChar()
        chars[3] = (chars[16].code xor 0x34).toChar()
        chars[13] = (chars[21].code xor 5).toChar()
        // XOR with 0 copies chars[6] unchanged, so slots 18 and 6 always hold the same character.
        chars[18] = (chars[6].code xor 0).toChar()
        chars[0] = (chars[20].code xor 0x70).toChar()
        chars[15] = (chars[22].code xor 0xd).toChar()
        chars[12] = (chars[20].code xor 0x5c).toChar()
        chars[23] = (chars[13].code xor 0x18).toChar()
        chars[5] = (chars[1].code xor 8).toChar()
        chars[17] = (chars[22].code xor 0x45).toChar()
        chars[4] = (chars[22].code xor 0x52).toChar()
        chars[14] = (chars[1].code xor 0x16).toChar()
        return chars
    }

    private fun columnScopeMarkerChars(seed: Int): CharArray {
        val chars = CharArray(27)
        // 0xffffee93.toInt() is a negative Int. Only its low 16 bits, 0xee93, survive toChar after
        // the XOR, so the sign bits have no effect on the character.
        chars[25] = (0xffffee93.toInt() xor seed).toChar()
        chars[15] = (chars[25].code xor 0xb).toChar()
        chars[22] = (chars[25].code xor 0x11).toChar()
        chars[14] = (chars[15].code xor 0x18).toChar()
        chars[19] = (chars[15].code xor 0x19).toChar()
        chars[26] = (chars[14].code xor 0x1a).toChar()
        chars[20] = (chars[22].code xor 0x54).toChar()
        chars[23] = (chars[22].code xor 0x44).toChar()
        chars[9] = (chars[22].code xor 0x4e).toChar()
        chars[21] = (chars[26].code xor 0x5d).toChar()
        chars[7] = (chars[15].code xor 0x5a).toChar()
        chars[12] = (chars[23].code xor 0x5c).toChar()
        chars[3] = (chars[23].code xor 0x73).toChar()
        chars[16] = (chars[20].code xor 0x4d).toChar()
        chars[1] = (chars[23].code xor 4).toChar()
        chars[10] = (chars[16].code xor 0x54).toChar()
        chars[4] = (chars[1].code xor 3).toChar()
        chars[8] = (chars[19].code xor 0x38).toChar()
        chars[18] = (chars[14].code xor 0x1e).toChar()
        chars[17] = (chars[25].code xor 0x48).toChar()
        chars[2] = (chars[19].code xor 0x4d).toChar()
        chars[11] = (chars[2].code xor 0x7a).toChar()
        chars[13] = (chars[20].code xor 0x4f).toChar()
        chars[5] = (chars[2].code xor 9).toChar()
        chars[0] = (chars[2].code xor 0x7a).toChar()
        chars[24] = (chars[5].code xor 0x42).toChar()
        chars[6] = (chars[25].code xor 0x54).toChar()
        return chars
    }

    private fun columnGroupInfoChars(seed: Int): CharArray {
        val chars = CharArray(57)
        chars[4] = (0xffff882c.toInt() xor seed).toChar()
        chars[53] = (chars[4].code xor 0x5c).toChar()
        chars[48] = (chars[4].code xor 4).toChar()
        chars[18] = (chars[53].code xor 4).toChar()
        chars[26] = (chars[48].code xor 0x5d).toChar()
        chars[52] = (chars[48].code xor 0x1c).toChar()
        chars[6] = (chars[53].code xor 0x46).toChar()
        chars[32] = (chars[26].code xor 5).toChar()
        chars[12] = (chars[32].code xor 1).toChar()
        chars[56] = (chars[48].code xor 4).toChar()
        chars[35] = (chars[6].code xor 0x4c).toChar()
        chars[11] = (chars[26].code xor 0x1e).toChar()
        chars[36] = (chars[12].code xor 0x7e).toChar()
        chars[51] = (chars[32].code xor 1).toChar()
        chars[37] = (chars[4].code xor 0x5e).toChar()
        chars[54] = (chars[51].code xor 0x40).toChar()
        chars[13] = (chars[11].code xor 4).toChar()
        chars[2] = (chars[53].code xor 0x1b).toChar()
        chars[28] = (chars[18].code xor 0x1b).toChar()
        chars[21] = (chars[37].code xor 2).toChar()
        chars[29] = (chars[2].code xor 0x1f).toChar()
        chars[0] = (chars[56].code xor 0x2c).toChar()
        chars[30] = (chars[52].code xor 0x4f).toChar()
        chars[25] = (chars[0].code xor 0xf).toChar()
        chars[47] = (chars[36].code xor 0x62).toChar()
        chars[9] = (chars[53].code xor 0x1a).toChar()
        chars[1] = (chars[21].code xor 0x70).toChar()
        chars[22] = (chars[47].code xor 0x17).toChar()
        chars[15] = (chars[0].code xor 0x6f).toChar()
        chars[17] = (chars[35].code xor 0x10).toChar()
        chars[46] = (chars[47].code xor 0x40).toChar()
        chars[33] = (chars[56].code xor 0x56).toChar()
        chars[49] = (chars[6].code xor 1).toChar()
        chars[44] = (chars[25].code xor 0x39).toChar()
        chars[31] = (chars[15].code xor 0x6c).toChar()
        chars[8] = (chars[4].code xor 1).toChar()
        chars[24] = (chars[22].code xor 0xa).toChar()
        chars[7] = (chars[31].code xor 0x2d).toChar()
        chars[27] = (chars[44].code xor 0x44).toChar()
        chars[45] = (chars[13].code xor 0x41).toChar()
        chars[10] = (chars[30].code xor 0x68).toChar()
        chars[20] = (chars[47].code xor 0x6e).toChar()
        chars[55] = (chars[7].code xor 0xb).toChar()
        chars[42] = (chars[54].code xor 0x1d).toChar()
        chars[34] = (chars[4].code xor 0x58).toChar()
        chars[50] = (chars[32].code xor 0x10).toChar()
        chars[5] = (chars[25].code xor 0x20).toChar()
        chars[43] = (chars[54].code xor 0x1e).toChar()
        chars[39] = (chars[33].code xor 0xa).toChar()
        chars[40] = (chars[30].code xor 2).toChar()
        chars[3] = (chars[4].code xor 0x2c).toChar()
        chars[23] = (chars[2].code xor 0x19).toChar()
        chars[14] = (chars[25].code xor 0x7f).toChar()
        chars[19] = (chars[17].code xor 0x1e).toChar()
        chars[41] = (chars[36].code xor 0xf).toChar()
        chars[16] = (chars[31].code xor 0x71).toChar()
        chars[38] = (chars[11].code xor 0x1b).toChar()
        return chars
    }

    /**
     * Fills a 51-slot array for the row group label. It is built once per run and shared by both
     * rows.
     */
    private fun rowGroupInfoChars(seed: Int): CharArray {
        val chars = CharArray(51)
        // The single seed-dependent line. 0x6fff fits in 16 bits, so the seed's upper 16 bits are
        // discarded by toChar.
        chars[4] = (0x6fff xor seed).toChar()
        chars[5] = (chars[4].code xor 0x18).toChar()
        chars[23] = (chars[4].code xor 0x5a).toChar()
        chars[47] = (chars[5].code xor 0x44).toChar()
        chars[22] = (chars[47].code xor 0x7f).toChar()
        chars[50] = (chars[22].code xor 0x23).toChar()
        chars[31] = (chars[5].code xor 0x40).toChar()
        chars[37] = (chars[31].code xor 0xd).toChar()
        chars[32] = (chars[50].code xor 0x59).toChar()
        chars[39] = (chars[23].code xor 0x5a).toChar()
        chars[17] = (chars[50].code xor 0x2f).toChar()
        chars[34] = (chars[39].code xor 0x5e).toChar()
        chars[0] = (chars[4].code xor 0x2c).toChar()
        chars[12] = (chars[17].code xor 0x6c).toChar()
        chars[49] = (chars[47].code xor 0x55).toChar()
        chars[29] = (chars[12].code xor 0x1f).toChar()
        chars[24] = (chars[50].code xor 0x57).toChar()
        chars[40] = (chars[47].code xor 0x44).toChar()
        chars[15] = (chars[23].code xor 2).toChar()
        chars[30] = (chars[32].code xor 0xf).toChar()
        // XOR with 0 makes slot 16 a copy of slot 24.
        chars[16] = (chars[24].code xor 0).toChar()
        chars[33] = (chars[15].code xor 0x7b).toChar()
        chars[36] = (chars[23].code xor 5).toChar()
        chars[11] = (chars[23].code xor 4).toChar()
        chars[28] = (chars[16].code xor 0x78).toChar()
        chars[9] = (chars[33].code xor 0x7e).toChar()
        chars[2] = (chars[37].code xor 0x12).toChar()
        chars[19] = (chars[0].code xor 0x7a).toChar()
        // Slots 35 and 13 are both derived as chars[36] xor 3, so they always match.
        chars[35] = (chars[36].code xor 3).toChar()
        chars[13] = (chars[36].code xor 3).toChar()
        chars[8] = (chars[50].code xor 0x47).toChar()
        chars[44] = (chars[19].code xor 0x1a).toChar()
        chars[3] = (chars[37].code xor 0x68).toChar()
        chars[14] = (chars[47].code xor 0x1a).toChar()
        chars[20] = (chars[16].code xor 9).toChar()
        chars[1] = (chars[28].code xor 3).toChar()
        chars[21] = (chars[50].code xor 0x5c).toChar()
        chars[18] = (chars[3].code xor 0x61).toChar()
        chars[46] = (chars[49].code xor 0x11).toChar()
        chars[38] = (chars[21].code xor 0x61).toChar()
        chars[48] = (chars[37].code xor 0x48).toChar()
        chars[43] = (chars[22].code xor 0x38).toChar()
        chars[10] = (chars[0].code xor 0x6f).toChar()
        chars[25] = (chars[40].code xor 0x5b).toChar()
        chars[7] = (chars[14].code xor 0x79).toChar()
        chars[27] = (chars[36].code xor 9).toChar()
        chars[6] = (chars[25].code xor 5).toChar()
        chars[41] = (chars[39].code xor 0x41).toChar()
        chars[26] = (chars[29].code xor 4).toChar()
        chars[45] = (chars[14].code xor 0x1b).toChar()
        chars[42] = (chars[19].code xor 0x52).toChar()
        return chars
    }

    /**
     * Fills a 109-slot array for the trace label. It is called only while tracing is in progress,
     * so its cost is paid only then.
     */
    private fun traceInfoChars(seed: Int): CharArray {
        val chars = CharArray(109)
        // Every later slot depends on this one, directly or through a chain. Slots 107, 8 and 55,
        // for example, are derived from slot 70 within the next few lines.
        chars[70] = (0x69d5 xor seed).toChar()
        chars[107] = (chars[70].code xor 0x1b).toChar()
        chars[8] = (chars[107].code xor 0x41).toChar()
        chars[55] = (chars[70].code xor 0x5a).toChar()
        chars[22] = (chars[70].code xor 0x4c).toChar()
        chars[106] = (chars[107].code xor 7).toChar()
        chars[68] = (chars[107].code xor 0x7e).toChar()
        chars[81] = (chars[22].code xor 3).toChar()
        chars[20] = (chars[8].code xor 0x19).toChar()
        chars[53] = (chars[107].code xor 0x59).toChar()
        chars[30] = (chars[106].code xor 0x5b).toChar()
        chars[7] = (chars[106].code xor 0x5c).toChar()
        // XOR with 0 copies slot 81. Slots 96, 50, 45, 101, 69, 23 and 51 below are likewise
        // copies of an earlier slot.
        chars[17] = (chars[81].code xor 0).toChar()
        chars[91] = (chars[17].code xor 0x41).toChar()
        chars[44] = (chars[70].code xor 0x5d).toChar()
        chars[35] = (chars[70].code xor 0x47).toChar()
        chars[88] = (chars[81].code xor 0x14).toChar()
        chars[5] = (chars[35].code xor 0xb).toChar()
        chars[26] = (chars[7].code xor 0x40).toChar()
        chars[29] = (chars[53].code xor 0x1f).toChar()
        chars[52] = (chars[107].code xor 0x52).toChar()
        chars[104] = (chars[55].code xor 0x4e).toChar()
        chars[71] = (chars[91].code xor 0x4c).toChar()
        chars[96] = (chars[35].code xor 0).toChar()
        chars[39] = (chars[52].code xor 0x24).toChar()
        chars[14] = (chars[8].code xor 0x1d).toChar()
        chars[76] = (chars[5].code xor 3).toChar()
        chars[74] = (chars[106].code xor 0x50).toChar()
        chars[19] = (chars[68].code xor 0x65).toChar()
        chars[59] = (chars[71].code xor 0x48).toChar()
        chars[32] = (chars[52].code xor 9).toChar()
        chars[79] = (chars[74].code xor 0x4c).toChar()
        chars[50] = (chars[35].code xor 0).toChar()
        chars[11] = (chars[5].code xor 0xc).toChar()
        chars[15] = (chars[44].code xor 0x1c).toChar()
        chars[73] = (chars[44].code xor 0x1e).toChar()
        chars[9] = (chars[70].code xor 0x4b).toChar()
        chars[38] = (chars[50].code xor 0x47).toChar()
        chars[45] = (chars[81].code xor 0).toChar()
        chars[60] = (chars[39].code xor 0x10).toChar()
        chars[2] = (chars[11].code xor 3).toChar()
        chars[105] = (chars[30].code xor 0x5d).toChar()
        chars[94] = (chars[7].code xor 0x1f).toChar()
        chars[72] = (chars[60].code xor 0x32).toChar()
        chars[47] = (chars[72].code xor 0xd).toChar()
        chars[1] = (chars[88].code xor 0x1a).toChar()
        chars[92] = (chars[107].code xor 0x1d).toChar()
        chars[16] = (chars[22].code xor 0xc).toChar()
        chars[103] = (chars[73].code xor 0x19).toChar()
        chars[13] = (chars[35].code xor 0x1d).toChar()
        chars[80] = (chars[35].code xor 0x55).toChar()
        chars[82] = (chars[103].code xor 0x1a).toChar()
        chars[57] = (chars[1].code xor 1).toChar()
        chars[93] = (chars[96].code xor 0x3a).toChar()
        chars[48] = (chars[32].code xor 0xb).toChar()
        chars[10] = (chars[76].code xor 0x13).toChar()
        chars[99] = (chars[72].code xor 0xd).toChar()
        chars[21] = (chars[105].code xor 0x5b).toChar()
        chars[78] = (chars[79].code xor 0x1c).toChar()
        chars[95] = (chars[71].code xor 0x19).toChar()
        chars[64] = (chars[50].code xor 0x1b).toChar()
        chars[46] = (chars[64].code xor 0x10).toChar()
        chars[28] = (chars[19].code xor 0x4b).toChar()
        chars[25] = (chars[76].code xor 0x19).toChar()
        chars[101] = (chars[38].code xor 0).toChar()
        chars[90] = (chars[17].code xor 0x5f).toChar()
        chars[41] = (chars[21].code xor 2).toChar()
        chars[4] = (chars[47].code xor 0x1e).toChar()
        chars[58] = (chars[39].code xor 0x30).toChar()
        chars[67] = (chars[30].code xor 0xc).toChar()
        chars[18] = (chars[101].code xor 0x42).toChar()
        chars[61] = (chars[14].code xor 0x18).toChar()
        chars[66] = (chars[61].code xor 0x1d).toChar()
        chars[69] = (chars[13].code xor 0).toChar()
        chars[6] = (chars[94].code xor 0x18).toChar()
        chars[12] = (chars[1].code xor 0xe).toChar()
        chars[40] = (chars[88].code xor 0x1a).toChar()
        chars[62] = (chars[103].code xor 1).toChar()
        chars[27] = (chars[11].code xor 0xa).toChar()
        chars[56] = (chars[4].code xor 0x1d).toChar()
        chars[23] = (chars[64].code xor 0).toChar()
        chars[33] = (chars[7].code xor 0x40).toChar()
        chars[85] = (chars[104].code xor 0x43).toChar()
        chars[75] = (chars[103].code xor 0x10).toChar()
        chars[34] = (chars[105].code xor 0x59).toChar()
        chars[98] = (chars[80].code xor 0x5f).toChar()
        chars[65] = (chars[16].code xor 0xd).toChar()
        chars[54] = (chars[10].code xor 0x17).toChar()
        chars[77] = (chars[4].code xor 0x5f).toChar()
        chars[51] = (chars[16].code xor 0).toChar()
        chars[37] = (chars[59].code xor 0x47).toChar()
        chars[43] = (chars[81].code xor 0xe).toChar()
        chars[24] = (chars[55].code xor 0x1d).toChar()
        chars[108] = (chars[94].code xor 0x58).toChar()
        chars[36] = (chars[19].code xor 0x5d).toChar()
        chars[49] = (chars[74].code xor 0x31).toChar()
        chars[84] = (chars[108].code xor 0x47).toChar()
        chars[100] = (chars[106].code xor 0x57).toChar()
        chars[97] = (chars[54].code xor 0x17).toChar()
        chars[86] = (chars[92].code xor 0x45).toChar()
        chars[42] = (chars[7].code xor 0x1e).toChar()
        chars[31] = (chars[44].code xor 0x14).toChar()
        chars[83] = (chars[107].code xor 0x5a).toChar()
        chars[3] = (chars[11].code xor 0x40).toChar()
        chars[87] = (chars[99].code xor 3).toChar()
        chars[63] = (chars[74].code xor 0xb).toChar()
        chars[0] = (chars[95].code xor 0x16).toChar()
        chars[89] = (chars[47].code xor 0x1f).toChar()
        chars[102] = (chars[35].code xor 2).toChar()
        return chars
    }

    /**
     * Fills a 74-slot array for the layout-node group label. It is built once per run and passed
     * to sourceInformation for all three layout groups.
     */
    private fun layoutGroupInfoChars(seed: Int): CharArray {
        val chars = CharArray(74)
        chars[71] = (0x565a xor seed).toChar()
        chars[49] = (chars[71].code xor 0x41).toChar()
        chars[42] = (chars[49].code xor 0xa).toChar()
        chars[15] = (chars[71].code xor 0x5b).toChar()
        chars[39] = (chars[42].code xor 0xa).toChar()
        chars[44] = (chars[15].code xor 0x1e).toChar()
        chars[59] = (chars[49].code xor 0x52).toChar()
        chars[35] = (chars[39].code xor 0x1f).toChar()
        chars[36] = (chars[49].code xor 4).toChar()
        chars[17] = (chars[44].code xor 3).toChar()
        chars[10] = (chars[15].code xor 1).toChar()
        chars[28] = (chars[35].code xor 0x6c).toChar()
        chars[45] = (chars[39].code xor 0x1f).toChar()
        chars[34] = (chars[45].code xor 0x1b).toChar()
        chars[57] = (chars[15].code xor 0x13).toChar()
        chars[48] = (chars[42].code xor 0x79).toChar()
        chars[11] = (chars[45].code xor 0xd).toChar()
        chars[52] = (chars[57].code xor 0xb).toChar()
        // XOR with 0 copies slot 48. Slots 13, 47 and 53 below are copies formed the same way.
        chars[18] = (chars[48].code xor 0).toChar()
        chars[56] = (chars[15].code xor 0x19).toChar()
        chars[64] = (chars[57].code xor 0x14).toChar()
        chars[32] = (chars[48].code xor 0x70).toChar()
        chars[50] = (chars[71].code xor 0x42).toChar()
        chars[68] = (chars[36].code xor 0xf).toChar()
        chars[37] = (chars[59].code xor 0x57).toChar()
        chars[4] = (chars[48].code xor 0x39).toChar()
        chars[62] = (chars[34].code xor 0x42).toChar()
        chars[69] = (chars[59].code xor 0x51).toChar()
        chars[61] = (chars[50].code xor 0x5f).toChar()
        chars[43] = (chars[69].code xor 0x7c).toChar()
        chars[7] = (chars[50].code xor 0x44).toChar()
        chars[21] = (chars[44].code xor 6).toChar()
        chars[30] = (chars[15].code xor 0x10).toChar()
        chars[40] = (chars[44].code xor 7).toChar()
        chars[1] = (chars[34].code xor 0x1f).toChar()
        chars[13] = (chars[35].code xor 0).toChar()
        chars[26] = (chars[61].code xor 0x58).toChar()
        chars[16] = (chars[1].code xor 0x1f).toChar()
        chars[6] = (chars[18].code xor 0x35).toChar()
        chars[12] = (chars[45].code xor 0x1d).toChar()
        chars[0] = (chars[49].code xor 0x70).toChar()
        chars[41] = (chars[56].code xor 2).toChar()
        chars[24] = (chars[61].code xor 0x58).toChar()
        chars[67] = (chars[49].code xor 0x10).toChar()
        chars[58] = (chars[11].code xor 0x6d).toChar()
        chars[14] = (chars[32].code xor 2).toChar()
        chars[38] = (chars[52].code xor 0x71).toChar()
        chars[25] = (chars[12].code xor 0x1d).toChar()
        chars[60] = (chars[44].code xor 0x4e).toChar()
        chars[70] = (chars[11].code xor 0x4c).toChar()
        chars[9] = (chars[56].code xor 0x60).toChar()
        chars[19] = (chars[43].code xor 0x7e).toChar()
        chars[66] = (chars[4].code xor 0xd).toChar()
        chars[27] = (chars[41].code xor 7).toChar()
        chars[51] = (chars[44].code xor 3).toChar()
        chars[3] = (chars[30].code xor 0x58).toChar()
        chars[65] = (chars[42].code xor 0x52).toChar()
        chars[47] = (chars[34].code xor 0).toChar()
        chars[33] = (chars[71].code xor 0x3e).toChar()
        chars[55] = (chars[27].code xor 3).toChar()
        chars[46] = (chars[32].code xor 7).toChar()
        chars[53] = (chars[43].code xor 0).toChar()
        chars[72] = (chars[16].code xor 0x51).toChar()
        chars[31] = (chars[62].code xor 0x42).toChar()
        chars[63] = (chars[71].code xor 6).toChar()
        chars[22] = (chars[68].code xor 0xd).toChar()
        chars[54] = (chars[59].code xor 0x55).toChar()
        chars[29] = (chars[57].code xor 8).toChar()
        chars[23] = (chars[12].code xor 0x7d).toChar()
        chars[8] = (chars[66].code xor 0x5d).toChar()
        chars[73] = (chars[16].code xor 0x5f).toChar()
        chars[20] = (chars[33].code xor 0x75).toChar()
        chars[5] = (chars[52].code xor 0x5e).toChar()
        chars[2] = (chars[29].code xor 0x7e).toChar()
        return chars
    }

    /**
     * Fills a 28-slot array for the label used by all nine consumption markers in content.
     */
    private fun consumeMarkerChars(seed: Int): CharArray {
        val chars = CharArray(28)
        // As with the other negative masks, only the low 16 bits of 0xfffff0ab, 0xf0ab, affect the
        // character after toChar.
        chars[6] = (0xfffff0ab.toInt() xor seed).toChar()
        chars[20] = (chars[6].code xor 0x1b).toChar()
        chars[10] = (chars[6].code xor 6).toChar()
        chars[13] = (chars[20].code xor 0x38).toChar()
        chars[24] = (chars[6].code xor 8).toChar()
        chars[9] = (chars[24].code xor 0x13).toChar()
        chars[23] = (chars[20].code xor 0x1d).toChar()
        chars[11] = (chars[10].code xor 6).toChar()
        chars[4] = (chars[13].code xor 0x21).toChar()
        chars[25] = (chars[24].code xor 0xd).toChar()
        chars[21] = (chars[4].code xor 0x4e).toChar()
        chars[8] = (chars[24].code xor 0xe).toChar()
        chars[5] = (chars[6].code xor 0x1f).toChar()
        chars[15] = (chars[11].code xor 0xc).toChar()
        chars[17] = (chars[20].code xor 0x18).toChar()
        chars[3] = (chars[15].code xor 0xc).toChar()
        chars[7] = (chars[5].code xor 3).toChar()
        // XOR with 0 makes slot 14 a copy of slot 11.
        chars[14] = (chars[11].code xor 0).toChar()
        chars[27] = (chars[13].code xor 0x3c).toChar()
        chars[16] = (chars[5].code xor 0x11).toChar()
        chars[12] = (chars[27].code xor 0x1e).toChar()
        chars[0] = (chars[20].code xor 0x37).toChar()
        chars[2] = (chars[5].code xor 0x33).toChar()
        chars[19] = (chars[4].code xor 6).toChar()
        chars[18] = (chars[20].code xor 0x5a).toChar()
        chars[26] = (chars[13].code xor 0x2b).toChar()
        chars[22] = (chars[0].code xor 0x7a).toChar()
        chars[1] = (chars[2].code xor 0x79).toChar()
        return chars
    }
}
