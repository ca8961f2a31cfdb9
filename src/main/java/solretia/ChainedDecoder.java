/*
 * Decodes a symbol stream by reading a fixed number of leading symbols with one PrefixTableDecoder
 * and every later symbol with another. The count given at construction is kept in prefixLength,
 * and each readSymbolAt call counts it down. carry holds the previous raw value and is passed to
 * the active decoder in place of the caller's index, so each read depends on the one before. When
 * a decoder is an enabled Category, each decoded value is folded by whole periods into that
 * Category's min..max window before being returned. Bulk reads in readValues do the same folding
 * and also handle a SetSwitch through its matched or unmatched decoder, while both byte-level
 * reads always throw ConfigException.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Composite of two decoders. The given length specifies how long to use the first decoder before
 * switching to the second.
 */
public class ChainedDecoder extends PrefixTableDecoder
{
  /**
   * Decoder used once the prefix count is spent; it also supplies the tail of readValues.
   */
  private final PrefixTableDecoder second;
  /**
   * Decoder for the leading symbols; it also supplies the head of readValues.
   */
  private final PrefixTableDecoder first;
  /**
   * Remaining number of symbols to take from first. readSymbolAt decrements it on every call, so
   * it reaches zero and then goes negative, and getPrefixLength, readValues and toString all see
   * this reduced value rather than the constructor argument.
   */
  private int prefixLength;
  /**
   * Raw value from the previous readSymbolAt, starting at 0. It is fed to the next read as its
   * index and reset to 0 at the switch-over so the second decoder starts from 0.
   */
  private int carry;

