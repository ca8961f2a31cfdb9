/*
 * Renders one SectionCard whose text depends on which Alignment4 value the shared MutableState
 * holds. Each invocation either skips, when Compose reports nothing relevant changed, or reads the
 * state, takes a text from ScreenTexts inside one of three replaceable groups and hands it to
 * SectionCard. While tracing is on, the body is bracketed by traceEventStart and traceEventEnd,
 * with an event name built at runtime by decodeTitle.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * state is read during composition, so writing to it elsewhere makes this content recompose;
 * navigator supplies the three candidate texts.
 */
class ScaffoldContent4(private val state: MutableState<Alignment4>, private val navigator: ScreenTexts) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = renderContent(composer, changed)

    fun renderContent(composer: Composer, changed: Int) {
        // Skips only when the masked bits equal exactly 2 and the composer is skipping: changed =
        // 2 gives 2 and 0xb = 2, so it may skip, while changed = 3 masks to 3 and forces a full
        // render.
        if (changed and 0xb == 2 && composer.skipping) composer.skipToGroupEnd()
        else {
            // The name is built only while tracing is active, so normal composition never pays for
            // it; the salt is a constant expression, giving the same name each time, and intern
            // lets repeated events share one String.
            if (isTraceInProgress()) traceEventStart(-1528907296, changed, -1, String(decodeTitle(139026631 + 1326260288 - 88)).intern())
            val value = state.value
            // The when is an expression with no else, so its three branches must cover Alignment4;
            // adding a value there stops this compiling until a branch is added.
            val text = when (value) {
                Alignment4.Start -> {
                    // Each branch opens its own replaceable group with a distinct key, so
                    // switching from Start to Center discards the Start group's slots rather than
                    // reusing them for a different text source.
                    composer.startReplaceableGroup(1322060302)
                    val label = navigator.getRegion().composeText(composer, TextSource.stability)
                    composer.endReplaceableGroup()
                    label
                }
                Alignment4.Center -> {
                    composer.startReplaceableGroup(1322060395)
                    val label = navigator.getLayout().composeText(composer, TextSource.stability)
                    composer.endReplaceableGroup()
                    label
                }
                Alignment4.End -> {
                    composer.startReplaceableGroup(1322060488)
                    val label = navigator.getFormat().composeText(composer, TextSource.stability)
                    composer.endReplaceableGroup()
                    label
                }
            }
            // Only the second argument carries a real value; 61 is binary 111101, leaving just bit
            // 1 clear, and the text's stability is shifted left by 3 into the bits above the
            // lowest three of the changed value.
            SectionCard(null, TextContent(text), null, null, false, null, composer, TextContent.stability shl 3, 61)
            // Closes the trace event under the same check that opened it.
            if (isTraceInProgress()) traceEventEnd()
        }
    }

    // Decodes the trace event name.
    private fun decodeTitle(salt: Int): CharArray {
        val buffer = CharArray(0x5b)
        // Int.toChar keeps only the low 16 bits, so only the low half of the xor with salt shapes
        // the seed.
        buffer[0x1b] = (0xffff80cc.toInt() xor salt).toChar()
        buffer[0x43] = (buffer[0x1b].code xor 0xc).toChar()
        buffer[0x2c] = (buffer[0x1b].code xor 0x11).toChar()
        buffer[0x3a] = (buffer[0x2c].code xor 0x1c).toChar()
        // An xor with 0x0 copies: index 0x4a equals index 0x43, which is index 0x1b xor 0xc, and
        // index 0x32 later gets that same value.
        buffer[0x4a] = (buffer[0x43].code xor 0x0).toChar()
        buffer[0x58] = (buffer[0x43].code xor 0x58).toChar()
        buffer[0x18] = (buffer[0x2c].code xor 0x1b).toChar()
        buffer[0x3d] = (buffer[0x2c].code xor 0x13).toChar()
        buffer[0x36] = (buffer[0x1b].code xor 0x0).toChar()
        buffer[0x2a] = (buffer[0x43].code xor 0x1c).toChar()
        // Indices 0x3e, 0x40 and 0xb are all index 0x1b xor 0xd, so changing the seed shifts all
        // three together.
        buffer[0x3e] = (buffer[0x1b].code xor 0xd).toChar()
        buffer[0x48] = (buffer[0x58].code xor 0x1f).toChar()
        buffer[0x2f] = (buffer[0x3a].code xor 0x0).toChar()
        buffer[0x35] = (buffer[0x43].code xor 0x3c).toChar()
        buffer[0x40] = (buffer[0x1b].code xor 0xd).toChar()
        buffer[0x22] = (buffer[0x3d].code xor 0x11).toChar()
        buffer[0x21] = (buffer[0x2f].code xor 0x1).toChar()
        buffer[0x11] = (buffer[0x58].code xor 0x56).toChar()
        buffer[0x57] = (buffer[0x3e].code xor 0x5f).toChar()
        buffer[0x4d] = (buffer[0x2f].code xor 0x3d).toChar()
        buffer[0x59] = (buffer[0x2f].code xor 0x5f).toChar()
        buffer[0x29] = (buffer[0x4a].code xor 0x2).toChar()
        buffer[0xf] = (buffer[0x22].code xor 0x1f).toChar()
        buffer[0x12] = (buffer[0xf].code xor 0x3).toChar()
        buffer[0x4] = (buffer[0x29].code xor 0x1f).toChar()
        buffer[0x47] = (buffer[0x2f].code xor 0x4e).toChar()
        buffer[0x2] = (buffer[0x4a].code xor 0x2).toChar()
        buffer[0x3c] = (buffer[0x11].code xor 0x5d).toChar()
        buffer[0x4c] = (buffer[0x47].code xor 0x4d).toChar()
        buffer[0xb] = (buffer[0x1b].code xor 0xd).toChar()
        buffer[0x5] = (buffer[0x4d].code xor 0x31).toChar()
        buffer[0x8] = (buffer[0x47].code xor 0x54).toChar()
        buffer[0x16] = (buffer[0x35].code xor 0x31).toChar()
        buffer[0x34] = (buffer[0x3c].code xor 0x51).toChar()
        buffer[0x31] = (buffer[0x36].code xor 0x25).toChar()
        buffer[0x51] = (buffer[0xb].code xor 0xb).toChar()
        buffer[0x50] = (buffer[0x16].code xor 0x7).toChar()
        buffer[0x32] = (buffer[0x1b].code xor 0xc).toChar()
        buffer[0x54] = (buffer[0x4].code xor 0x19).toChar()
        buffer[0x1d] = (buffer[0x54].code xor 0x2).toChar()
        buffer[0x3f] = (buffer[0x16].code xor 0xd).toChar()
        buffer[0x55] = (buffer[0x48].code xor 0x5c).toChar()
        buffer[0x1] = (buffer[0x2f].code xor 0x1).toChar()
        buffer[0xc] = (buffer[0x12].code xor 0xd).toChar()
        buffer[0x4f] = (buffer[0x32].code xor 0x1d).toChar()
        buffer[0x33] = (buffer[0x21].code xor 0x1d).toChar()
        buffer[0x56] = (buffer[0x22].code xor 0x4a).toChar()
        buffer[0x10] = (buffer[0x40].code xor 0x0).toChar()
        buffer[0xd] = (buffer[0x59].code xor 0x45).toChar()
        buffer[0x2b] = (buffer[0x3a].code xor 0xd).toChar()
        buffer[0x52] = (buffer[0x11].code xor 0xf).toChar()
        buffer[0x26] = (buffer[0x4f].code xor 0x14).toChar()
        buffer[0x53] = (buffer[0x21].code xor 0x41).toChar()
        buffer[0x17] = (buffer[0xf].code xor 0x1d).toChar()
        buffer[0x9] = (buffer[0x29].code xor 0x8).toChar()
        buffer[0x30] = (buffer[0xc].code xor 0x4f).toChar()
        buffer[0x13] = (buffer[0x11].code xor 0x4f).toChar()
        buffer[0x1a] = (buffer[0x4].code xor 0x5c).toChar()
        buffer[0x20] = (buffer[0x3c].code xor 0x48).toChar()
        buffer[0x19] = (buffer[0x4].code xor 0xa).toChar()
        buffer[0x38] = (buffer[0x56].code xor 0x5f).toChar()
        buffer[0x39] = (buffer[0x40].code xor 0xb).toChar()
        buffer[0x2e] = (buffer[0x1].code xor 0xa).toChar()
        buffer[0xa] = (buffer[0x30].code xor 0x5c).toChar()
        buffer[0x37] = (buffer[0x16].code xor 0x10).toChar()
        buffer[0x1c] = (buffer[0x51].code xor 0x9).toChar()
        buffer[0xe] = (buffer[0x43].code xor 0x6).toChar()
        buffer[0x25] = (buffer[0x31].code xor 0x68).toChar()
        buffer[0x24] = (buffer[0x34].code xor 0x14).toChar()
        buffer[0x42] = (buffer[0x37].code xor 0x1f).toChar()
        buffer[0x3b] = (buffer[0x18].code xor 0x47).toChar()
        buffer[0x5a] = (buffer[0x38].code xor 0x4c).toChar()
        buffer[0x2d] = (buffer[0x3b].code xor 0x4b).toChar()
        buffer[0x46] = (buffer[0x3c].code xor 0x2).toChar()
        buffer[0x6] = (buffer[0x2e].code xor 0xc).toChar()
        buffer[0x4b] = (buffer[0x13].code xor 0x5c).toChar()
        buffer[0x1e] = (buffer[0x2a].code xor 0x10).toChar()
        buffer[0x27] = (buffer[0xb].code xor 0x1).toChar()
        buffer[0x44] = (buffer[0x59].code xor 0x44).toChar()
        buffer[0x3] = (buffer[0x46].code xor 0x10).toChar()
        buffer[0x45] = (buffer[0x3e].code xor 0x1d).toChar()
        buffer[0x1f] = (buffer[0x45].code xor 0x18).toChar()
        buffer[0x28] = (buffer[0x39].code xor 0x17).toChar()
        buffer[0x4e] = (buffer[0xd].code xor 0x17).toChar()
        buffer[0x7] = (buffer[0x12].code xor 0x2).toChar()
        buffer[0x0] = (buffer[0x2f].code xor 0xd).toChar()
        buffer[0x15] = (buffer[0x1d].code xor 0x6).toChar()
        buffer[0x23] = (buffer[0x48].code xor 0x49).toChar()
        buffer[0x49] = (buffer[0x1a].code xor 0x68).toChar()
        buffer[0x41] = (buffer[0x46].code xor 0x47).toChar()
        buffer[0x14] = (buffer[0x10].code xor 0x3).toChar()
        return buffer
    }
}
