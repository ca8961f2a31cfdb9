/*
 * Builds a vertical stack of toggle rows. ColumnSample opens a Compose Column and runs the same
 * six drawToggleRow calls once for each of the values true and false, so one composition emits
 * twelve rows: first the six with type = true, then the six with type = false. Every label, style
 * and icon comes from a getter on KeyExtractorHolder012.INSTANCE, read again each time the
 * function composes. The five private functions below each fill a fixed-length CharArray from an
 * integer key through chains of xor steps, where every slot depends on the key through one seed
 * slot.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * ColumnSample takes no parameters and holds no remembered state, so what it shows depends only on
 * the values the KeyExtractorHolder012 getters return while it composes.
 */
@Composable
public fun ColumnSample(): Unit {
  // A bare Modifier with Top arrangement and Start alignment packs the rows against the top-left
  // with no added spacing between them; a spaced arrangement here would separate all twelve rows
  // at once.
  Column(modifier = Modifier, verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start) {
    // The list order sets the visual order, because the Column stacks children in call order:
    // every row built with type = true sits above every row built with type = false. Two values
    // times six calls gives twelve rows, and each added value would add six more.
    listOf(true, false).forEach { option ->
      drawToggleRow(KeyExtractorHolder012.INSTANCE.firstRowLabel(), true,
          type = option, viewStyle = KeyExtractorHolder012.INSTANCE.firstRowStyle(),
          checkIcon = KeyExtractorHolder012.INSTANCE.firstRowIcon())
      // The second row sets checkIcon but not viewStyle, so its style comes from drawToggleRow's
      // declared default rather than from a KeyExtractorHolder012 getter.
      drawToggleRow(KeyExtractorHolder012.INSTANCE.secondRowLabel(), true,
          type = option, checkIcon = KeyExtractorHolder012.INSTANCE.secondRowIcon())
      // The third row passes only the label, the positional true and type, so every other
      // drawToggleRow parameter falls back to its declared default.
      drawToggleRow(KeyExtractorHolder012.INSTANCE.thirdRowLabel(), true,
          type = option)
      // The fourth row repeats the first row's argument pattern, using its own label, style and
      // icon getters.
      drawToggleRow(KeyExtractorHolder012.INSTANCE.fourthRowLabel(), true,
          type = option, viewStyle = KeyExtractorHolder012.INSTANCE.fourthRowStyle(),
          checkIcon = KeyExtractorHolder012.INSTANCE.fourthRowIcon())
      // The fifth row is the only one in each block that overrides shape, passing
      // IndicatorShape.INSTANCE; with two passes of the list, exactly two rows in the column get
      // it.
      drawToggleRow(KeyExtractorHolder012.INSTANCE.fifthRowLabel(), true,
          type = option, viewStyle = KeyExtractorHolder012.INSTANCE.fifthRowStyle(),
          shape = IndicatorShape.INSTANCE, checkIcon = KeyExtractorHolder012.INSTANCE.fifthRowIcon())
      // The sixth row uses the same label, style and icon pattern as the first and fourth rows.
      drawToggleRow(KeyExtractorHolder012.INSTANCE.sixthRowLabel(), true,
          type = option, viewStyle = KeyExtractorHolder012.INSTANCE.sixthRowStyle(),
          checkIcon = KeyExtractorHolder012.INSTANCE.sixthRowIcon())
    }
  }
}

