/*
 * Holds one int value guarded by a bit mask set at construction, and answers kind and hash queries
 * by delegating to EncodingSink and DecodingStream. setValue is the only path that checks a value,
 * since the field has package access and can be written directly by classes in this package.
 */
package solretia;

public abstract class AbstractValueHolder extends StreamCodec {
  int value = 0;
  /**
   * Set from the constructor argument; setValue tests each new value against mask - 1.
   */
  private final int mask;
  AbstractValueHolder(int bits) {
    this.mask = bits;
  }
  @Override public int getKind() {
    return EncodingSink.kind();
  }
  public void setValue(int value) throws SizeOverflowException {
    // Subtraction binds tighter than &, so this tests value & (mask - 1); with mask 8 the test
    // uses 7, so 12 throws (12 & 7 = 4) while 16 is stored (16 & 7 = 0).
    if ((value & mask - 1) != 0) {
      char[] cs = new char[35];
      cs[7] = (char) (0xffff92e8 ^ 0xffff928e);
      cs[12] = (char) (cs[7] ^ 0x46);
      cs[25] = (char) (cs[7] ^ 0xa);
      cs[32] = (char) (cs[12] ^ 0x4f);
      cs[4] = (char) (cs[32] ^ 0x1b);
      cs[15] = (char) (cs[7] ^ 0x15);
      cs[18] = (char) (cs[32] ^ 0xd);
      cs[1] = (char) (cs[12] ^ 0x54);
      cs[23] = (char) (cs[4] ^ 0x19);
      cs[6] = (char) (cs[4] ^ 0x1b);
      cs[3] = (char) (cs[12] ^ 0x52);
      cs[2] = (char) (cs[6] ^ 0xe);
      cs[14] = (char) (cs[18] ^ 0x17);
      cs[34] = (char) (cs[7] ^ 0x46);
      cs[24] = (char) (cs[14] ^ 0);
      cs[28] = (char) (cs[18] ^ 0x12);
      cs[22] = (char) (cs[7] ^ 0x46);
      cs[20] = (char) (cs[22] ^ 0);
      cs[5] = (char) (cs[3] ^ 0x52);
      cs[21] = (char) (cs[24] ^ 0x14);
      cs[10] = (char) (cs[7] ^ 3);
      cs[0] = (char) (cs[6] ^ 0x3c);
      cs[31] = (char) (cs[12] ^ 0);
      cs[9] = (char) (cs[3] ^ 1);
      cs[16] = (char) (cs[1] ^ 0);
      cs[30] = (char) (cs[0] ^ 0x36);
      cs[11] = (char) (cs[10] ^ 0x11);
      cs[8] = (char) (cs[0] ^ 0x35);
      cs[26] = (char) (cs[12] ^ 0x54);
      cs[33] = (char) (cs[21] ^ 7);
      cs[19] = (char) (cs[3] ^ 0x17);
      cs[27] = (char) (cs[23] ^ 4);
      cs[13] = (char) (cs[26] ^ 0x19);
      cs[29] = (char) (cs[20] ^ 0x4c);
      cs[17] = (char) (cs[20] ^ 0);
      String s = new String(cs).intern();
      // The message is the built text followed by the mask in decimal, and the stored value is
      // left unchanged when this throws.
      throw new SizeOverflowException(new StringBuilder(s).append(mask).toString());
    }
    this.value = value;
  }
  public int getValue() {
    return this.value;
  }
  @Override public Object clone() {
    try {
      return super.clone();
    }
    catch (CloneNotSupportedException exc) {
      // The checked exception becomes an unchecked one with no message or cause, so callers of
      // clone need no try block.
      throw new RuntimeException();
    }
  }
  @Override public int getHash() {
    return DecodingStream.hash();
  }
}
