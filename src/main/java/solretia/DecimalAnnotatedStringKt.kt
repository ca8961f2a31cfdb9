/*
 * Turns a BigDecimal into an AnnotatedString through a DecimalTextFormatter, first filling in the
 * last option from a bitmask. When marker is null, the arguments go straight to formatter.format.
 * Any other marker leads to an UnsupportedOperationException whose message is built one character
 * at a time at run time.
 */
@file:JvmName("DecimalAnnotatedStringKt")

package solretia

import androidx.compose.ui.text.AnnotatedString
import java.math.BigDecimal

fun decimalAnnotatedString(
    formatter: DecimalTextFormatter,
    decimal: BigDecimal,
    firstOption: Boolean,
    secondOption: Boolean,
    mask: Int,
    marker: Any?
): AnnotatedString {
    // For example, mask 4 or 5 passes false as the third format argument whatever secondOption
    // holds, while mask 0 or 3 passes secondOption through; firstOption is never changed by the
    // mask.
    if (marker == null) {
        // Bit 4 of the mask selects the default value for the last argument
        return formatter.format(decimal, firstOption, if ((mask and 4) != 0) false else secondOption)
    }
    // The buffer holds 81 characters, and each of the 81 assignments below fills a different slot,
    // so no slot keeps its zero default.
    val cs = CharArray(81)
    // Only this slot is computed from constants alone. Every later slot is an XOR of a slot
    // already filled above it, so the statements must keep their order or a step would read an
    // unset zero character.
    cs[48] = (0xffffcef9.toInt() xor 0xffffced9.toInt()).toChar()
    cs[42] = (cs[48].code xor 0x50).toChar()
    cs[27] = (cs[42].code xor 0x17).toChar()
    cs[76] = (cs[27].code xor 8).toChar()
    cs[9] = (cs[42].code xor 0x1c).toChar()
    cs[3] = (cs[27].code xor 2).toChar()
    cs[40] = (cs[76].code xor 0x1a).toChar()
    cs[30] = (cs[42].code xor 0x15).toChar()
    cs[12] = (cs[9].code xor 0x1b).toChar()
    cs[10] = (cs[76].code xor 0x1c).toChar()
    cs[29] = (cs[76].code xor 2).toChar()
    cs[23] = (cs[76].code xor 0x1b).toChar()
    cs[26] = (cs[27].code xor 0x15).toChar()
    cs[39] = (cs[9].code xor 0x1f).toChar()
    cs[59] = (cs[12].code xor 5).toChar()
    cs[8] = (cs[30].code xor 9).toChar()
    cs[17] = (cs[26].code xor 0x16).toChar()
    cs[50] = (cs[3].code xor 0xb).toChar()
    cs[44] = (cs[3].code xor 0x17).toChar()
    cs[53] = (cs[42].code xor 0x18).toChar()
    cs[4] = (cs[27].code xor 0x15).toChar()
    cs[71] = (cs[4].code xor 0x1d).toChar()
    cs[70] = (cs[12].code xor 0x1e).toChar()
    cs[37] = (cs[59].code xor 6).toChar()
    cs[5] = (cs[8].code xor 0x4c).toChar()
    cs[0] = (cs[70].code xor 0x3a).toChar()
    cs[74] = (cs[70].code xor 0x49).toChar()
    cs[20] = (cs[74].code xor 0x41).toChar()
    cs[6] = (cs[37].code xor 0x17).toChar()
    cs[15] = (cs[5].code xor 0x48).toChar()
    cs[43] = (cs[30].code xor 0xa).toChar()
    cs[25] = (cs[59].code xor 0x13).toChar()
    cs[51] = (cs[9].code xor 0x4c).toChar()
    cs[75] = (cs[44].code xor 0x14).toChar()
    cs[47] = (cs[39].code xor 0x17).toChar()
    cs[1] = (cs[59].code xor 7).toChar()
    cs[33] = (cs[40].code xor 6).toChar()
    cs[72] = (cs[47].code xor 0xa).toChar()
    cs[2] = (cs[29].code xor 0x1d).toChar()
    cs[35] = (cs[10].code xor 0x1d).toChar()
    cs[19] = (cs[1].code xor 0x13).toChar()
    cs[54] = (cs[10].code xor 0x1a).toChar()
    cs[21] = (cs[44].code xor 7).toChar()
    cs[11] = (cs[15].code xor 0x48).toChar()
    cs[7] = (cs[8].code xor 0xd).toChar()
    cs[31] = (cs[8].code xor 2).toChar()
    cs[34] = (cs[50].code xor 0x4e).toChar()
    cs[64] = (cs[44].code xor 0x52).toChar()
    cs[66] = (cs[21].code xor 0).toChar()
    cs[68] = (cs[43].code xor 0xc).toChar()
    cs[14] = (cs[25].code xor 0x15).toChar()
    cs[38] = (cs[66].code xor 0x55).toChar()
    cs[60] = (cs[40].code xor 0x12).toChar()
    cs[16] = (cs[44].code xor 0x52).toChar()
    cs[65] = (cs[39].code xor 0x15).toChar()
    cs[79] = (cs[66].code xor 0x14).toChar()
    cs[80] = (cs[20].code xor 0x15).toChar()
    cs[55] = (cs[4].code xor 1).toChar()
    cs[32] = (cs[47].code xor 0x10).toChar()
    cs[57] = (cs[23].code xor 0).toChar()
    cs[41] = (cs[30].code xor 0x15).toChar()
    cs[63] = (cs[60].code xor 0x4b).toChar()
    cs[18] = (cs[38].code xor 0x45).toChar()
    cs[67] = (cs[27].code xor 9).toChar()
    cs[52] = (cs[10].code xor 7).toChar()
    cs[28] = (cs[79].code xor 0x14).toChar()
    cs[13] = (cs[32].code xor 0x1d).toChar()
    cs[45] = (cs[6].code xor 0x17).toChar()
    cs[56] = (cs[11].code xor 0).toChar()
    cs[36] = (cs[41].code xor 0x1f).toChar()
    cs[73] = (cs[5].code xor 0x1a).toChar()
    cs[78] = (cs[25].code xor 0xc).toChar()
    cs[46] = (cs[55].code xor 0x16).toChar()
    cs[24] = (cs[72].code xor 0x4e).toChar()
    cs[58] = (cs[71].code xor 0xe).toChar()
    cs[62] = (cs[80].code xor 0).toChar()
    cs[61] = (cs[45].code xor 0x11).toChar()
    cs[77] = (cs[11].code xor 0x52).toChar()
    cs[22] = (cs[66].code xor 0x19).toChar()
    cs[49] = (cs[46].code xor 0xc).toChar()
    cs[69] = (cs[31].code xor 0x1a).toChar()
    // intern returns the pooled String equal to this 81-character text, so repeated calls hand the
    // exception the same message instance.
    val s = String(cs).intern()
    // This branch always throws, so a non-null marker never produces a formatted result.
    throw UnsupportedOperationException(s)
}