// Encoded strings for the Compose trace and source information of the column.
private fun localSourceChars(key: Int): CharArray {
  // Builds a 28-char array from key alone. Every slot traces back through xor links to chars[4],
  // so a different key changes every character. All 28 slots from 0 to 27 are written once, so no
  // default zero chars remain. The order of the lines is a rule: each step reads a slot already
  // set by a line above it, and moving a step above the line that fills its source would make it
  // read code 0 instead.
  val chars = CharArray(28)
  // The seed is a constant xor key, cut to its low 16 bits by toChar. The characters produced
  // therefore depend entirely on the key the caller passes.
  chars[4] = (0x369a xor key).toChar()
  // A small xor constant such as 2 changes only low bits of the code, so chars[6] differs from
  // chars[4] in bit 1 alone.
  chars[6] = (chars[4].code xor 2).toChar()
  // Xor with 0 leaves the value unchanged, so chars[11] is a plain copy of chars[6].
  chars[11] = (chars[6].code xor 0).toChar()
  chars[27] = (chars[4].code xor 0x1d).toChar()
  chars[9] = (chars[6].code xor 0x1b).toChar()
  chars[21] = (chars[11].code xor 0x4c).toChar()
  chars[3] = (chars[9].code xor 0x1b).toChar()
  chars[7] = (chars[3].code xor 0x1c).toChar()
  chars[5] = (chars[6].code xor 0x1f).toChar()
  chars[15] = (chars[11].code xor 0xc).toChar()
  chars[2] = (chars[21].code xor 0x60).toChar()
  chars[22] = (chars[27].code xor 0x49).toChar()
  chars[20] = (chars[6].code xor 0x1b).toChar()
  chars[18] = (chars[7].code xor 0x5d).toChar()
  chars[26] = (chars[6].code xor 8).toChar()
  chars[25] = (chars[20].code xor 0x1e).toChar()
  chars[14] = (chars[15].code xor 0xc).toChar()
  chars[13] = (chars[4].code xor 0x21).toChar()
  chars[16] = (chars[20].code xor 0x15).toChar()
  chars[1] = (chars[4].code xor 0x57).toChar()
  chars[24] = (chars[1].code xor 0x5d).toChar()
  chars[17] = (chars[16].code xor 0xd).toChar()
  chars[19] = (chars[15].code xor 8).toChar()
  chars[10] = (chars[17].code xor 5).toChar()
  chars[0] = (chars[11].code xor 0x2c).toChar()
  chars[12] = (chars[0].code xor 0x2d).toChar()
  // chars[25] is filled by the chars[20] step further up, so this step has to stay below it.
  chars[8] = (chars[25].code xor 3).toChar()
  chars[23] = (chars[22].code xor 0x50).toChar()
  return chars
}

/**
 * Builds a 27-char array the same way, seeded at chars[12]. Each of the slots 0 to 26 is written
 * exactly once, and each step reads a slot filled by an earlier line, so the line order must be
 * kept.
 */
private fun contentSourceChars(key: Int): CharArray {
  val chars = CharArray(27)
  // The seed mixes a constant with key, and every other slot here derives from this one.
  chars[12] = (0x14c6 xor key).toChar()
  chars[9] = (chars[12].code xor 0x56).toChar()
  chars[16] = (chars[12].code xor 1).toChar()
  chars[20] = (chars[12].code xor 0x4c).toChar()
  chars[10] = (chars[9].code xor 3).toChar()
  chars[21] = (chars[10].code xor 8).toChar()
  // chars[6] copies chars[21] because the xor constant is 0. chars[21] comes from chars[10], which
  // comes from chars[9], which comes from the seed, so chars[6] lies four steps away from it.
  chars[6] = (chars[21].code xor 0).toChar()
  chars[3] = (chars[9].code xor 0x79).toChar()
  chars[4] = (chars[9].code xor 0xd).toChar()
  chars[17] = (chars[12].code xor 0x41).toChar()
  chars[15] = (chars[3].code xor 0x2d).toChar()
  chars[11] = (chars[3].code xor 3).toChar()
  chars[13] = (chars[16].code xor 2).toChar()
  chars[5] = (chars[4].code xor 4).toChar()
  chars[14] = (chars[3].code xor 0x35).toChar()
  chars[19] = (chars[20].code xor 0x57).toChar()
  chars[8] = (chars[9].code xor 0x75).toChar()
  chars[23] = (chars[8].code xor 0x7f).toChar()
  chars[25] = (chars[5].code xor 0x56).toChar()
  chars[24] = (chars[10].code xor 0x48).toChar()
  chars[18] = (chars[3].code xor 0x2b).toChar()
  chars[26] = (chars[13].code xor 3).toChar()
  chars[2] = (chars[5].code xor 9).toChar()
  chars[22] = (chars[2].code xor 0x4e).toChar()
  chars[7] = (chars[26].code xor 0x58).toChar()
  chars[1] = (chars[5].code xor 7).toChar()
  chars[0] = (chars[13].code xor 0x2f).toChar()
  return chars
}

/**
 * Builds a 120-char array seeded at chars[83]. Some chains run deep: chars[105] comes from the
 * seed, chars[81] from chars[105], chars[65] from chars[81], and chars[17] from chars[65]. A
 * change to any link alters everything downstream of it.
 */
