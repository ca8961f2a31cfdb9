/*
 * Holds a number as its integer text plus optional decimal text, with value-based equality and
 * hashing, and a text form that wraps both parts in two labels built character by character at
 * runtime.
 */
package solretia

public data class DecimalNumber(
    public val integerPart: String,
    public val decimalPart: String?,
) {
  override fun toString(): String {
    // The labels are assembled from encoded characters.
    val prefix = CharArray(24)
    prefix[3] = (0x707c xor 0x7009).toChar()
    prefix[10] = (prefix[3].code xor 6).toChar()
    prefix[2] = (prefix[3].code xor 0x1a).toChar()
    prefix[15] = (prefix[2].code xor 0xa).toChar()
    prefix[7] = (prefix[3].code xor 0x14).toChar()
    prefix[17] = (prefix[2].code xor 0xa).toChar()
    prefix[14] = (prefix[7].code xor 0x15).toChar()
    prefix[11] = (prefix[2].code xor 0x47).toChar()
    prefix[16] = (prefix[3].code xor 0x12).toChar()
    prefix[20] = (prefix[3].code xor 0x14).toChar()
    prefix[19] = (prefix[3].code xor 0x25).toChar()
    prefix[6] = (prefix[11].code xor 0x78).toChar()
    prefix[8] = (prefix[19].code xor 0x22).toChar()
    prefix[9] = (prefix[17].code xor 0x11).toChar()
    prefix[13] = (prefix[2].code xor 1).toChar()
    prefix[0] = (prefix[11].code xor 0x69).toChar()
    prefix[22] = (prefix[8].code xor 6).toChar()
    prefix[5] = (prefix[20].code xor 0x15).toChar()
    prefix[12] = (prefix[8].code xor 0x1b).toChar()
    prefix[21] = (prefix[0].code xor 0x33).toChar()
    prefix[18] = (prefix[20].code xor 0x13).toChar()
    prefix[4] = (prefix[8].code xor 0x1c).toChar()
    prefix[1] = (prefix[19].code xor 0x3d).toChar()
    prefix[23] = (prefix[10].code xor 0x4e).toChar()

    // Filled the same way: the first entry comes from XORing two Int literals, and every later
    // entry from one already set.
    val separator = CharArray(14)
    separator[13] = (0xffffdef8.toInt() xor 0xffffdec5.toInt()).toChar()
    separator[4] = (separator[13].code xor 0x5e).toChar()
    separator[11] = (separator[13].code xor 0x4f).toChar()
    separator[6] = (separator[4].code xor 0xe).toChar()
    separator[8] = (separator[13].code xor 0x51).toChar()
    separator[3] = (separator[11].code xor 0x17).toChar()
    separator[7] = (separator[11].code xor 0x13).toChar()
    separator[9] = (separator[3].code xor 0x35).toChar()
    separator[12] = (separator[13].code xor 0x49).toChar()
    separator[2] = (separator[7].code xor 5).toChar()
    separator[10] = (separator[11].code xor 0x13).toChar()
    separator[1] = (separator[10].code xor 0x41).toChar()
    separator[0] = (separator[13].code xor 0x11).toChar()
    separator[5] = (separator[9].code xor 0x39).toChar()

    // The result is prefix, integerPart, separator, decimalPart and a closing ')'; a null
    // decimalPart is appended by StringBuilder as the text "null".
    return buildString {
      append(String(prefix).intern()).append(integerPart).append(String(separator).intern())
          .append(decimalPart).append(')')
    }
  }

  /**
   * Compares both parts by value; a null decimalPart equals only another null decimalPart.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DecimalNumber) return false
    if (!(integerPart == other.integerPart)) return false
    if (!(decimalPart == other.decimalPart)) return false

    return true
  }

  /**
   * Combines the part hashes with multiplier 31, counting a null decimalPart as 0, so objects that
   * are equal above get equal hashes.
   */
  public override fun hashCode(): Int = (((integerPart.hashCode()) * 31 + (decimalPart?.hashCode()
      ?: 0)))
}
