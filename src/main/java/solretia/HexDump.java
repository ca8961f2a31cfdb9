/*
 * Writes a hex dump of a byte array to a stream, one line per 16 bytes, starting at a given index.
 * Each line holds an 8-digit hex offset, sixteen hex byte columns with fixed filler in unused
 * slots, the printable characters, and LINE_SEPARATOR. dump checks its arguments first, then
 * builds each line in a reused StringBuilder and writes it out with the small appendHex helpers.
 */
package solretia;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

public class HexDump {
  /**
   * Read once at class load from a system property whose name decodeString builds from the given
   * key.
   */
  public static final String LINE_SEPARATOR = System.getProperty(
      (new String(decodeString(-16 - 456066442 ^ 0x8F758FE5))).intern());
  
  private static final char[] HEX_DIGITS = new char[] { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
  
  /**
   * Right-shift amounts for the eight nibbles of a 32-bit value, most significant first;
   * appendHexByte uses only the last two.
   */
  private static final int[] SHIFTS = new int[] { 28, 24, 20, 16, 12, 8, 4, 0 };
  
  public static void dump(byte[] data, long offset, OutputStream stream, int index) throws IOException, ArrayIndexOutOfBoundsException, IllegalArgumentException {
    // Index must lie in [0, data.length), so an empty array always throws here.
    if (index < 0 || index >= data.length) {
      // The message is a fixed text, then the bad index, a second fixed text and data.length.
      char[] cArray2 = new char[15];
      cArray2[9] = (char)(0x1B6A ^ 0x1B04);
      cArray2[1] = (char)(cArray2[9] ^ 0x2);
      cArray2[8] = (char)(cArray2[1] ^ 0x5);
      cArray2[5] = (char)(cArray2[8] ^ 0x8);
      cArray2[6] = (char)(cArray2[9] ^ 0x2);
      cArray2[0] = (char)(cArray2[9] ^ 0x7);
      cArray2[3] = (char)(cArray2[8] ^ 0xC);
      cArray2[2] = (char)(cArray2[6] ^ 0);
      cArray2[13] = (char)(cArray2[2] ^ 0x56);
      cArray2[4] = (char)(cArray2[5] ^ 0x6);
      cArray2[7] = (char)(cArray2[9] ^ 0x4E);
      cArray2[12] = (char)(cArray2[8] ^ 0x11);
      cArray2[14] = (char)(cArray2[5] ^ 0x41);
      cArray2[10] = (char)(cArray2[9] ^ 0xA);
      cArray2[11] = (char)(cArray2[5] ^ 0x4);
      String s = (new String(cArray2)).intern();
      s = (new StringBuilder(s)).append(index).toString();
      char[] cArray1 = new char[22];
      cArray1[1] = (char)(0xFFFFF2F0 ^ 0xFFFFF299);
      cArray1[5] = (char)(cArray1[1] ^ 0x49);
      cArray1[20] = (char)(cArray1[1] ^ 0x1);
      cArray1[8] = (char)(cArray1[5] ^ 0x52);
      cArray1[16] = (char)(cArray1[5] ^ 0x45);
      cArray1[18] = (char)(cArray1[16] ^ 0x2);
      cArray1[13] = (char)(cArray1[20] ^ 0xE);
      cArray1[19] = (char)(cArray1[18] ^ 0x13);
      cArray1[4] = (char)(cArray1[18] ^ 0x8);
      cArray1[11] = (char)(cArray1[20] ^ 0x48);
      cArray1[10] = (char)(cArray1[16] ^ 0x1C);
      cArray1[14] = (char)(cArray1[1] ^ 0x49);
      cArray1[15] = (char)(cArray1[18] ^ 0xB);
      cArray1[7] = (char)(cArray1[1] ^ 0x1B);
      cArray1[6] = (char)(cArray1[19] ^ 0x15);
      cArray1[0] = (char)(cArray1[11] ^ 0x0);
      cArray1[3] = (char)(cArray1[20] ^ 0x1C);
      cArray1[2] = (char)(cArray1[7] ^ 0x1C);
      cArray1[21] = (char)(cArray1[20] ^ 0x48);
      cArray1[17] = (char)(cArray1[11] ^ 0x4E);
      cArray1[12] = (char)(cArray1[7] ^ 0x1D);
      cArray1[9] = (char)(cArray1[3] ^ 0x15);
      s = (new StringBuilder(s)).append((new String(cArray1)).intern()).append(data.length).toString();
      throw new ArrayIndexOutOfBoundsException(s);
    } 
    // A null stream is rejected only after the index check, so a bad index wins when both are
    // wrong.
    if (stream == null) {
      char[] cArray = new char[26];
      cArray[3] = (char)(0x379E ^ 0x37F0);
      cArray[14] = (char)(cArray[3] ^ 0x1);
      cArray[18] = (char)(cArray[14] ^ 0x3);
      cArray[24] = (char)(cArray[14] ^ 0xE);
      cArray[6] = (char)(cArray[18] ^ 0x4C);
      cArray[16] = (char)(cArray[24] ^ 0xF);
      cArray[22] = (char)(cArray[14] ^ 0x1D);
      cArray[15] = (char)(cArray[22] ^ 0x52);
      cArray[4] = (char)(cArray[24] ^ 0xE);
      cArray[19] = (char)(cArray[18] ^ 0x0);
      cArray[1] = (char)(cArray[24] ^ 0x0);
      cArray[7] = (char)(cArray[16] ^ 0x19);
      cArray[8] = (char)(cArray[1] ^ 0x13);
      cArray[25] = (char)(cArray[6] ^ 0x4D);
      cArray[10] = (char)(cArray[4] ^ 0x1B);
      cArray[13] = (char)(cArray[1] ^ 0x15);
      cArray[17] = (char)(cArray[10] ^ 0x1);
      cArray[23] = (char)(cArray[6] ^ 0x45);
      cArray[2] = (char)(cArray[13] ^ 0x1A);
      cArray[9] = (char)(cArray[24] ^ 0x8);
      cArray[21] = (char)(cArray[25] ^ 0x19);
      cArray[5] = (char)(cArray[14] ^ 0x1B);
      cArray[12] = (char)(cArray[2] ^ 0x4E);
      cArray[0] = (char)(cArray[9] ^ 0xA);
      cArray[11] = (char)(cArray[14] ^ 0xA);
      cArray[20] = (char)(cArray[25] ^ 0x1E);
      String s = (new String(cArray)).intern();
      throw new IllegalArgumentException(s);
    } 
    long display_offset = offset + index;
    StringBuilder buffer = new StringBuilder(74);
    for (int j = index; j < data.length; j += 16) {
      // Bytes on this line, capped at 16; with 20 bytes from index 0 the first line gets 16 and
      // the second gets 4.
      int chars_read = data.length - j;
      if (chars_read > 16)
        chars_read = 16; 
      appendHexLong(buffer, display_offset).append(' ');
      int k;
      for (k = 0; k < 16; k++) {
        if (k < chars_read) {
          appendHexByte(buffer, data[k + j]);
        } else {
          char[] cArray = new char[2];
          cArray[0] = (char)(0xFFFFBB29 ^ 0xFFFFBB09);
          cArray[1] = (char)(cArray[0] ^ 0x0);
          buffer.append((new String(cArray)).intern());
        } 
        buffer.append(' ');
      } 
      for (k = 0; k < chars_read; k++) {
        byte b = data[k + j];
        // Only bytes 32 through 126 are shown as themselves; control bytes, 127 and negative bytes
        // appear as '.'.
        if (b >= 32 && b < Byte.MAX_VALUE) {
          buffer.append((char)b);
        } else {
          buffer.append('.');
        } 
      } 
      buffer.append(LINE_SEPARATOR);
      // Each line is encoded with the platform default charset and flushed at once, so earlier
      // lines reach the stream even if a later write fails.
      stream.write(buffer.toString().getBytes(Charset.defaultCharset()));
      stream.flush();
      buffer.setLength(0);
      // Advances the label by the bytes shown; e.g. 0x100 becomes 0x110 after a full line.
      display_offset += chars_read;
    } 
  }
  
  /**
   * Emits exactly 8 hex digits from the low 32 bits of x; e.g. 0x1_0000_0010 prints as 00000010.
   */
  private static StringBuilder appendHexLong(StringBuilder buffer, long x) {
    for (int i = 0; i < 8; i++) {
      int byteValue = (int)(x >> SHIFTS[i]);
      buffer.append(HEX_DIGITS[byteValue & 0xF]);
    } 
    return buffer;
  }
  
  private static StringBuilder appendHexByte(StringBuilder buffer, byte x) {
    for (int i = 0; i < 2; i++)
      buffer.append(HEX_DIGITS[x >> SHIFTS[i + 6] & 0xF]); 
    return buffer;
  }
  
  /**
   * Builds a 14-character array from key through chained XORs, so each character depends only on
   * key.
   */
  private static char[] decodeString(int key) {
    char[] cArray = new char[14];
    cArray[9] = (char)(0x75F1 ^ key);
    cArray[1] = (char)(cArray[9] ^ 0x1B);
    cArray[6] = (char)(cArray[1] ^ 0xC);
    cArray[3] = (char)(cArray[9] ^ 0x17);
    cArray[0] = (char)(cArray[1] ^ 0x5);
    cArray[7] = (char)(cArray[0] ^ 0x1C);
    cArray[8] = (char)(cArray[0] ^ 0xD);
    cArray[10] = (char)(cArray[1] ^ 0x8);
    cArray[11] = (char)(cArray[7] ^ 0x4);
    cArray[13] = (char)(cArray[1] ^ 0x1B);
    cArray[2] = (char)(cArray[11] ^ 0x1A);
    cArray[12] = (char)(cArray[3] ^ 0xA);
    cArray[4] = (char)(cArray[9] ^ 0x5C);
    cArray[5] = (char)(cArray[9] ^ 0x1);
    return cArray;
  }
}