  /**
   * Validates before any field is set. A length of zero or less, or a null decoder, ends
   * construction with a ConfigException, so a built instance always starts with a positive count
   * and two decoders.
   */
  public ChainedDecoder(int length, PrefixTableDecoder first, PrefixTableDecoder second) throws ConfigException
  {
    if(length <= 0)
    {
      // The error text is assembled in a char array and interned before being thrown.
      char[] chars = new char[55];
      chars[35] = (char)(0xffffa676 ^ 0xffffa600);
      chars[45] = (char)(chars[35] ^ 0x19);
      chars[16] = (char)(chars[35] ^ 0x18);
      chars[11] = (char)(chars[45] ^ 0x4f);
      chars[34] = (char)(chars[35] ^ 0x1f);
      chars[26] = (char)(chars[35] ^ 0x56);
      chars[31] = (char)(chars[26] ^ 0x47);
      chars[37] = (char)(chars[11] ^ 0);
      chars[51] = (char)(chars[35] ^ 0x14);
      chars[8] = (char)(chars[37] ^ 0x41);
      chars[32] = (char)(chars[37] ^ 0x41);
      chars[22] = (char)(chars[8] ^ 0x41);
      chars[25] = (char)(chars[22] ^ 0x52);
      chars[43] = (char)(chars[8] ^ 0x13);
      chars[9] = (char)(chars[25] ^ 4);
      chars[10] = (char)(chars[45] ^ 0xa);
      chars[53] = (char)(chars[11] ^ 0x52);
      chars[19] = (char)(chars[35] ^ 0x12);
      chars[2] = (char)(chars[10] ^ 0xb);
      chars[28] = (char)(chars[11] ^ 0);
      chars[39] = (char)(chars[9] ^ 3);
      chars[33] = (char)(chars[28] ^ 0x54);
      chars[21] = (char)(chars[53] ^ 0x11);
      chars[44] = (char)(chars[11] ^ 0);
      chars[0] = (char)(chars[34] ^ 0x2a);
      chars[23] = (char)(chars[43] ^ 0x14);
      chars[18] = (char)(chars[10] ^ 0xa);
      chars[30] = (char)(chars[39] ^ 0x10);
      chars[54] = (char)(chars[30] ^ 0x16);
      chars[24] = (char)(chars[8] ^ 0xe);
      chars[14] = (char)(chars[53] ^ 0x20);
      chars[5] = (char)(chars[51] ^ 0x16);
      chars[40] = (char)(chars[44] ^ 0x4d);
      chars[4] = (char)(chars[21] ^ 0xc);
      chars[52] = (char)(chars[31] ^ 2);
      chars[7] = (char)(chars[8] ^ 9);
      chars[46] = (char)(chars[5] ^ 0x12);
      chars[15] = (char)(chars[26] ^ 0x55);
      chars[47] = (char)(chars[28] ^ 0);
      chars[6] = (char)(chars[19] ^ 0x44);
      chars[42] = (char)(chars[18] ^ 0xa);
      chars[13] = (char)(chars[28] ^ 0);
      chars[48] = (char)(chars[4] ^ 1);
      chars[50] = (char)(chars[4] ^ 2);
      chars[17] = (char)(chars[21] ^ 0x20);
      chars[36] = (char)(chars[43] ^ 0x17);
      chars[27] = (char)(chars[14] ^ 0x33);
      chars[12] = (char)(chars[21] ^ 2);
      chars[29] = (char)(chars[47] ^ 0x4e);
      chars[3] = (char)(chars[29] ^ 0);
      chars[38] = (char)(chars[26] ^ 0x4e);
      chars[41] = (char)(chars[26] ^ 0x42);
      chars[20] = (char)(chars[47] ^ 0x45);
      chars[49] = (char)(chars[54] ^ 6);
      chars[1] = (char)(chars[32] ^ 0);
      throw new ConfigException(new String(chars).intern());
    }
    if(first == null || second == null)
    {
      char[] chars = new char[38];
      chars[14] = (char)(0x5e1f ^ 0x5e6b);
      chars[0] = (char)(chars[14] ^ 0x39);
      chars[18] = (char)(chars[0] ^ 0x22);
      chars[10] = (char)(chars[14] ^ 0xd);
      chars[20] = (char)(chars[18] ^ 0xa);
      chars[16] = (char)(chars[10] ^ 0x59);
      chars[6] = (char)(chars[20] ^ 0x10);
      chars[13] = (char)(chars[6] ^ 0x1a);
      chars[12] = (char)(chars[20] ^ 7);
      chars[34] = (char)(chars[13] ^ 0);
      chars[32] = (char)(chars[0] ^ 0x23);
      chars[4] = (char)(chars[12] ^ 0x42);
      chars[36] = (char)(chars[16] ^ 0x45);
      chars[21] = (char)(chars[14] ^ 0x17);
      chars[29] = (char)(chars[4] ^ 0);
      chars[11] = (char)(chars[16] ^ 0);
      chars[15] = (char)(chars[4] ^ 0x48);
      chars[28] = (char)(chars[29] ^ 0x41);
      chars[25] = (char)(chars[10] ^ 0x16);
      chars[26] = (char)(chars[18] ^ 0x1d);
      chars[7] = (char)(chars[21] ^ 0x13);
      chars[23] = (char)(chars[6] ^ 0x55);
      chars[27] = (char)(chars[10] ^ 0x59);
      chars[1] = (char)(chars[7] ^ 5);
      chars[37] = (char)(chars[11] ^ 0x43);
      chars[30] = (char)(chars[23] ^ 0x72);
      chars[24] = (char)(chars[37] ^ 5);
      chars[31] = (char)(chars[23] ^ 0x55);
      chars[9] = (char)(chars[14] ^ 0x18);
      chars[22] = (char)(chars[28] ^ 0x12);
      chars[8] = (char)(chars[13] ^ 0x1f);
      chars[17] = (char)(chars[36] ^ 6);
      chars[19] = (char)(chars[20] ^ 1);
      chars[33] = (char)(chars[30] ^ 0x11);
      chars[3] = (char)(chars[23] ^ 0x54);
      chars[35] = (char)(chars[9] ^ 8);
      chars[2] = (char)(chars[35] ^ 0x17);
      chars[5] = (char)(chars[6] ^ 6);
      throw new ConfigException(new String(chars).intern());
    }
    this.prefixLength = length;
    this.first = first;
    this.second = second;
  }

  /**
   * Continues the chain with the stored carry as the index, so callers need not track it between
   * reads.
   */
  @Override
  public int readSymbol(InputStream in) throws IOException, ConfigException
  {
    return readSymbolAt(in, this.carry);
  }

  /**
   * Pre-decrementing gives exactly n reads from first for a length of n. With n = 2, the first
   * call drops the count to 1 and reads first with carry 0. The second call drops it to 0, reads
   * first with the carried value and then clears carry, and the third drops it to -1 and reads
   * second with carry 0. The index argument is not used; carry is passed instead.
   */
  @Override
  public int readSymbolAt(InputStream in, long index) throws IOException, ConfigException
  {
    --this.prefixLength;
    if(this.prefixLength >= 0)
    {
      int result = this.first.readSymbolAt(in, this.carry);
      // On the last prefix read the carry is cleared, so the first value handed to second is 0
      // rather than a value produced by the other decoder.
      this.carry = (this.prefixLength == 0 ? 0 : result);
      return applyRange(result, this.first);
    }
    // the raw decoded value is carried over, the range-adjusted one is returned
    return applyRange(this.carry = this.second.readSymbolAt(in, this.carry), this.second);
  }

