/*
 * Holds static helpers that decode one UTF-8 sequence into a char array at a given index. The
 * caller classifies the lead byte with isOneByte, isTwoByteLead and isThreeByteLead, tested in
 * that order because their ranges overlap, and then calls the matching put method. Bytes are
 * signed, so -62 is 0xC2, -32 is 0xE0 and -16 is 0xF0.
 */
package solretia;

public class Utf8Decoder2
{
  Utf8Decoder2() {}
  
  static void putOneByte(byte lead, char[] chars, int index)
  {
    chars[index] = ((char)lead);
  }
  
  static void putTwoBytes(byte lead, byte second, char[] chars, int index)
    throws IllegalArgumentException
  {
    // Leads 0xC0 and 0xC1 would encode overlong forms, as would continuation bytes passed in as
    // leads, so all of them are rejected.
    if (lead < -62) {
      throw new IllegalArgumentException("Invalid UTF-8: Illegal leading byte in 2 bytes utf");
    }
    if (isInvalidContinuation(second)) {
      throw new IllegalArgumentException("Invalid UTF-8: Illegal trailing byte in 2 bytes utf");
    }
    // Example: C3 A9 gives (0x03 << 6) | 0x29, which is 0xE9.
    chars[index] = ((char)((lead & 0x1F) << 6 | payloadBits(second)));
  }
  
  static void putThreeBytes(byte lead, byte second, byte third, char[] chars, int index)
    throws IllegalArgumentException
  {
    // Lead E0 needs a second byte of at least A0 (-96) to avoid an overlong form. Lead ED needs
    // one below A0 so that surrogate code points are excluded.
    if ((isInvalidContinuation(second)) || ((lead == -32) && (second < -96)) || ((lead == -19) && (second >= -96)) || (isInvalidContinuation(third))) {
      throw new IllegalArgumentException("Invalid UTF-8");
    }
    chars[index] = ((char)((lead & 0xF) << 12 | payloadBits(second) << 6 | payloadBits(third)));
  }
  
  static void putFourBytes(byte lead, byte second, byte third, byte fourth, char[] chars, int index)
    throws IllegalArgumentException
  {
    // The sum stays in [0, 2^30) only for F0 with a second byte of 90–BF, for F1–F3, and for F4
    // with 80–8F. For example, F0 80 gives -16, whose shift is -1, so it is rejected.
    if ((isInvalidContinuation(second)) || ((lead << 28) + (second + 112) >> 30 != 0) || (isInvalidContinuation(third)) || (isInvalidContinuation(fourth))) {
      throw new IllegalArgumentException("Invalid UTF-8");
    }
    int codePoint = (lead & 0x7) << 18 | payloadBits(second) << 12 | payloadBits(third) << 6 | payloadBits(fourth);
    // Two chars are written, so the array needs room at index + 1. Example: U+1F600 gives 0xD83D
    // then 0xDE00.
    chars[index] = highSurrogate(codePoint);
    chars[(index + 1)] = lowSurrogate(codePoint);
  }
  
  private static char highSurrogate(int codePoint)
  {
    // 55232 is 0xD7C0, which is 0xD800 minus 0x10000 >> 10. This folds the 0x10000 subtraction
    // into the offset.
    return (char)((codePoint >>> 10) + 55232);
  }
  
  static boolean isOneByte(byte b)
  {
    return b >= 0;
  }
  
  private static char lowSurrogate(int codePoint)
  {
    return (char)((codePoint & 0x3FF) + 56320);
  }
  
  static boolean isTwoByteLead(byte b)
  {
    return b < -32;
  }
  
  /**
   * Valid continuation bytes, 0x80 through 0xBF, are -128 through -65 as signed values.
   */
  private static boolean isInvalidContinuation(byte b)
  {
    return b > -65;
  }
  
  static boolean isThreeByteLead(byte b)
  {
    return b < -16;
  }
  
  private static int payloadBits(byte b)
  {
    return b & 0x3F;
  }
}
