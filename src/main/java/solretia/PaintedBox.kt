@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package solretia

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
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
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration

/**
 * Renders a full-size box with an optional animated border. The painter image is emitted first, so
 * it is drawn beneath the content and the placeholder. Instances stand in for a composable lambda
 * of shape (Composer, Int) -> Unit.
 */
class PaintedBox internal constructor(
    private val bordered: Boolean,
    private val shape: Shape,
    private val painter: Painter?,
    private val content: (BoxScope, Composer, Int) -> Unit,
    private val contentFlags: Int,
    private val placeholder: ((Composer, Int) -> Unit)?,
    private val contentScale: ContentScale,
    private val imageFlags: Int
) : (Composer, Int) -> Unit {

    @Suppress("DEPRECATION")
    override fun invoke(composer: Composer, changed: Int) {
        // Delegates so the body can also be called directly with an explicit Composer.
        renderContent(composer, changed)
    }

    fun renderContent(composer: Composer, changed: Int) {
        // Skips only when the force bit (0x1) is clear and the first parameter slot reports
        // "same". For example, changed = 2 gives 2 and 0xb = 2, so it may skip; changed = 3 gives
        // 3, so it always recomposes.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // -1 marks the dirty flags as unknown for this trace event. The label string is
                // built once per call and interned, so repeated renders share one instance.
                traceEventStart(
                    1636206201,
                    changed,
                    -1,
                    String(unscrambleTwo(1704026967 - 1663163978 + 6)).intern()
                )
            }
            val boxModifier = Modifier.fillMaxSize()
            val qualityColor = ThemeLocals.getColors(composer, 6).borderColor()
            // The border is folded into the modifier before the node exists, because
            // materializerOf below reads it.
            val decoratedModifier = animatedBorder(
                modifier = boxModifier,
                bordered = bordered,
                shape = shape,
                color = qualityColor
            )
            // Box layout node: measure policy, locals and child content
            composer.startReplaceableGroup(733328855)
            // Every startReplaceableGroup from here must be closed in reverse order by the
            // endReplaceableGroup and endNode calls at the bottom. An unbalanced start corrupts
            // the slot table for later siblings.
            sourceInformation(composer, String(unscrambleFour(246766756 - -435497525 + 5)).intern())
            // Children are stacked at the top-left, and false means incoming minimum constraints
            // are not forced onto children.
            val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            sourceInformation(composer, String(unscrambleOne((0x4a8b24c8 xor 0x5827da44) + 34)).intern())
            val markerInfo = String(unscrambleFive(1830616255 - 1569464780 - 4)).intern()
            // All three locals use the same marker key and info string, and each start is closed
            // before the next consume.
            sourceInformationMarkerStart(composer, 2023513938, markerInfo)
            val density = composer.consume(LocalDensity)
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(composer, 2023513938, markerInfo)
            val layoutDirection = composer.consume(LocalLayoutDirection)
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(composer, 2023513938, markerInfo)
            val viewConfiguration = composer.consume(LocalViewConfiguration)
            sourceInformationMarkerEnd(composer)
            val constructor = ComposeUiNode.Constructor
            val materialized = materializerOf(decoratedModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // Creates a new layout node on first insertion; on recomposition it reattaches the
            // node already in this slot.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // Reuse is switched off only while these four node properties are written, and back on
            // before the modifier is applied.
            composer.disableReusing()
            val updater = Updater<ComposeUiNode>(composer)
            // Updater.set writes only on insert or when the value differs from the remembered one,
            // so unchanged density or direction costs nothing.
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(density, ComposeUiNode.SetDensity)
            updater.set(layoutDirection, ComposeUiNode.SetLayoutDirection)
            updater.set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
            composer.enableReusing()
            // The modifier is applied after the node's base properties are set, through a
            // skippable updater.
            materialized(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            sourceInformationMarkerStart(
                composer,
                -1253629305,
                String(unscrambleThree(1534761682 - 1103148089 - 53)).intern()
            )
            val scope: BoxScope = BoxScopeInstance
            // Wrapping the optional Image in its own group lets painter switching between null and
            // non-null replace just this group, without shifting the content's slots.
            composer.startReplaceableGroup(1084182771)
            if (painter != null) {
                // The flags place contentScale's three bits in the fifth argument's slot, 0xe000,
                // and mark the second and third arguments as static (0x1b8). For example,
                // imageFlags = 0x30 gives 0x6000 and 0xe000 or 0x1b8 = 0x61b8. The default mask
                // 104 = 8 + 32 + 64 makes the fourth, sixth and seventh arguments use their
                // defaults, so the null and 0.0f passed there are ignored.
                Image(
                    painter,
                    null,
                    Modifier.fillMaxSize(),
                    null,
                    contentScale,
                    0.0f,
                    null,
                    composer,
                    imageFlags shl 9 and 0xe000 or 0x1b8,
                    104
                )
            }
            // Closes the group opened for the optional Image, whether or not it was emitted.
            composer.endReplaceableGroup()
            // 6 marks the BoxScope argument as static. The shift moves bits 25-27 of contentFlags
            // into the second slot. For example, contentFlags = 0x6000000 gives 0x30, passed as
            // 0x36.
            content(scope, composer, 6 or (contentFlags shr 21 and 0x70))
            // Like the Image group, this keeps a null or non-null placeholder from disturbing the
            // surrounding slots.
            composer.startReplaceableGroup(1158075394)
            // Moves bits 28-30 of contentFlags into the first slot. For example, contentFlags =
            // 0x40000000 gives 8. No flags are passed when placeholder is null because nothing is
            // invoked.
            placeholder?.invoke(composer, contentFlags shr 27 and 0xe)
            composer.endReplaceableGroup()
            sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            // Closes the layout node started by startReusableNode; it must follow all child
            // emission.
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Builds a 74-char array from seed. One entry is seed XOR a constant, and each other entry is
     * an earlier entry XOR a constant. Statement order matters, since every line reads an entry
     * set above it. Changing the seed or any constant changes every derived character.
     */
    private fun unscrambleOne(seed: Int): CharArray {
        val chars = CharArray(74)
        chars[57] = (-364 xor seed).toChar()
        chars[19] = (chars[57].code xor 8).toChar()
        chars[27] = (chars[57].code xor 0xF).toChar()
        chars[10] = (chars[27].code xor 29).toChar()
        chars[16] = (chars[27].code xor 0x2).toChar()
        chars[2] = (chars[27].code xor 0x79).toChar()
        chars[28] = (chars[16].code xor 0x77).toChar()
        chars[65] = (chars[28].code xor 0x2b).toChar()
        chars[51] = (chars[28].code xor 0x74).toChar()
        chars[30] = (chars[57].code xor 0x3).toChar()
        chars[34] = (chars[10].code xor 0x1f).toChar()
        chars[56] = (chars[65].code xor 0x5b).toChar()
        chars[11] = (chars[30].code xor 0x18).toChar()
        chars[22] = (chars[2].code xor 0x79).toChar()
        chars[6] = (chars[30].code xor 76).toChar()
        chars[44] = (chars[11].code xor 0x16).toChar()
        chars[0] = (chars[34].code xor 0x74).toChar()
        chars[64] = (chars[16].code xor 0x19).toChar()
        chars[32] = (chars[28].code xor 0x70).toChar()
        chars[54] = (chars[65].code xor 0x5f).toChar()
        chars[52] = (chars[22].code xor 4).toChar()
        chars[37] = (chars[64].code xor 0x18).toChar()
        chars[66] = (chars[27].code xor 65).toChar()
        chars[70] = (chars[57].code xor 87).toChar()
        chars[50] = (chars[66].code xor 0x44).toChar()
        chars[35] = (chars[34].code xor 0x1b).toChar()
        chars[24] = (chars[56].code xor 7).toChar()
        chars[69] = (chars[37].code xor 6).toChar()
        chars[3] = (chars[10].code xor 73).toChar()
        chars[31] = (chars[22].code xor 0x2).toChar()
        chars[53] = (chars[50].code xor 0x7c).toChar()
        chars[60] = (chars[6].code xor 0xc).toChar()
        chars[72] = (chars[30].code xor 0x5f).toChar()
        chars[8] = (chars[10].code xor 0x1).toChar()
        chars[63] = (chars[52].code xor 0x45).toChar()
        chars[71] = (chars[27].code xor 71).toChar()
        chars[55] = (chars[52].code xor 0x7).toChar()
        chars[7] = (chars[44].code xor 67).toChar()
        chars[4] = (chars[65].code xor 0x12).toChar()
        chars[43] = (chars[60].code xor 0x35).toChar()
        chars[23] = (chars[22].code xor 0x79).toChar()
        chars[73] = (chars[57].code xor 0x52).toChar()
        chars[41] = (chars[7].code xor 0x46).toChar()
        chars[38] = (chars[41].code xor 0x72).toChar()
        chars[58] = (chars[71].code xor 0x3e).toChar()
        chars[36] = (chars[6].code xor 0x42).toChar()
        chars[40] = (chars[70].code xor 0x5d).toChar()
        chars[59] = (chars[43].code xor 0x2d).toChar()
        chars[68] = (chars[52].code xor 0x9).toChar()
        chars[21] = (chars[59].code xor 0x50).toChar()
        chars[46] = (chars[43].code xor 0x7b).toChar()
        chars[13] = (chars[32].code xor 0x1c).toChar()
        chars[18] = (chars[59].code xor 0x21).toChar()
        chars[20] = (chars[31].code xor 0xe).toChar()
        chars[33] = (chars[24].code xor 0x7b).toChar()
        chars[45] = (chars[23].code xor 0x60).toChar()
        chars[62] = (chars[8].code xor 0x5c).toChar()
        chars[26] = (chars[66].code xor 0x43).toChar()
        chars[48] = (chars[70].code xor 0x2d).toChar()
        chars[15] = (chars[46].code xor 0x1e).toChar()
        chars[49] = (chars[43].code xor 0x7f).toChar()
        chars[17] = (chars[22].code xor 0x1).toChar()
        chars[5] = (chars[28].code xor 47).toChar()
        chars[14] = (chars[16].code xor 0x5).toChar()
        chars[12] = (chars[37].code xor 0x7).toChar()
        chars[67] = (chars[51].code xor 0x17).toChar()
        chars[1] = (chars[55].code xor 0x1e).toChar()
        chars[25] = (chars[32].code xor 0x1c).toChar()
        chars[61] = (chars[64].code xor 65).toChar()
        chars[9] = (chars[24].code xor 0x67).toChar()
        chars[39] = (chars[60].code xor 74).toChar()
        chars[29] = (chars[12].code xor 0x3).toChar()
        chars[47] = (chars[70].code xor 90).toChar()
        chars[42] = (chars[30].code xor 0).toChar()
        return chars
    }

    /**
     * Same chained-XOR scheme as unscrambleOne, producing 75 chars. Each entry depends on one
     * assigned earlier, so lines cannot be reordered freely.
     */
    private fun unscrambleTwo(seed: Int): CharArray {
        val chars = CharArray(75)
        chars[29] = (-31392 xor seed).toChar()
        chars[23] = (chars[29].code xor 0x1).toChar()
        chars[53] = (chars[29].code xor 0xa).toChar()
        chars[0] = (chars[29].code xor 0x10).toChar()
        chars[18] = (chars[23].code xor 0x1e).toChar()
        chars[71] = (chars[0].code xor 89).toChar()
        chars[70] = (chars[18].code xor 0x18).toChar()
        chars[21] = (chars[18].code xor 0x3).toChar()
        chars[40] = (chars[70].code xor 0x37).toChar()
        chars[30] = (chars[0].code xor 0xa).toChar()
        chars[5] = (chars[18].code xor 0xe).toChar()
        chars[55] = (chars[71].code xor 0x55).toChar()
        chars[45] = (chars[40].code xor 0x7).toChar()
        chars[63] = (chars[5].code xor 0x10).toChar()
        chars[44] = (chars[21].code xor 0x3a).toChar()
        chars[47] = (chars[55].code xor 0x41).toChar()
        chars[67] = (chars[45].code xor 0x17).toChar()
        chars[46] = (chars[47].code xor 0x7d).toChar()
        chars[33] = (chars[18].code xor 66).toChar()
        chars[66] = (chars[46].code xor 0x17).toChar()
        chars[6] = (chars[70].code xor 0x1d).toChar()
        chars[15] = (chars[53].code xor 0x16).toChar()
        chars[58] = (chars[30].code xor 87).toChar()
        chars[8] = (chars[44].code xor 0x21).toChar()
        chars[11] = (chars[71].code xor 0x54).toChar()
        chars[64] = (chars[21].code xor 0xb).toChar()
        chars[62] = (chars[46].code xor 0x32).toChar()
        chars[26] = (chars[18].code xor 66).toChar()
        chars[19] = (chars[45].code xor 0x6a).toChar()
        chars[4] = (chars[45].code xor 0x36).toChar()
        chars[49] = (chars[21].code xor 0xe).toChar()
        chars[60] = (chars[66].code xor 0x6c).toChar()
        chars[61] = (chars[23].code xor 0x31).toChar()
        chars[24] = (chars[8].code xor 0x1d).toChar()
        chars[48] = (chars[53].code xor 69).toChar()
        chars[52] = (chars[46].code xor 0x3d).toChar()
        chars[34] = (chars[49].code xor 0x2).toChar()
        chars[3] = (chars[52].code xor 64).toChar()
        chars[65] = (chars[46].code xor 0x6).toChar()
        chars[39] = (chars[15].code xor 65).toChar()
        chars[31] = (chars[4].code xor 21).toChar()
        chars[16] = (chars[47].code xor 64).toChar()
        chars[72] = (chars[0].code xor 86).toChar()
        chars[74] = (chars[61].code xor 0x6a).toChar()
        chars[54] = (chars[44].code xor 0x38).toChar()
        chars[7] = (chars[49].code xor 0xf).toChar()
        chars[17] = (chars[52].code xor 0xf).toChar()
        chars[10] = (chars[4].code xor 0).toChar()
        chars[43] = (chars[29].code xor 0x17).toChar()
        chars[22] = (chars[24].code xor 0xb).toChar()
        chars[2] = (chars[66].code xor 0x29).toChar()
        chars[12] = (chars[58].code xor 0x5f).toChar()
        chars[69] = (chars[62].code xor 0xa).toChar()
        chars[20] = (chars[5].code xor 0xf).toChar()
        chars[50] = (chars[18].code xor 0x2).toChar()
        chars[56] = (chars[69].code xor 0x1e).toChar()
        chars[9] = (chars[10].code xor 0x17).toChar()
        chars[35] = (chars[19].code xor 0x4f).toChar()
        chars[27] = (chars[72].code xor 81).toChar()
        chars[13] = (chars[49].code xor 0x15).toChar()
        chars[37] = (chars[72].code xor 81).toChar()
        chars[32] = (chars[29].code xor 0x1d).toChar()
        chars[68] = (chars[53].code xor 87).toChar()
        chars[51] = (chars[40].code xor 44).toChar()
        chars[41] = (chars[67].code xor 0x32).toChar()
        chars[1] = (chars[71].code xor 0x55).toChar()
        chars[57] = (chars[9].code xor 0x16).toChar()
        chars[73] = (chars[71].code xor 0xf).toChar()
        chars[59] = (chars[15].code xor 0x4f).toChar()
        chars[28] = (chars[5].code xor 7).toChar()
        chars[42] = (chars[3].code xor 92).toChar()
        chars[36] = (chars[16].code xor 0x1c).toChar()
        chars[14] = (chars[29].code xor 26).toChar()
        chars[25] = (chars[13].code xor 12).toChar()
        chars[38] = (chars[48].code xor 79).toChar()
        return chars
    }

    /**
     * Same chained-XOR scheme, producing 24 chars. The seed only sets the first entry, which all
     * others derive from.
     */
    private fun unscrambleThree(seed: Int): CharArray {
        val chars = CharArray(24)
        chars[16] = (-6640 xor seed).toChar()
        chars[13] = (chars[16].code xor 0xc).toChar()
        chars[0] = (chars[16].code xor 55).toChar()
        chars[6] = (chars[13].code xor 0x40).toChar()
        chars[21] = (chars[16].code xor 0x6).toChar()
        chars[4] = (chars[21].code xor 65).toChar()
        chars[10] = (chars[0].code xor 0x79).toChar()
        chars[14] = (chars[16].code xor 90).toChar()
        chars[23] = (chars[4].code xor 0x5c).toChar()
        chars[22] = (chars[23].code xor 0x9).toChar()
        chars[7] = (chars[23].code xor 91).toChar()
        chars[15] = (chars[0].code xor 40).toChar()
        chars[20] = (chars[22].code xor 0x55).toChar()
        chars[11] = (chars[20].code xor 0x71).toChar()
        chars[2] = (chars[16].code xor 70).toChar()
        chars[1] = (chars[22].code xor 0x51).toChar()
        chars[17] = (chars[15].code xor 0x48).toChar()
        chars[9] = (chars[0].code xor 0x7a).toChar()
        chars[5] = (chars[13].code xor 0x4b).toChar()
        chars[19] = (chars[17].code xor 0x54).toChar()
        chars[12] = (chars[20].code xor 0x5c).toChar()
        chars[3] = (chars[20].code xor 0x73).toChar()
        chars[8] = (chars[12].code xor 0x23).toChar()
        chars[18] = (chars[22].code xor 0x54).toChar()
        return chars
    }

    private fun unscrambleFour(seed: Int): CharArray {
        val chars = CharArray(51)
        chars[50] = (-31055 xor seed).toChar()
        chars[46] = (chars[50].code xor 0x18).toChar()
        chars[11] = (chars[50].code xor 0x5e).toChar()
        chars[6] = (chars[50].code xor 70).toChar()
        chars[24] = (chars[50].code xor 0x58).toChar()
        chars[29] = (chars[50].code xor 0x5c).toChar()
        chars[12] = (chars[50].code xor 67).toChar()
        chars[27] = (chars[24].code xor 0x6).toChar()
        chars[23] = (chars[24].code xor 0x1).toChar()
        chars[8] = (chars[12].code xor 0x4).toChar()
        chars[17] = (chars[24].code xor 0x77).toChar()
        chars[7] = (chars[17].code xor 0x10).toChar()
        chars[39] = (chars[17].code xor 0x2f).toChar()
        chars[10] = (chars[46].code xor 0x5b).toChar()
        chars[20] = (chars[27].code xor 0x7).toChar()
        chars[34] = (chars[29].code xor 0x2).toChar()
        chars[49] = (chars[34].code xor 0x57).toChar()
        chars[25] = (chars[23].code xor 0x1a).toChar()
        chars[22] = (chars[49].code xor 0x2a).toChar()
        chars[35] = (chars[49].code xor 0x55).toChar()
        chars[15] = (chars[10].code xor 0x1b).toChar()
        chars[37] = (chars[35].code xor 0x9).toChar()
        chars[45] = (chars[24].code xor 0x5).toChar()
        chars[4] = (chars[8].code xor 71).toChar()
        chars[19] = (chars[20].code xor 0x4).toChar()
        chars[21] = (chars[22].code xor 0x7b).toChar()
        chars[36] = (chars[37].code xor 0xa).toChar()
        chars[33] = (chars[35].code xor 0x7f).toChar()
        chars[40] = (chars[36].code xor 0x48).toChar()
        chars[41] = (chars[45].code xor 0x1c).toChar()
        chars[16] = (chars[6].code xor 0x19).toChar()
        chars[30] = (chars[12].code xor 0x1f).toChar()
        chars[2] = (chars[15].code xor 0x1f).toChar()
        chars[48] = (chars[4].code xor 0x1d).toChar()
        chars[38] = (chars[7].code xor 0x12).toChar()
        chars[3] = (chars[25].code xor 0x6e).toChar()
        chars[9] = (chars[27].code xor 0x3).toChar()
        chars[1] = (chars[49].code xor 0x25).toChar()
        chars[26] = (chars[12].code xor 0x1b).toChar()
        chars[44] = (chars[24].code xor 0x14).toChar()
        chars[28] = (chars[30].code xor 0x73).toChar()
        chars[43] = (chars[1].code xor 0x37).toChar()
        chars[31] = (chars[10].code xor 0x1f).toChar()
        chars[14] = (chars[23].code xor 0x1f).toChar()
        chars[47] = (chars[15].code xor 0x4).toChar()
        chars[42] = (chars[49].code xor 0xd).toChar()
        chars[13] = (chars[30].code xor 0).toChar()
        chars[18] = (chars[2].code xor 0x1b).toChar()
        chars[32] = (chars[9].code xor 0xb).toChar()
        chars[0] = (chars[38].code xor 1).toChar()
        chars[5] = (chars[35].code xor 0x4b).toChar()
        return chars
    }

    /**
     * Same chained-XOR scheme, producing 28 chars. Entries copied with XOR 0 repeat an earlier
     * character exactly.
     */
    private fun unscrambleFive(seed: Int): CharArray {
        val chars = CharArray(28)
        chars[24] = (-9592 xor seed).toChar()
        chars[7] = (chars[24].code xor 0x14).toChar()
        chars[18] = (chars[7].code xor 93).toChar()
        chars[13] = (chars[18].code xor 0x62).toChar()
        chars[19] = (chars[18].code xor 69).toChar()
        chars[14] = (chars[19].code xor 0x4).toChar()
        chars[22] = (chars[19].code xor 82).toChar()
        chars[6] = (chars[7].code xor 0x1c).toChar()
        chars[2] = (chars[24].code xor 0x24).toChar()
        chars[8] = (chars[6].code xor 0x6).toChar()
        chars[20] = (chars[24].code xor 0x13).toChar()
        chars[0] = (chars[6].code xor 44).toChar()
        chars[26] = (chars[7].code xor 0x14).toChar()
        chars[10] = (chars[26].code xor 0xe).toChar()
        chars[12] = (chars[26].code xor 0x9).toChar()
        chars[11] = (chars[14].code xor 0).toChar()
        chars[17] = (chars[10].code xor 0x5).toChar()
        chars[9] = (chars[10].code xor 29).toChar()
        chars[16] = (chars[18].code xor 79).toChar()
        chars[3] = (chars[22].code xor 86).toChar()
        chars[27] = (chars[26].code xor 0x17).toChar()
        chars[4] = (chars[12].code xor 3).toChar()
        chars[21] = (chars[9].code xor 87).toChar()
        chars[25] = (chars[2].code xor 41).toChar()
        chars[23] = (chars[10].code xor 0).toChar()
        chars[15] = (chars[22].code xor 0x5a).toChar()
        chars[1] = (chars[20].code xor 78).toChar()
        chars[5] = (chars[25].code xor 0x1a).toChar()
        return chars
    }
}
