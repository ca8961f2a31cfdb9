/*
 * Holds one tag as its encoded bytes, with a value type, a name and a description. The constructor
 * rejects null or empty bytes and a null value type, then derives the type from one bit of the
 * first byte and the class from that byte's top two bits. Getters return the stored values. equals
 * and hashCode look only at the bytes, so two tags with the same bytes but different names or
 * value types are equal.
 */
package solretia;

import com.github.devnied.emvnfccard.enums.TagTypeEnum;
import com.github.devnied.emvnfccard.enums.TagValueTypeEnum;
import com.github.devnied.emvnfccard.iso7816emv.ITag;
import fr.devnied.bitlib.BytesUtils;

/**
 * Encoded value together with its parameters, label and tag. The format and kind are
 * taken from the bits of the first encoded byte.
 *
 * <p>The comments below use the earlier names: CharTable2 is ITag, format PRIMARY/SECONDARY is
 * TagTypeEnum CONSTRUCTED/PRIMITIVE, and kind BITS_xy is the ITag.Class of those two bits (00 UNIVERSAL,
 * 01 APPLICATION, 10 CONTEXT_SPECIFIC, 11 PRIVATE).
 */
public final class EncodedValue implements ITag {

  /**
   * Kept as passed and returned directly by getTagBytes; its first byte sets format and kind.
   */
  private final byte[] encoded;
  /**
   * Returned by getName; not checked for null.
   */
  public final String label;
  /**
   * Returned by getDescription; not checked for null.
   */
  private final String tag;
  /**
   * Returned by getTagValueType; the constructor guarantees it is non-null.
   */
  private final TagValueTypeEnum params;
  private final TagTypeEnum format;
  private final ITag.Class kind;

  /**
   * @param encoded the encoded value as a string
   * @param params the parameters
   * @param label the label
   * @param tag the tag
   */
  public EncodedValue(final String encoded, final TagValueTypeEnum params, final String label,
                      final String tag) {
    // Converts the text with BytesUtils.fromString and hands off to the byte-array constructor, so
    // the same checks apply to the result.
    this(BytesUtils.fromString(encoded), params, label, tag);
  }

