/*
 * Multiplies binary polynomials held as arrays of 64-bit words and reduces the result back to
 * wordCount words. multiply runs a Karatsuba recursion in which karatsubaSplit forms the XOR of
 * the two operand halves, accumulateHalves combines the three sub-products, and multiplyWordWindow
 * computes each one-word by one-word product from a 4-bit table. reduce then folds the
 * double-length product using shift and topWordMask. Addition is XOR throughout, so no carries
 * ever arise.
 */
package solretia;

public class BinaryFieldMultiplier {

  private final int wordCount;

  private final int shift;

  private final long topWordMask;

  BinaryFieldMultiplier(final int wordCount, final int shift, final long topWordMask) {
    this.wordCount = wordCount;
    this.shift = shift;
    this.topWordMask = topWordMask;
  }

  /**
   * Carry-less product of two words as 128 bits: the low word goes to r[rOffset] and the high word
   * to r[rOffset + 1].
   */
  private void multiplyWordWindow(final long[] r, final int rOffset, final long x, final long y) {
    long lowResult = 0L;
    long highResult = 0L;

    // y (top four bits cleared) multiplied by every 4-bit polynomial
    long[] u = new long[16];
    u[0] = 0;
    // With the top four bits cleared every table entry fits in 63 bits, so shifting by a 4-bit
    // multiplier loses nothing; e.g. u[6] = u[3] << 1 is y' times 3, shifted once, which is y'
    // times 6.
    u[1] = y & 0xfffffffffffffffL;
    u[2] = u[1] << 1;
    u[3] = u[2] ^ u[1];
    u[4] = u[2] << 1;
    u[5] = u[4] ^ u[1];
    u[6] = u[3] << 1;
    u[7] = u[6] ^ u[1];
    u[8] = u[4] << 1;
    u[9] = u[8] ^ u[1];
    u[10] = u[5] << 1;
    u[11] = u[10] ^ u[1];
    u[12] = u[6] << 1;
    u[13] = u[12] ^ u[1];
    u[14] = u[7] << 1;
    u[15] = u[14] ^ u[1];

    // Constant-time lookup: the mask is all ones only for the entry matching the nibble
    final long x0 = x & 0xf;
    for (int n = 0; n < u.length; n++) {
      final long mask = x0 - n;
      // (mask | -mask) >>> 63 is 1 for any nonzero mask; for nibble 5, n = 3 gives mask 2 and
      // factor 0, while n = 5 gives factor 1, negated to all ones.
      lowResult ^= u[n] & -(1L - ((mask | -mask) >>> 63));
    }

    for (byte j = 4; j < 64; j += 4) {
      final long xj = x >> j & 0xf;
      long underResult = 0L;
      for (int n = 0; n < u.length; n++) {
        final long mask = xj - n;
        underResult ^= u[n] & -(1L - ((mask | -mask) >>> 63));
      }
      // Nibble j's row is shifted left by j, and the bits pushed past bit 63 reach highResult
      // through the right shift by 64 - j; j stays within 4..60, so neither shift wraps.
      lowResult ^= underResult << j;
      highResult ^= underResult >>> 64 - j;
    }

    // Adds the products of the top four bits of y, which the table leaves out
    final long h0toM1 = -(y >> 63 & 1L);
    final long h0toM2 = -(y >> 62 & 1L);
    final long h0toM3 = -(y >> 61 & 1L);
    final long h0toM4 = -(y >> 60 & 1L);

    r[rOffset + 0] = lowResult ^
            x << 60 & h0toM4 ^
            x << 62 & h0toM2 ^
            x << 61 & h0toM3 ^
            x << 63 & h0toM1;

    r[rOffset + 1] = highResult
            ^ x >>> 4 & h0toM4
            ^ x >>> 3 & h0toM3
            ^ x >>> 2 & h0toM2
            ^ x >>> 1 & h0toM1;
  }

