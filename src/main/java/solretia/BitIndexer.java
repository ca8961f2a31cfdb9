/*
 * Builds a table index from the top bits of a running value and the low bits of a counter, with
 * shift and width fixed per instance.
 */
package solretia;

public abstract class BitIndexer {
  final LzmaDecoderBase backing;
  private final int shift;
  private final int mask;

  BitIndexer(LzmaDecoderBase backing, int shift, int bits) {
    this.backing = backing;
    this.shift = shift;
    this.mask = (1 << bits) - 1;
  }

  /**
   * For example, with shift 3 and bits 2, value 224 and i 6 give 224 >> 5 = 7, plus (6 & 3) << 3 =
   * 16, so the index is 23.
   */
  final int index(int cummulativeValue, int i) {
    int i1 = (i & mask);
    int index = cummulativeValue >> (8 - shift);
    index += (i1 << shift);
    return index;
  }
}
