package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.verticalScroll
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

/**
 * Composable lambda that lays out a padded, vertically scrolling box and hands the same scroll
 * state to the caller's content, so the content can read or drive the scroll position.
 */
class VerticalScrollBox(
    private val padding: PaddingValues,
    private val scrollState: ScrollState,
    private val content: (BoxScope, ScrollState, Composer, Int) -> Unit,
    private val flags: Int
) : (BoxScope, Composer, Int) -> Unit {

    /**
     * Forwards the scope, composer and change flags without altering them, so skipping decisions
     * inside composeContent see what the caller passed.
     */
    override fun invoke(boxScope: BoxScope, composer: Composer, changed: Int) {
        composeContent(boxScope, composer, changed)
    }

    /**
     * Builds a 28-character array whose chars all derive from the seed alone. The first char is
     * set from the seed, and every other char is a fixed xor of one already set, so a different
     * seed changes every char.
     */
    private fun decodeText(seed: Int): CharArray {
        val e = CharArray(28)
        // Only the low 16 bits of the xor survive toChar(), so seeds that agree in those bits give
        // the same result.
        e[25] = (0x71d4 xor seed).toChar()
        e[12] = (e[25].code xor 0x4).toChar()
        e[5] = (e[25].code xor 0x1a).toChar()
        e[2] = (e[12].code xor 0x2d).toChar()
        e[27] = (e[12].code xor 0x1e).toChar()
        e[17] = (e[25].code xor 0x6).toChar()
        e[0] = (e[27].code xor 0x33).toChar()
        e[24] = (e[27].code xor 0x17).toChar()
        e[19] = (e[2].code xor 0x28).toChar()
        e[11] = (e[0].code xor 0x2c).toChar()
        e[7] = (e[0].code xor 0x30).toChar()
        e[21] = (e[25].code xor 0x49).toChar()
        e[16] = (e[24].code xor 0x6).toChar()
        e[15] = (e[25].code xor 0x9).toChar()
        e[3] = (e[25].code xor 0x5).toChar()
        e[23] = (e[5].code xor 0x19).toChar()
        e[8] = (e[23].code xor 0x0).toChar()
        e[18] = (e[11].code xor 0x41).toChar()
        e[9] = (e[17].code xor 0x18).toChar()
        e[22] = (e[5].code xor 0x49).toChar()
        e[20] = (e[27].code xor 0x4).toChar()
        e[4] = (e[2].code xor 0x2e).toChar()
        e[26] = (e[4].code xor 0xa).toChar()
        e[10] = (e[23].code xor 0x0).toChar()
        e[6] = (e[15].code xor 0xc).toChar()
        e[14] = (e[18].code xor 0x41).toChar()
        e[13] = (e[4].code xor 0x21).toChar()
        e[1] = (e[0].code xor 0x79).toChar()
        return e
    }

    /**
     * Builds a 24-character array the same way: one char from the seed, each of the rest a fixed
     * xor of one set before it.
     */
    private fun decodeTag(seed: Int): CharArray {
        val f = CharArray(24)
        f[16] = (0xfffffdd2.toInt() xor seed).toChar()
        f[2] = (f[16].code xor 0x46).toChar()
        f[7] = (f[16].code xor 0x40).toChar()
        f[9] = (f[7].code xor 0xd).toChar()
        f[10] = (f[2].code xor 0x8).toChar()
        f[18] = (f[2].code xor 0x0).toChar()
        f[14] = (f[16].code xor 0x5a).toChar()
        f[1] = (f[14].code xor 0x19).toChar()
        f[22] = (f[2].code xor 0x54).toChar()
        f[11] = (f[9].code xor 0x7b).toChar()
        f[4] = (f[14].code xor 0x1d).toChar()
        f[13] = (f[4].code xor 0x4b).toChar()
        f[6] = (f[7].code xor 0xc).toChar()
        f[5] = (f[14].code xor 0x1d).toChar()
        f[12] = (f[18].code xor 0x5d).toChar()
        f[3] = (f[12].code xor 0x2f).toChar()
        f[21] = (f[18].code xor 0x40).toChar()
        f[23] = (f[22].code xor 0x9).toChar()
        f[8] = (f[9].code xor 0x75).toChar()
        f[15] = (f[5].code xor 0x58).toChar()
        f[19] = (f[1].code xor 0x40).toChar()
        f[0] = (f[15].code xor 0x28).toChar()
        f[17] = (f[6].code xor 0x1b).toChar()
        f[20] = (f[14].code xor 0x1d).toChar()
        return f
    }

    /**
     * Emits one layout node with padding and vertical scroll, then runs the content inside it. The
     * start and end calls must stay balanced on every path that reaches the final return.
     */
    fun composeContent(boxScope: BoxScope, composer: Composer, i: Int) {
        // Nothing changed and the composer allows skipping: reuse the previous group.
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The trace name is only built while a trace is running, so normal composition never pays
        // for the 107-char array.
        if (isTraceInProgress()) {
            val f = CharArray(107)
            f[55] = (0xffffcc17.toInt() xor 0xffffcc71.toInt()).toChar()
            f[83] = (f[55].code xor 0x13).toChar()
            f[6] = (f[83].code xor 0x1c).toChar()
            f[22] = (f[55].code xor 0x4).toChar()
            f[28] = (f[6].code xor 0xc).toChar()
            f[98] = (f[55].code xor 0x35).toChar()
            f[4] = (f[22].code xor 0x10).toChar()
            f[33] = (f[55].code xor 0x48).toChar()
            f[61] = (f[55].code xor 0x35).toChar()
            f[53] = (f[6].code xor 0x8).toChar()
            f[27] = (f[61].code xor 0x37).toChar()
            f[14] = (f[6].code xor 0x0).toChar()
            f[25] = (f[22].code xor 0x1a).toChar()
            f[11] = (f[6].code xor 0x7).toChar()
            f[95] = (f[4].code xor 0x16).toChar()
            f[67] = (f[28].code xor 0xb).toChar()
            f[43] = (f[83].code xor 0x7).toChar()
            f[104] = (f[25].code xor 0x48).toChar()
            f[45] = (f[67].code xor 0x2).toChar()
            f[79] = (f[11].code xor 0x0).toChar()
            f[56] = (f[4].code xor 0x1d).toChar()
            f[93] = (f[27].code xor 0xb).toChar()
            f[87] = (f[11].code xor 0x46).toChar()
            f[85] = (f[87].code xor 0x16).toChar()
            f[35] = (f[45].code xor 0xd).toChar()
            f[60] = (f[27].code xor 0x20).toChar()
            f[26] = (f[55].code xor 0x48).toChar()
            f[9] = (f[43].code xor 0x17).toChar()
            f[18] = (f[22].code xor 0xe).toChar()
            f[36] = (f[11].code xor 0x17).toChar()
            f[2] = (f[4].code xor 0x1f).toChar()
            f[86] = (f[56].code xor 0x4f).toChar()
            f[82] = (f[2].code xor 0x2).toChar()
            f[78] = (f[98].code xor 0x3c).toChar()
            f[54] = (f[67].code xor 0x8).toChar()
            f[23] = (f[56].code xor 0x1d).toChar()
            f[5] = (f[22].code xor 0x0).toChar()
            f[15] = (f[14].code xor 0x6).toChar()
            f[75] = (f[93].code xor 0x53).toChar()
            f[44] = (f[67].code xor 0x1).toChar()
            f[16] = (f[9].code xor 0xb).toChar()
            f[10] = (f[2].code xor 0x1f).toChar()
            f[63] = (f[16].code xor 0x52).toChar()
            f[42] = (f[28].code xor 0x6).toChar()
            f[105] = (f[4].code xor 0x4a).toChar()
            f[88] = (f[54].code xor 0x35).toChar()
            f[81] = (f[18].code xor 0x1).toChar()
            f[41] = (f[87].code xor 0x7b).toChar()
            f[20] = (f[61].code xor 0x3e).toChar()
            f[70] = (f[93].code xor 0x0).toChar()
            f[106] = (f[44].code xor 0x46).toChar()
            f[46] = (f[15].code xor 0x3).toChar()
            f[100] = (f[81].code xor 0x6).toChar()
            f[50] = (f[61].code xor 0x36).toChar()
            f[62] = (f[104].code xor 0x1e).toChar()
            f[40] = (f[18].code xor 0x42).toChar()
            f[89] = (f[85].code xor 0x5d).toChar()
            f[51] = (f[85].code xor 0x6d).toChar()
            f[84] = (f[56].code xor 0x1c).toChar()
            f[49] = (f[87].code xor 0x44).toChar()
            f[38] = (f[18].code xor 0x19).toChar()
            f[48] = (f[44].code xor 0xd).toChar()
            f[7] = (f[49].code xor 0x2).toChar()
            f[102] = (f[82].code xor 0x55).toChar()
            f[90] = (f[102].code xor 0x5b).toChar()
            f[96] = (f[23].code xor 0x27).toChar()
            f[3] = (f[27].code xor 0x4a).toChar()
            f[71] = (f[98].code xor 0x26).toChar()
            f[12] = (f[89].code xor 0x2).toChar()
            f[39] = (f[10].code xor 0x6).toChar()
            f[58] = (f[23].code xor 0x16).toChar()
            f[30] = (f[50].code xor 0xc).toChar()
            f[91] = (f[16].code xor 0x8).toChar()
            f[64] = (f[86].code xor 0x41).toChar()
            f[21] = (f[63].code xor 0x53).toChar()
            f[99] = (f[6].code xor 0x47).toChar()
            f[1] = (f[25].code xor 0x17).toChar()
            f[97] = (f[102].code xor 0x7e).toChar()
            f[94] = (f[41].code xor 0x3f).toChar()
            f[19] = (f[105].code xor 0x16).toChar()
            f[31] = (f[11].code xor 0x9).toChar()
            f[80] = (f[21].code xor 0x16).toChar()
            f[52] = (f[46].code xor 0xf).toChar()
            f[13] = (f[61].code xor 0x27).toChar()
            f[37] = (f[85].code xor 0x51).toChar()
            f[57] = (f[18].code xor 0x0).toChar()
            f[59] = (f[36].code xor 0x2c).toChar()
            f[103] = (f[40].code xor 0x1f).toChar()
            f[77] = (f[35].code xor 0xf).toChar()
            f[65] = (f[75].code xor 0x52).toChar()
            f[69] = (f[44].code xor 0x2).toChar()
            f[101] = (f[96].code xor 0x21).toChar()
            f[34] = (f[50].code xor 0x9).toChar()
            f[76] = (f[28].code xor 0x4).toChar()
            f[24] = (f[14].code xor 0x0).toChar()
            f[29] = (f[28].code xor 0x16).toChar()
            f[74] = (f[80].code xor 0x57).toChar()
            f[0] = (f[16].code xor 0xd).toChar()
            f[68] = (f[43].code xor 0xb).toChar()
            f[17] = (f[67].code xor 0xf).toChar()
            f[66] = (f[10].code xor 0x1d).toChar()
            f[92] = (f[75].code xor 0x5a).toChar()
            f[8] = (f[102].code xor 0x4e).toChar()
            f[47] = (f[99].code xor 0x4f).toChar()
            f[32] = (f[40].code xor 0x40).toChar()
            f[72] = (f[70].code xor 0x1c).toChar()
            f[73] = (f[85].code xor 0x0).toChar()
            // The -1 is passed where no second set of change flags exists.
            traceEventStart(230199636, i, -1, String(f).intern())
        }
        // Opened here and closed by the last endReplaceableGroup. Starts and ends nest in reverse
        // order: this group, then the layout group, then the node, then the content group.
        composer.startReplaceableGroup(733328855)
        // Only slot 0 is filled; the array exists to carry that one string.
        val context = arrayOfNulls<Any?>(4).also {
            val f = CharArray(51)
            f[30] = (0x3d5d xor 0x3d6e).toChar()
            f[5] = (f[30].code xor 0x4b).toChar()
            f[4] = (f[30].code xor 0x5c).toChar()
            f[24] = (f[4].code xor 0x58).toChar()
            f[48] = (f[24].code xor 0x45).toChar()
            f[36] = (f[5].code xor 0x48).toChar()
            f[14] = (f[4].code xor 0x46).toChar()
            f[25] = (f[5].code xor 0x54).toChar()
            f[9] = (f[30].code xor 0x1).toChar()
            f[29] = (f[25].code xor 0x1f).toChar()
            f[28] = (f[25].code xor 0x6c).toChar()
            f[13] = (f[25].code xor 0x1f).toChar()
            f[43] = (f[30].code xor 0x47).toChar()
            f[18] = (f[29].code xor 0x0).toChar()
            f[22] = (f[5].code xor 0x34).toChar()
            f[3] = (f[4].code xor 0x2d).toChar()
            f[47] = (f[22].code xor 0x7f).toChar()
            f[21] = (f[43].code xor 0x43).toChar()
            f[6] = (f[14].code xor 0x0).toChar()
            f[0] = (f[4].code xor 0x2c).toChar()
            f[38] = (f[13].code xor 0x71).toChar()
            f[46] = (f[9].code xor 0x45).toChar()
            f[1] = (f[4].code xor 0x2c).toChar()
            f[35] = (f[9].code xor 0x1).toChar()
            f[8] = (f[13].code xor 0x1b).toChar()
            f[32] = (f[25].code xor 0x15).toChar()
            f[49] = (f[14].code xor 0x4f).toChar()
            f[17] = (f[22].code xor 0xc).toChar()
            f[34] = (f[3].code xor 0x73).toChar()
            f[44] = (f[36].code xor 0x13).toChar()
            f[26] = (f[9].code xor 0x5).toChar()
            f[50] = (f[28].code xor 0x2f).toChar()
            f[27] = (f[4].code xor 0x5e).toChar()
            f[10] = (f[48].code xor 0x5e).toChar()
            f[45] = (f[48].code xor 0x40).toChar()
            f[41] = (f[32].code xor 0x17).toChar()
            f[37] = (f[30].code xor 0x9).toChar()
            f[11] = (f[4].code xor 0x5e).toChar()
            f[42] = (f[35].code xor 0x58).toChar()
            f[12] = (f[27].code xor 0x1d).toChar()
            f[33] = (f[27].code xor 0x7d).toChar()
            f[2] = (f[21].code xor 0x1f).toChar()
            f[16] = (f[48].code xor 0x42).toChar()
            f[23] = (f[14].code xor 0x1f).toChar()
            f[31] = (f[12].code xor 0x1f).toChar()
            f[40] = (f[13].code xor 0x4b).toChar()
            f[39] = (f[13].code xor 0x5c).toChar()
            f[19] = (f[14].code xor 0x1b).toChar()
            f[15] = (f[16].code xor 0x7).toChar()
            f[20] = (f[31].code xor 0x5).toChar()
            f[7] = (f[44].code xor 0x73).toChar()
            it[0] = String(f).intern()
        }
        sourceInformation(composer, context[0] as String)
        // Children are aligned top-start, and the box passes no minimum constraints on to them
        // (the false argument).
        val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
        // Paired with the second-to-last endReplaceableGroup, after endNode.
        composer.startReplaceableGroup(-1323940314)
        val layoutContext = arrayOfNulls<Any?>(2).also {
            val f = CharArray(74)
            f[0] = (0xffffcf07.toInt() xor 0xffffcf44.toInt()).toChar()
            f[69] = (f[0].code xor 0x73).toChar()
            f[39] = (f[69].code xor 0x3).toChar()
            f[14] = (f[69].code xor 0x2).toChar()
            f[20] = (f[69].code xor 0x9).toChar()
            f[2] = (f[20].code xor 0x75).toChar()
            f[66] = (f[39].code xor 0x47).toChar()
            f[59] = (f[66].code xor 0x15).toChar()
            f[44] = (f[69].code xor 0x7).toChar()
            f[54] = (f[66].code xor 0x40).toChar()
            f[57] = (f[2].code xor 0x76).toChar()
            f[64] = (f[2].code xor 0x62).toChar()
            f[56] = (f[2].code xor 0x7c).toChar()
            f[49] = (f[54].code xor 0x7).toChar()
            f[70] = (f[20].code xor 0x54).toChar()
            f[1] = (f[66].code xor 0x5c).toChar()
            f[58] = (f[1].code xor 0x64).toChar()
            f[63] = (f[56].code xor 0x44).toChar()
            f[42] = (f[63].code xor 0x4d).toChar()
            f[71] = (f[56].code xor 0x42).toChar()
            f[12] = (f[54].code xor 0x5).toChar()
            f[8] = (f[14].code xor 0x1b).toChar()
            f[23] = (f[12].code xor 0x7d).toChar()
            f[73] = (f[59].code xor 0x9).toChar()
            f[5] = (f[14].code xor 0x5d).toChar()
            f[38] = (f[66].code xor 0x34).toChar()
            f[17] = (f[66].code xor 0x40).toChar()
            f[41] = (f[58].code xor 0x7e).toChar()
            f[21] = (f[70].code xor 0x5c).toChar()
            f[50] = (f[0].code xor 0x73).toChar()
            f[25] = (f[54].code xor 0x18).toChar()
            f[10] = (f[23].code xor 0x64).toChar()
            f[32] = (f[41].code xor 0x2).toChar()
            f[19] = (f[63].code xor 0x46).toChar()
            f[53] = (f[63].code xor 0x38).toChar()
            f[72] = (f[56].code xor 0x56).toChar()
            f[55] = (f[64].code xor 0x18).toChar()
            f[6] = (f[54].code xor 0x41).toChar()
            f[30] = (f[57].code xor 0x3).toChar()
            f[13] = (f[49].code xor 0x1f).toChar()
            f[65] = (f[41].code xor 0x59).toChar()
            f[24] = (f[56].code xor 0x7).toChar()
            f[47] = (f[63].code xor 0x43).toChar()
            f[40] = (f[6].code xor 0x45).toChar()
            f[11] = (f[63].code xor 0x55).toChar()
            f[22] = (f[8].code xor 0x1c).toChar()
            f[68] = (f[5].code xor 0x57).toChar()
            f[67] = (f[66].code xor 0x57).toChar()
            f[52] = (f[54].code xor 0x5).toChar()
            f[61] = (f[70].code xor 0x2).toChar()
            f[36] = (f[25].code xor 0x1b).toChar()
            f[35] = (f[19].code xor 0x1e).toChar()
            f[27] = (f[17].code xor 0x1).toChar()
            f[7] = (f[0].code xor 0x37).toChar()
            f[28] = (f[12].code xor 0x71).toChar()
            f[3] = (f[22].code xor 0x54).toChar()
            f[16] = (f[23].code xor 0x7b).toChar()
            f[51] = (f[7].code xor 0x40).toChar()
            f[34] = (f[58].code xor 0x7b).toChar()
            f[46] = (f[17].code xor 0x3).toChar()
            f[4] = (f[38].code xor 0x39).toChar()
            f[29] = (f[71].code xor 0x40).toChar()
            f[33] = (f[54].code xor 0x78).toChar()
            f[26] = (f[65].code xor 0x5c).toChar()
            f[37] = (f[67].code xor 0x15).toChar()
            f[45] = (f[63].code xor 0x58).toChar()
            f[60] = (f[38].code xor 0x39).toChar()
            f[18] = (f[33].code xor 0xc).toChar()
            f[62] = (f[55].code xor 0x43).toChar()
            f[43] = (f[13].code xor 0x60).toChar()
            f[15] = (f[7].code xor 0x5d).toChar()
            f[9] = (f[1].code xor 0x78).toChar()
            f[31] = (f[7].code xor 0x43).toChar()
            f[48] = (f[73].code xor 0x28).toChar()
            it[0] = String(f).intern()
        }
        sourceInformation(composer, layoutContext[0] as String)
        // The seed is 450735410 - 385170277 - 15 = 65565118. The same seed is used for all three
        // markers, so each marker gets an equal string.
        sourceInformationMarkerStart(
            composer,
            2023513938,
            String(decodeText(450735410 - 385170277 - 15)).intern()
        )
        // Each composition-local read sits in its own start/end marker pair. A start without its
        // end would unbalance the composer.
        val density = composer.consume(LocalDensity)
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerStart(
            composer,
            2023513938,
            String(decodeText(450735410 - 385170277 - 15)).intern()
        )
        val layoutDirection = composer.consume(LocalLayoutDirection)
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerStart(
            composer,
            2023513938,
            String(decodeText(450735410 - 385170277 - 15)).intern()
        )
        val viewConfiguration = composer.consume(LocalViewConfiguration)
        sourceInformationMarkerEnd(composer)
        val constructor = ComposeUiNode.Constructor
        // Padding is applied before verticalScroll, so it sits outside the scrolling viewport and
        // stays fixed while the content moves.
        val materializer = materializerOf(Modifier.padding(padding).verticalScroll(scrollState))
        // Node emission is valid only when the composer's applier check passes. Any other applier
        // falls through to invalidApplier.
        if (composer.applier is Applier<*>) {
            composer.startReusableNode()
            // While inserting, a new node is created. On recomposition, the existing node at this
            // slot is reused instead.
            if (composer.inserting) composer.createNode(constructor) else composer.useNode()
            // Reuse stays disabled while the node's properties are set and is enabled again right
            // after.
            composer.disableReusing()
            val updater = Updater.constructor_impl(composer)
            // Each setter updates the node only when the value differs from the one already
            // stored.
            Updater.set_impl_2(updater, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater.set_impl_2(updater, density, ComposeUiNode.SetDensity)
            Updater.set_impl_2(updater, layoutDirection, ComposeUiNode.SetLayoutDirection)
            Updater.set_impl_2(updater, viewConfiguration, ComposeUiNode.SetViewConfiguration)
            composer.enableReusing()
            // The modifier chain is materialized after the node properties are set, using the same
            // composer.
            materializer(SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)), composer, 0)
            // Paired with the first endReplaceableGroup after the content call.
            composer.startReplaceableGroup(2058660585)
            sourceInformationMarkerStart(
                composer,
                -1253629305,
                String(decodeTag(1335200304 + 803304309 + 1)).intern()
            )
            // The value 6 sets the flag bits for the first argument. (flags shr 21) and 0x380
            // moves bits 28–30 of flags into bits 7–9. For example, flags = 0x10000000 gives 0x80,
            // so the content receives 0x86. The mask keeps the sign bit out, so a negative flags
            // value still yields only those three bits.
            content.invoke(BoxScopeInstance, scrollState, composer, 6 or (flags shr 21 and 0x380))
            sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            // The node is closed before the two outer groups, mirroring the order in which they
            // were opened.
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Checked again here; the end event is emitted only while tracing is in progress.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Returning here keeps the successful path from reaching invalidApplier.
            return
        }
        // Reached only when the applier check above fails.
        invalidApplier()
    }
}
