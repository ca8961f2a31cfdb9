/*
 * ClassFilter that sorts classes into two groups: MATCHED when ClassMatcher.matches accepts the
 * class, UNMATCHED otherwise. toString returns a fixed 37-character label assembled from a
 * character array.
 */
package solretia;

public class Classifier implements ClassFilter {
  /**
   * The constructor is package-private, so only code in solretia can create instances.
   */
  Classifier() {}

  @Override
  public AccessDecision classify(Class<?> classInfo) {
    // The decision rests entirely on ClassMatcher.matches; no null check is made here, so null
    // handling is up to that method.
    return ClassMatcher.matches(classInfo) ? AccessDecision.MATCHED : AccessDecision.UNMATCHED;
  }

  @Override
  public String toString() {
    // Each element is XOR-derived from one set before it, starting from chars[12], so reordering
    // these assignments would read unset characters; the interned result is the same String
    // instance on every call.
    char[] chars = new char[37];
    chars[12] = (char)(0x1C42^0x1C21);
    chars[1] = (char)(chars[12]^6);
    chars[5] = (char)(chars[1]^6);
    chars[10] = (char)(chars[1]^0x24);
    chars[25] = (char)(chars[12]^0x2c);
    chars[32] = (char)(chars[10]^0x1e);
    chars[14] = (char)(chars[1]^0x16);
    chars[22] = (char)(chars[10]^0x62);
    chars[34] = (char)(chars[1]^0x24);
    chars[2] = (char)(chars[14]^0x15);
    chars[18] = (char)(chars[1]^9);
    chars[19] = (char)(chars[1]^0x11);
    chars[7] = (char)(chars[5]^0xa);
    chars[31] = (char)(chars[18]^0x20);
    chars[27] = (char)(chars[7]^0x22);
    chars[9] = (char)(chars[34]^0x2f);
    chars[0] = (char)(chars[10]^0x13);
    chars[6] = (char)(chars[0]^0x26);
    chars[23] = (char)(chars[9]^0x2c);
    chars[16] = (char)(chars[18]^0x2a);
    chars[28] = (char)(chars[5]^0x3c);
    chars[17] = (char)(chars[6]^0x1D);
    chars[24] = (char)(chars[32]^0x13);
    chars[15] = (char)(chars[34]^0x32);
    chars[29] = (char)(chars[24]^0xd);
    chars[33] = (char)(chars[5]^0x29);
    chars[20] = (char)(chars[31]^0x29);
    chars[3] = (char)(chars[33]^0x26);
    chars[8] = (char)(chars[7]^6);
    chars[4] = (char)(chars[14]^0x16);
    chars[35] = (char)(chars[18]^0x3A);
    chars[36] = (char)(chars[6]^0x35);
    chars[13] = (char)(chars[31]^0x29);
    chars[11] = (char)(chars[8]^0xC);
    chars[21] = (char)(chars[20]^0x17);
    chars[30] = (char)(chars[12]^0x2F);
    chars[26] = (char)(chars[25]^0xC);

    return (new String(chars)).intern();
  }
}