private fun traceNameChars(key: Int): CharArray {
  val chars = CharArray(120)
  // The seed slot sits in the middle of the array, not at index 0. Array position and derivation
  // order are unrelated.
  chars[83] = (0x1b02 xor key).toChar()
  chars[105] = (chars[83].code xor 0x48).toChar()
  chars[23] = (chars[83].code xor 0x5f).toChar()
  chars[5] = (chars[23].code xor 0x10).toChar()
  chars[89] = (chars[23].code xor 0x1c).toChar()
  chars[1] = (chars[83].code xor 0x42).toChar()
  chars[62] = (chars[23].code xor 0x3e).toChar()
  chars[55] = (chars[1].code xor 3).toChar()
  chars[26] = (chars[62].code xor 0x62).toChar()
  chars[31] = (chars[26].code xor 0x49).toChar()
  chars[20] = (chars[55].code xor 1).toChar()
  chars[3] = (chars[83].code xor 3).toChar()
  chars[64] = (chars[62].code xor 0x3f).toChar()
  chars[41] = (chars[1].code xor 0x2c).toChar()
  chars[101] = (chars[89].code xor 7).toChar()
  chars[81] = (chars[105].code xor 1).toChar()
  chars[67] = (chars[1].code xor 0xa).toChar()
  chars[70] = (chars[89].code xor 0x2c).toChar()
  chars[35] = (chars[20].code xor 0xc).toChar()
  chars[44] = (chars[55].code xor 0x1c).toChar()
  chars[87] = (chars[83].code xor 0x11).toChar()
  chars[46] = (chars[35].code xor 0x12).toChar()
  chars[92] = (chars[105].code xor 0x1c).toChar()
  chars[118] = (chars[3].code xor 0x1f).toChar()
  chars[75] = (chars[1].code xor 0x1b).toChar()
  chars[19] = (chars[75].code xor 0x5a).toChar()
  chars[103] = (chars[105].code xor 0x11).toChar()
  chars[80] = (chars[67].code xor 7).toChar()
  chars[16] = (chars[62].code xor 0x22).toChar()
  chars[13] = (chars[3].code xor 0x5a).toChar()
  chars[49] = (chars[44].code xor 0x1c).toChar()
  chars[69] = (chars[41].code xor 0x2f).toChar()
  chars[100] = (chars[3].code xor 0x62).toChar()
  chars[119] = (chars[101].code xor 0x40).toChar()
  chars[95] = (chars[103].code xor 1).toChar()
  chars[30] = (chars[67].code xor 0xc).toChar()
  chars[11] = (chars[69].code xor 2).toChar()
  chars[104] = (chars[87].code xor 0x7f).toChar()
  chars[85] = (chars[104].code xor 0x75).toChar()
  chars[8] = (chars[69].code xor 0x18).toChar()
  chars[4] = (chars[41].code xor 0x31).toChar()
  chars[91] = (chars[19].code xor 0x40).toChar()
  chars[37] = (chars[101].code xor 5).toChar()
  chars[114] = (chars[64].code xor 7).toChar()
  chars[65] = (chars[81].code xor 0x10).toChar()
  chars[10] = (chars[104].code xor 0x31).toChar()
  chars[102] = (chars[5].code xor 0x11).toChar()
  chars[109] = (chars[89].code xor 0xf).toChar()
  chars[53] = (chars[62].code xor 0x22).toChar()
  chars[71] = (chars[11].code xor 0xf).toChar()
  chars[57] = (chars[87].code xor 0x48).toChar()
  chars[106] = (chars[44].code xor 0x1c).toChar()
  chars[110] = (chars[104].code xor 0x30).toChar()
  chars[14] = (chars[102].code xor 0x1a).toChar()
  chars[82] = (chars[23].code xor 0x13).toChar()
  chars[25] = (chars[55].code xor 0x14).toChar()
  chars[54] = (chars[3].code xor 0x49).toChar()
  chars[17] = (chars[65].code xor 0x15).toChar()
  chars[34] = (chars[92].code xor 0xd).toChar()
  chars[45] = (chars[62].code xor 0x23).toChar()
  chars[47] = (chars[37].code xor 0xd).toChar()
  chars[76] = (chars[95].code xor 0x5b).toChar()
  chars[12] = (chars[114].code xor 0x15).toChar()
  chars[15] = (chars[14].code xor 6).toChar()
  chars[40] = (chars[45].code xor 0x41).toChar()
  chars[97] = (chars[20].code xor 0x53).toChar()
  chars[93] = (chars[70].code xor 0x2f).toChar()
  chars[74] = (chars[12].code xor 0x2a).toChar()
  chars[116] = (chars[118].code xor 5).toChar()
  chars[50] = (chars[71].code xor 4).toChar()
  chars[108] = (chars[85].code xor 0x74).toChar()
  chars[73] = (chars[108].code xor 0x27).toChar()
  chars[99] = (chars[57].code xor 0x5c).toChar()
  chars[52] = (chars[15].code xor 6).toChar()
  chars[112] = (chars[13].code xor 0x5a).toChar()
  chars[29] = (chars[95].code xor 6).toChar()
  chars[28] = (chars[13].code xor 0x11).toChar()
  chars[9] = (chars[29].code xor 0x16).toChar()
  chars[96] = (chars[105].code xor 0x16).toChar()
  chars[27] = (chars[50].code xor 1).toChar()
  chars[59] = (chars[40].code xor 0x40).toChar()
  chars[63] = (chars[85].code xor 0x5f).toChar()
  chars[94] = (chars[44].code xor 0x1f).toChar()
  chars[88] = (chars[9].code xor 4).toChar()
  chars[6] = (chars[4].code xor 0x1b).toChar()
  chars[33] = (chars[23].code xor 0x5c).toChar()
  chars[48] = (chars[16].code xor 0xc).toChar()
  chars[84] = (chars[9].code xor 0x54).toChar()
  chars[2] = (chars[8].code xor 0x19).toChar()
  chars[39] = (chars[69].code xor 0x1f).toChar()
  chars[98] = (chars[67].code xor 0x45).toChar()
  chars[86] = (chars[108].code xor 0x6c).toChar()
  chars[117] = (chars[110].code xor 0x44).toChar()
  chars[43] = (chars[83].code xor 0x40).toChar()
  chars[51] = (chars[10].code xor 0x21).toChar()
  chars[42] = (chars[8].code xor 0x1b).toChar()
  chars[32] = (chars[81].code xor 0xa).toChar()
  chars[111] = (chars[106].code xor 9).toChar()
  chars[77] = (chars[75].code xor 0x18).toChar()
  chars[79] = (chars[65].code xor 0x19).toChar()
  chars[90] = (chars[29].code xor 0x1c).toChar()
  // Xor with 0 makes chars[60] an exact copy of chars[29].
  chars[60] = (chars[29].code xor 0).toChar()
  chars[22] = (chars[33].code xor 0x4c).toChar()
  // chars[68] likewise copies chars[55] unchanged.
  chars[68] = (chars[55].code xor 0).toChar()
  chars[0] = (chars[70].code xor 0x21).toChar()
  chars[78] = (chars[75].code xor 0x15).toChar()
  chars[21] = (chars[33].code xor 0x41).toChar()
  chars[36] = (chars[116].code xor 0x56).toChar()
  chars[18] = (chars[84].code xor 0x5d).toChar()
  chars[113] = (chars[95].code xor 0x1e).toChar()
  chars[61] = (chars[5].code xor 0x46).toChar()
  chars[107] = (chars[100].code xor 0x20).toChar()
  chars[56] = (chars[8].code xor 0x11).toChar()
  chars[7] = (chars[108].code xor 0x2c).toChar()
  chars[115] = (chars[77].code xor 0x56).toChar()
  chars[58] = (chars[7].code xor 1).toChar()
  chars[72] = (chars[74].code xor 0x38).toChar()
  chars[66] = (chars[8].code xor 0x37).toChar()
  chars[38] = (chars[59].code xor 0xb).toChar()
  chars[24] = (chars[100].code xor 0x25).toChar()
  return chars
}

