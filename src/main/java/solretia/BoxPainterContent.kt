/*
 * Supplies a composable body taking a box scope, a composer and change flags that draws one
 * CircleBadge, tagged for tests with the owner's avatar value and showing the stored label and
 * painter. invoke hands its arguments straight to Content. Content either skips the group when the
 * flags and composer allow it, or runs the badge call inside an optional trace section. The trace
 * section's name is rebuilt by decodeTraceName on every traced call. The four constructor values
 * are fixed for the life of the instance, and number only contributes three bits to the flags
 * handed to CircleBadge.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import kotlin.jvm.internal.Lambda

/**
 * Lambda arity 3 matches the three-argument function type, so an instance can be stored and called
 * as a plain (BoxScope, Composer, Int) -> Unit.
 */
class BoxPainterContent internal constructor(
    private val owner: ChatHeader,
    private val label: String,
    private val painter: Painter,
    private val number: Int,
) : Lambda<Unit>(3), (BoxScope, Composer, Int) -> Unit {
    private fun decodeTraceName(
        metal: Int,
    ): CharArray {


        val result = CharArray(0x7E)
        // Int.toChar keeps only the low 16 bits, so the 0xFFFF upper half of the constant and the
        // upper half of metal cannot affect the seed character.
        result[0x6F] = (metal xor 0xFFFF871D.toInt()).toChar()
        result[0x04] = (result[0x6F].code xor 0x17).toChar()
        result[0x70] = (result[0x04].code xor 0x13).toChar()
        // Both this slot and slot 0x70 above are slot 0x04 xor 0x13, so the two always hold the
        // same character.
        result[0x2C] = (result[0x04].code xor 0x13).toChar()
        result[0x31] = (result[0x70].code xor 0x22).toChar()
        result[0x78] = (result[0x31].code xor 0x28).toChar()
        result[0x22] = (result[0x31].code xor 0x20).toChar()
        result[0x6D] = (result[0x04].code xor 0x10).toChar()
        result[0x66] = (result[0x2C].code xor 0x49).toChar()
        result[0x0F] = (result[0x04].code xor 0x1D).toChar()
        result[0x57] = (result[0x78].code xor 0x18).toChar()
        result[0x0B] = (result[0x78].code xor 0x05).toChar()
        result[0x30] = (result[0x22].code xor 0x4D).toChar()
        result[0x50] = (result[0x6F].code xor 0x0B).toChar()
        result[0x1F] = (result[0x22].code xor 0x04).toChar()
        result[0x18] = (result[0x31].code xor 0x2A).toChar()
        result[0x3B] = (result[0x66].code xor 0x4C).toChar()
        result[0x37] = (result[0x0B].code xor 0x0C).toChar()
        result[0x35] = (result[0x37].code xor 0x31).toChar()
        result[0x5F] = (result[0x1F].code xor 0x1E).toChar()
        result[0x2D] = (result[0x78].code xor 0x0F).toChar()
        result[0x1C] = (result[0x31].code xor 0x26).toChar()
        result[0x5B] = (result[0x31].code xor 0x22).toChar()
        result[0x4C] = (result[0x66].code xor 0x16).toChar()
        result[0x1E] = (result[0x50].code xor 0x07).toChar()
        result[0x4D] = (result[0x66].code xor 0x06).toChar()
        result[0x73] = (result[0x5B].code xor 0x13).toChar()
        result[0x45] = (result[0x35].code xor 0x3C).toChar()
        result[0x1A] = (result[0x35].code xor 0x7D).toChar()
        result[0x02] = (result[0x0F].code xor 0x02).toChar()
        result[0x44] = (result[0x2D].code xor 0x0A).toChar()
        result[0x1B] = (result[0x44].code xor 0x0A).toChar()
        result[0x68] = (result[0x3B].code xor 0x0C).toChar()
        result[0x4E] = (result[0x18].code xor 0x55).toChar()
        result[0x6E] = (result[0x3B].code xor 0x0C).toChar()
        result[0x26] = (result[0x04].code xor 0x5C).toChar()
        result[0x4A] = (result[0x1A].code xor 0x5B).toChar()
        result[0x01] = (result[0x44].code xor 0x01).toChar()
        result[0x49] = (result[0x1E].code xor 0x06).toChar()
        result[0x32] = (result[0x4C].code xor 0x56).toChar()
        result[0x47] = (result[0x1B].code xor 0x1D).toChar()
        result[0x05] = (result[0x5B].code xor 0x03).toChar()
        result[0x2B] = (result[0x1E].code xor 0x0C).toChar()
        result[0x3C] = (result[0x5B].code xor 0x04).toChar()
        result[0x00] = (result[0x45].code xor 0x0C).toChar()
        result[0x13] = (result[0x6D].code xor 0x4C).toChar()
        result[0x33] = (result[0x47].code xor 0x18).toChar()
        result[0x25] = (result[0x66].code xor 0x5C).toChar()
        result[0x52] = (result[0x00].code xor 0x0D).toChar()
        result[0x75] = (result[0x02].code xor 0x29).toChar()
        result[0x36] = (result[0x66].code xor 0x5D).toChar()
        result[0x12] = (result[0x1F].code xor 0x0B).toChar()
        result[0x08] = (result[0x12].code xor 0x18).toChar()
        result[0x67] = (result[0x1A].code xor 0x6D).toChar()
        result[0x3F] = (result[0x02].code xor 0x29).toChar()
        result[0x38] = (result[0x35].code xor 0x3B).toChar()
        result[0x09] = (result[0x3F].code xor 0x21).toChar()
        // An xor with 0x00 copies the character, so slot 0x10 always equals slot 0x44.
        result[0x10] = (result[0x44].code xor 0x00).toChar()
        result[0x2A] = (result[0x18].code xor 0x01).toChar()
        result[0x54] = (result[0x37].code xor 0x0F).toChar()
        result[0x74] = (result[0x2A].code xor 0x3D).toChar()
        result[0x2F] = (result[0x50].code xor 0x1C).toChar()
        result[0x60] = (result[0x10].code xor 0x03).toChar()
        result[0x2E] = (result[0x5F].code xor 0x1C).toChar()
        result[0x0E] = (result[0x60].code xor 0x04).toChar()
        result[0x56] = (result[0x0B].code xor 0x1B).toChar()
        result[0x41] = (result[0x3C].code xor 0x4B).toChar()
        result[0x4F] = (result[0x0F].code xor 0x0E).toChar()
        result[0x65] = (result[0x67].code xor 0x63).toChar()
        result[0x7A] = (result[0x04].code xor 0x48).toChar()
        result[0x0C] = (result[0x1E].code xor 0x08).toChar()
        result[0x1D] = (result[0x70].code xor 0x12).toChar()
        result[0x48] = (result[0x1C].code xor 0x08).toChar()
        result[0x7D] = (result[0x38].code xor 0x41).toChar()
        result[0x21] = (result[0x2C].code xor 0x4F).toChar()
        result[0x76] = (result[0x08].code xor 0x27).toChar()
        result[0x71] = (result[0x00].code xor 0x07).toChar()
        result[0x29] = (result[0x5F].code xor 0x1B).toChar()
        result[0x0D] = (result[0x49].code xor 0x1B).toChar()
        result[0x5D] = (result[0x71].code xor 0x0B).toChar()
        result[0x43] = (result[0x44].code xor 0x0F).toChar()
        result[0x34] = (result[0x50].code xor 0x1A).toChar()
        result[0x7C] = (result[0x73].code xor 0x45).toChar()
        result[0x6A] = (result[0x22].code xor 0x17).toChar()
        result[0x15] = (result[0x67].code xor 0x2C).toChar()
        result[0x72] = (result[0x09].code xor 0x00).toChar()
        result[0x20] = (result[0x0E].code xor 0x07).toChar()
        result[0x6B] = (result[0x13].code xor 0x7D).toChar()
        result[0x0A] = (result[0x0E].code xor 0x1B).toChar()
        result[0x61] = (result[0x34].code xor 0x1B).toChar()
        result[0x42] = (result[0x75].code xor 0x78).toChar()
        result[0x69] = (result[0x1B].code xor 0x05).toChar()
        result[0x24] = (result[0x4A].code xor 0x14).toChar()
        result[0x77] = (result[0x74].code xor 0x7B).toChar()
        result[0x59] = (result[0x2A].code xor 0x46).toChar()
        result[0x39] = (result[0x34].code xor 0x11).toChar()
        result[0x03] = (result[0x21].code xor 0x00).toChar()
        result[0x3A] = (result[0x03].code xor 0x4F).toChar()
        result[0x46] = (result[0x77].code xor 0x40).toChar()
        result[0x27] = (result[0x05].code xor 0x11).toChar()
        result[0x11] = (result[0x1A].code xor 0x4F).toChar()
        result[0x3E] = (result[0x72].code xor 0x30).toChar()
        result[0x07] = (result[0x27].code xor 0x1D).toChar()
        result[0x53] = (result[0x11].code xor 0x18).toChar()
        result[0x58] = (result[0x13].code xor 0x10).toChar()
        result[0x28] = (result[0x30].code xor 0x5B).toChar()
        result[0x5E] = (result[0x18].code xor 0x07).toChar()
        result[0x06] = (result[0x53].code xor 0x10).toChar()
        result[0x19] = (result[0x20].code xor 0x16).toChar()
        result[0x16] = (result[0x60].code xor 0x0F).toChar()
        result[0x5C] = (result[0x06].code xor 0x07).toChar()
        result[0x23] = (result[0x69].code xor 0x09).toChar()
        result[0x63] = (result[0x47].code xor 0x0A).toChar()
        result[0x79] = (result[0x68].code xor 0x1C).toChar()
        result[0x64] = (result[0x5D].code xor 0x51).toChar()
        result[0x5A] = (result[0x10].code xor 0x52).toChar()
        result[0x55] = (result[0x08].code xor 0x1B).toChar()
        result[0x17] = (result[0x46].code xor 0x1C).toChar()
        result[0x51] = (result[0x25].code xor 0x1B).toChar()
        result[0x4B] = (result[0x5A].code xor 0x4F).toChar()
        result[0x7B] = (result[0x61].code xor 0x57).toChar()
        result[0x3D] = (result[0x61].code xor 0x1D).toChar()
        result[0x40] = (result[0x23].code xor 0x3B).toChar()
        result[0x62] = (result[0x74].code xor 0x20).toChar()
        result[0x14] = (result[0x25].code xor 0x19).toChar()
        result[0x6C] = (result[0x58].code xor 0x4B).toChar()

        // The raw array is returned; the caller turns it into a String and interns it.
        return result
    }

    /**
     * All the work is in Content; the scope, composer and flags pass through untouched.
     */
    override fun invoke(
        boxScope: BoxScope,
        composer: Composer,
        changed: Int,
    ) {
        Content(boxScope = boxScope, composer = composer, changed = changed)
    }

    /**
     * Emits CircleBadge. Its first flags word moves bits 9–11 of number into bits 4–6 and ORs in
     * 0x8006c00. For example, number 0x2000 gives (0x2000 shr 9) and 0x70 = 0x10, so the flags are
     * 0x8006c10, while number 0x1000 gives 0 and leaves 0x8006c00. The default mask 1764 has bits
     * 2, 5, 6, 7, 9 and 10 set, which are exactly the argument positions holding 0, false, false,
     * null, null and false.
     */
    private fun Content(boxScope: BoxScope, composer: Composer, changed: Int) {
        // Skips only when bit 4 is set, bits 0 and 6 are clear, and the composer reports it may
        // skip. For example, changed = 0x10 masks to 16 and can skip, while 0x11 masks to 0x11 and
        // always runs the body.
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Nothing new is emitted for this group; the composer keeps what it recorded on the
            // previous pass.
            composer.skipToGroupEnd()
        } else {
            // The name is built only inside this check, so the character chain and the intern call
            // cost nothing unless a trace is recording. The key is the group's trace id, changed
            // is passed as the first flags word and -1 as the second.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1692022906,
                    changed,
                    -1,
                    String(decodeTraceName((0x76c4a628 xor 0x9c1210d) + 83)).intern(),
                )
            }
            // The trailing arguments are the composer, its change flags and the mask of parameters left at their defaults
            CircleBadge(
                Modifier
                    .testTag(this.owner.avatar),
                this.label,
                0,
                BadgeSize.Regular,
                BadgeStyle2.primary,
                false,
                false,
                null,
                this.painter,
                null,
                false,
                composer,
                ((this.number shr 9) and 0x70) or 0x8006c00,
                0,
                1764,
            )
            // Uses the same condition as the start call, so the end event is emitted on the traced
            // path only.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }


}
