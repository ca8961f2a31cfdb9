/*
 * Gives a read-only card-application view of a Config2 entry: its key, activation method type,
 * name, label and description, plus a toString that joins them. The first three come from plain
 * Config2 accessors, while label and description come from the static Config2.dispatch with the
 * source in a one-element array. Nothing is cached, so each getter call reaches the source again.
 */
package solretia;

import app.config4.Config2;
import fr.welvivik.sdk.card.EmvApplicationActivationMethodType;

public final class CardApplication {
  /**
   * Not checked for null. A null source makes getId, getActivationMethodType and getValue throw
   * NullPointerException when they are called, not at construction.
   */
  private final Config2 source;

  public CardApplication(final Config2 source) {
    this.source = source;
  }

  public final String getId() {
    return source.getKey();
  }

  public final EmvApplicationActivationMethodType getActivationMethodType() {
    return source.getActivationMethodType();
  }

  /**
   * Returns the source's name; there is no separate value field.
   */
  public final String getValue() {
    return source.getName();
  }

  public final String getLabel() {
    // The assignment args[0] = this.source sits inside the last argument, and Java evaluates
    // arguments left to right. The array therefore already holds the source when dispatch runs,
    // together with the source's identity hash and the two fixed integers.
    final java.lang.Object[] args = new java.lang.Object[1];
    return (java.lang.String) Config2.dispatch(args, -460534461, 460534464, System.identityHashCode(args[0] = this.source));
  }

  public final String getDescription() {
    final java.lang.Object[] args = new java.lang.Object[1];
    // Same dispatch pattern as getLabel, with its own pair of fixed integers.
    return (java.lang.String) Config2.dispatch(args, -343205250, 343205252, System.identityHashCode(args[0] = this.source));
  }