  /**
   * Folds value into an enabled Category's window by repeated whole-period steps; any other
   * decoder kind, or a disabled Category, leaves it unchanged. With min 0, max 11 and period 12,
   * 25 becomes 13 and then 1, and -5 becomes 7. The compound assignments narrow the long period
   * arithmetic back to int.
   */
  private int applyRange(int value, PrefixTableDecoder pt)
  {
    if(pt instanceof Category)
    {
      Category ct = (Category)pt;
      if(ct.isEnabled())
      {
        long period = ct.getPeriod();
        // The max bound is enforced first and then min, so a value already inside the window
        // passes both loops untouched.
        while(value > ct.getMax())
        {
          value -= period;
        }
        while(value < ct.getMin())
        {
          value += period;
        }
      }
    }
    return value;
  }

  /**
   * The argument is the total count and shadows the field. The first decoder supplies as many
   * values as the current prefixLength field and the second supplies the rest, so the total must
   * be at least that field. With a field of 3 and a total of 5, first gives 3 values and second
   * gives 2, filling slots 0-2 and 3-4. Unlike readSymbolAt, this neither decrements prefixLength
   * nor uses carry.
   */
  @Override
  public int[] readValues(int prefixLength, InputStream in) throws IOException, ConfigException
  {
    int[] result = new int[prefixLength];
    int[] result1 = this.first.readValues(this.prefixLength, in);
    // Each part is range-folded by its own decoder's settings before the two are merged.
    applyRanges(result1, this.first);
    int[] result2 = this.second.readValues(prefixLength - this.prefixLength, in);
    applyRanges(result2, this.second);

    System.arraycopy(result1, 0, result, 0, this.prefixLength);
    System.arraycopy(result2, 0, result, this.prefixLength, prefixLength - this.prefixLength);
    // After both reads, the composite's position becomes the sum of the two decoders' positions.
    this.position = this.first.position + this.second.position;
    return result;
  }

  /**
   * Applies the same folding as applyRange, in place, to a whole array. For a SetSwitch the rule
   * is chosen per value: a value found in the switch's value set is folded by the matched decoder
   * and any other value by the unmatched one. In both cases folding happens only when that decoder
   * is an enabled Category.
   */
  private void applyRanges(int[] values, PrefixTableDecoder pt)
  {
    if(pt instanceof Category)
    {
      Category ct = (Category)pt;
      if(ct.isEnabled())
      {
        long period = ct.getPeriod();
        for(int i = 0 ; i < values.length ; ++i)
        {
          while(values[i] > ct.getMax())
          {
            values[i] -= period;
          }
          while(values[i] < ct.getMin())
          {
            values[i] += period;
          }
        }
      }
    }
    else if(pt instanceof SetSwitch)
    {
      SetSwitch ss = (SetSwitch)pt;
      // The set is cloned before sorting so the switch's own array keeps its order. Sorting is
      // needed because binarySearch only gives defined results on a sorted array.
      int[] values1 = ss.getValues().clone();
      Arrays.sort(values1);
      for(int i = 0 ; i < values.length ; ++i)
      {
        // binarySearch returns a non-negative index only when the value is present, so a result
        // greater than -1 means a match. With a set {1, 5, 9}, the value 5 selects the matched
        // decoder and 4 selects the unmatched one.
        boolean highValue = Arrays.binarySearch(values1, values[i]) > -1;
        PrefixTableDecoder pt1 = (highValue ? ss.getMatched() : ss.getUnmatched());
        if(pt1 instanceof Category)
        {
          Category ct = (Category)pt1;
          if(ct.isEnabled())
          {
            long period = ct.getPeriod();
            while(values[i] > ct.getMax())
            {
              values[i] -= period;
            }
            while(values[i] < ct.getMin())
            {
              values[i] += period;
            }
          }
        }
      }
    }
  }

