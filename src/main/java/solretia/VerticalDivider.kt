package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

/**
 * A three-argument composable lambda (value, composer, changed) that places content in a column
 * between two thin vertical lines. The Lambda arity of 3 matches invoke.
 */
class VerticalDivider internal constructor(
    private val selected: Boolean,
    private val content: (Boolean, Composer, Int) -> Unit,
    private val parentChanged: Int,
    private val isLast: Boolean,
) : Lambda<Unit>(3), (Boolean, Composer, Int) -> Unit {
    override fun invoke(
        value: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        render(value, composer, changed)
    }

    // Draws a line above the content and, unless this is the last item, a line below it.
    fun render(
        value: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Bits 1 to 3 (mask 0xe) hold the change state of value. If they are all zero, the state
        // is unknown, so the composer compares value with the last one it saw: 4 means changed and
        // 2 means the same.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if (composer.changed(value)) 4 else 2)
        }
        // Skips only when the bits say the value and the second argument slot are unchanged, the
        // force bit (bit 0) is clear, and the composer allows skipping. Otherwise the whole body
        // runs again.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace label is built only while a trace is running, so rendering normally costs
            // nothing extra.
            if (isTraceInProgress()) {
                val label = decodeLabelFour((0x12a3ce8 xor 0x1f13127d) + 125)
                traceEventStart(1079778402, dirty, -1, label.concatToString().intern())
            }
            val selected = selected

            val content = content

            val parentChanged = parentChanged

            val isLast = isLast

            // Every start call below must be matched by an end call in reverse order: groups at
            // 73, 85, 146, 164 and 176, the node at 116, and the marker at 149. An unmatched call
            // corrupts the composition.
            composer.startReplaceableGroup(-483455358)

            val sourceInfo = decodeLabelOne((-110 - 818022427) xor 0xacf4ced1.toInt())

            val sourceKey = sourceInfo.concatToString().intern()

            sourceInformation(composer, sourceKey)

            val modifier: Modifier = Modifier

            // A column that stacks children from the top and aligns them to the start. The lines
            // override this by centering themselves horizontally.
            val columnMeasurePolicy =
                columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            composer.startReplaceableGroup(-1323940314)

            val sourceInfo1 = decodeLabelFive((78 - 1477696159) xor 0xf8e929a4.toInt())

            val sourceKey1 = sourceInfo1.concatToString().intern()
            sourceInformation(composer, sourceKey1)

            val localDensity = LocalDensity

            val localLabel = decodeLabelThree((98 - 836737940) xor 0xe8776c20.toInt())

            val compositionLocal = localLabel.concatToString().intern()
            sourceInformationMarkerStart(composer, 2023513938, compositionLocal)
            // Density, layout direction and view configuration come from the composition locals
            // here and are written onto the node below, so it measures with the current values.
            val density = composer.consume(localDensity)
            sourceInformationMarkerEnd(composer)

            val localLayoutDirection = LocalLayoutDirection
            sourceInformationMarkerStart(composer, 2023513938, compositionLocal)
            val layoutDirection = composer.consume(localLayoutDirection)
            sourceInformationMarkerEnd(composer)

            val localViewConfiguration = LocalViewConfiguration
            sourceInformationMarkerStart(composer, 2023513938, compositionLocal)
            val viewConfiguration = composer.consume(localViewConfiguration)
            sourceInformationMarkerEnd(composer)

            val constructor = ComposeUiNode.Constructor
            val materializer = materializerOf(modifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // The node is started as reusable. A new one is created only while inserting; on
            // recomposition the existing node at this position is kept.
            composer.startReusableNode()

            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }

            // Reuse is paused while the measure policy and locals are written. Updater.set writes
            // a property only when the value differs from the stored one, or on insert.
            composer.disableReusing()
            val updatedMeasurePolicy = Updater<ComposeUiNode>(composer)
            updatedMeasurePolicy.set(
                columnMeasurePolicy,
                ComposeUiNode.SetMeasurePolicy,
            )
            updatedMeasurePolicy.set(
                density,
                ComposeUiNode.SetDensity,
            )
            updatedMeasurePolicy.set(
                layoutDirection,
                ComposeUiNode.SetLayoutDirection,
            )
            updatedMeasurePolicy.set(
                viewConfiguration,
                ComposeUiNode.SetViewConfiguration,
            )
            composer.enableReusing()

            val column = SkippableUpdater<ComposeUiNode>(composer)
            // Applies the column's modifier, here the empty Modifier, to the node just emitted.
            materializer.invoke(column, composer, 0)
            composer.startReplaceableGroup(2058660585)

            val label2 = decodeLabelTwo((-37 - 113217103) xor 0xcff01d66.toInt())
            sourceInformationMarkerStart(composer, 276693704, label2.concatToString().intern())

            val scope: ColumnScope = ColumnScopeInstance

            // The top line: spacingSmall below it, dividerHeight tall, centered horizontally, and
            // 1dp wide once width is added below.
            val alignment = with(scope) {
                Modifier
                    .padding(bottom = AppTheme.dimensions(composer, 6).spacingSmall)
                    .height(AppTheme.dimensions(composer, 6).dividerHeight)
                    .align(Alignment.CenterHorizontally)
            }

            // Both lines use this width, so changing it changes them together.
            val lineWidth = 1f

            val backgroundModifier = alignment.width(Dp(lineWidth))

            // This group wraps a branch where only one side calls AppTheme.colors. Without it,
            // flipping selected would shift the slots of everything after it.
            composer.startReplaceableGroup(1266701714)

            // When selected, the top line has no background and is invisible, but it still takes
            // the same 1dp by dividerHeight space plus padding. The layout keeps its size either
            // way.
            val modifier2: Modifier = if (selected) {
                Modifier
            } else {
                Modifier.background(AppTheme.colors(composer, 6).outline)
            }

            composer.endReplaceableGroup()
            Box(backgroundModifier.then(modifier2), composer, 0)

            // Content is emitted between the two lines, so column order puts it below the top line
            // and above the bottom one. Its change bits are value's own bits (dirty and 0xe) plus
            // bits 4 to 6 taken from parentChanged. For example, parentChanged = 0x80 gives (0x80
            // shr 3) and 0x70 = 0x10.
            content.invoke(value, composer, (dirty and 0xe) or ((parentChanged shr 3) and 0x70))
            // This group wraps the optional bottom line so that toggling isLast keeps later slots
            // aligned.
            composer.startReplaceableGroup(-1552598912)

            // The bottom line is weighted, so it takes whatever height the column has left after
            // the top line and the content.
            if (!isLast) {
                val box = with(scope) {
                    Modifier
                        .padding(top = AppTheme.dimensions(composer, 6).spacingSmall)
                        .align(Alignment.CenterHorizontally)
                        .width(Dp(lineWidth))
                        .weight(1.0f)
                }

                // The bottom line is always filled with the outline color; only the top line
                // depends on selected.
                val modifier3 = box.background(AppTheme.colors(composer, 6).outline)
                Box(modifier3, composer, 0)
            }

            composer.endReplaceableGroup()
            sourceInformationMarkerEnd(composer)

            composer.endReplaceableGroup()

            // Closes the node opened at 116. It must come after all of the column's children are
            // emitted.
            composer.endNode()

            composer.endReplaceableGroup()

            composer.endReplaceableGroup()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Builds the characters of an encoded string from the given key.
    private fun decodeLabelOne(input: Int): CharArray {
        // Each statement reads only slots filled by statements above it, so changing the order,
        // the mask constants or the key changes every later character.
        val chars = CharArray(57)
        chars[45] = (0x39cb xor input).toChar()
        chars[26] = (chars[45].code xor 0x5b).toChar()
        chars[17] = (chars[26].code xor 0x1f).toChar()
        chars[16] = (chars[17].code xor 0x18).toChar()
        chars[44] = (chars[16].code xor 0x44).toChar()
        chars[22] = (chars[45].code xor 0x54).toChar()
        chars[55] = (chars[44].code xor 0x13).toChar()
        chars[54] = (chars[22].code xor 0x4b).toChar()
        chars[9] = (chars[16].code xor 0x18).toChar()
        chars[43] = (chars[9].code xor 0x45).toChar()
        chars[34] = (chars[16].code xor 6).toChar()
        chars[7] = (chars[22].code xor 0x54).toChar()
        chars[53] = (chars[16].code xor 2).toChar()
        chars[12] = (chars[53].code xor 1).toChar()
        chars[29] = (chars[17].code xor 0x1e).toChar()
        chars[38] = (chars[7].code xor 0x5e).toChar()
        chars[25] = (chars[7].code xor 0x21).toChar()
        chars[35] = (chars[12].code xor 0xb).toChar()
        chars[3] = (chars[43].code xor 0x2f).toChar()
        chars[6] = (chars[3].code xor 0x36).toChar()
        chars[21] = (chars[9].code xor 0x1a).toChar()
        chars[33] = (chars[43].code xor 0x55).toChar()
        chars[51] = (chars[34].code xor 5).toChar()
        chars[37] = (chars[9].code xor 0x18).toChar()
        chars[20] = (chars[34].code xor 0x77).toChar()
        chars[31] = (chars[6].code xor 0x35).toChar()
        chars[0] = (chars[53].code xor 0x70).toChar()
        chars[8] = (chars[37].code xor 0x5f).toChar()
        chars[18] = (chars[45].code xor 0x5a).toChar()
        chars[13] = (chars[55].code xor 0x4a).toChar()
        chars[39] = (chars[12].code xor 1).toChar()
        chars[46] = (chars[45].code xor 3).toChar()
        chars[32] = (chars[25].code xor 0x7f).toChar()
        chars[56] = (chars[17].code xor 0x46).toChar()
        chars[41] = (chars[37].code xor 0x72).toChar()
        chars[40] = (chars[44].code xor 0x4f).toChar()
        chars[23] = (chars[13].code xor 0x1d).toChar()
        chars[2] = (chars[0].code xor 0x6b).toChar()
        chars[52] = (chars[13].code xor 0x5b).toChar()
        chars[36] = (chars[38].code xor 0x7f).toChar()
        chars[42] = (chars[23].code xor 0x5e).toChar()
        chars[48] = (chars[45].code xor 6).toChar()
        chars[24] = (chars[46].code xor 0x5d).toChar()
        chars[28] = (chars[39].code xor 0x1f).toChar()
        chars[27] = (chars[42].code xor 0x5e).toChar()
        chars[1] = (chars[45].code xor 0x2e).toChar()
        chars[4] = (chars[56].code xor 0).toChar()
        chars[15] = (chars[26].code xor 0x1a).toChar()
        chars[10] = (chars[31].code xor 0x10).toChar()
        chars[14] = (chars[22].code xor 0xa).toChar()
        chars[47] = (chars[25].code xor 0x62).toChar()
        chars[5] = (chars[23].code xor 0x5d).toChar()
        chars[11] = (chars[13].code xor 4).toChar()
        chars[50] = (chars[9].code xor 0xa).toChar()
        chars[19] = (chars[39].code xor 4).toChar()
        chars[30] = (chars[15].code xor 0x14).toChar()
        chars[49] = (chars[33].code xor 0x4d).toChar()
        return chars
    }

    // Builds the characters of an encoded string from the given key.
    private fun decodeLabelTwo(input: Int): CharArray {
        // The characters are chained by XOR from the key the same way, so each entry depends on
        // the ones set before it.
        val chars = CharArray(27)
        chars[9] = (0x6cd3 xor input).toChar()
        chars[25] = (chars[9].code xor 0x5f).toChar()
        chars[14] = (chars[25].code xor 0x13).toChar()
        chars[23] = (chars[14].code xor 0x46).toChar()
        chars[16] = (chars[23].code xor 0x5d).toChar()
        chars[22] = (chars[9].code xor 0x4e).toChar()
        chars[10] = (chars[14].code xor 0x4f).toChar()
        chars[0] = (chars[10].code xor 0x79).toChar()
        chars[19] = (chars[9].code xor 0x4d).toChar()
        chars[26] = (chars[19].code xor 0x1b).toChar()
        chars[8] = (chars[25].code xor 0x2a).toChar()
        chars[7] = (chars[19].code xor 0x43).toChar()
        chars[18] = (chars[8].code xor 0x27).toChar()
        chars[2] = (chars[8].code xor 0x75).toChar()
        chars[21] = (chars[9].code xor 0xb).toChar()
        chars[24] = (chars[21].code xor 0x40).toChar()
        chars[5] = (chars[14].code xor 0x45).toChar()
        chars[4] = (chars[9].code xor 0xd).toChar()
        chars[12] = (chars[26].code xor 0).toChar()
        chars[15] = (chars[14].code xor 0x18).toChar()
        chars[1] = (chars[18].code xor 0x5c).toChar()
        chars[20] = (chars[23].code xor 0x10).toChar()
        chars[11] = (chars[18].code xor 0x28).toChar()
        chars[3] = (chars[7].code xor 0x77).toChar()
        chars[17] = (chars[4].code xor 0x1a).toChar()
        chars[6] = (chars[26].code xor 0x5d).toChar()
        chars[13] = (chars[11].code xor 0x2f).toChar()
        return chars
    }

    // Builds the characters of an encoded string from the given key.
    private fun decodeLabelThree(input: Int): CharArray {
        // Built the same chained way. The result is used only as a source-information label after
        // being interned.
        val chars = CharArray(28)
        chars[8] = (0x887 xor input).toChar()
        chars[22] = (chars[8].code xor 0x50).toChar()
        chars[19] = (chars[22].code xor 0x52).toChar()
        chars[26] = (chars[8].code xor 0xe).toChar()
        chars[6] = (chars[22].code xor 0x56).toChar()
        chars[13] = (chars[8].code xor 0x25).toChar()
        chars[4] = (chars[19].code xor 6).toChar()
        chars[23] = (chars[4].code xor 4).toChar()
        chars[11] = (chars[22].code xor 0x56).toChar()
        chars[0] = (chars[4].code xor 0x2e).toChar()
        chars[2] = (chars[4].code xor 0x2e).toChar()
        chars[27] = (chars[22].code xor 0x49).toChar()
        chars[15] = (chars[8].code xor 0xa).toChar()
        chars[10] = (chars[0].code xor 0x2a).toChar()
        chars[18] = (chars[26].code xor 0x49).toChar()
        chars[14] = (chars[27].code xor 0x1f).toChar()
        chars[3] = (chars[0].code xor 0x2c).toChar()
        chars[25] = (chars[14].code xor 5).toChar()
        chars[24] = (chars[26].code xor 0).toChar()
        chars[9] = (chars[0].code xor 0x37).toChar()
        chars[7] = (chars[24].code xor 0x14).toChar()
        chars[20] = (chars[9].code xor 0).toChar()
        chars[17] = (chars[14].code xor 3).toChar()
        chars[16] = (chars[3].code xor 0xe).toChar()
        chars[5] = (chars[2].code xor 0x33).toChar()
        chars[21] = (chars[14].code xor 0x4c).toChar()
        chars[12] = (chars[16].code xor 0xf).toChar()
        chars[1] = (chars[16].code xor 0x5b).toChar()
        return chars
    }

    // Builds the characters of an encoded string from the given key.
    private fun decodeLabelFour(input: Int): CharArray {
        // Built the same chained way. The result is used only as the trace label.
        val chars = CharArray(93)
        chars[26] = (0x2f3c xor input).toChar()
        chars[7] = (chars[26].code xor 0x40).toChar()
        chars[4] = (chars[26].code xor 0x5c).toChar()
        chars[32] = (chars[7].code xor 0).toChar()
        chars[77] = (chars[26].code xor 0x5a).toChar()
        chars[51] = (chars[7].code xor 0xf).toChar()
        chars[92] = (chars[4].code xor 0x5b).toChar()
        chars[13] = (chars[77].code xor 0).toChar()
        chars[0] = (chars[13].code xor 0x17).toChar()
        chars[49] = (chars[32].code xor 0x22).toChar()
        chars[25] = (chars[32].code xor 0x16).toChar()
        chars[68] = (chars[13].code xor 0x1b).toChar()
        chars[70] = (chars[4].code xor 1).toChar()
        chars[38] = (chars[77].code xor 0x11).toChar()
        chars[72] = (chars[32].code xor 0x4e).toChar()
        chars[30] = (chars[7].code xor 7).toChar()
        chars[36] = (chars[92].code xor 0x4b).toChar()
        chars[54] = (chars[68].code xor 1).toChar()
        chars[63] = (chars[25].code xor 0x16).toChar()
        chars[78] = (chars[49].code xor 0xf).toChar()
        chars[76] = (chars[0].code xor 0x10).toChar()
        chars[53] = (chars[25].code xor 0x11).toChar()
        chars[2] = (chars[72].code xor 0x4d).toChar()
        chars[17] = (chars[4].code xor 0x13).toChar()
        chars[65] = (chars[30].code xor 7).toChar()
        chars[50] = (chars[30].code xor 0xc).toChar()
        chars[31] = (chars[77].code xor 0x13).toChar()
        chars[19] = (chars[68].code xor 0x41).toChar()
        chars[15] = (chars[7].code xor 1).toChar()
        chars[89] = (chars[68].code xor 0x55).toChar()
        chars[52] = (chars[15].code xor 0xb).toChar()
        chars[90] = (chars[26].code xor 0x1f).toChar()
        chars[44] = (chars[38].code xor 0x11).toChar()
        chars[41] = (chars[26].code xor 0x42).toChar()
        chars[8] = (chars[54].code xor 0x1a).toChar()
        chars[35] = (chars[52].code xor 5).toChar()
        chars[82] = (chars[19].code xor 0x7d).toChar()
        chars[1] = (chars[89].code xor 0x55).toChar()
        chars[62] = (chars[50].code xor 4).toChar()
        chars[73] = (chars[41].code xor 0x44).toChar()
        chars[57] = (chars[32].code xor 0x1a).toChar()
        chars[9] = (chars[54].code xor 0xb).toChar()
        chars[18] = (chars[8].code xor 0x18).toChar()
        chars[11] = (chars[76].code xor 0x1d).toChar()
        chars[10] = (chars[90].code xor 0x43).toChar()
        chars[28] = (chars[35].code xor 4).toChar()
        chars[66] = (chars[44].code xor 0xd).toChar()
        chars[84] = (chars[31].code xor 2).toChar()
        chars[6] = (chars[65].code xor 7).toChar()
        chars[60] = (chars[54].code xor 0x40).toChar()
        chars[80] = (chars[31].code xor 0xb).toChar()
        chars[75] = (chars[68].code xor 6).toChar()
        chars[85] = (chars[90].code xor 0x41).toChar()
        chars[45] = (chars[70].code xor 0x30).toChar()
        chars[58] = (chars[32].code xor 0xb).toChar()
        chars[21] = (chars[45].code xor 0x2c).toChar()
        chars[46] = (chars[9].code xor 0).toChar()
        chars[43] = (chars[38].code xor 0x16).toChar()
        chars[83] = (chars[66].code xor 0xd).toChar()
        chars[56] = (chars[13].code xor 0x27).toChar()
        chars[74] = (chars[56].code xor 0x1f).toChar()
        chars[88] = (chars[49].code xor 0x38).toChar()
        chars[5] = (chars[83].code xor 0x16).toChar()
        chars[24] = (chars[15].code xor 6).toChar()
        chars[91] = (chars[30].code xor 0x50).toChar()
        chars[79] = (chars[25].code xor 0x1d).toChar()
        chars[33] = (chars[28].code xor 0x4b).toChar()
        chars[87] = (chars[44].code xor 0x1f).toChar()
        chars[69] = (chars[77].code xor 1).toChar()
        chars[23] = (chars[19].code xor 0x5c).toChar()
        chars[42] = (chars[58].code xor 0xc).toChar()
        chars[37] = (chars[45].code xor 0x2f).toChar()
        chars[27] = (chars[91].code xor 0x5d).toChar()
        chars[12] = (chars[1].code xor 0xe).toChar()
        chars[22] = (chars[91].code xor 0x5b).toChar()
        chars[47] = (chars[84].code xor 9).toChar()
        chars[59] = (chars[12].code xor 0x11).toChar()
        chars[34] = (chars[24].code xor 0x1d).toChar()
        chars[16] = (chars[51].code xor 0xf).toChar()
        chars[20] = (chars[70].code xor 0x1e).toChar()
        chars[64] = (chars[32].code xor 1).toChar()
        chars[81] = (chars[26].code xor 0x42).toChar()
        chars[39] = (chars[7].code xor 0x1d).toChar()
        chars[3] = (chars[36].code xor 0x4c).toChar()
        chars[86] = (chars[90].code xor 0x1f).toChar()
        chars[71] = (chars[47].code xor 0x52).toChar()
        chars[48] = (chars[89].code xor 0x56).toChar()
        chars[61] = (chars[51].code xor 0x5d).toChar()
        chars[40] = (chars[20].code xor 0x43).toChar()
        chars[67] = (chars[87].code xor 6).toChar()
        chars[29] = (chars[44].code xor 7).toChar()
        chars[55] = (chars[38].code xor 2).toChar()
        chars[14] = (chars[78].code xor 0x2a).toChar()
        return chars
    }

    // Builds the characters of an encoded string from the given key.
    private fun decodeLabelFive(input: Int): CharArray {
        // Built the same chained way. The result is used only as a source-information label after
        // being interned.
        val chars = CharArray(74)
        chars[38] = (0xc4b xor input).toChar()
        chars[9] = (chars[38].code xor 0x10).toChar()
        chars[13] = (chars[38].code xor 0x6c).toChar()
        chars[41] = (chars[38].code xor 0x72).toChar()
        chars[57] = (chars[9].code xor 0x6a).toChar()
        chars[46] = (chars[38].code xor 0x77).toChar()
        chars[45] = (chars[57].code xor 0x16).toChar()
        chars[15] = (chars[9].code xor 0x79).toChar()
        chars[2] = (chars[15].code xor 0x65).toChar()
        chars[49] = (chars[13].code xor 0x1f).toChar()
        chars[43] = (chars[49].code xor 0x7f).toChar()
        chars[11] = (chars[46].code xor 0x16).toChar()
        chars[32] = (chars[38].code xor 0x70).toChar()
        chars[65] = (chars[13].code xor 0x47).toChar()
        chars[51] = (chars[32].code xor 4).toChar()
        chars[61] = (chars[9].code xor 0x3f).toChar()
        chars[58] = (chars[38].code xor 0xc).toChar()
        chars[0] = (chars[45].code xor 0x6f).toChar()
        chars[12] = (chars[45].code xor 0x1d).toChar()
        chars[48] = (chars[45].code xor 0x6c).toChar()
        chars[36] = (chars[9].code xor 0x67).toChar()
        chars[73] = (chars[45].code xor 0x44).toChar()
        chars[19] = (chars[41].code xor 0).toChar()
        chars[29] = (chars[65].code xor 0x59).toChar()
        chars[59] = (chars[48].code xor 0x21).toChar()
        chars[25] = (chars[46].code xor 0x1b).toChar()
        chars[28] = (chars[61].code xor 0x2f).toChar()
        chars[3] = (chars[9].code xor 0x31).toChar()
        chars[21] = (chars[25].code xor 0x1d).toChar()
        chars[39] = (chars[57].code xor 9).toChar()
        chars[1] = (chars[28].code xor 0x68).toChar()
        chars[8] = (chars[9].code xor 0x79).toChar()
        chars[40] = (chars[11].code xor 0x11).toChar()
        chars[68] = (chars[40].code xor 8).toChar()
        chars[50] = (chars[39].code xor 3).toChar()
        chars[27] = (chars[0].code xor 0x76).toChar()
        chars[62] = (chars[41].code xor 0x47).toChar()
        chars[53] = (chars[2].code xor 0).toChar()
        chars[42] = (chars[25].code xor 0x15).toChar()
        chars[7] = (chars[48].code xor 0x34).toChar()
        chars[31] = (chars[46].code xor 0).toChar()
        chars[64] = (chars[57].code xor 0x14).toChar()
        chars[17] = (chars[31].code xor 3).toChar()
        chars[35] = (chars[19].code xor 0x1e).toChar()
        chars[70] = (chars[32].code xor 0x5d).toChar()
        chars[44] = (chars[65].code xor 0x5c).toChar()
        chars[67] = (chars[45].code xor 0xf).toChar()
        chars[60] = (chars[44].code xor 0x4e).toChar()
        chars[30] = (chars[1].code xor 0x11).toChar()
        chars[26] = (chars[51].code xor 3).toChar()
        chars[52] = (chars[0].code xor 0x72).toChar()
        chars[72] = (chars[70].code xor 0xb).toChar()
        chars[66] = (chars[25].code xor 0x58).toChar()
        chars[71] = (chars[8].code xor 0x5b).toChar()
        chars[69] = (chars[26].code xor 7).toChar()
        chars[54] = (chars[61].code xor 0x5b).toChar()
        chars[14] = (chars[15].code xor 0x1b).toChar()
        chars[18] = (chars[45].code xor 0x6c).toChar()
        chars[33] = (chars[15].code xor 0x65).toChar()
        chars[22] = (chars[29].code xor 7).toChar()
        chars[55] = (chars[52].code xor 7).toChar()
        chars[4] = (chars[28].code xor 0x39).toChar()
        chars[10] = (chars[14].code xor 0x1a).toChar()
        chars[34] = (chars[18].code xor 0x77).toChar()
        chars[37] = (chars[33].code xor 0x7a).toChar()
        chars[16] = (chars[7].code xor 0x43).toChar()
        chars[20] = (chars[2].code xor 0x75).toChar()
        chars[5] = (chars[65].code xor 4).toChar()
        chars[23] = (chars[29].code xor 0x7e).toChar()
        chars[63] = (chars[50].code xor 0x44).toChar()
        chars[6] = (chars[65].code xor 0x1e).toChar()
        chars[47] = (chars[37].code xor 1).toChar()
        chars[56] = (chars[17].code xor 4).toChar()
        chars[24] = (chars[13].code xor 0x1b).toChar()
        return chars
    }
}
