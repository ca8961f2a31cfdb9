package solretia;

/**
 * Splits the 32-bit words of {@code ints} into 16-bit halves and writes a signed digit of
 * {@code offset} bits into {@code bytes} at each bit position where a new digit starts.
 */
public abstract class BitPacking {

  BitPacking() {}

  /**
   * Precondition: ints is non-empty and offset is positive, because a zero offset never advances
   * bit. Only digit start positions are written; all other bytes are left untouched.
   */
  static void encodeBits(int[] ints, int offset, byte[] bytes) {
    int halfCount = ints.length * 2;
    int[] halves = new int[halfCount];
    // The top half takes the sign of the highest word, all zeros or all ones, as its upper bits.
    int carry = ints[ints.length - 1] >> 31;
    int index = ints.length;
    int pos = halfCount;
    while (--index >= 0) {
      int word = ints[index];
      pos--;
      // Bits from the next higher word are placed above each half, so the value >>> bit reads
      // below can run past the 16-bit boundary.
      halves[pos] = carry << 16 | word >>> 16;
      pos--;
      halves[pos] = word;
      carry = word;
    }

    int shift = 32 - offset;
    int half = 0;
    int bit = 0;
    int sign = 0;
    while (half < halfCount) {
      int value = halves[half];
      while (bit < 16) {
        int shifted = value >>> bit;
        if ((shifted & 1) == sign) {
          bit++;
          continue;
        }
        // Forces the low bit to 1 and sign-extends the low offset bits. For example, with offset
        // 4, bits 1101 give -3.
        int digit = (shifted | 1) << shift;
        bytes[(half << 4) + bit] = (byte) (digit >> shift);
        bit += offset;
        sign = digit >>> 31;
      }
      half++;
      // The amount by which bit ran past 16 carries into the next half.
      bit -= 16;
    }
  }

}
