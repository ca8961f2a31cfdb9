package solretia;

/**
 * Branch-free bit manipulation helpers.
 */
public class BitTricks {

  /** Returns the highest set bit of {@code i}, or 0 if none is set. */
  static int highestOneBit(int i) {
    // Smears the top set bit into every lower bit, e.g. 0b0101_0000 becomes 0b0111_1111; the final
    // XOR then leaves 0b0100_0000.
    i |= (i >>>  1);
    i |= (i >>>  2);
    i |= (i >>>  4);
    i |= (i >>>  8);
    i |= (i >>> 16);
    return i ^ (i >>>  1);
  }

  /** Returns 1 if zero, otherwise 0. */
  static long isZero(long value) {
    // Folds the low half into the high half, so the top 32 bits are zero only when all 64 were.
    value |= value << 32;
    value >>>= 32;
    // Only a zero folded value turns negative when decremented, setting bit 63.
    return (value - 1) >>> 63;
  }

  /** Returns 1 if {@code v1} is less than {@code v0} as unsigned values, otherwise 0. */
  static long unsignedLessThan(long v1, long v0) {
    long v2 = v1 >>> 63;
    long v3 = v0 >>> 63;
    long signsDiffer = v2 ^ v3;
    // Same top bit: compare the low 63 bits; different top bits: the one without it is smaller.
    long sameSignResult = ((v1 & 0x7fffffffffffffffL) - (v0 & 0x7fffffffffffffffL)) >>> 63 & (1L ^ signsDiffer);
    long diffSignResult = (v2 - v3) >>> 63 & signsDiffer;
    return sameSignResult ^ diffSignResult;
  }

  /**
   * n == 0 gives all ones; for 1..63 it gives the low n bits, e.g. 3 gives 0b111.
   */
  static long lowBitsMask(int n) { return (n != 0) ? (1L << n) - 1 : -1L; }

  /** Returns 1 if non-zero, otherwise 0. */
  static long isNonZero(long value) {
    value |= value << 32;
    value >>>= 32;
    // Adding 0xffffffff to the 32-bit folded value carries into bit 32 exactly when it is
    // non-zero.
    return (value + 0xffffffffL) >>> 32;
  }

  /** Returns 1 if an odd number of bits in {@code v} are set, otherwise 0. */
  static long parity(long v) {
    // After these two steps, bit 3 of each nibble holds that nibble's parity; the multiply sums
    // all sixteen into the top nibble, and bit 63 is the sum's low bit.
    v = v ^ (v << 1);
    v = v ^ (v << 2);
    return (v & 0x8888888888888888L) * 0x1111111111111111L >>> 63;
  }
}
