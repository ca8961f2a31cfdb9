/*
 * Collects byte arrays under small integer tags and hands them to a Snapshot3. put checks that the
 * array is non-null and the tag is allowed, then stores the array, replacing any earlier one under
 * that tag; the putTypeN helpers call it with fixed tags. withDate and withDateLocale encode a
 * formatted date and two strings into one byte array and store it under tag 8. Every storing
 * method returns this, so calls can be chained before snapshot().
 */
package solretia;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class RecordBuilder3
{
  /**
   * Raw map from boxed int tag to byte array; being a HashMap, it keeps no insertion order.
   */
  private Map entries = new HashMap();
  
  public RecordBuilder3() {}
  
  public RecordBuilder3(Snapshot3 paramSnapshot3)
  {
    // Copies each tag/array pair from the snapshot's map into this builder's own map; the arrays
    // are put by reference, so both maps point at the same arrays.
    for (Integer localInteger : (Set<Integer>) paramSnapshot3.entries.keySet()) {
      entries.put(localInteger, paramSnapshot3.entries.get(localInteger));
    }
  }
  
  public RecordBuilder3 put(int paramInt, byte[] paramArrayOfByte)
  {
    // The null check wraps the tag check, so a null array gets the null-array message even when
    // its tag is also invalid.
    if (paramArrayOfByte != null)
    {
      // Tag 0 is accepted; any other tag must be 5 through 62 and not 48. So put(0), put(8) and
      // put(62) pass, while put(-1), put(3), put(48) and put(63) throw IllegalArgumentException
      // and leave the map untouched.
      if ((paramInt != 0) && ((paramInt <= 4) || (paramInt >= 63) || (paramInt == 48))) {
        // The exception text is assembled one character at a time in a char array, and only when
        // this branch is taken.
        char[] cs = new char[52];
        cs[14] = (char) (0x5f95 ^ 0x5fe6);
        cs[6] = (char) (cs[14] ^ 7);
        cs[22] = (char) (cs[6] ^ 0x11);
        cs[17] = (char) (cs[14] ^ 6);
        cs[37] = (char) (cs[17] ^ 0x45);
        cs[12] = (char) (cs[6] ^ 4);
        cs[2] = (char) (cs[22] ^ 0x17);
        cs[13] = (char) (cs[2] ^ 0x17);
        cs[15] = (char) (cs[12] ^ 0x50);
        cs[48] = (char) (cs[17] ^ 0x5b);
        cs[21] = (char) (cs[22] ^ 7);
        cs[50] = (char) (cs[48] ^ 0x1c);
        cs[39] = (char) (cs[2] ^ 0x47);
        cs[30] = (char) (cs[37] ^ 0x10);
        cs[11] = (char) (cs[2] ^ 0xb);
        cs[27] = (char) (cs[12] ^ 4);
        cs[34] = (char) (cs[37] ^ 0x57);
        cs[33] = (char) (cs[2] ^ 0x1c);
        cs[5] = (char) (cs[13] ^ 0);
        cs[23] = (char) (cs[33] ^ 0x4e);
        cs[3] = (char) (cs[21] ^ 3);
        cs[42] = (char) (cs[34] ^ 0x53);
        cs[36] = (char) (cs[17] ^ 0x55);
        cs[49] = (char) (cs[11] ^ 0x4f);
        cs[24] = (char) (cs[15] ^ 0x49);
        cs[18] = (char) (cs[49] ^ 0x45);
        cs[47] = (char) (cs[21] ^ 0x4c);
        cs[19] = (char) (cs[39] ^ 0x41);
        cs[44] = (char) (cs[18] ^ 0x5f);
        cs[46] = (char) (cs[37] ^ 9);
        cs[8] = (char) (cs[49] ^ 0x44);
        cs[51] = (char) (cs[27] ^ 0x5a);
        cs[41] = (char) (cs[2] ^ 0x5c);
        cs[0] = (char) (cs[30] ^ 0x70);
        cs[38] = (char) (cs[3] ^ 0x4d);
        cs[26] = (char) (cs[3] ^ 0x41);
        cs[45] = (char) (cs[44] ^ 0x18);
        cs[10] = (char) (cs[39] ^ 0x41);
        cs[31] = (char) (cs[33] ^ 0x1c);
        cs[29] = (char) (cs[44] ^ 0x49);
        cs[40] = (char) (cs[10] ^ 0x5a);
        cs[35] = (char) (cs[22] ^ 0);
        cs[28] = (char) (cs[2] ^ 0x1a);
        cs[43] = (char) (cs[47] ^ 0x19);
        cs[25] = (char) (cs[5] ^ 0xb);
        cs[4] = (char) (cs[14] ^ 0x1e);
        cs[20] = (char) (cs[30] ^ 0);
        cs[16] = (char) (cs[13] ^ 8);
        cs[32] = (char) (cs[21] ^ 3);
        cs[1] = (char) (cs[12] ^ 0x11);
        cs[9] = (char) (cs[28] ^ 0x48);
        cs[7] = (char) (cs[50] ^ 0x57);
        throw new IllegalArgumentException(new String(cs).intern());
      }
      if (paramInt == 4)
      {
        char[] cs = new char[46];
        cs[25] = (char) (0xffff82d7 ^ 0xffff82a1);
        cs[4] = (char) (cs[25] ^ 0x1b);
        cs[14] = (char) (cs[25] ^ 0x56);
        cs[38] = (char) (cs[4] ^ 3);
        cs[0] = (char) (cs[4] ^ 0x3d);
        cs[44] = (char) (cs[38] ^ 0xb);
        cs[39] = (char) (cs[44] ^ 4);
        cs[24] = (char) (cs[38] ^ 0x1c);
        cs[29] = (char) (cs[24] ^ 0x14);
        cs[18] = (char) (cs[39] ^ 0x12);
        cs[26] = (char) (cs[24] ^ 0x17);
        cs[33] = (char) (cs[14] ^ 0x49);
        cs[34] = (char) (cs[4] ^ 3);
        cs[3] = (char) (cs[18] ^ 0x12);
        cs[42] = (char) (cs[33] ^ 0x1c);
        cs[23] = (char) (cs[3] ^ 4);
        cs[20] = (char) (cs[33] ^ 0x1b);
        cs[31] = (char) (cs[23] ^ 0x17);
        cs[9] = (char) (cs[26] ^ 0x45);
        cs[12] = (char) (cs[29] ^ 0x16);
        cs[11] = (char) (cs[18] ^ 0xa);
        cs[6] = (char) (cs[23] ^ 0x11);
        cs[35] = (char) (cs[25] ^ 2);
        cs[28] = (char) (cs[20] ^ 0x52);
        cs[5] = (char) (cs[28] ^ 0x45);
        cs[10] = (char) (cs[29] ^ 0x12);
        cs[7] = (char) (cs[12] ^ 0x15);
        cs[41] = (char) (cs[10] ^ 0x54);
        cs[27] = (char) (cs[11] ^ 0x1d);
        cs[22] = (char) (cs[0] ^ 0x23);
        cs[36] = (char) (cs[28] ^ 0x45);
        cs[19] = (char) (cs[23] ^ 0x45);
        cs[40] = (char) (cs[22] ^ 0x1f);
        cs[15] = (char) (cs[42] ^ 0x41);
        cs[13] = (char) (cs[27] ^ 1);
        cs[2] = (char) (cs[33] ^ 0x1b);
        cs[32] = (char) (cs[12] ^ 0x50);
        cs[8] = (char) (cs[20] ^ 0);
        cs[21] = (char) (cs[36] ^ 0);
        cs[17] = (char) (cs[15] ^ 0x5d);
        cs[1] = (char) (cs[9] ^ 0x41);
        cs[43] = (char) (cs[31] ^ 1);
        cs[30] = (char) (cs[5] ^ 0xa);
        cs[37] = (char) (cs[41] ^ 0x52);
        cs[16] = (char) (cs[17] ^ 0x49);
        cs[45] = (char) (cs[3] ^ 0x4f);
        Object localObject = new String(cs).intern();
        throw new IllegalArgumentException((String)localObject);
      }
      // A second put with the same tag replaces the earlier array, as HashMap.put does.
      entries.put(IntBits.boxed(paramInt), paramArrayOfByte);
      return this;
    }
    // Reached only for a null array; the message is assembled the same way before
    // IllegalArgumentException is thrown.
    char[] cs = new char[33];
    cs[12] = (char) (0xffff95c2 ^ 0xffff95ae);
    cs[19] = (char) (cs[12] ^ 0x18);
    cs[15] = (char) (cs[19] ^ 0x54);
    cs[4] = (char) (cs[12] ^ 1);
    cs[8] = (char) (cs[4] ^ 0x1f);
    cs[9] = (char) (cs[8] ^ 0x52);
    cs[17] = (char) (cs[4] ^ 0x18);
    cs[0] = (char) (cs[9] ^ 0x70);
    cs[27] = (char) (cs[9] ^ 0);
    cs[13] = (char) (cs[4] ^ 0x18);
    cs[6] = (char) (cs[15] ^ 0x54);
    cs[21] = (char) (cs[17] ^ 0x1b);
    cs[14] = (char) (cs[17] ^ 0x10);
    cs[31] = (char) (cs[8] ^ 0x1e);
    cs[32] = (char) (cs[9] ^ 0xe);
    cs[5] = (char) (cs[21] ^ 0xb);
    cs[1] = (char) (cs[13] ^ 0x14);
    cs[28] = (char) (cs[15] ^ 0x4e);
    cs[24] = (char) (cs[8] ^ 0x52);
    cs[26] = (char) (cs[31] ^ 9);
    cs[22] = (char) (cs[15] ^ 0x4f);
    cs[10] = (char) (cs[26] ^ 0x13);
    cs[3] = (char) (cs[9] ^ 0x41);
    cs[23] = (char) (cs[4] ^ 0x19);
    cs[16] = (char) (cs[8] ^ 0x1f);
    cs[30] = (char) (cs[4] ^ 1);
    cs[2] = (char) (cs[8] ^ 0);
    cs[25] = (char) (cs[31] ^ 0xe);
    cs[18] = (char) (cs[32] ^ 0x5d);
    cs[20] = (char) (cs[4] ^ 0x4d);
    cs[29] = (char) (cs[28] ^ 0x1b);
    cs[7] = (char) (cs[0] ^ 0x35);
    cs[11] = (char) (cs[20] ^ 0x41);
    throw new IllegalArgumentException(new String(cs).intern());
  }
  
  /**
   * Writes the date formatted with a fixed pattern, a one-character separator, paramString1, the
   * separator again and paramString2, all encoded in a fixed charset, and stores the bytes under
   * tag 8. SimpleDateFormat here uses the default locale.
   */
  public RecordBuilder3 withDate(Date paramDate, String paramString1, String paramString2)
  {
    Object localObject = new String(new char[] { (char) (0xffffaeee ^ 0xffffaece) }).intern();
    char[] cs = new char[5];
    cs[4] = (char) (0x268c ^ 0x26b4);
    cs[3] = (char) (cs[4] ^ 0x15);
    cs[1] = (char) (cs[4] ^ 0x6c);
    cs[2] = (char) (cs[3] ^ 0x6b);
    cs[0] = (char) (cs[2] ^ 0x13);
    // The charset name and the date pattern are assembled at run time from char arrays, the same
    // way as the messages.
    String charsetName = new String(cs).intern();
    cs = new char[8];
    cs[3] = (char) (0x5453 ^ 0x542a);
    cs[7] = (char) (cs[3] ^ 0x1d);
    cs[5] = (char) (cs[7] ^ 0x29);
    cs[1] = (char) (cs[3] ^ 0);
    cs[2] = (char) (cs[7] ^ 0x1d);
    cs[4] = (char) (cs[3] ^ 0x34);
    cs[6] = (char) (cs[5] ^ 0x29);
    cs[0] = (char) (cs[3] ^ 0);
    String str = new String(cs).intern();
    try
    {
      ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
      // An unknown charset name throws UnsupportedEncodingException, a subclass of IOException, so
      // it also lands in the catch block below.
      OutputStreamWriter localOutputStreamWriter = new OutputStreamWriter(localByteArrayOutputStream, charsetName);
      localOutputStreamWriter.write(new SimpleDateFormat(str).format(paramDate));
      localOutputStreamWriter.write((String)localObject);
      localOutputStreamWriter.write(paramString1);
      localOutputStreamWriter.write((String)localObject);
      localOutputStreamWriter.write(paramString2);
      // close flushes bytes still held in the writer's encoder; calling toByteArray before it
      // could miss the end of the text.
      localOutputStreamWriter.close();
      // Goes through put with tag 8, so a later withDate call replaces this entry.
      return putType8(localByteArrayOutputStream.toByteArray());
    }
    catch (IOException localIOException)
    {
      // Any IOException becomes an unchecked IllegalStateException whose text is the assembled
      // prefix followed by the exception's toString.
      cs = new char[17];
      cs[8] = (char) (0xffff9db3 ^ 0xffff9d93);
      cs[0] = (char) (cs[8] ^ 0x62);
      cs[14] = (char) (cs[0] ^ 0x26);
      cs[13] = (char) (cs[8] ^ 0x45);
      cs[7] = (char) (cs[0] ^ 0xd);
      cs[11] = (char) (cs[8] ^ 0x49);
      cs[1] = (char) (cs[0] ^ 0x3b);
      cs[10] = (char) (cs[13] ^ 4);
      cs[5] = (char) (cs[1] ^ 0x30);
      cs[3] = (char) (cs[0] ^ 0x27);
      cs[2] = (char) (cs[1] ^ 0xd);
      cs[6] = (char) (cs[8] ^ 0xf);
      cs[12] = (char) (cs[6] ^ 0x43);
      cs[15] = (char) (cs[6] ^ 0x15);
      cs[16] = (char) (cs[12] ^ 0x4c);
      cs[4] = (char) (cs[2] ^ 0x54);
      cs[9] = (char) (cs[14] ^ 2);
      String message = new String(cs).intern();
      StringBuilder localStringBuilder = new StringBuilder(message);
      localStringBuilder.append(localIOException);
      throw new IllegalStateException(localStringBuilder.toString());
    }
  }
  
  /**
   * Same layout and tag as withDate, but the pattern is applied with paramLocale, so any
   * locale-dependent fields in it follow that locale rather than the default one.
   */
  public RecordBuilder3 withDateLocale(Date paramDate, Locale paramLocale, String paramString1, String paramString2)
  {
    Object localObject = new String(new char[] { (char) (0x3266 ^ 0x3246) }).intern();
    char[] cs = new char[5];
    cs[2] = (char) (0xffff8d21 ^ 0xffff8d67);
    cs[3] = (char) (cs[2] ^ 0x6b);
    cs[4] = (char) (cs[2] ^ 0x7e);
    cs[1] = (char) (cs[3] ^ 0x79);
    cs[0] = (char) (cs[4] ^ 0x6d);
    String charsetName = new String(cs).intern();
    cs = new char[8];
    cs[5] = (char) (0xffffb5f4 ^ 0xffffb5b9);
    cs[7] = (char) (cs[5] ^ 0x29);
    cs[4] = (char) (cs[5] ^ 0);
    cs[2] = (char) (cs[5] ^ 0x34);
    cs[6] = (char) (cs[4] ^ 0x29);
    cs[0] = (char) (cs[2] ^ 0);
    cs[3] = (char) (cs[7] ^ 0x1d);
    cs[1] = (char) (cs[3] ^ 0);
    String str = new String(cs).intern();
    try
    {
      ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
      OutputStreamWriter localOutputStreamWriter = new OutputStreamWriter(localByteArrayOutputStream, charsetName);
      localOutputStreamWriter.write(new SimpleDateFormat(str, paramLocale).format(paramDate));
      localOutputStreamWriter.write((String)localObject);
      localOutputStreamWriter.write(paramString1);
      localOutputStreamWriter.write((String)localObject);
      localOutputStreamWriter.write(paramString2);
      localOutputStreamWriter.close();
      // Also stored under tag 8, so withDate and withDateLocale overwrite each other.
      return putType8(localByteArrayOutputStream.toByteArray());
    }
    catch (IOException localIOException)
    {
      cs = new char[17];
      cs[3] = (char) (0xffff9238 ^ 0xffff925d);
      cs[1] = (char) (cs[3] ^ 0x1c);
      cs[11] = (char) (cs[1] ^ 0x10);
      cs[14] = (char) (cs[3] ^ 1);
      cs[15] = (char) (cs[14] ^ 0x5e);
      cs[10] = (char) (cs[14] ^ 5);
      cs[7] = (char) (cs[15] ^ 0x75);
      cs[0] = (char) (cs[3] ^ 0x27);
      cs[16] = (char) (cs[7] ^ 0x6f);
      cs[2] = (char) (cs[0] ^ 0x36);
      cs[9] = (char) (cs[15] ^ 0x5c);
      cs[13] = (char) (cs[16] ^ 0x45);
      cs[12] = (char) (cs[10] ^ 0xd);
      cs[8] = (char) (cs[10] ^ 0x41);
      cs[5] = (char) (cs[7] ^ 6);
      cs[4] = (char) (cs[11] ^ 0x49);
      cs[6] = (char) (cs[0] ^ 0x6d);
      String message = new String(cs).intern();
      StringBuilder localStringBuilder = new StringBuilder(message);
      localStringBuilder.append(localIOException);
      throw new IllegalStateException(localStringBuilder.toString());
    }
  }
  
  public RecordBuilder3 putType8(byte[] paramArrayOfByte)
  {
    // Tag 8 lies inside the accepted range of 5 to 62.
    return put(8, paramArrayOfByte);
  }
  
  public Snapshot3 snapshot()
  {
    // Passes this builder's map object itself to Snapshot3; no copy is made here.
    return new Snapshot3(entries);
  }
  
  public RecordBuilder3 putType16(byte[] paramArrayOfByte)
  {
    return put(16, paramArrayOfByte);
  }
  
  public RecordBuilder3 putType0(byte[] paramArrayOfByte)
  {
    // Tag 0 is the one tag below 5 that put accepts.
    return put(0, paramArrayOfByte);
  }
  
  public RecordBuilder3 putType12(byte[] paramArrayOfByte)
  {
    return put(12, paramArrayOfByte);
  }
  
  public RecordBuilder3 putType20(byte[] paramArrayOfByte)
  {
    return put(20, paramArrayOfByte);
  }
}