  private void accumulateHalves(
          final long[] r,
          final int rOffset,
          final long[] tmp2,
          final int tmp2Offset,
          final long[] tmp3,
          final int tmp3Offset,
          final int p,
          final int q) {
    for (int i = 0; i < p * 2; i++) {
      tmp2[i + tmp2Offset] ^= r[i + rOffset];
    }
    for (int i = 0; i < q * 2; i++) {
      tmp2[i + tmp2Offset] ^= tmp3[i + tmp3Offset];
    }
    for (int i = 0; i < p * 2; i++) {
      r[i + p + rOffset] ^= tmp2[i + tmp2Offset];
    }
  }

  private void karatsubaRecurse(
          final long[] r,
          final int rOffset,
          final long[] x,
          final int xOffset,
          final long[] y,
          final int yOffset,
          final int n,
          final long[] buffer,
          final int tmp0Offset) {
    // q = ceil(n/2) low words and p = floor(n/2) high words; for n = 3 the low product takes 4
    // words of r and the high product takes 2 words from r[rOffset + 4]. Each level uses 4q
    // scratch words and passes the buffer from tmp0Offset + 4q to deeper calls.
    if (n != 1) {
      final int p = n / 2;
      final int q = (n + 1) / 2;
      final int tmp1Offset = tmp0Offset + q;
      final int tmp2Offset = tmp1Offset + q;
      final int tmp3Offset = rOffset + q * 2;
      final int newtmp0Offset = tmp0Offset + q * 4;

      karatsubaRecurse(r, rOffset, x, xOffset, y, yOffset, q, buffer, newtmp0Offset);
      karatsubaRecurse(r, tmp3Offset, x, xOffset + q, y, yOffset + q, p, buffer, newtmp0Offset);

      karatsubaSplit(buffer, tmp0Offset, buffer, tmp1Offset, x, xOffset, y, yOffset, q, p);
      karatsubaRecurse(buffer, tmp2Offset, buffer, tmp0Offset, buffer, tmp1Offset, q, buffer, newtmp0Offset);

      // The product of the half sums, XORed with both half products, gives the middle term, which
      // is added in at word offset q.
      accumulateHalves(r, rOffset, buffer, tmp2Offset, r, tmp3Offset, q, p);
      return;
    }

    multiplyWordWindow(r, rOffset, x[xOffset + 0], y[yOffset + 0]);
  }

  private void karatsubaSplit(
          final long[] u,
          final int uOffset,
          final long[] v,
          final int vOffset,
          final long[] a,
          final int aOffset,
          final long[] b,
          final int bOffset,
          final int p,
          final int q) {
    // Here p receives the caller's q and q receives the caller's p. When the halves differ in
    // length, the extra low word is copied unchanged, padding both sums to q words.
    for (int i = 0; i < q; i++) {
      final long aiq = a[i + aOffset];
      u[i + uOffset] = aiq ^ a[i + p + aOffset];
      v[i + vOffset] = b[i + bOffset] ^ b[i + p + bOffset];
    }
    if (q < p) {
      u[q + uOffset] = a[q + aOffset];
      v[q + vOffset] = b[q + bOffset];
    }
  }

  // Folds the double-length product back into wordCount words
  private void reduce(final long[] product, final long[] y) {
    // For 0 < shift < 64, word i gets the 64 product bits starting at bit 64 * (wordCount - 1 + i)
    // + shift XORed in, and topWordMask then clears the top word's unused bits.
    for (int i = 0; i < wordCount; i++) {
      final long lowTerm = y[i + wordCount - 1] >>> (shift & 0x3f);
      final long highTermsRightBits = y[i + wordCount] << (64 - (shift & 0x3f));
      product[i] = y[i] ^ lowTerm ^ highTermsRightBits;
    }
    product[wordCount - 1] &= topWordMask;
  }

  static void xor(final long[] a, final long[] b, final long[] x) {
    for (int i = 0; i < a.length; i++) {
      a[i] = b[i] ^ x[i];
    }
  }

  /**
   * x and y must hold at least wordCount words. Both temporary arrays are allocated fresh on each
   * call.
   */
  protected void multiply(final long[] product, final long[] x, final long[] y) {
    final long[] colonBreathFirst = new long[wordCount << 3];

    final long[] colonBreathReturnType = new long[(wordCount << 1) + 1];
    karatsubaRecurse(colonBreathReturnType, 0, x, 0, y, 0, wordCount, colonBreathFirst, 0);

    reduce(product, colonBreathReturnType);
  }
}