/**
 * Builds a 57-char array seeded at chars[24], with the same chained-xor scheme and the same rule
 * that each step must follow the line that fills its source slot.
 */
private fun columnSourceChars(key: Int): CharArray {
  val chars = CharArray(57)
  chars[24] = (0x2954 xor key).toChar()
  chars[50] = (chars[24].code xor 0x10).toChar()
  chars[17] = (chars[50].code xor 0xa).toChar()
  chars[28] = (chars[17].code xor 5).toChar()
  chars[43] = (chars[50].code xor 0x4f).toChar()
  chars[51] = (chars[17].code xor 0x1b).toChar()
  chars[6] = (chars[51].code xor 0x47).toChar()
  chars[56] = (chars[51].code xor 0x5d).toChar()
  chars[34] = (chars[51].code xor 5).toChar()
  chars[25] = (chars[34].code xor 0x7b).toChar()
  chars[26] = (chars[51].code xor 4).toChar()
  chars[20] = (chars[43].code xor 0x2c).toChar()
  chars[1] = (chars[20].code xor 3).toChar()
  chars[10] = (chars[20].code xor 0x10).toChar()
  chars[44] = (chars[25].code xor 0x39).toChar()
  chars[35] = (chars[25].code xor 0x75).toChar()
  chars[8] = (chars[43].code xor 2).toChar()
  chars[31] = (chars[1].code xor 3).toChar()
  chars[49] = (chars[34].code xor 0x43).toChar()
  chars[47] = (chars[34].code xor 0x19).toChar()
  chars[46] = (chars[34].code xor 0x59).toChar()
  chars[12] = (chars[26].code xor 4).toChar()
  chars[45] = (chars[6].code xor 0x18).toChar()
  chars[7] = (chars[8].code xor 3).toChar()
  chars[37] = (chars[51].code xor 3).toChar()
  chars[0] = (chars[37].code xor 0x72).toChar()
  chars[5] = (chars[34].code xor 0x5b).toChar()
  chars[3] = (chars[17].code xor 0x6a).toChar()
  chars[36] = (chars[17].code xor 0x65).toChar()
  chars[54] = (chars[56].code xor 0x1d).toChar()
  chars[53] = (chars[8].code xor 0x5d).toChar()
  chars[13] = (chars[46].code xor 0x42).toChar()
  chars[2] = (chars[46].code xor 0x46).toChar()
  chars[40] = (chars[7].code xor 0x57).toChar()
  chars[48] = (chars[0].code xor 0x28).toChar()
  chars[15] = (chars[45].code xor 0x41).toChar()
  chars[27] = (chars[45].code xor 0x5c).toChar()
  chars[4] = (chars[20].code xor 0x2f).toChar()
  chars[14] = (chars[28].code xor 0x1f).toChar()
  chars[16] = (chars[34].code xor 6).toChar()
  chars[38] = (chars[46].code xor 0x5d).toChar()
  chars[39] = (chars[6].code xor 0x46).toChar()
  // chars[23] reads the seed chars[24] directly, so it differs from the seed only in bit 1.
  chars[23] = (chars[24].code xor 2).toChar()
  chars[42] = (chars[48].code xor 4).toChar()
  chars[29] = (chars[16].code xor 6).toChar()
  chars[41] = (chars[10].code xor 0x13).toChar()
  chars[55] = (chars[38].code xor 0x55).toChar()
  chars[19] = (chars[45].code xor 0x5a).toChar()
  chars[30] = (chars[31].code xor 0x78).toChar()
  chars[52] = (chars[15].code xor 0x5b).toChar()
  chars[11] = (chars[40].code xor 0x12).toChar()
  chars[32] = (chars[55].code xor 0x55).toChar()
  chars[21] = (chars[46].code xor 0x5d).toChar()
  chars[33] = (chars[20].code xor 0x79).toChar()
  chars[22] = (chars[27].code xor 8).toChar()
  chars[18] = (chars[7].code xor 0x5a).toChar()
  chars[9] = (chars[12].code xor 0x1b).toChar()
  return chars
}

