/*
 * Shows a fixed text on a green background using the body1 style of ThemeLocals.typography. The
 * text is not stored as a literal: decodeTextChars fills an 84-char array from an Int key, the
 * array becomes a String that is interned, and the composable lambda hands that String to Text
 * together with the background modifier.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The key expression is Int arithmetic whose result, 1,763,229,327, stays below Int.MAX_VALUE, so
 * it does not overflow. The string is rebuilt each time this lambda runs, since nothing is
 * remembered.
 */
internal val GreenBannerText: @Composable () -> Unit = {
    val typography = ThemeLocals.typography
    val modifier = Modifier.background(Color.Green)
    val style = typography.body1
    val text = decodeTextChars(1_304_298_501 + 458_930_876 - 50).concatToString().intern()
    Text(text, modifier, style = style)
}

// Rebuilds the banner text; every char is derived from the key or from an earlier char.
private fun decodeTextChars(key: Int): CharArray = CharArray(84).apply {
    // Seeds the chain: 0xFFFFBEFC is a Long literal narrowed to Int and XORed with the key, and
    // toChar keeps only the low 16 bits, so only the key's low 16 bits affect the result.
    this[83] = (0xFFFFBEFC.toInt() xor key).toChar()
    // Each later line reads a slot that an earlier line has already written; moving a line above
    // the one that fills its source would read the array's default zero char and spoil every char
    // derived from it.
    this[55] = this[83].code.xor(0x12).toChar()
    this[39] = this[55].code.xor(0x13).toChar()
    this[12] = this[55].code.xor(8).toChar()
    this[8] = this[12].code.xor(0x1d).toChar()
    this[76] = this[55].code.xor(0x15).toChar()
    this[29] = this[39].code.xor(0x17).toChar()
    this[33] = this[55].code.xor(0x12).toChar()
    this[24] = this[12].code.xor(0x49).toChar()
    this[21] = this[33].code.xor(0x53).toChar()
    this[37] = this[24].code.xor(0x54).toChar()
    this[56] = this[12].code.xor(0xd).toChar()
    this[2] = this[24].code.xor(0x43).toChar()
    this[27] = this[29].code.xor(0xb).toChar()
    this[10] = this[37].code.xor(3).toChar()
    this[63] = this[27].code.xor(0x1c).toChar()
    this[42] = this[33].code.xor(7).toChar()
    this[65] = this[55].code.xor(8).toChar()
    this[7] = this[76].code.xor(0x1a).toChar()
    this[61] = this[42].code.xor(0x5b).toChar()
    this[50] = this[83].code.xor(0x11).toChar()
    this[4] = this[21].code.xor(0x4e).toChar()
    this[46] = this[2].code.xor(0x17).toChar()
    this[60] = this[83].code.xor(0x53).toChar()
    this[32] = this[7].code.xor(7).toChar()
    this[53] = this[8].code.xor(0x18).toChar()
    this[14] = this[4].code.xor(6).toChar()
    this[1] = this[56].code.xor(0x44).toChar()
    this[17] = this[24].code.xor(0x49).toChar()
    this[75] = this[50].code.xor(0xd).toChar()
    this[73] = this[27].code.xor(0x4e).toChar()
    // XOR with 0 copies the source char, so slot 31 always equals slot 60; slots 38 and 52 are
    // copies in the same way.
    this[31] = this[60].code.xor(0).toChar()
    this[5] = this[14].code.xor(0x1c).toChar()
    this[66] = this[12].code.xor(5).toChar()
    this[82] = this[1].code.xor(0x45).toChar()
    this[9] = this[10].code.xor(0x57).toChar()
    this[45] = this[5].code.xor(0x17).toChar()
    this[77] = this[21].code.xor(0x48).toChar()
    this[25] = this[31].code.xor(0x4c).toChar()
    this[72] = this[50].code.xor(0xc).toChar()
    this[26] = this[27].code.xor(1).toChar()
    this[38] = this[31].code.xor(0).toChar()
    this[62] = this[82].code.xor(0x11).toChar()
    this[80] = this[1].code.xor(0x49).toChar()
    this[34] = this[75].code.xor(0x4f).toChar()
    this[78] = this[63].code.xor(0x52).toChar()
    this[30] = this[50].code.xor(0x10).toChar()
    this[51] = this[32].code.xor(0x10).toChar()
    this[6] = this[4].code.xor(0xb).toChar()
    this[49] = this[39].code.xor(0x52).toChar()
    this[44] = this[14].code.xor(1).toChar()
    this[28] = this[61].code.xor(0x48).toChar()
    this[69] = this[63].code.xor(0x15).toChar()
    this[57] = this[38].code.xor(0x49).toChar()
    this[68] = this[25].code.xor(2).toChar()
    this[13] = this[28].code.xor(4).toChar()
    this[0] = this[65].code.xor(8).toChar()
    this[54] = this[77].code.xor(0xd).toChar()
    this[47] = this[65].code.xor(0xc).toChar()
    this[40] = this[65].code.xor(0xc).toChar()
    this[16] = this[21].code.xor(0x4d).toChar()
    this[11] = this[29].code.xor(0xd).toChar()
    this[64] = this[62].code.xor(0x15).toChar()
    this[23] = this[62].code.xor(0x11).toChar()
    this[67] = this[26].code.xor(6).toChar()
    this[18] = this[65].code.xor(0xe).toChar()
    this[79] = this[82].code.xor(0x16).toChar()
    this[36] = this[4].code.xor(1).toChar()
    this[52] = this[24].code.xor(0).toChar()
    this[15] = this[64].code.xor(0x41).toChar()
    this[48] = this[83].code.xor(0x17).toChar()
    this[43] = this[13].code.xor(0x11).toChar()
    this[58] = this[39].code.xor(0x1c).toChar()
    this[74] = this[54].code.xor(7).toChar()
    this[3] = this[25].code.xor(3).toChar()
    this[41] = this[61].code.xor(0x5c).toChar()
    this[22] = this[31].code.xor(0x42).toChar()
    this[81] = this[12].code.xor(0xd).toChar()
    this[59] = this[2].code.xor(4).toChar()
    this[70] = this[61].code.xor(0xf).toChar()
    this[35] = this[21].code.xor(0x4e).toChar()
    this[71] = this[54].code.xor(0xa).toChar()
    this[20] = this[2].code.xor(0x17).toChar()
    // Slot 19 is filled last, from slot 57; apply then returns the filled array, which the caller
    // converts with concatToString.
    this[19] = this[57].code.xor(1).toChar()
}
