/*
 * Static helpers that run one shared HexStreamCodec, built once in the static initializer, over
 * strings and byte arrays. The stream forms (decodeTo, encodeTo, encodeRangeTo) write into the
 * caller's OutputStream, return the codec's count and let IOException through unchanged. The array
 * and string forms either collect output in a fresh ByteArrayOutputStream or take the array that
 * decodeBlock returns. They wrap any Exception from the codec in an unchecked exception whose
 * message is a fixed prefix plus the cause's message, and pass the cause along.
 * encodeRangeToString, encodeAll and encodeToString all route through encodeRange.
 */
package solretia;

import org.bouncycastle.util.Strings;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BaseCodec
{
  /**
   * Single codec instance used by every method here; no method in this class synchronizes on it.
   */
  private static final HexStreamCodec codec;

  static
  {
    codec = new HexStreamCodec();
  }

  /**
   * Returns whatever count decode reports. Output goes straight to out and is not buffered
   * here.
   */
  public static int decodeTo(String s, OutputStream out)
    throws IOException
  {
    return codec.decode(s, out);
  }

  /**
   * Range form: off and len are handed to the codec without checks here, and the count it returns
   * is passed back.
   */
  public static int encodeRangeTo(byte[] bytes, int off, int len, OutputStream out)
    throws IOException
  {
    return codec.encode(bytes, off, len, out);
  }

  public static int encodeTo(byte[] in, OutputStream out)
    throws IOException
  {
    // in.length is read before the codec runs, so a null array fails here with a
    // NullPointerException rather than inside the codec.
    return encodeRangeTo(in, 0, in.length, out);
  }

  public static byte[] decode(String s)
  {
    // The decoded bytes are collected in memory; the codec's return value is dropped, and the
    // result is whatever it wrote into this buffer.
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    try
    {
      codec.decode(s, bos);
    }
    catch (Exception e)
    {
      // Builds the 31-character message prefix one character at a time, each from an XOR of
      // constants or of an entry set earlier; the text is the same on every failure.
      char[] arr0 = new char[31];
      arr0[1] = (char) (0x663d ^ 0x6645);
      arr0[21] = (char) (0x0 ^ arr0[1]);
      arr0[13] = (char) (0x17 ^ arr0[1]);
      arr0[4] = (char) (0x8 ^ arr0[21]);
      arr0[0] = (char) (0x15 ^ arr0[4]);
      arr0[8] = (char) (0x16 ^ arr0[1]);
      arr0[19] = (char) (0x2d ^ arr0[0]);
      arr0[23] = (char) (0xb ^ arr0[1]);
      arr0[29] = (char) (0x4a ^ arr0[4]);
      arr0[5] = (char) (0xc ^ arr0[1]);
      arr0[10] = (char) (0x1c ^ arr0[21]);
      arr0[2] = (char) (0xd ^ arr0[8]);
      arr0[12] = (char) (0x2b ^ arr0[19]);
      arr0[18] = (char) (0x4e ^ arr0[8]);
      arr0[9] = (char) (0x0 ^ arr0[18]);
      arr0[28] = (char) (0x4 ^ arr0[2]);
      arr0[6] = (char) (0x6 ^ arr0[13]);
      arr0[20] = (char) (0x1d ^ arr0[1]);
      arr0[14] = (char) (0xa ^ arr0[8]);
      arr0[11] = (char) (0xc ^ arr0[6]);
      arr0[16] = (char) (0xb ^ arr0[11]);
      arr0[17] = (char) (0x2f ^ arr0[19]);
      arr0[25] = (char) (0x1 ^ arr0[23]);
      arr0[7] = (char) (0xa ^ arr0[11]);
      arr0[30] = (char) (0x43 ^ arr0[2]);
      arr0[3] = (char) (0x0 ^ arr0[20]);
      arr0[15] = (char) (0x49 ^ arr0[9]);
      arr0[27] = (char) (0xa ^ arr0[14]);
      arr0[22] = (char) (0x4e ^ arr0[8]);
      arr0[26] = (char) (0x6 ^ arr0[7]);
      arr0[24] = (char) (0xc ^ arr0[21]);
      // intern returns the pooled copy, so repeated failures share one String for the prefix.
      final String prefix = new String(arr0).intern();
      // If the cause has no message, getMessage returns null and the concatenation appends the
      // text "null".
      String message = prefix + e.getMessage();
      throw new Base64DecodeException(message, e);
    }
    return bos.toByteArray();
  }

  /**
   * decodeBlock returns the array itself, so no buffer is needed; start and end are forwarded
   * unchanged, and a failure is wrapped as in decode.
   */
  public static byte[] decodeRange(String s, int start, int end)
  {
    try
    {
      return codec.decodeBlock(s, start, end);
    }
    catch (Exception e)
    {
      // Same construction as in decode, for this method's own 31-character prefix.
      char[] arr0 = new char[31];
      arr0[0] = (char) (0x1e71 ^ 0x1e14);
      arr0[14] = (char) (0x1 ^ arr0[0]);
      arr0[5] = (char) (0x10 ^ arr0[14]);
      arr0[13] = (char) (0x1b ^ arr0[5]);
      arr0[3] = (char) (0xa ^ arr0[13]);
      arr0[1] = (char) (0xc ^ arr0[5]);
      arr0[8] = (char) (0xa ^ arr0[14]);
      arr0[20] = (char) (0xb ^ arr0[8]);
      arr0[17] = (char) (0x9 ^ arr0[8]);
      arr0[4] = (char) (0x4 ^ arr0[5]);
      arr0[6] = (char) (0x11 ^ arr0[1]);
      arr0[23] = (char) (0x14 ^ arr0[17]);
      arr0[21] = (char) (0x17 ^ arr0[13]);
      arr0[16] = (char) (0x7 ^ arr0[6]);
      arr0[9] = (char) (0x45 ^ arr0[3]);
      arr0[28] = (char) (0x1f ^ arr0[1]);
      arr0[11] = (char) (0x0 ^ arr0[0]);
      arr0[2] = (char) (0x6 ^ arr0[3]);
      arr0[18] = (char) (0x47 ^ arr0[28]);
      arr0[30] = (char) (0x43 ^ arr0[2]);
      arr0[15] = (char) (0x11 ^ arr0[21]);
      arr0[7] = (char) (0x1f ^ arr0[4]);
      arr0[25] = (char) (0x17 ^ arr0[11]);
      arr0[24] = (char) (0x11 ^ arr0[3]);
      arr0[19] = (char) (0x2c ^ arr0[14]);
      arr0[22] = (char) (0x49 ^ arr0[6]);
      arr0[27] = (char) (0xa ^ arr0[14]);
      arr0[12] = (char) (0x6 ^ arr0[11]);
      arr0[10] = (char) (0x16 ^ arr0[25]);
      arr0[29] = (char) (0x59 ^ arr0[12]);
      arr0[26] = (char) (0xd ^ arr0[14]);
      final String prefix = new String(arr0).intern();
      String message = prefix + e.getMessage();
      throw new Base64DecodeException(message, e);
    }
  }

  public static byte[] encode(byte[] s)
  {
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    try
    {
      // Fills a fresh buffer. If s is null, s.length throws inside the try, so that
      // NullPointerException is caught and wrapped like a codec failure.
      codec.decode(s, 0, s.length, bos);
    }
    catch (Exception e)
    {
      // 29-character prefix, built the same way as the other prefixes in this class.
      char[] arr0 = new char[29];
      arr0[24] = (char) (0x11dd ^ 0x11bc);
      arr0[7] = (char) (0xe ^ arr0[24]);
      arr0[1] = (char) (0x17 ^ arr0[7]);
      arr0[15] = (char) (0x8 ^ arr0[24]);
      arr0[18] = (char) (0x41 ^ arr0[24]);
      arr0[25] = (char) (0xc ^ arr0[1]);
      arr0[28] = (char) (0x41 ^ arr0[24]);
      arr0[8] = (char) (0x7 ^ arr0[15]);
      arr0[19] = (char) (0x29 ^ arr0[24]);
      arr0[14] = (char) (0xa ^ arr0[8]);
      arr0[6] = (char) (0x11 ^ arr0[1]);
      arr0[23] = (char) (0xd ^ arr0[15]);
      arr0[9] = (char) (0x4e ^ arr0[8]);
      arr0[26] = (char) (0x41 ^ arr0[9]);
      arr0[12] = (char) (0x7 ^ arr0[23]);
      arr0[20] = (char) (0x4 ^ arr0[24]);
      arr0[2] = (char) (0x43 ^ arr0[28]);
      arr0[3] = (char) (0xb ^ arr0[8]);
      arr0[10] = (char) (0xd ^ arr0[15]);
      arr0[4] = (char) (0x50 ^ arr0[18]);
      arr0[22] = (char) (0x44 ^ arr0[14]);
      arr0[17] = (char) (0xe ^ arr0[6]);
      arr0[21] = (char) (0x1d ^ arr0[20]);
      arr0[0] = (char) (0xa ^ arr0[7]);
      arr0[11] = (char) (0x1d ^ arr0[21]);
      arr0[13] = (char) (0xb ^ arr0[14]);
      arr0[27] = (char) (0x5b ^ arr0[24]);
      arr0[16] = (char) (0xb ^ arr0[11]);
      arr0[5] = (char) (0x54 ^ arr0[22]);
      final String prefix = new String(arr0).intern();
      String message = prefix + e.getMessage();
      throw new Base64DecodeException(message, e);
    }
    return bos.toByteArray();
  }

  /**
   * Unlike the other array methods, a failure here is rethrown as CauseIllegalStateException, and
   * encodeAll, encodeRangeToString and encodeToString inherit that.
   */
  public static byte[] encodeRange(byte[] in, int i, int len)
  {
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    try
    {
      codec.encode(in, i, len, bos);
    } catch (Exception e)
    {
      // 31-character prefix for this method's failure message, built like the others.
      char[] arr0 = new char[31];
      arr0[24] = (char) (0x1ea3 ^ 0x1ed7);
      arr0[30] = (char) (0x54 ^ arr0[24]);
      arr0[12] = (char) (0x17 ^ arr0[24]);
      arr0[6] = (char) (0xa ^ arr0[12]);
      arr0[5] = (char) (0x54 ^ arr0[30]);
      arr0[23] = (char) (0x10 ^ arr0[12]);
      arr0[15] = (char) (0xa ^ arr0[12]);
      arr0[22] = (char) (0x54 ^ arr0[24]);
      arr0[28] = (char) (0x14 ^ arr0[23]);
      arr0[18] = (char) (0x54 ^ arr0[24]);
      arr0[25] = (char) (0x52 ^ arr0[18]);
      arr0[2] = (char) (0x17 ^ arr0[24]);
      arr0[9] = (char) (0x53 ^ arr0[23]);
      arr0[19] = (char) (0x68 ^ arr0[30]);
      arr0[8] = (char) (0x1c ^ arr0[25]);
      arr0[21] = (char) (0xb ^ arr0[23]);
      arr0[13] = (char) (0x6 ^ arr0[6]);
      arr0[26] = (char) (0xa ^ arr0[12]);
      arr0[11] = (char) (0xd ^ arr0[12]);
      arr0[3] = (char) (0x45 ^ arr0[30]);
      arr0[16] = (char) (0x7 ^ arr0[6]);
      arr0[7] = (char) (0xc ^ arr0[2]);
      arr0[29] = (char) (0x53 ^ arr0[6]);
      arr0[17] = (char) (0x4 ^ arr0[12]);
      arr0[4] = (char) (0x1e ^ arr0[16]);
      arr0[20] = (char) (0xa ^ arr0[13]);
      arr0[1] = (char) (0x42 ^ arr0[29]);
      arr0[0] = (char) (0xa ^ arr0[13]);
      arr0[10] = (char) (0xa ^ arr0[7]);
      arr0[27] = (char) (0xb ^ arr0[3]);
      arr0[14] = (char) (0xa ^ arr0[16]);
      final String prefix = new String(arr0).intern();
      String message = prefix + e.getMessage();
      throw new CauseIllegalStateException(message, e);
    }
    return bos.toByteArray();
  }

  /**
   * The encoded bytes become a String through Strings.fromByteArray.
   */
  public static String encodeRangeToString(byte[] buf, int i, int len)
  {
    // Any CauseIllegalStateException from encodeRange propagates unchanged.
    byte[] encodeChar = encodeRange(buf, i, len);
    return Strings.fromByteArray(encodeChar);
  }

  public static byte[] decodeAll(String str)
  {
    int j;
    try
    {
      // The length is read inside the try, so a null str ends as a wrapped exception rather than a
      // bare NullPointerException; the whole string, from 0 to its length, is decoded.
      j = str.length();
      return codec.decodeBlock(str, 0, j);
    }
    catch (Exception e)
    {
      // 31-character prefix for this method's failure message, built the same way as in decode.
      char[] ach0 = new char[31];
      ach0[6] = (char) (0x6a83 ^ 0x6aea);
      ach0[9] = (char) (0x49 ^ ach0[6]);
      ach0[26] = (char) (0x0 ^ ach0[6]);
      ach0[2] = (char) (0xa ^ ach0[6]);
      ach0[12] = (char) (0xa ^ ach0[26]);
      ach0[30] = (char) (0x43 ^ ach0[12]);
      ach0[13] = (char) (0xc ^ ach0[12]);
      ach0[27] = (char) (0x4e ^ ach0[9]);
      ach0[28] = (char) (0x4 ^ ach0[12]);
      ach0[20] = (char) (0xc ^ ach0[26]);
      ach0[22] = (char) (0x4f ^ ach0[13]);
      ach0[10] = (char) (0x3 ^ ach0[28]);
      ach0[17] = (char) (0xe ^ ach0[26]);
      ach0[29] = (char) (0x1a ^ ach0[9]);
      ach0[16] = (char) (0x1 ^ ach0[13]);
      ach0[11] = (char) (0x6 ^ ach0[12]);
      ach0[0] = (char) (0x2 ^ ach0[28]);
      ach0[23] = (char) (0x1d ^ ach0[27]);
      ach0[3] = (char) (0xb ^ ach0[16]);
      ach0[19] = (char) (0x3b ^ ach0[23]);
      ach0[8] = (char) (0x4e ^ ach0[22]);
      ach0[18] = (char) (0x45 ^ ach0[0]);
      ach0[4] = (char) (0x50 ^ ach0[30]);
      ach0[15] = (char) (0xe ^ ach0[28]);
      ach0[14] = (char) (0x3 ^ ach0[28]);
      ach0[25] = (char) (0x17 ^ ach0[3]);
      ach0[21] = (char) (0x1c ^ ach0[10]);
      ach0[24] = (char) (0x1b ^ ach0[13]);
      ach0[7] = (char) (0x4f ^ ach0[22]);
      ach0[5] = (char) (0x54 ^ ach0[9]);
      ach0[1] = (char) (0x30 ^ ach0[19]);
      final String prefix = new String(ach0).intern();
      String message = prefix + e.getMessage();
      throw new Base64DecodeException(message, e);
    }
  }

  public static byte[] encodeAll(byte[] in)
  {
    // in.length is read outside any try, so a null array throws a NullPointerException unwrapped.
    return encodeRange(in, 0, in.length);
  }

  public static String encodeToString(byte[] in)
  {
    // Whole-array form: offset 0 and length in.length, for example 0 and 5 for a 5-byte array.
    return encodeRangeToString(in, 0, in.length);
  }
}
