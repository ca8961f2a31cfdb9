/*
 * Provides a four-argument composable body, taking a Boolean, a String name, a composer and change
 * flags, that draws one CircleBadge whose content comes from the IconSpec given at construction.
 * invoke passes everything to Content. Content either skips when the flags allow it, or tags the
 * badge with the name supplied by the caller, stretches it to the parent's height and centres it
 * vertically. While a trace is recording, the section is named by a string that decodeTraceName
 * rebuilds from a fixed integer key.
 */
package solretia

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import kotlin.jvm.internal.Lambda

/**
 * The IconSpec reference is fixed at construction, but its properties are read again on every pass
 * that is not skipped. Lambda arity 4 matches the four-parameter function type.
 */
class PainterBlockContent internal constructor(private val holder: IconSpec) :
    Lambda<Unit>(4), (Boolean, String, Composer, Int) -> Unit {
    /**
     * The first flags word is the constant 134217728 (0x8000000, a single bit), and no bits from
     * changed are copied into it. The default mask 1252 has bits 2, 5, 6, 7 and 10 set. Unlike
     * 1764 in BoxPainterContent, bit 9 is clear, so the description at position 9 is passed
     * through rather than covered by the mask.
     */
    private fun Content(hovered: Boolean, name: String, composer: Composer, changed: Int) {
        // Same skip rule as BoxPainterContent: changed = 0x10 masks to 16 and may skip, while 0x50
        // masks to 0x50 and runs the body.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The name is only built while tracing. The key argument is a constant expression, so
            // every call seeds the character chain identically.
            if (isTraceInProgress()) {
                traceEventStart(
                    2125711553,
                    changed,
                    -1,
                    String(decodeTraceName(812452115 - 147308189 + 65)).intern(),
                )
            }
            // The caller's name becomes the test tag, so UI tests can find each badge by the
            // string supplied at the call site.
            val traceName = name
            // Order matters here. fillMaxHeight first gives the badge the parent's full height,
            // then wrapContentHeight lets it measure at its own height and centres it vertically
            // inside that space instead of stretching it.
            val modifier =
                Modifier
                    .testTag(traceName)
                    .fillMaxHeight()
                    .wrapContentHeight()
            // Every badge input except the modifier comes from this single spec: its name,
            // contentScale, alignment, painter and description.
            val iconSpec = this.holder
            // The trailing arguments are the composer, its change flags and the mask of parameters left at their defaults
            CircleBadge(
                modifier,
                iconSpec.name,
                0,
                iconSpec.contentScale,
                iconSpec.alignment,
                false,
                false,
                null,
                iconSpec.painter,
                iconSpec.description,
                false,
                composer,
                134217728,
                0,
                1252,
            )
            // Mirrors the start condition, so the end event is emitted on the traced path only.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * All the work is in Content; the four arguments are forwarded in the same order.
     */
    override fun invoke(
        hovered: Boolean,
        name: String,
        composer: Composer,
        changed: Int,
    ) {
        Content(hovered, name, composer, changed)
    }

    /**
     * Uses the same scheme as BoxPainterContent.decodeTraceName but with its own seed constant,
     * array length and chain. Both copies are private and are not interchangeable: the same key
     * fed to each yields different arrays.
     */
    private fun decodeTraceName(
        key: Int,
    ): CharArray {
        val result = CharArray(0x86)
        // Only the low 16 bits of key xor 0x4AD4 survive toChar. Every later slot is derived from
        // this seed through earlier slots, so the line order must stay as it is.
        result[0x47] = (key xor 0x4AD4).toChar()
        result[0x16] = (result[0x47].code xor 0x01).toChar()
        // Slots 0x16 and 0x69 are both the seed xor 0x01, so they always hold the same character.
        result[0x69] = (result[0x47].code xor 0x01).toChar()
        result[0x7C] = (result[0x69].code xor 0x0D).toChar()
        result[0x2F] = (result[0x7C].code xor 0x0A).toChar()
        result[0x72] = (result[0x69].code xor 0x31).toChar()
        result[0x70] = (result[0x47].code xor 0x36).toChar()
        result[0x0D] = (result[0x47].code xor 0x17).toChar()
        result[0x5D] = (result[0x0D].code xor 0x1B).toChar()
        result[0x04] = (result[0x72].code xor 0x21).toChar()
        result[0x66] = (result[0x7C].code xor 0x47).toChar()
        result[0x24] = (result[0x72].code xor 0x31).toChar()
        result[0x82] = (result[0x66].code xor 0x19).toChar()
        result[0x23] = (result[0x5D].code xor 0x0E).toChar()
        result[0x42] = (result[0x23].code xor 0x05).toChar()
        result[0x51] = (result[0x0D].code xor 0x5A).toChar()
        result[0x5B] = (result[0x69].code xor 0x03).toChar()
        result[0x73] = (result[0x72].code xor 0x1F).toChar()
        result[0x56] = (result[0x5D].code xor 0x0A).toChar()
        result[0x19] = (result[0x56].code xor 0x1D).toChar()
        result[0x02] = (result[0x16].code xor 0x0F).toChar()
        result[0x5C] = (result[0x51].code xor 0x40).toChar()
        result[0x05] = (result[0x5C].code xor 0x0C).toChar()
        result[0x36] = (result[0x72].code xor 0x3F).toChar()
        result[0x1A] = (result[0x16].code xor 0x4C).toChar()
        result[0x59] = (result[0x82].code xor 0x1F).toChar()
        result[0x5A] = (result[0x1A].code xor 0x12).toChar()
        result[0x09] = (result[0x5A].code xor 0x59).toChar()
        result[0x14] = (result[0x70].code xor 0x38).toChar()
        result[0x6C] = (result[0x1A].code xor 0x6D).toChar()
        result[0x3E] = (result[0x5B].code xor 0x32).toChar()
        result[0x2C] = (result[0x5C].code xor 0x02).toChar()
        result[0x12] = (result[0x16].code xor 0x0E).toChar()
        result[0x07] = (result[0x24].code xor 0x0C).toChar()
        result[0x18] = (result[0x23].code xor 0x08).toChar()
        result[0x6E] = (result[0x51].code xor 0x42).toChar()
        result[0x50] = (result[0x51].code xor 0x5C).toChar()
        result[0x22] = (result[0x42].code xor 0x10).toChar()
        result[0x30] = (result[0x24].code xor 0x0E).toChar()
        result[0x1E] = (result[0x3E].code xor 0x3A).toChar()
        result[0x37] = (result[0x59].code xor 0x4B).toChar()
        // An xor with 0x00 copies the character, so slot 0x28 always equals slot 0x51. Slots 0x03,
        // 0x68, 0x6F, 0x55, 0x77 and 0x6D are copies in the same way.
        result[0x28] = (result[0x51].code xor 0x00).toChar()
        result[0x54] = (result[0x2C].code xor 0x02).toChar()
        result[0x31] = (result[0x50].code xor 0x1E).toChar()
        result[0x2D] = (result[0x70].code xor 0x30).toChar()
        result[0x76] = (result[0x72].code xor 0x37).toChar()
        result[0x65] = (result[0x50].code xor 0x52).toChar()
        result[0x63] = (result[0x36].code xor 0x1F).toChar()
        result[0x68] = (result[0x5B].code xor 0x00).toChar()
        result[0x17] = (result[0x16].code xor 0x10).toChar()
        result[0x3D] = (result[0x5C].code xor 0x2A).toChar()
        result[0x5F] = (result[0x5B].code xor 0x18).toChar()
        result[0x46] = (result[0x2F].code xor 0x2C).toChar()
        result[0x08] = (result[0x2F].code xor 0x11).toChar()
        result[0x45] = (result[0x70].code xor 0x32).toChar()
        result[0x6A] = (result[0x37].code xor 0x09).toChar()
        result[0x6B] = (result[0x5F].code xor 0x1C).toChar()
        result[0x13] = (result[0x6C].code xor 0x6D).toChar()
        result[0x71] = (result[0x46].code xor 0x0D).toChar()
        result[0x25] = (result[0x46].code xor 0x25).toChar()
        result[0x6F] = (result[0x12].code xor 0x00).toChar()
        result[0x01] = (result[0x69].code xor 0x0D).toChar()
        result[0x21] = (result[0x50].code xor 0x5C).toChar()
        result[0x4C] = (result[0x6B].code xor 0x13).toChar()
        result[0x1F] = (result[0x7C].code xor 0x08).toChar()
        result[0x55] = (result[0x0D].code xor 0x00).toChar()
        result[0x00] = (result[0x6B].code xor 0x06).toChar()
        result[0x0A] = (result[0x6E].code xor 0x1E).toChar()
        result[0x78] = (result[0x24].code xor 0x0C).toChar()
        result[0x0C] = (result[0x25].code xor 0x0D).toChar()
        result[0x34] = (result[0x4C].code xor 0x17).toChar()
        result[0x40] = (result[0x2C].code xor 0x09).toChar()
        result[0x15] = (result[0x30].code xor 0x03).toChar()
        result[0x81] = (result[0x21].code xor 0x14).toChar()
        result[0x80] = (result[0x01].code xor 0x1B).toChar()
        result[0x7F] = (result[0x5C].code xor 0x05).toChar()
        result[0x64] = (result[0x14].code xor 0x53).toChar()
        result[0x7B] = (result[0x7F].code xor 0x08).toChar()
        result[0x38] = (result[0x5D].code xor 0x2C).toChar()
        result[0x1C] = (result[0x12].code xor 0x09).toChar()
        result[0x29] = (result[0x0A].code xor 0x06).toChar()
        // Reads slot 0x82, which is filled near the start of the chain, so this slot also depends
        // on the seed only through earlier slots.
        result[0x4B] = (result[0x82].code xor 0x70).toChar()
        result[0x03] = (result[0x51].code xor 0x00).toChar()
        result[0x5E] = (result[0x56].code xor 0x0B).toChar()
        result[0x44] = (result[0x14].code xor 0x03).toChar()
        result[0x75] = (result[0x54].code xor 0x0F).toChar()
        result[0x62] = (result[0x70].code xor 0x20).toChar()
        result[0x3B] = (result[0x7B].code xor 0x0F).toChar()
        result[0x2A] = (result[0x78].code xor 0x0F).toChar()
        result[0x27] = (result[0x3E].code xor 0x20).toChar()
        result[0x3F] = (result[0x5D].code xor 0x23).toChar()
        result[0x77] = (result[0x18].code xor 0x00).toChar()
        result[0x35] = (result[0x65].code xor 0x42).toChar()
        result[0x32] = (result[0x12].code xor 0x42).toChar()
        result[0x67] = (result[0x4C].code xor 0x22).toChar()
        result[0x7D] = (result[0x1F].code xor 0x09).toChar()
        result[0x3C] = (result[0x6C].code xor 0x16).toChar()
        result[0x58] = (result[0x40].code xor 0x11).toChar()
        result[0x0E] = (result[0x45].code xor 0x0E).toChar()
        result[0x61] = (result[0x04].code xor 0x1D).toChar()
        result[0x41] = (result[0x40].code xor 0x04).toChar()
        result[0x3A] = (result[0x1C].code xor 0x09).toChar()
        result[0x60] = (result[0x68].code xor 0x0C).toChar()
        result[0x49] = (result[0x63].code xor 0x1D).toChar()
        result[0x53] = (result[0x58].code xor 0x1B).toChar()
        result[0x39] = (result[0x81].code xor 0x5F).toChar()
        result[0x2B] = (result[0x81].code xor 0x58).toChar()
        result[0x4D] = (result[0x3B].code xor 0x0D).toChar()
        result[0x83] = (result[0x0E].code xor 0x58).toChar()
        result[0x1D] = (result[0x28].code xor 0x5D).toChar()
        result[0x11] = (result[0x73].code xor 0x2D).toChar()
        result[0x10] = (result[0x01].code xor 0x01).toChar()
        result[0x0F] = (result[0x37].code xor 0x0A).toChar()
        result[0x2E] = (result[0x70].code xor 0x36).toChar()
        result[0x6D] = (result[0x37].code xor 0x00).toChar()
        result[0x7A] = (result[0x3D].code xor 0x0D).toChar()
        result[0x33] = (result[0x5A].code xor 0x68).toChar()
        result[0x74] = (result[0x45].code xor 0x02).toChar()
        result[0x06] = (result[0x64].code xor 0x57).toChar()
        result[0x20] = (result[0x00].code xor 0x0D).toChar()
        result[0x7E] = (result[0x3F].code xor 0x62).toChar()
        result[0x26] = (result[0x3B].code xor 0x09).toChar()
        result[0x1B] = (result[0x40].code xor 0x01).toChar()
        result[0x85] = (result[0x00].code xor 0x4A).toChar()
        result[0x4E] = (result[0x1E].code xor 0x1D).toChar()
        result[0x43] = (result[0x09].code xor 0x0C).toChar()
        result[0x57] = (result[0x35].code xor 0x0C).toChar()
        result[0x48] = (result[0x1C].code xor 0x0A).toChar()
        result[0x84] = (result[0x33].code xor 0x66).toChar()
        result[0x4F] = (result[0x55].code xor 0x15).toChar()
        result[0x0B] = (result[0x28].code xor 0x40).toChar()
        result[0x79] = (result[0x67].code xor 0x33).toChar()
        result[0x52] = (result[0x7E].code xor 0x4D).toChar()
        result[0x4A] = (result[0x33].code xor 0x7A).toChar()
        // Returns the raw array; Content wraps it in a String and interns it before passing it to
        // traceEventStart.
        return result
    }
}