  /**
   * @param encoded the encoded value
   * @param params the parameters
   * @param label the label
   * @param tag the tag
   */
  public EncodedValue(final byte[] encoded, final TagValueTypeEnum params, final String label,
                      final String tag) {

    // This check must come first, because every later step reads encoded.length or encoded[0].
    if (encoded == null) {
        // Builds the exception message one character at a time from constant XOR expressions; each
        // error branch below does the same.
        char[] cs = new char[23];
        cs[3] = (char) (0x1671 ^ 0x1610);
        cs[16] = (char) (cs[3] ^ 3);
        cs[2] = (char) (cs[16] ^ 16);
        cs[11] = (char) (cs[16] ^ 12);
        cs[18] = (char) (cs[2] ^ 0x52);
        cs[1] = (char) (cs[18] ^ 65);
        cs[9] = (char) (cs[2] ^ 0x11);
        cs[14] = (char) (cs[18] ^ 84);
        cs[21] = (char) (cs[11] ^ 2);
        cs[20] = (char) (cs[1] ^ 20);
        cs[7] = (char) (cs[18] ^ 0x0044);
        cs[12] = (char) (cs[1] ^ 15);
        cs[10] = (char) (cs[12] ^ 15);
        cs[19] = (char) (cs[1] ^ 15);
        cs[6] = (char) (cs[1] ^ 8);
        cs[15] = (char) (cs[2] ^ 0x52);
        cs[4] = (char) (cs[6] ^ 4);
        cs[0] = (char) (cs[3] ^ 49);
        cs[17] = (char) (cs[11] ^ 0X000b);
        cs[8] = (char) (cs[12] ^ 78);
        cs[13] = (char) (cs[18] ^ 'O');
        cs[5] = (char) (cs[8] ^ 0000);
        cs[22] = (char) (cs[3] ^ 13);
      var err = new String(cs).intern();
      throw new IllegalArgumentException(err);
    }
    // An empty array has no first byte, and format and kind are both read from encoded[0].
    if (encoded.length == 0) {
        char[] cs = new char[24];
        cs[2] = (char) (0x09d3 ^ 0x09a1);
        cs[12] = (char) (cs[2] ^ 0x001c);
        cs[11] = (char) (cs[2] ^ 0x001c);
        cs[7] = (char) (cs[12] ^ 0x000a);
        cs[1] = (char) (cs[11] ^ 0x000f);
        cs[19] = (char) (cs[12] ^ 0x000b);
        cs[14] = (char) (cs[7] ^ 0x0010);
        cs[16] = (char) (cs[12] ^ 0x000c);
        cs[13] = (char) (cs[12] ^ 0x0001);
        cs[23] = (char) (cs[19] ^ 0x001c);
        cs[4] = (char) (cs[2] ^ 0x001f);
        cs[20] = (char) (cs[12] ^ 0x0003);
        cs[22] = (char) (cs[7] ^ 0x0010);
        cs[15] = (char) (cs[1] ^ 0x0041);
        cs[18] = (char) (cs[12] ^ 0x004e);
        cs[5] = (char) (cs[1] ^ 0x0041);
        cs[6] = (char) (cs[1] ^ 0x0008);
        cs[10] = (char) (cs[22] ^ 0x0015);
        cs[3] = (char) (cs[16] ^ 0x0003);
        cs[9] = (char) (cs[3] ^ 0x0002);
        cs[0] = (char) (cs[19] ^ 0x0035);
        cs[17] = (char) (cs[2] ^ 0x0017);
        cs[8] = (char) (cs[2] ^ 0x0052);
        cs[21] = (char) (cs[18] ^ 0x0050);
      var err = new String(cs).intern();
      throw new IllegalArgumentException(err);
    }
    // Only params is required here; label and tag may be null.
    if (params == null) {
        char[] cs = new char[33];
        cs[12] = (char) (0x4d3e ^ 0x4d4b);
        cs[32] = (char) (cs[12] ^ 0x0019);
        cs[30] = (char) (cs[32] ^ 0x0019);
        cs[5] = (char) (cs[32] ^ 0x004c);
        cs[7] = (char) (cs[12] ^ 0x0014);
        cs[31] = (char) (cs[30] ^ 0x0019);
        cs[8] = (char) (cs[7] ^ 6);
        cs[4] = (char) (cs[7] ^ 12);
        cs[15] = (char) (cs[8] ^ 0X001e);
        cs[14] = (char) (cs[32] ^ 0x0038);
        cs[20] = (char) (cs[31] ^ 0x000d);
        cs[16] = (char) (cs[8] ^ 23);
        cs[21] = (char) (cs[7] ^ 0x000f);
        cs[3] = (char) (cs[21] ^ 0x000f);
        cs[19] = (char) (cs[14] ^ 0x0037);
        cs[23] = (char) (cs[5] ^ 0x004f);
        cs[2] = (char) (cs[5] ^ 0x0052);
        cs[18] = (char) (cs[23] ^ 79);
        cs[10] = (char) (cs[21] ^ 0x000f);
        cs[11] = (char) (cs[31] ^ 0x0000);
        cs[27] = (char) (cs[14] ^ 49);
        cs[6] = (char) (cs[14] ^ 32);
        cs[25] = (char) (cs[4] ^ 0x004d);
        cs[13] = (char) (cs[11] ^ 0x0009);
        cs[17] = (char) (cs[11] ^ 9);
        cs[0] = (char) (cs[11] ^ 60);
        cs[26] = (char) (cs[5] ^ 66);
        cs[29] = (char) (cs[20] ^ 15);
        cs[1] = (char) (cs[2] ^ 19);
        cs[28] = (char) (cs[31] ^ 0x004c);
        cs[24] = (char) (cs[21] ^ 26);
        cs[22] = (char) (cs[15] ^ 23);
        cs[9] = (char) (cs[19] ^ 0x0035);
      var err = new String(cs).intern();
      throw new IllegalArgumentException(err);
    }
    this.encoded = encoded;
    this.label = label;
    this.tag = tag;
    this.params = params;
    // A set bit gives CONSTRUCTED and a clear bit gives PRIMITIVE, with bit numbering as
    // Bytes2.isBitSet defines it.
    this.format = Bytes2.isBitSet(encoded[0], 5) ? TagTypeEnum.CONSTRUCTED : TagTypeEnum.PRIMITIVE;
    // The byte is sign-extended to int before the unsigned shift, but the mask keeps two bits, so
    // the value is always 0 to 3. For example, 0x9F has top bits 10 and gives 2, which is
    // CONTEXT_SPECIFIC; 0x5F has top bits 01 and gives 1, which is APPLICATION.
    final byte kindBits = (byte) ((encoded[0] >>> 6) & 0x03);
    ITag.Class kind;
    switch (kindBits) {
      case 0:
        kind = ITag.Class.UNIVERSAL;
        break;
      case 2:
        kind = ITag.Class.CONTEXT_SPECIFIC;
        break;
      case 1:
        kind =ITag.Class.APPLICATION;
        break;
      case 3:
        kind =ITag.Class.PRIVATE;
        break;
      // The mask rules this branch out, but it makes kind definitely assigned for the compiler.
      default:
        kind = ITag.Class.UNIVERSAL;
    }
    this.kind = kind;
  }

  @Override
  public boolean isConstructed() {
    return this.format == TagTypeEnum.CONSTRUCTED;
  }

  @Override
  public byte[] getTagBytes() {
    return this.encoded;
  }

  @Override
  public String getName() {
    return this.label;
  }

  @Override
  public String getDescription() {
    return this.tag;
  }