  /**
   * Shows the current prefixLength followed by the text of the first and second decoders, joined
   * by fixed separators built in char arrays. The count shown is the counted-down value, not the
   * constructor argument.
   */
  @Override
  public String toString()
  {
    char[] chars = new char[11];
    chars[0] = (char)(0x471d ^ 0x474f);
    chars[8] = (char)(chars[0] ^ 9);
    chars[3] = (char)(chars[8] ^ 0x18);
    chars[5] = (char)(chars[8] ^ 0x3f);
    chars[7] = (char)(chars[8] ^ 0x38);
    chars[2] = (char)(chars[7] ^ 0xd);
    chars[6] = (char)(chars[7] ^ 6);
    chars[1] = (char)(chars[8] ^ 0x2e);
    chars[9] = (char)(chars[3] ^ 0x28);
    chars[10] = (char)(chars[6] ^ 0x58);
    chars[4] = (char)(chars[6] ^ 0xa);
    char[] chars1 = new char[8];
    chars1[4] = (char)(0xfffff8ae ^ 0xfffff8ca);
    chars1[5] = (char)(chars1[4] ^ 1);
    chars1[0] = (char)(chars1[5] ^ 0x5e);
    chars1[6] = (char)(chars1[4] ^ 7);
    chars1[2] = (char)(chars1[0] ^ 0x78);
    chars1[7] = (char)(chars1[0] ^ 6);
    chars1[3] = (char)(chars1[4] ^ 0xb);
    chars1[1] = (char)(chars1[5] ^ 4);
    char[] chars2 = new char[7];
    chars2[0] = (char)(0xffffd8d8 ^ 0xffffd8ba);
    chars2[2] = (char)(chars2[0] ^ 0xd);
    chars2[4] = (char)(chars2[0] ^ 7);
    chars2[6] = (char)(chars2[0] ^ 0x5f);
    chars2[3] = (char)(chars2[6] ^ 0x59);
    chars2[5] = (char)(chars2[4] ^ 6);
    chars2[1] = (char)(chars2[3] ^ 0x27);
    char[] chars3 = {(char)(0x69d1 ^ 0x698c)};
    return new StringBuilder(new String(chars).intern())
        .append(this.prefixLength)
        .append(new String(chars1).intern())
        .append(this.first)
        .append(new String(chars2).intern())
        .append(this.second)
        .append(new String(chars3).intern())
        .toString();
  }

  /**
   * Always throws ConfigException whatever the arguments, so byte ranges cannot be read through
   * the chain.
   */
  @Override
  public byte[] readBytesRange(int byteCount, int cycleLength) throws ConfigException
  {
      char[] chars = new char[47];
      chars[32] = (char)(0x5141 ^ 0x5136);
      chars[14] = (char)(chars[32] ^ 3);
      chars[35] = (char)(chars[32] ^ 0x1f);
      chars[9] = (char)(chars[35] ^ 0xc);
      chars[16] = (char)(chars[14] ^ 6);
      chars[19] = (char)(chars[32] ^ 0x15);
      chars[34] = (char)(chars[32] ^ 3);
      chars[25] = (char)(chars[32] ^ 3);
      chars[43] = (char)(chars[14] ^ 0x1b);
      chars[17] = (char)(chars[19] ^ 7);
      chars[18] = (char)(chars[34] ^ 0x54);
      chars[23] = (char)(chars[14] ^ 0x54);
      chars[4] = (char)(chars[25] ^ 0x54);
      chars[45] = (char)(chars[19] ^ 7);
      chars[22] = (char)(chars[35] ^ 0xc);
      chars[12] = (char)(chars[23] ^ 0x45);
      chars[13] = (char)(chars[14] ^ 0x1a);
      chars[26] = (char)(chars[14] ^ 0x54);
      chars[11] = (char)(chars[34] ^ 0x54);
      chars[15] = (char)(chars[9] ^ 0xd);
      chars[42] = (char)(chars[12] ^ 0x26);
      chars[44] = (char)(chars[13] ^ 0xa);
      chars[2] = (char)(chars[14] ^ 7);
      chars[20] = (char)(chars[11] ^ 0x41);
      chars[5] = (char)(chars[20] ^ 4);
      chars[31] = (char)(chars[18] ^ 0);
      chars[21] = (char)(chars[42] ^ 0x2d);
      chars[28] = (char)(chars[9] ^ 0xa);
      chars[6] = (char)(chars[25] ^ 0x1a);
      chars[33] = (char)(chars[32] ^ 0x1e);
      chars[29] = (char)(chars[44] ^ 7);
      chars[24] = (char)(chars[9] ^ 5);
      chars[1] = (char)(chars[25] ^ 1);
      chars[10] = (char)(chars[2] ^ 0x16);
      chars[46] = (char)(chars[17] ^ 6);
      chars[41] = (char)(chars[4] ^ 0x4e);
      chars[39] = (char)(chars[20] ^ 0x33);
      chars[0] = (char)(chars[6] ^ 0x23);
      chars[36] = (char)(chars[15] ^ 0x49);
      chars[37] = (char)(chars[18] ^ 0x41);
      chars[7] = (char)(chars[0] ^ 0x2e);
      chars[40] = (char)(chars[46] ^ 0x16);
      chars[30] = (char)(chars[2] ^ 0x16);
      chars[27] = (char)(chars[40] ^ 0x1a);
      chars[38] = (char)(chars[28] ^ 0x4e);
      chars[8] = (char)(chars[42] ^ 0x2c);
      chars[3] = (char)(chars[2] ^ 7);
      throw new ConfigException(new String(chars).intern());
  }

