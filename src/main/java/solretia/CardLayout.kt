/*
 * Supplies a data class of seven string fields whose defaults are built at construction time
 * rather than written as literals. Each default calls one private companion decoder with an
 * integer key formed from constant arithmetic, wraps the returned CharArray in a String and
 * interns it. Every decoder follows one scheme: it seeds a single slot from the key, then fills
 * each remaining slot by xoring an already filled slot with a small constant. The decoders share
 * no state and can be called in any order; only the order of steps inside each decoder matters.
 */
package solretia

/**
 * As a data class, its equality, hashCode, toString and copy cover all seven strings. A caller
 * that passes its own value for a field skips that field's decoder entirely.
 */
data class CardLayout(
  val cardMediaContainer: String = String(decodeSegment14(1527746665 + 254051837 - 10)).intern(),
  val topLeftPill: String = String(decodeSegment4((0x25c0fe89 xor 0x42df75d6) - 124)).intern(),
  val topRightPill: String = String(decodeSegment10(222275753 + 170557018 - 9)).intern(),
  val image: String = String(decodeSegment8((0x2b81c8fc xor 0x3a17e868) - 112)).intern(),
  val leftSlot: String = String(decodeSegment3(818127271 + 1083993042 + 10)).intern(),
  val text: String = String(decodeSegment2(1812068580 - 1805148298 - 117)).intern(),
  val rightSlot: String = String(decodeSegment11(1470034673 - 1466886701 - 112)).intern()
) {
  /**
   * Keeps the decoders private, so they are reached only through the constructor defaults above.
   */
  companion object {
    const val NONE = 0

    // Each decoder rebuilds a default string from the given key.
    private fun decodeSegment2(key: Int): CharArray {
      val chars = CharArray(19)
      // This is the seed. After the xor with the key, toChar keeps only the low 16 bits, so the
      // upper bits of both the constant and the key have no effect on the result.
      chars[1] = (0xFFFF9781.toInt() xor key).toChar()
      // Xor with 0x00 copies the seed, so these two positions always hold the same character.
      chars[7] = (chars[1].code xor 0x00).toChar()
      chars[14] = (chars[1].code xor 0x3b).toChar()
      // Reads chars[7], which is set two lines above. Moving this line before that one would read
      // the array's zero default instead, corrupting this slot and every slot derived from it.
      chars[18] = (chars[7].code xor 0x10).toChar()
      chars[12] = (chars[7].code xor 0x0d).toChar()
      chars[16] = (chars[7].code xor 0x01).toChar()
      chars[5] = (chars[1].code xor 0x05).toChar()
      chars[15] = (chars[12].code xor 0x1d).toChar()
      chars[2] = (chars[12].code xor 0x1a).toChar()
      chars[9] = (chars[5].code xor 0x0c).toChar()
      chars[6] = (chars[1].code xor 0x16).toChar()
      chars[17] = (chars[1].code xor 0x1c).toChar()
      chars[11] = (chars[15].code xor 0x10).toChar()
      chars[8] = (chars[5].code xor 0x3e).toChar()
      chars[10] = (chars[17].code xor 0x1d).toChar()
      chars[4] = (chars[11].code xor 0x07).toChar()
      chars[3] = (chars[12].code xor 0x36).toChar()
      chars[0] = (chars[18].code xor 0x01).toChar()
      chars[13] = (chars[3].code xor 0x3e).toChar()
      // The caller wraps this array in a new String and does not keep the array itself.
      return chars
    }

    /**
     * Uses the same scheme with 24 slots seeded at index 10. chars[14] later copies chars[19]
     * through xor 0x00.
     */
    private fun decodeSegment3(key: Int): CharArray {
      val chars = CharArray(24)
      chars[10] = (0x0000_0DE6 xor key).toChar()
      chars[16] = (chars[10].code xor 0x00).toChar()
      chars[13] = (chars[10].code xor 0x04).toChar()
      chars[19] = (chars[10].code xor 0x3a).toChar()
      chars[6] = (chars[16].code xor 0x17).toChar()
      chars[11] = (chars[19].code xor 0x3b).toChar()
      chars[22] = (chars[13].code xor 0x0e).toChar()
      chars[14] = (chars[19].code xor 0x00).toChar()
      chars[23] = (chars[14].code xor 0x2b).toChar()
      chars[7] = (chars[23].code xor 0x10).toChar()
      chars[17] = (chars[23].code xor 0x12).toChar()
      chars[21] = (chars[6].code xor 0x1e).toChar()
      chars[5] = (chars[11].code xor 0x05).toChar()
      chars[12] = (chars[21].code xor 0x05).toChar()
      chars[3] = (chars[23].code xor 0x2b).toChar()
      chars[8] = (chars[22].code xor 0x30).toChar()
      chars[20] = (chars[14].code xor 0x2c).toChar()
      chars[9] = (chars[7].code xor 0x09).toChar()
      chars[4] = (chars[12].code xor 0x0a).toChar()
      chars[1] = (chars[14].code xor 0x3b).toChar()
      chars[15] = (chars[11].code xor 0x08).toChar()
      chars[2] = (chars[14].code xor 0x2c).toChar()
      chars[0] = (chars[2].code xor 0x06).toChar()
      chars[18] = (chars[0].code xor 0x01).toChar()
      return chars
    }

    /**
     * Uses the same scheme with 27 slots seeded at index 14. The 0xFFFF prefix on the seed
     * constant sets only bits that toChar drops.
     */
    private fun decodeSegment4(key: Int): CharArray {
      val chars = CharArray(27)
      chars[14] = (0xFFFF8ABC.toInt() xor key).toChar()
      chars[17] = (chars[14].code xor 0x3e).toChar()
      chars[24] = (chars[17].code xor 0x08).toChar()
      chars[6] = (chars[14].code xor 0x2d).toChar()
      chars[15] = (chars[24].code xor 0x05).toChar()
      chars[5] = (chars[17].code xor 0x00).toChar()
      chars[25] = (chars[24].code xor 0x05).toChar()
      chars[19] = (chars[6].code xor 0x1b).toChar()
      chars[23] = (chars[5].code xor 0x11).toChar()
      chars[1] = (chars[14].code xor 0x3b).toChar()
      chars[11] = (chars[24].code xor 0x0d).toChar()
      chars[22] = (chars[23].code xor 0x2f).toChar()
      chars[2] = (chars[14].code xor 0x2c).toChar()
      chars[0] = (chars[23].code xor 0x05).toChar()
      chars[10] = (chars[6].code xor 0x17).toChar()
      chars[12] = (chars[25].code xor 0x05).toChar()
      chars[16] = (chars[0].code xor 0x10).toChar()
      chars[13] = (chars[19].code xor 0x08).toChar()
      chars[3] = (chars[14].code xor 0x00).toChar()
      chars[4] = (chars[10].code xor 0x06).toChar()
      chars[26] = (chars[1].code xor 0x08).toChar()
      chars[20] = (chars[17].code xor 0x0f).toChar()
      chars[21] = (chars[24].code xor 0x0e).toChar()
      chars[7] = (chars[3].code xor 0x3b).toChar()
      chars[18] = (chars[25].code xor 0x08).toChar()
      chars[8] = (chars[12].code xor 0x36).toChar()
      chars[9] = (chars[4].code xor 0x0e).toChar()
      return chars
    }

    /**
     * Uses the same scheme with 20 slots seeded at index 4. Every xor constant here is nonzero, so
     * no slot is a plain copy of another.
     */
    private fun decodeSegment8(key: Int): CharArray {
      val chars = CharArray(20)
      chars[4] = (0x00002047 xor key).toChar()
      chars[15] = (chars[4].code xor 0x0a).toChar()
      chars[9] = (chars[15].code xor 0x04).toChar()
      chars[2] = (chars[4].code xor 0x10).toChar()
      chars[13] = (chars[4].code xor 0x02).toChar()
      chars[19] = (chars[13].code xor 0x04).toChar()
      chars[12] = (chars[2].code xor 0x1a).toChar()
      chars[18] = (chars[13].code xor 0x06).toChar()
      chars[16] = (chars[19].code xor 0x08).toChar()
      // chars[13] was also set to chars[4] xor 0x02, so slots 5 and 13 always match.
      chars[5] = (chars[4].code xor 0x02).toChar()
      chars[1] = (chars[5].code xor 0x05).toChar()
      chars[6] = (chars[16].code xor 0x1f).toChar()
      chars[8] = (chars[16].code xor 0x32).toChar()
      chars[14] = (chars[4].code xor 0x3c).toChar()
      chars[3] = (chars[12].code xor 0x36).toChar()
      chars[10] = (chars[18].code xor 0x02).toChar()
      chars[0] = (chars[15].code xor 0x1c).toChar()
      chars[7] = (chars[16].code xor 0x09).toChar()
      chars[17] = (chars[16].code xor 0x0c).toChar()
      chars[11] = (chars[4].code xor 0x07).toChar()
      return chars
    }

    /**
     * Uses the same scheme with 28 slots, the longest array, seeded at index 14.
     */
    private fun decodeSegment10(key: Int): CharArray {
      val chars = CharArray(28)
      chars[14] = (0x000026A5 xor key).toChar()
      chars[22] = (chars[14].code xor 0x38).toChar()
      // The two xors with 0x38 cancel, so chars[3] always equals the seed in chars[14].
      chars[3] = (chars[22].code xor 0x38).toChar()
      chars[16] = (chars[3].code xor 0x2d).toChar()
      chars[20] = (chars[3].code xor 0x36).toChar()
      chars[19] = (chars[16].code xor 0x1e).toChar()
      chars[4] = (chars[22].code xor 0x04).toChar()
      chars[1] = (chars[16].code xor 0x16).toChar()
      chars[10] = (chars[14].code xor 0x3a).toChar()
      chars[7] = (chars[3].code xor 0x3b).toChar()
      chars[9] = (chars[7].code xor 0x09).toChar()
      chars[6] = (chars[1].code xor 0x16).toChar()
      chars[21] = (chars[22].code xor 0x09).toChar()
      chars[2] = (chars[6].code xor 0x01).toChar()
      chars[27] = (chars[6].code xor 0x1e).toChar()
      chars[8] = (chars[7].code xor 0x3b).toChar()
      chars[13] = (chars[3].code xor 0x3e).toChar()
      chars[5] = (chars[2].code xor 0x12).toChar()
      chars[0] = (chars[19].code xor 0x19).toChar()
      chars[11] = (chars[8].code xor 0x3b).toChar()
      // This pairs with the xor 0x3b that set chars[11] from chars[8`]; the two cancel, so
      // chars[23] always equals chars[8].
      chars[23] = (chars[11].code xor 0x3b).toChar()
      chars[17] = (chars[6].code xor 0x13).toChar()
      chars[12] = (chars[7].code xor 0x0d).toChar()
      chars[26] = (chars[21].code xor 0x02).toChar()
      chars[24] = (chars[23].code xor 0x2f).toChar()
      chars[18] = (chars[0].code xor 0x1c).toChar()
      chars[25] = (chars[2].code xor 0x1a).toChar()
      chars[15] = (chars[18].code xor 0x1d).toChar()
      return chars
    }

    /**
     * Uses the same scheme with 25 slots seeded at index 19.
     */
    private fun decodeSegment11(key: Int): CharArray {
      val chars = CharArray(25)
      chars[19] = (0x00000820 xor key).toChar()
      chars[17] = (chars[19].code xor 0x13).toChar()
      chars[7] = (chars[19].code xor 0x10).toChar()
      chars[15] = (chars[17].code xor 0x15).toChar()
      chars[22] = (chars[7].code xor 0x08).toChar()
      chars[5] = (chars[22].code xor 0x0d).toChar()
      chars[16] = (chars[17].code xor 0x0e).toChar()
      chars[13] = (chars[19].code xor 0x15).toChar()
      chars[14] = (chars[15].code xor 0x2d).toChar()
      chars[4] = (chars[5].code xor 0x02).toChar()
      chars[23] = (chars[17].code xor 0x08).toChar()
      chars[20] = (chars[14].code xor 0x00).toChar()
      chars[21] = (chars[4].code xor 0x10).toChar()
      chars[6] = (chars[7].code xor 0x16).toChar()
      chars[11] = (chars[4].code xor 0x07).toChar()
      chars[10] = (chars[7].code xor 0x01).toChar()
      chars[3] = (chars[15].code xor 0x2d).toChar()
      chars[12] = (chars[22].code xor 0x05).toChar()
      chars[1] = (chars[17].code xor 0x03).toChar()
      chars[24] = (chars[12].code xor 0x1d).toChar()
      // Both this slot and chars[20] copy chars[14] through xor 0x00, so slots 8, 14 and 20 always
      // hold the same character.
      chars[8] = (chars[14].code xor 0x00).toChar()
      chars[9] = (chars[6].code xor 0x1f).toChar()
      chars[18] = (chars[10].code xor 0x0d).toChar()
      chars[2] = (chars[8].code xor 0x2c).toChar()
      chars[0] = (chars[1].code xor 0x11).toChar()
      return chars
    }

    /**
     * Uses the same scheme with 25 slots seeded at index 2.
     */
    private fun decodeSegment14(key: Int): CharArray {
      val chars = CharArray(25)
      chars[2] = (0x0000162F xor key).toChar()
      chars[17] = (chars[2].code xor 0x10).toChar()
      chars[20] = (chars[2].code xor 0x01).toChar()
      chars[18] = (chars[2].code xor 0x18).toChar()
      chars[23] = (chars[17].code xor 0x0d).toChar()
      chars[0] = (chars[2].code xor 0x06).toChar()
      chars[15] = (chars[23].code xor 0x0c).toChar()
      chars[13] = (chars[18].code xor 0x0a).toChar()
      chars[3] = (chars[0].code xor 0x2a).toChar()
      chars[21] = (chars[23].code xor 0x01).toChar()
      chars[1] = (chars[3].code xor 0x3b).toChar()
      // Uses the same source and constant as chars[1] two lines above, so slots 1 and 24 always
      // match.
      chars[24] = (chars[3].code xor 0x3b).toChar()
      chars[7] = (chars[17].code xor 0x07).toChar()
      chars[6] = (chars[1].code xor 0x16).toChar()
      chars[22] = (chars[13].code xor 0x14).toChar()
      chars[11] = (chars[18].code xor 0x0f).toChar()
      chars[8] = (chars[23].code xor 0x31).toChar()
      chars[12] = (chars[6].code xor 0x1b).toChar()
      chars[16] = (chars[3].code xor 0x3e).toChar()
      chars[10] = (chars[13].code xor 0x04).toChar()
      chars[5] = (chars[15].code xor 0x03).toChar()
      chars[9] = (chars[18].code xor 0x06).toChar()
      chars[4] = (chars[11].code xor 0x07).toChar()
      chars[19] = (chars[12].code xor 0x0e).toChar()
      // This is the final write. After it, all 25 slots have been assigned, so no slot keeps the
      // array's unwritten default.
      chars[14] = (chars[12].code xor 0x36).toChar()
      return chars
    }
  }
}
