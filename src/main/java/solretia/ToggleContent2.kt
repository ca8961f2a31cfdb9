/*
 * Defines a composable that asks ToggleRow2.labeledContent for a disabled row built from three
 * strings assembled at runtime, then renders that row with the checked flag. Each string comes
 * from a private helper that fills a fixed-size CharArray from an integer seed. One slot is the
 * seed XORed with a constant, and every other slot is the XOR of an already-filled slot with a
 * small constant.
 */
package solretia

import androidx.compose.runtime.Composable

/**
 * Every call of this lambda rebuilds all three strings before applying the returned content to
 * checked.
 */
val ToggleContent2: @Composable (Boolean) -> Unit = { checked ->
    ToggleRow2.labeledContent(
        decodeFirstArg(345492350 + 1593742560 - 21).concatToString(),
        decodeSecondArg(1824961212 - 1791530604 - 1).concatToString(),
        decodeThirdArg((0x1a9a1ba4 xor 0x6281d818) - 72).concatToString(),
        enabled = false,
    )(checked)
}

private fun decodeFirstArg(seed: Int): CharArray {
    val out = CharArray(21)
    // toChar() keeps only the low 16 bits of the XOR.
    out[17] = (seed xor 0x603d).toChar()
    out[13] = (out[17].code xor 0x54).toChar()
    out[9] = (out[17].code xor 0x54).toChar()
    out[11] = (out[17].code xor 0x1a).toChar()
    out[6] = (out[17].code xor 0x17).toChar()
    out[3] = (out[9].code xor 0x48).toChar()
    out[7] = (out[3].code xor 0x07).toChar()
    out[1] = (out[6].code xor 0x0a).toChar()
    out[20] = (out[9].code xor 0x4e).toChar()
    out[8] = (out[7].code xor 0x01).toChar()
    out[10] = (out[9].code xor 0x41).toChar()
    out[4] = (out[20].code xor 0x4e).toChar()
    out[19] = (out[4].code xor 0x4f).toChar()
    out[14] = (out[20].code xor 0x0d).toChar()
    out[16] = (out[1].code xor 0x19).toChar()
    out[15] = (out[19].code xor 0x0e).toChar()
    out[0] = (out[4].code xor 0x57).toChar()
    out[12] = (out[0].code xor 0x13).toChar()
    out[18] = (out[6].code xor 0x0a).toChar()
    out[5] = (out[12].code xor 0x0d).toChar()
    out[2] = (out[7].code xor 0x1b).toChar()
    return out
}

/**
 * Fills 24 characters the same way, and every slot traces back to out[17], which is set first.
 */
private fun decodeSecondArg(seed: Int): CharArray {
    val out = CharArray(24)
    out[17] = (seed xor 0x1c2a).toChar()
    out[19] = (out[17].code xor 0x16).toChar()
    out[9] = (out[17].code xor 0x11).toChar()
    out[20] = (out[9].code xor 0x1d).toChar()
    out[4] = (out[17].code xor 0x09).toChar()
    out[10] = (out[19].code xor 0x16).toChar()
    out[3] = (out[4].code xor 0x09).toChar()
    out[1] = (out[10].code xor 0x04).toChar()
    out[18] = (out[10].code xor 0x17).toChar()
    out[8] = (out[1].code xor 0x19).toChar()
    out[23] = (out[3].code xor 0x4c).toChar()
    out[14] = (out[18].code xor 0x16).toChar()
    out[2] = (out[14].code xor 0x06).toChar()
    out[21] = (out[1].code xor 0x0e).toChar()
    out[6] = (out[21].code xor 0x47).toChar()
    // XOR with 0x00 copies out[3] unchanged.
    out[7] = (out[3].code xor 0x00).toChar()
    out[15] = (out[3].code xor 0x45).toChar()
    out[5] = (out[14].code xor 0x44).toChar()
    out[13] = (out[1].code xor 0x04).toChar()
    out[22] = (out[7].code xor 0x0b).toChar()
    out[12] = (out[14].code xor 0x00).toChar()
    out[0] = (out[10].code xor 0x29).toChar()
    out[16] = (out[12].code xor 0x12).toChar()
    out[11] = (out[7].code xor 0x0b).toChar()
    return out
}

/**
 * Fills 11 characters rooted at out[1]. 0xffffc31d.toInt() is negative, but only its low 16 bits
 * reach the character.
 */
private fun decodeThirdArg(seed: Int): CharArray {
    val out = CharArray(11)
    out[1] = (seed xor 0xffffc31d.toInt()).toChar()
    out[9] = (out[1].code xor 0x06).toChar()
    out[4] = (out[9].code xor 0x4f).toChar()
    out[10] = (out[1].code xor 0x1e).toChar()
    out[6] = (out[4].code xor 0x48).toChar()
    out[2] = (out[6].code xor 0x1c).toChar()
    out[8] = (out[6].code xor 0x0c).toChar()
    out[0] = (out[8].code xor 0x13).toChar()
    out[7] = (out[0].code xor 0x16).toChar()
    out[3] = (out[10].code xor 0x1f).toChar()
    out[5] = (out[1].code xor 0x1a).toChar()
    return out
}