  @Override
  public final String toString() {
    // The leading literal and each separator are built from XOR'd codes and interned. They are
    // appended in this order: id, activation type, value, label, description, then a closing
    // brace.
    final char[] cs = new char[34];
    cs[4] = (char) (0xfcc ^ 0xfbc);
    cs[23] = (char) (cs[4] ^ 0x1e);
    cs[8] = (char) (cs[4] ^ 0x13);
    cs[25] = (char) (cs[23] ^ 0xb);
    cs[18] = (char) (cs[8] ^ 0x15);
    cs[2] = (char) (cs[8] ^ 0x15);
    cs[28] = (char) (cs[18] ^ 0x19);
    cs[1] = (char) (cs[28] ^ 2);
    cs[27] = (char) (cs[23] ^ 6);
    cs[5] = (char) (cs[4] ^ 0);
    cs[30] = (char) (cs[25] ^ 0x1e);
    cs[32] = (char) (cs[8] ^ 7);
    cs[12] = (char) (cs[23] ^ 1);
    cs[24] = (char) (cs[4] ^ 0x3d);
    cs[6] = (char) (cs[32] ^ 8);
    cs[14] = (char) (cs[30] ^ 0x3a);
    cs[17] = (char) (cs[30] ^ 0x12);
    cs[13] = (char) (cs[6] ^ 2);
    cs[0] = (char) (cs[30] ^ 0x3e);
    cs[15] = (char) (cs[27] ^ 0xb);
    cs[16] = (char) (cs[1] ^ 0x19);
    cs[26] = (char) (cs[5] ^ 4);
    cs[9] = (char) (cs[17] ^ 8);
    cs[22] = (char) (cs[18] ^ 0x19);
    cs[11] = (char) (cs[24] ^ 0x24);
    cs[10] = (char) (cs[18] ^ 2);
    cs[33] = (char) (cs[27] ^ 0x55);
    cs[20] = (char) (cs[15] ^ 0x17);
    cs[29] = (char) (cs[28] ^ 0xb);
    cs[21] = (char) (cs[29] ^ 0xd);
    cs[19] = (char) (cs[21] ^ 8);
    cs[31] = (char) (cs[6] ^ 5);
    cs[7] = (char) (cs[14] ^ 0x28);
    cs[3] = (char) (cs[31] ^ 0x28);
    final String s = new String(cs).intern();
    final StringBuilder t0 = new StringBuilder(s).append(getId());
    final char[] cs1 = new char[7];
    cs1[3] = (char) (0xffffb72e ^ 0xffffb757);
    cs1[6] = (char) (cs1[3] ^ 0x44);
    cs1[5] = (char) (cs1[3] ^ 0x1c);
    cs1[1] = (char) (cs1[3] ^ 0x59);
    cs1[2] = (char) (cs1[3] ^ 0xd);
    cs1[0] = (char) (cs1[6] ^ 0x11);
    cs1[4] = (char) (cs1[0] ^ 0x5c);
    final String s1 = new String(cs1).intern();
    // append(Object) goes through String.valueOf, so a null id or activation type prints as the
    // text null. A null value, label or description is replaced below instead.
    final StringBuilder t1 = t0.append(s1).append(getActivationMethodType());
    final char[] cs2 = new char[8];
    cs2[6] = (char) (0x6e79 ^ 0x6e48);
    cs2[5] = (char) (cs2[6] ^ 0x50);
    cs2[1] = (char) (cs2[5] ^ 0x41);
    cs2[2] = (char) (cs2[1] ^ 0x44);
    cs2[7] = (char) (cs2[1] ^ 0x1d);
    cs2[3] = (char) (cs2[5] ^ 0);
    cs2[0] = (char) (cs2[7] ^ 0x11);
    cs2[4] = (char) (cs2[6] ^ 0x45);
    final String s2 = new String(cs2).intern();
    final StringBuilder t2 = t1.append(s2);
    final String s3 = getValue();
    // An empty string built from an empty char array. It is appended in place of a null value,
    // label or description.
    final String s4 = new String(new char[] {}).intern();
    // A non-null getValue result leads to a second call for the appended text. For label and
    // description this means two Config2.dispatch calls per field.
    final String s5 = (s3 != null) ? getValue() : s4;
    final StringBuilder t3 = t2.append(s5);
    final char[] cs4 = new char[8];
    cs4[4] = (char) (0xffffd40a ^ 0xffffd47e);
    cs4[1] = (char) (cs4[4] ^ 0x54);
    cs4[5] = (char) (cs4[4] ^ 0x15);
    cs4[3] = (char) (cs4[1] ^ 0x41);
    cs4[0] = (char) (cs4[5] ^ 0x4d);
    cs4[2] = (char) (cs4[3] ^ 5);
    cs4[6] = (char) (cs4[4] ^ 0x46);
    cs4[7] = (char) (cs4[5] ^ 0x5c);
    final String s6 = new String(cs4).intern();
    final String s7 = getLabel();
    final String s8 = (s7 != null) ? getLabel() : s4;
    final StringBuilder t4 = t3.append(s6).append(s8);
    final char[] cs5 = new char[14];
    cs5[7] = (char) (0xfffff937 ^ 0xfffff95e);
    cs5[6] = (char) (cs5[7] ^ 0x1b);
    cs5[8] = (char) (cs5[6] ^ 2);
    cs5[4] = (char) (cs5[8] ^ 3);
    cs5[13] = (char) (cs5[6] ^ 0x4f);
    cs5[12] = (char) (cs5[6] ^ 0x1c);
    cs5[1] = (char) (cs5[13] ^ 0x1d);
    cs5[0] = (char) (cs5[13] ^ 0x11);
    cs5[3] = (char) (cs5[12] ^ 0xb);
    cs5[5] = (char) (cs5[0] ^ 0x4f);
    cs5[11] = (char) (cs5[5] ^ 0xc);
    cs5[9] = (char) (cs5[13] ^ 0x49);
    cs5[2] = (char) (cs5[5] ^ 7);
    cs5[10] = (char) (cs5[11] ^ 6);
    final String s9 = new String(cs5).intern();
    final StringBuilder t5 = t4.append(s9);
    final String s10 = getDescription();
    final String s11 = (s10 != null) ? getDescription() : s4;
    // Example: with null name, label and description, the result holds the literals, the id and
    // the activation type, with nothing after the last three separators before the closing brace.
    return t5.append(s11).append('}').toString();
  }
}