  @Override
  public TagValueTypeEnum getTagValueType() {
    return this.params;
  }

  @Override
  public TagTypeEnum getType() {
    return this.format;
  }

  @Override
  public ITag.Class getTagClass() {
    return this.kind;
  }

  /**
   * @see Object#equals(Object)
   */
  @Override
  public boolean equals(final Object object) {
    // Accepts any ITag implementation, not only EncodedValue, and compares only the tag bytes.
    if (!(object instanceof ITag)) {
      return false;
    }
    final ITag test = (ITag) object;
    // Different lengths return false before the element comparison.
    if (this.getTagBytes().length != test.getTagBytes().length) {
      return false;
    }
    return java.util.Arrays.equals(this.getTagBytes(), test.getTagBytes());
  }

  /**
   * @see Object#hashCode()
   */
  @Override
  public int hashCode() {
    // Hashes only the encoded bytes, 59 * 3 + Arrays.hashCode(encoded), so EncodedValue instances
    // with equal bytes get equal hashes, in line with equals.
    final int prime = 59;
    int result = 3;
    result = prime * result + java.util.Arrays.hashCode(this.encoded);
    return result;
  }

  @Override
  public int getNumTagBytes() {
    // Counts every encoded byte, so it always equals getTagBytes().length.
    return this.encoded.length;
  }

  /**
   * @see Object#toString()
   */
  @Override
  public String toString() {
      // Builds the text from five fixed labels, each assembled from a char array and then
      // interned. They are followed in turn by the hex form of the tag bytes, the name, the type,
      // the value type and the class.
      char[] cs = new char[4];
      cs[1] = (char) (0xffffcd27 ^ 0xffffcd46);
      cs[2] = (char) (cs[1] ^ 0x0006);
      cs[3] = (char) (cs[1] ^ 0x003a);
      cs[0] = (char) (cs[2] ^ 0x0033);
      StringBuilder startStr = (new StringBuilder(new String(cs).intern()).append(BytesUtils.bytesToString(getTagBytes())));

      cs = new char[7];
      cs[4] = (char) (0xffffd2cb ^ 0xffffd2a6);
      cs[0] = (char) (cs[4] ^ 0x0030);
      cs[1] = (char) (cs[4] ^ 0x004d);
      cs[3] = (char) (cs[4] ^ 0x000c);
      cs[5] = (char) (cs[4] ^ 0x0008);
      cs[2] = (char) (cs[5] ^ 0x002b);
      cs[6] = (char) (cs[5] ^ 0x0058);
      startStr = (new StringBuilder(startStr).append(new String(cs).intern()).append(getName()));

      cs = new char[10];
      cs[1] = (char) (0xffffdcae ^ 0xffffdc8e);
      cs[0] = (char) (cs[1] ^ 0x000c);
      cs[2] = (char) (cs[1] ^ 0x0074);
      cs[7] = (char) (cs[0] ^ 0x005c);
      cs[3] = (char) (cs[2] ^ 0x0035);
      cs[6] = (char) (cs[7] ^ 9);
      cs[4] = (char) (cs[7] ^ 0x0017);
      cs[9] = (char) (cs[4] ^ 0x005a);
      cs[5] = (char) (cs[1] ^ 0x0074);
      cs[8] = (char) (cs[4] ^ 2);
      startStr = (new StringBuilder(startStr).append(new String(cs).intern()).append(getType()));

      cs = new char[12];
      cs[10] = (char) (0x4386 ^ 0x43e3);
      cs[1] = (char) (cs[10] ^ 0x0045);
      cs[11] = (char) (cs[1] ^ 0x001d);
      cs[2] = (char) (cs[1] ^ 0x0076);
      cs[3] = (char) (cs[2] ^ 0x0037);
      cs[7] = (char) (cs[1] ^ 0x0074);
      cs[8] = (char) (cs[11] ^ 0x0044);
      cs[9] = (char) (cs[1] ^ 0x0050);
      cs[0] = (char) (cs[2] ^ 0x007a);
      cs[6] = (char) (cs[1] ^ 0x0045);
      cs[4] = (char) (cs[1] ^ 0x004c);
      cs[5] = (char) (cs[7] ^ 0x0021);
      startStr = (new StringBuilder(startStr).append(new String(cs).intern()).append(getTagValueType()));

      cs = new char[8];
      cs[4] = (char) (0x9ef ^ 2446);
      cs[0] = (char) (cs[4] ^ 0x004d);
      cs[6] = (char) (cs[0] ^ 0x005f);
      cs[7] = (char) (cs[6] ^ 0x004e);
      cs[3] = (char) (cs[6] ^ 0x001f);
      cs[2] = (char) (cs[6] ^ 0x0030);
      cs[5] = (char) (cs[3] ^ 0x001f);
      cs[1] = (char) (cs[0] ^ 0x000c);

      return (startStr + (new StringBuilder(new String(cs).intern()).append(this.kind).toString()));

  }
}