/**
 * Builds a 74-char array seeded at chars[64], using the same chaining and ordering rule as the
 * functions above.
 */
private fun layoutSourceChars(key: Int): CharArray {
  val chars = CharArray(74)
  // The literal 0xffffa005 is too large for Int, so Kotlin types it as Long, and toInt() is
  // needed; the result is a negative Int. After the xor with key, toChar keeps only the low 16
  // bits, so the upper bits never reach the stored char.
  chars[64] = (0xffffa005.toInt() xor key).toChar()
  chars[38] = (chars[64].code xor 0x6e).toChar()
  chars[70] = (chars[38].code xor 0x2d).toChar()
  chars[62] = (chars[64].code xor 0x5b).toChar()
  chars[22] = (chars[62].code xor 0x40).toChar()
  chars[46] = (chars[22].code xor 2).toChar()
  chars[2] = (chars[46].code xor 0x7b).toChar()
  chars[26] = (chars[2].code xor 0x7b).toChar()
  chars[18] = (chars[2].code xor 0xc).toChar()
  chars[12] = (chars[26].code xor 6).toChar()
  chars[51] = (chars[2].code xor 0x78).toChar()
  chars[41] = (chars[70].code xor 0x5f).toChar()
  chars[66] = (chars[46].code xor 0x43).toChar()
  chars[50] = (chars[38].code xor 0x70).toChar()
  chars[21] = (chars[38].code xor 0x71).toChar()
  chars[35] = (chars[62].code xor 0x59).toChar()
  chars[72] = (chars[38].code xor 0x26).toChar()
  chars[20] = (chars[21].code xor 8).toChar()
  chars[28] = (chars[26].code xor 0x77).toChar()
  chars[9] = (chars[50].code xor 0x60).toChar()
  chars[55] = (chars[12].code xor 7).toChar()
  chars[39] = (chars[28].code xor 0x73).toChar()
  chars[49] = (chars[22].code xor 6).toChar()
  chars[23] = (chars[50].code xor 0x7c).toChar()
  chars[4] = (chars[49].code xor 0x4a).toChar()
  chars[47] = (chars[66].code xor 0x43).toChar()
  chars[32] = (chars[64].code xor 0x1e).toChar()
  chars[44] = (chars[4].code xor 0x4e).toChar()
  chars[53] = (chars[21].code xor 0x7d).toChar()
  chars[34] = (chars[18].code xor 0x77).toChar()
  chars[25] = (chars[18].code xor 0x6c).toChar()
  chars[42] = (chars[18].code xor 0x79).toChar()
  chars[11] = (chars[42].code xor 0x18).toChar()
  chars[27] = (chars[4].code xor 0x4c).toChar()
  chars[60] = (chars[46].code xor 0x4e).toChar()
  chars[63] = (chars[22].code xor 0x41).toChar()
  chars[17] = (chars[63].code xor 0x40).toChar()
  chars[73] = (chars[9].code xor 0x38).toChar()
  chars[67] = (chars[50].code xor 0x13).toChar()
  chars[30] = (chars[26].code xor 0xe).toChar()
  chars[33] = (chars[35].code xor 0x60).toChar()
  // Xor with 0 makes chars[24] a copy of chars[44].
  chars[24] = (chars[44].code xor 0).toChar()
  chars[52] = (chars[11].code xor 0x10).toChar()
  chars[14] = (chars[30].code xor 0xb).toChar()
  chars[36] = (chars[64].code xor 0x19).toChar()
  // chars[6] is likewise a copy of chars[62].
  chars[6] = (chars[62].code xor 0).toChar()
  chars[65] = (chars[73].code xor 3).toChar()
  chars[13] = (chars[14].code xor 0x1e).toChar()
  chars[40] = (chars[18].code xor 0x70).toChar()
  chars[7] = (chars[23].code xor 0x38).toChar()
  chars[16] = (chars[51].code xor 3).toChar()
  chars[31] = (chars[12].code xor 6).toChar()
  chars[48] = (chars[63].code xor 0x34).toChar()
  chars[8] = (chars[21].code xor 0x18).toChar()
  chars[61] = (chars[9].code xor 0x3f).toChar()
  chars[43] = (chars[65].code xor 0x27).toChar()
  chars[15] = (chars[21].code xor 0x18).toChar()
  chars[0] = (chars[8].code xor 0x6a).toChar()
  chars[69] = (chars[16].code xor 7).toChar()
  chars[57] = (chars[48].code xor 0x7a).toChar()
  chars[29] = (chars[22].code xor 7).toChar()
  // chars[58] repeats chars[33] exactly.
  chars[58] = (chars[33].code xor 0).toChar()
  chars[3] = (chars[35].code xor 0x4d).toChar()
  chars[1] = (chars[42].code xor 0x11).toChar()
  chars[10] = (chars[43].code xor 0x64).toChar()
  chars[68] = (chars[27].code xor 0xd).toChar()
  chars[71] = (chars[20].code xor 0x4b).toChar()
  chars[37] = (chars[34].code xor 1).toChar()
  chars[19] = (chars[15].code xor 0x1b).toChar()
  chars[56] = (chars[33].code xor 0x7c).toChar()
  // chars[59] repeats chars[3]. That slot is set only a few steps above, so this line must stay
  // after it.
  chars[59] = (chars[3].code xor 0).toChar()
  chars[45] = (chars[57].code xor 0x16).toChar()
  chars[54] = (chars[4].code xor 0x4d).toChar()
  chars[5] = (chars[23].code xor 0x23).toChar()
  return chars
}
