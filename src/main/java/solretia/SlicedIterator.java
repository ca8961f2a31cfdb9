/*
 * Yields at most limit elements from a source iterator after discarding its first offset elements.
 * The constructor validates its arguments and then eagerly consumes the skipped prefix, so the
 * source has already advanced when construction returns. A single counter, position, records every
 * element taken from the source, skipped or returned; withinLimit derives the returned count from
 * it, and hasNext, next and remove all decide from that counter.
 */
package solretia;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class SlicedIterator<E> implements Iterator<E> {
  /**
   * Consumed in place, not copied, so anything else that advances this source moves it past
   * elements without position knowing, which shifts the window.
   */
  private final Iterator<? extends E> source;
  private final long offset;
  private final long limit;
  /**
   * Counts source elements consumed by this object, skipped ones included, so position - offset is
   * the number already returned once skipping finishes.
   */
  private long position;

  /**
   * Checks run in order: a null source gives NullPointerException before offset or limit are
   * looked at, then a negative offset and then a negative limit each give
   * IllegalArgumentException, and zero is allowed for both.
   */
  public SlicedIterator(Iterator<? extends E> source, long offset, long limit) {
    if (source != null) {
      if (offset >= 0) {
        if (limit >= 0) {
          this.source = source;
          this.offset = offset;
          this.limit = limit;
          this.position = 0;
          // Runs last so the fields it reads are already set; a source shorter than offset is
          // drained and position stops below offset.
          skipToOffset();
        } else {
          // Builds the exception message character by character at run time.
          char[] A = new char[35];
          A[32] = (char)(0xFFFFA86B ^ 0xFFFFA81D);
          A[31] = (char)(A[32] ^ 0x1F);
          A[19] = (char)(A[32] ^ 0x18);
          A[1] = (char)(A[31] ^ 0x08);
          A[26] = (char)(A[31] ^ 0x07);
          A[24] = (char)(A[31] ^ 0x0C);
          A[16] = (char)(A[19] ^ 0x1D);
          A[29] = (char)(A[32] ^ 0x17);
          A[4] = (char)(A[29] ^ 0x11);
          A[8] = (char)(A[26] ^ 0x03);
          A[0] = (char)(A[1] ^ 0x2C);
          A[11] = (char)(A[32] ^ 0x13);
          A[2] = (char)(A[32] ^ 0x0E);
          A[21] = (char)(A[0] ^ 0x39);
          A[7] = (char)(A[31] ^ 8);
          A[27] = (char)(A[0] ^ 0x28);
          A[15] = (char)(A[0] ^ 0x38);
          A[5] = (char)(A[7] ^ 0);
          A[20] = (char)(A[24] ^ 0xA);
          A[30] = (char)(A[2] ^ 0x0C);
          A[9] = (char)(A[5] ^ 4);
          A[25] = (char)(A[32] ^ 0x56);
          A[34] = (char)(A[4] ^ 0x5E);
          A[22] = (char)(A[2] ^ 0x58);
          A[6] = (char)(A[32] ^ 4);
          A[14] = (char)(A[26] ^ 0x03);
          A[12] = (char)(A[29] ^ 0x13);
          A[13] = (char)(A[31] ^ 0x49);
          A[28] = (char)(A[21] ^ 0x13);
          A[23] = (char)(A[1] ^ 3);
          A[33] = (char)(A[21] ^ 0x11);
          A[10] = (char)(A[8] ^ 0x19);
          A[17] = (char)(A[2] ^ 0x0C);
          A[18] = (char)(A[0] ^ 0x6D);
          A[3] = (char)(A[15] ^ 0x55);
          String S;
          throw new IllegalArgumentException(S = new String(A).intern());
        }
      } else {
        char[] A = new char[38];
        A[14] = (char)(0xFFFFB987 ^ 0xFFFFB9E2);
        A[33] = (char)(A[14] ^ 0x11);
        A[22] = (char)(A[33] ^ 0x1A);
        A[29] = (char)(A[33] ^ 0x1A);
        A[36] = (char)(A[29] ^ 0x0B);
        A[10] = (char)(A[22] ^ 0x0F);
        A[25] = (char)(A[29] ^ 0x4E);
        A[32] = (char)(A[29] ^ 0x0F);
        A[35] = (char)(A[22] ^ 0x18);
        A[27] = (char)(A[25] ^ 0x45);
        A[17] = (char)(A[33] ^ 0x19);
        A[37] = (char)(A[22] ^ 0x40);
        A[1] = (char)(A[32] ^ 7);
        A[12] = (char)(A[33] ^ 0x11);
        A[3] = (char)(A[37] ^ 0x5D);
        A[2] = (char)(A[17] ^ 0x0B);
        A[30] = (char)(A[10] ^ 4);
        A[31] = (char)(A[37] ^ 0x49);
        A[16] = (char)(A[30] ^ 0x45);
        A[21] = (char)(A[33] ^ 0x54);
        A[18] = (char)(A[25] ^ 0x55);
        A[8] = (char)(A[10] ^ 0);
        A[11] = (char)(A[16] ^ 0x4D);
        A[5] = (char)(A[10] ^ 0x15);
        A[20] = (char)(A[35] ^ 2);
        A[15] = (char)(A[33] ^ 6);
        A[23] = (char)(A[33] ^ 0x1B);
        A[0] = (char)(A[35] ^ 0x39);
        A[4] = (char)(A[29] ^ 0x0B);
        A[26] = (char)(A[31] ^ 5);
        A[24] = (char)(A[0] ^ 0x3B);
        A[13] = (char)(A[26] ^ 0x16);
        A[34] = (char)(A[3] ^ 0x1A);
        A[7] = (char)(A[31] ^ 0x17);
        A[6] = (char)(A[12] ^ 0x45);
        A[28] = (char)(A[21] ^ 0);
        A[19] = (char)(A[36] ^ 0x16);
        A[9] = (char)(A[33] ^ 6);
        String S;
        throw new IllegalArgumentException(S = new String(A).intern());
      }
    } else {
      char[] A = new char[25];
      A[2] = (char)(0x13C9 ^ 0x13AC);
      A[11] = (char)(A[2] ^ 0x16);
      A[23] = (char)(A[2] ^ 0x09);
      A[6] = (char)(A[2] ^ 0x0A);
      A[19] = (char)(A[2] ^ 0);
      A[10] = (char)(A[23] ^ 0x19);
      A[14] = (char)(A[23] ^ 2);
      A[24] = (char)(A[14] ^ 2);
      A[18] = (char)(A[23] ^ 0x0E);
      A[5] = (char)(A[19] ^ 0x11);
      A[0] = (char)(A[2] ^ 0x2C);
      A[8] = (char)(A[2] ^ 0x45);
      A[13] = (char)(A[2] ^ 0x45);
      A[3] = (char)(A[11] ^ 1);
      A[7] = (char)(A[18] ^ 0x10);
      A[1] = (char)(A[10] ^ 1);
      A[12] = (char)(A[11] ^ 7);
      A[20] = (char)(A[0] ^ 0x69);
      A[9] = (char)(A[6] ^ 2);
      A[16] = (char)(A[13] ^ 0x54);
      A[4] = (char)(A[10] ^ 0x14);
      A[15] = (char)(A[10] ^ 0x1A);
      A[21] = (char)(A[18] ^ 0x0C);
      A[17] = (char)(A[24] ^ 0x4C);
      A[22] = (char)(A[18] ^ 0x17);
      String S;
      throw new NullPointerException(S = new String(A).intern());
    }
  }

  /**
   * Stops early on an exhausted source, leaving position below offset; hasNext then reports false
   * through source.hasNext.
   */
  private void skipToOffset() {
    // skip the first offset elements of the source
    while (position < offset && source.hasNext()) {
      source.next();
      ++position;
    }
  }

  @Override
  public boolean hasNext() {
    // Checks the cap first so a full slice stops without touching the source, even when the source
    // has more elements.
    if (!withinLimit()) {
      return false;
    }
    return source.hasNext();
  }

  // true while fewer than limit elements have been returned after the offset
  private boolean withinLimit() {
    // Example with offset 2 and limit 3: after construction position is 2, giving 0 + 1 <= 3;
    // after three next calls position is 5, giving 3 + 1 = 4 > 3, so the slice ends. With limit 0
    // the test fails at once, which makes the iterator empty.
    return (position - offset) + 1 <= limit;
  }

  @Override
  public E next() {
    // Within the cap, an exhausted source is left to report the end through its own next.
    if (!withinLimit()) {
      throw new NoSuchElementException();
    }
    E result = source.next();
    // Counts only after source.next returns, so an exception from the source leaves position
    // unchanged.
    ++position;
    return result;
  }

  @Override
  public void remove() {
    // True while nothing has been returned past the offset, including when a short source left
    // position below it; removing then would hit a skipped element or none at all.
    if (position <= offset) {
      char[] A = new char[48];
      A[40] = (char)(0xFFFFE8AB ^ 0xFFFFE8CC);
      A[35] = (char)(A[40] ^ 6);
      A[14] = (char)(A[35] ^ 0x0E);
      A[18] = (char)(A[40] ^ 2);
      A[36] = (char)(A[14] ^ 3);
      A[2] = (char)(A[18] ^ 8);
      A[12] = (char)(A[2] ^ 0x4D);
      A[22] = (char)(A[12] ^ 0x4C);
      A[16] = (char)(A[35] ^ 0x41);
      A[9] = (char)(A[14] ^ 0x0C);
      A[42] = (char)(A[14] ^ 1);
      A[20] = (char)(A[12] ^ 0x43);
      A[34] = (char)(A[22] ^ 0x0F);
      A[39] = (char)(A[14] ^ 1);
      A[21] = (char)(A[40] ^ 6);
      A[17] = (char)(A[34] ^ 1);
      A[1] = (char)(A[36] ^ 9);
      A[7] = (char)(A[12] ^ 9);
      A[4] = (char)(A[40] ^ 0x11);
      A[24] = (char)(A[18] ^ 0);
      A[15] = (char)(A[9] ^ 0x17);
      A[33] = (char)(A[20] ^ 0x43);
      A[31] = (char)(A[7] ^ 0x5B);
      A[5] = (char)(A[39] ^ 0x0B);
      A[41] = (char)(A[42] ^ 0x4E);
      A[28] = (char)(A[41] ^ 0x45);
      A[44] = (char)(A[17] ^ 0x1A);
      A[43] = (char)(A[7] ^ 0x4C);
      A[13] = (char)(A[35] ^ 0x0F);
      A[26] = (char)(A[4] ^ 0x56);
      A[11] = (char)(A[2] ^ 3);
      A[46] = (char)(A[28] ^ 0x4D);
      A[8] = (char)(A[35] ^ 0x41);
      A[45] = (char)(A[41] ^ 0x54);
      A[30] = (char)(A[4] ^ 0x19);
      A[27] = (char)(A[5] ^ 7);
      A[23] = (char)(A[35] ^ 0x0D);
      A[32] = (char)(A[17] ^ 7);
      A[3] = (char)(A[27] ^ 0x0D);
      A[37] = (char)(A[4] ^ 0x1A);
      A[38] = (char)(A[31] ^ 0x1B);
      A[47] = (char)(A[16] ^ 9);
      A[10] = (char)(A[13] ^ 0x0F);
      A[0] = (char)(A[23] ^ 0x1E);
      A[6] = (char)(A[10] ^ 0x49);
      A[19] = (char)(A[18] ^ 0x45);
      A[25] = (char)(A[43] ^ 1);
      A[29] = (char)(A[15] ^ 0x12);
      String S;
      throw new IllegalStateException(S = new String(A).intern());
    }
    // Otherwise the source's own remove applies, with its own rules on repeated calls or
    // unsupported removal.
    this.source.remove();
  }
}
