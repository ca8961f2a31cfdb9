/*
 * Composes a scrollable region inside a ColumnScope: it remembers a ScrollState, then calls Column
 * with the caller's content, two alignments and a tracked composable lambda that hands that
 * ScrollState and scrollContent to ScrollBoxLambda. The constructor's flags and extraFlags are
 * repacked into the changed bits Column receives. Work is skipped when Compose reports no relevant
 * change, and a trace event named by decodeBody surrounds the body only while tracing runs.
 */
package solretia

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment

/**
 * content and scrollContent pass through unchanged; flags is read with both a right and a left
 * shift, so its bit layout must suit both.
 */
class ScrollableColumnContent(
    private val content: (BoxScope, Composer, Int) -> Unit,
    private val alignment: Alignment,
    private val secondaryAlignment: Alignment,
    private val flags: Int,
    private val extraFlags: Int,
    private val scrollContent: (BoxScope, ScrollState, Composer, Int) -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) =
        renderScrollable(scope, composer, changed)

    fun renderScrollable(scope: ColumnScope, composer: Composer, changed: Int) {
        // 0x51 keeps bits 0, 4 and 6 of changed: changed = 16 or 18 both mask to 16 and may skip,
        // while 17 masks to 17 and always renders.
        if (changed and 0x51 == 16 && composer.skipping) composer.skipToGroupEnd()
        else {
            // The name is built only while tracing; the salt folds constants with xor, so each
            // call yields the same characters.
            if (isTraceInProgress()) traceEventStart(-0x1746b997, changed, -1, decodeBody((45 - 166300202) xor 0xadc71402.toInt()).let { String(it).intern() })
            // The scroll state starts at offset 0 and is remembered, so recomposition keeps the
            // current offset instead of resetting it.
            val scrollState = rememberScrollState(0, composer, 0x0, 0b1)
            // composableLambda with that key and tracking on gives Column a remembered lambda
            // whose body is updated to this ScrollBoxLambda, keeping scrollState, scrollContent
            // and flags current. The changed value packs non-overlapping 3-bit fields: flags =
            // 0x7000E gives 0x70 and 0x1c00, extraFlags = 0x70000000 gives 0x380, and with
            // 0x1b0000 the result is 0x1b1ff0.
            Column(
                null, content, alignment, secondaryAlignment, false, true, composableLambda(
                    composer,
                    -0x3d5d0d0d,
                    true,
                    ScrollBoxLambda(scrollState, scrollContent, flags)
                ),
                composer,
                0x1b0000 or (flags shr 12 and 0x70) or (extraFlags shr 21 and 0x380) or (flags shl 9 and 0x1c00),
                0x11
            )
            // Ends the trace event only under the same tracing check that started it.
            if (isTraceInProgress()) traceEventEnd()
        }
    }

    // Decodes the trace event name.
    private fun decodeBody(salt: Int): CharArray {
        val buffer = CharArray(0x5f)
        // toChar keeps the low 16 bits of 0x622f xor salt, so only the salt's low half shapes the
        // seed.
        buffer[0x21] = (0x622f xor salt).toChar()
        buffer[0x1b] = (buffer[0x21].code xor 0x4a).toChar()
        buffer[0x4c] = (buffer[0x1b].code xor 0x37).toChar()
        buffer[0x7] = (buffer[0x4c].code xor 0x3d).toChar()
        buffer[0x5] = (buffer[0x7].code xor 0xc).toChar()
        buffer[0x3c] = (buffer[0x5].code xor 0x26).toChar()
        buffer[0x1] = (buffer[0x1b].code xor 0xb).toChar()
        buffer[0x2d] = (buffer[0x5].code xor 0xe).toChar()
        // Index 0x51 differs from index 0x7 only in bit 0, and index 0x7 is index 0x4c xor 0x3d,
        // so each entry traces back through such a chain to the seed.
        buffer[0x51] = (buffer[0x7].code xor 0x1).toChar()
        buffer[0x4e] = (buffer[0x1].code xor 0xe).toChar()
        buffer[0x16] = (buffer[0x2d].code xor 0xe).toChar()
        buffer[0x2b] = (buffer[0x16].code xor 0x10).toChar()
        buffer[0x40] = (buffer[0x7].code xor 0xf).toChar()
        buffer[0x20] = (buffer[0x4e].code xor 0xf).toChar()
        buffer[0x3f] = (buffer[0x2b].code xor 0x4e).toChar()
        buffer[0x28] = (buffer[0x2b].code xor 0x5c).toChar()
        buffer[0x33] = (buffer[0x16].code xor 0x31).toChar()
        buffer[0x5b] = (buffer[0x3c].code xor 0x77).toChar()
        buffer[0x48] = (buffer[0x16].code xor 0x11).toChar()
        buffer[0x18] = (buffer[0x4e].code xor 0x8).toChar()
        buffer[0x3a] = (buffer[0x1].code xor 0xb).toChar()
        buffer[0x9] = (buffer[0x20].code xor 0xb).toChar()
        buffer[0x0] = (buffer[0x28].code xor 0x4d).toChar()
        buffer[0x11] = (buffer[0x3a].code xor 0x5).toChar()
        buffer[0x24] = (buffer[0x18].code xor 0x10).toChar()
        buffer[0x54] = (buffer[0x7].code xor 0x3b).toChar()
        buffer[0x13] = (buffer[0x5b].code xor 0x1d).toChar()
        buffer[0x26] = (buffer[0x4c].code xor 0x26).toChar()
        buffer[0x14] = (buffer[0x2d].code xor 0x1).toChar()
        buffer[0x19] = (buffer[0x7].code xor 0x16).toChar()
        buffer[0xb] = (buffer[0x16].code xor 0xc).toChar()
        buffer[0x6] = (buffer[0x4c].code xor 0x3a).toChar()
        buffer[0x4] = (buffer[0x26].code xor 0x7).toChar()
        buffer[0x23] = (buffer[0x5b].code xor 0x52).toChar()
        buffer[0x8] = (buffer[0x48].code xor 0x7).toChar()
        buffer[0x2e] = (buffer[0x18].code xor 0x5).toChar()
        buffer[0x45] = (buffer[0x1b].code xor 0x9).toChar()
        buffer[0xa] = (buffer[0x14].code xor 0x1f).toChar()
        buffer[0x30] = (buffer[0x45].code xor 0xf).toChar()
        buffer[0x4a] = (buffer[0x48].code xor 0x53).toChar()
        buffer[0x47] = (buffer[0xa].code xor 0x7).toChar()
        buffer[0x25] = (buffer[0x14].code xor 0x2).toChar()
        buffer[0x15] = (buffer[0x20].code xor 0x1).toChar()
        buffer[0x1f] = (buffer[0x5].code xor 0x5).toChar()
        buffer[0x56] = (buffer[0x14].code xor 0x3e).toChar()
        buffer[0xc] = (buffer[0x2b].code xor 0x13).toChar()
        buffer[0x57] = (buffer[0x2d].code xor 0x42).toChar()
        buffer[0x4b] = (buffer[0x6].code xor 0x41).toChar()
        buffer[0x17] = (buffer[0x2e].code xor 0x1e).toChar()
        buffer[0xd] = (buffer[0x4e].code xor 0x15).toChar()
        buffer[0x53] = (buffer[0x11].code xor 0x5).toChar()
        buffer[0x22] = (buffer[0x3c].code xor 0x28).toChar()
        buffer[0x10] = (buffer[0x23].code xor 0xf).toChar()
        buffer[0x2] = (buffer[0x28].code xor 0x43).toChar()
        buffer[0x31] = (buffer[0x33].code xor 0x3f).toChar()
        buffer[0x1c] = (buffer[0x15].code xor 0xa).toChar()
        buffer[0x36] = (buffer[0x3a].code xor 0x2).toChar()
        buffer[0x1d] = (buffer[0x2e].code xor 0x1f).toChar()
        buffer[0x4f] = (buffer[0x4a].code xor 0x46).toChar()
        buffer[0x59] = (buffer[0x2d].code xor 0x18).toChar()
        buffer[0x44] = (buffer[0x2d].code xor 0x15).toChar()
        buffer[0x46] = (buffer[0x4].code xor 0x1d).toChar()
        buffer[0x29] = (buffer[0x36].code xor 0x35).toChar()
        buffer[0x52] = (buffer[0x48].code xor 0x1f).toChar()
        buffer[0xe] = (buffer[0x57].code xor 0x47).toChar()
        buffer[0x2a] = (buffer[0x47].code xor 0x16).toChar()
        // An xor with 0x0 copies, so index 0x4d always equals index 0x2a.
        buffer[0x4d] = (buffer[0x2a].code xor 0x0).toChar()
        buffer[0x32] = (buffer[0x36].code xor 0x3).toChar()
        buffer[0x39] = (buffer[0x1d].code xor 0x1f).toChar()
        buffer[0x35] = (buffer[0x57].code xor 0x4f).toChar()
        buffer[0x5c] = (buffer[0x2b].code xor 0x40).toChar()
        buffer[0x41] = (buffer[0x3c].code xor 0x2a).toChar()
        buffer[0x3b] = (buffer[0x10].code xor 0x3b).toChar()
        buffer[0x5a] = (buffer[0x39].code xor 0x56).toChar()
        buffer[0x34] = (buffer[0x9].code xor 0x6).toChar()
        buffer[0x3e] = (buffer[0x56].code xor 0x7d).toChar()
        buffer[0x5d] = (buffer[0x51].code xor 0x5a).toChar()
        buffer[0x38] = (buffer[0x22].code xor 0x3).toChar()
        buffer[0x49] = (buffer[0x7].code xor 0x50).toChar()
        buffer[0x2c] = (buffer[0x23].code xor 0xe).toChar()
        buffer[0x3d] = (buffer[0x53].code xor 0x37).toChar()
        buffer[0x2f] = (buffer[0x30].code xor 0x3).toChar()
        buffer[0x1a] = (buffer[0x10].code xor 0x40).toChar()
        buffer[0x12] = (buffer[0xa].code xor 0x1e).toChar()
        buffer[0xf] = (buffer[0x32].code xor 0xa).toChar()
        buffer[0x1e] = (buffer[0x46].code xor 0x6).toChar()
        buffer[0x42] = (buffer[0x52].code xor 0x3).toChar()
        buffer[0x58] = (buffer[0x3b].code xor 0x3e).toChar()
        buffer[0x3] = (buffer[0x5d].code xor 0x1b).toChar()
        buffer[0x50] = (buffer[0xd].code xor 0x12).toChar()
        buffer[0x55] = (buffer[0x0].code xor 0x27).toChar()
        buffer[0x43] = (buffer[0x2c].code xor 0x1).toChar()
        buffer[0x27] = (buffer[0x3f].code xor 0x48).toChar()
        buffer[0x37] = (buffer[0x2e].code xor 0xa).toChar()
        buffer[0x5e] = (buffer[0x34].code xor 0x4a).toChar()
        // Returns the array for the caller to wrap in a String and intern.
        return buffer
    }
}