  /**
   * Always throws ConfigException regardless of length; callers must use symbol or value reads
   * instead.
   */
  @Override
  public byte[] readBytes(int length) throws ConfigException
  {
      char[] chars = new char[47];
      chars[33] = (char)(0x3434 ^ 0x345d);
      chars[31] = (char)(chars[33] ^ 0x49);
      chars[7] = (char)(chars[31] ^ 0x43);
      chars[17] = (char)(chars[7] ^ 6);
      chars[21] = (char)(chars[31] ^ 0x4e);
      chars[34] = (char)(chars[31] ^ 0x54);
      chars[42] = (char)(chars[7] ^ 0x20);
      chars[2] = (char)(chars[33] ^ 0x1a);
      chars[44] = (char)(chars[42] ^ 0x27);
      chars[25] = (char)(chars[33] ^ 0x1d);
      chars[37] = (char)(chars[33] ^ 8);
      chars[26] = (char)(chars[7] ^ 0x43);
      chars[29] = (char)(chars[17] ^ 6);
      chars[1] = (char)(chars[26] ^ 0x55);
      chars[32] = (char)(chars[1] ^ 2);
      chars[35] = (char)(chars[37] ^ 9);
      chars[46] = (char)(chars[35] ^ 0xb);
      chars[9] = (char)(chars[1] ^ 0x11);
      chars[6] = (char)(chars[2] ^ 0x1d);
      chars[3] = (char)(chars[29] ^ 0x17);
      chars[15] = (char)(chars[9] ^ 0xd);
      chars[19] = (char)(chars[3] ^ 0x16);
      chars[40] = (char)(chars[29] ^ 0x16);
      chars[20] = (char)(chars[26] ^ 0x41);
      chars[11] = (char)(chars[37] ^ 0x41);
      chars[12] = (char)(chars[37] ^ 4);
      chars[23] = (char)(chars[42] ^ 0x63);
      chars[14] = (char)(chars[12] ^ 0x11);
      chars[0] = (char)(chars[25] ^ 0x39);
      chars[24] = (char)(chars[7] ^ 2);
      chars[18] = (char)(chars[29] ^ 0x43);
      chars[30] = (char)(chars[14] ^ 0x11);
      chars[13] = (char)(chars[11] ^ 0x4e);
      chars[5] = (char)(chars[26] ^ 0x45);
      chars[41] = (char)(chars[33] ^ 7);
      chars[38] = (char)(chars[12] ^ 0x45);
      chars[10] = (char)(chars[23] ^ 0x45);
      chars[8] = (char)(chars[30] ^ 0xa);
      chars[4] = (char)(chars[29] ^ 0x43);
      chars[36] = (char)(chars[15] ^ 0x49);
      chars[43] = (char)(chars[42] ^ 0x2c);
      chars[27] = (char)(chars[25] ^ 0x1b);
      chars[39] = (char)(chars[10] ^ 0x37);
      chars[28] = (char)(chars[36] ^ 0x4e);
      chars[22] = (char)(chars[23] ^ 0x44);
      chars[16] = (char)(chars[22] ^ 0x16);
      chars[45] = (char)(chars[2] ^ 0x16);
      throw new ConfigException(new String(chars).intern());
  }

  /**
   * Returns the live countdown, which shrinks with each readSymbolAt call and can be negative.
   */
  public int getPrefixLength() {
    return this.prefixLength;
  }

  public PrefixTableDecoder getFirst() {
    return this.first;
  }

  public PrefixTableDecoder getSecond() {
    return this.second;
  }
}
