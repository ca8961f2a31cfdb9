/*
 * Holds an identifier that is either a number from 1 to 999 or text of at most three characters,
 * stored in value as an ASN1Integer or a StringValue. Each constructor checks its bound and throws
 * IllegalArgumentException when it is broken. of turns existing ASN1Integer, StringValue or
 * IdentifierValue objects into an instance, running the same constructor checks. Callers test
 * isText to choose between getNumber and getText, and asNode hands the stored value's node back.
 */
package solretia;

public class IdentifierValue extends AbstractWrapper implements Marker26 {

  int index;
  /**
   * Upper length limit for text identifiers: "AB1" is accepted and "ABCD" is rejected.
   */
  final int maxStringLength = 3;
  /**
   * Both bounds are inclusive: 1 and 999 are accepted, while 0 and 1000 throw.
   */
  final int minValue = 1;
  final int maxValue = 999;
  /**
   * Assigned by both constructors, so it is never null after construction; its type tells which
   * constructor made it.
   */
  AsnValue value;

  public IdentifierValue(int id) {
    // Out-of-range numbers throw IllegalArgumentException with a message assembled from the char
    // array below.
    if (id > maxValue || id < minValue) {
      char[] cs = new char[44];
      cs[13] = (char) (0x69 ^ 0x49);
      cs[22] = (char) (cs[13] ^ 0x43);
      cs[12] = (char) (cs[22] ^ 0xd);
      cs[19] = (char) (cs[22] ^ 0xa);
      cs[25] = (char) (cs[19] ^ 0xc);
      cs[36] = (char) (cs[13] ^ 8);
      cs[28] = (char) (cs[13] ^ 0);
      cs[1] = (char) (cs[19] ^ 0x1b);
      cs[5] = (char) (cs[13] ^ 0);
      cs[9] = (char) (cs[1] ^ 0x17);
      cs[15] = (char) (cs[1] ^ 7);
      cs[26] = (char) (cs[5] ^ 0);
      cs[4] = (char) (cs[15] ^ 0x12);
      cs[40] = (char) (cs[4] ^ 0x5e);
      cs[20] = (char) (cs[25] ^ 6);
      cs[29] = (char) (cs[9] ^ 0xb);
      cs[17] = (char) (cs[22] ^ 6);
      cs[30] = (char) (cs[22] ^ 0xc);
      cs[7] = (char) (cs[22] ^ 0xa);
      cs[10] = (char) (cs[26] ^ 0);
      cs[27] = (char) (cs[29] ^ 0x54);
      cs[31] = (char) (cs[13] ^ 0x54);
      cs[8] = (char) (cs[1] ^ 8);
      cs[32] = (char) (cs[31] ^ 0x54);
      cs[39] = (char) (cs[30] ^ 0x41);
      cs[2] = (char) (cs[10] ^ 0x4f);
      cs[35] = (char) (cs[4] ^ 0x47);
      cs[14] = (char) (cs[12] ^ 0);
      cs[33] = (char) (cs[29] ^ 7);
      cs[16] = (char) (cs[25] ^ 8);
      cs[6] = (char) (cs[39] ^ 0x5d);
      cs[41] = (char) (cs[39] ^ 0x17);
      cs[37] = (char) (cs[25] ^ 0x54);
      cs[11] = (char) (cs[28] ^ 0x49);
      cs[38] = (char) (cs[30] ^ 0x41);
      cs[0] = (char) (cs[39] ^ 0x59);
      cs[43] = (char) (cs[33] ^ 0x40);
      cs[3] = (char) (cs[9] ^ 0xb);
      cs[24] = (char) (cs[27] ^ 0x5e);
      cs[23] = (char) (cs[16] ^ 2);
      cs[34] = (char) (cs[27] ^ 0x54);
      cs[42] = (char) (cs[8] ^ 0x43);
      cs[21] = (char) (cs[4] ^ 0x47);
      cs[18] = (char) (cs[22] ^ 0x11);
      String message = new String(cs).intern();
      throw new IllegalArgumentException(message);
    }
    // Numeric identifiers are stored as ASN1Integer, which getNumber casts back to.
    this.value = new ASN1Integer(id);
  }

  public IdentifierValue(String id) {
    // A null id throws NullPointerException here. An empty string passes, since only the upper
    // length bound is checked.
    if (id.length() > maxStringLength) {
      char[] cs = new char[45];
      cs[34] = (char) (0xffffa3dc ^ 0xffffa3a4);
      cs[9] = (char) (cs[34] ^ 0x1d);
      cs[7] = (char) (cs[9] ^ 0xc);
      cs[19] = (char) (cs[34] ^ 0x1a);
      cs[13] = (char) (cs[7] ^ 0x49);
      cs[16] = (char) (cs[9] ^ 0x15);
      cs[12] = (char) (cs[34] ^ 0x16);
      cs[3] = (char) (cs[13] ^ 0x4e);
      cs[18] = (char) (cs[12] ^ 0xf);
      cs[11] = (char) (cs[12] ^ 7);
      cs[38] = (char) (cs[13] ^ 0x5a);
      cs[23] = (char) (cs[18] ^ 2);
      cs[1] = (char) (cs[23] ^ 0x11);
      cs[30] = (char) (cs[38] ^ 0x40);
      cs[27] = (char) (cs[3] ^ 0xa);
      cs[29] = (char) (cs[18] ^ 0x41);
      cs[40] = (char) (cs[13] ^ 0);
      cs[35] = (char) (cs[12] ^ 0x4e);
      cs[2] = (char) (cs[23] ^ 0xc);
      cs[6] = (char) (cs[30] ^ 0x49);
      cs[21] = (char) (cs[38] ^ 0xe);
      cs[10] = (char) (cs[29] ^ 0);
      cs[14] = (char) (cs[13] ^ 0x41);
      cs[36] = (char) (cs[27] ^ 0x17);
      cs[37] = (char) (cs[12] ^ 7);
      cs[24] = (char) (cs[19] ^ 0x42);
      cs[17] = (char) (cs[30] ^ 0x52);
      cs[33] = (char) (cs[35] ^ 0x41);
      cs[31] = (char) (cs[37] ^ 0x49);
      cs[5] = (char) (cs[2] ^ 0x4f);
      cs[15] = (char) (cs[2] ^ 3);
      cs[41] = (char) (cs[37] ^ 0);
      cs[43] = (char) (cs[19] ^ 0x42);
      cs[20] = (char) (cs[7] ^ 0xc);
      cs[26] = (char) (cs[27] ^ 0xb);
      cs[39] = (char) (cs[16] ^ 0x15);
      cs[42] = (char) (cs[13] ^ 0x53);
      cs[8] = (char) (cs[31] ^ 0x5a);
      cs[0] = (char) (cs[19] ^ 0x15);
      cs[22] = (char) (cs[24] ^ 0x49);
      cs[32] = (char) (cs[14] ^ 0xc);
      cs[25] = (char) (cs[10] ^ 0x43);
      cs[4] = (char) (cs[0] ^ 0x10);
      cs[44] = (char) (cs[36] ^ 0x40);
      cs[28] = (char) (cs[33] ^ 4);
      String message = new String(cs).intern();
      throw new IllegalArgumentException(message);
    }
    // Text identifiers are stored as StringValue, which isText and getText expect.
    this.value = new StringValue(id);
  }

  /**
   * Null and existing IdentifierValue instances are returned as they are, not copied. ASN1Integer and
   * StringValue inputs go through the constructors, so out-of-range contents still throw. Any
   * other type throws IllegalArgumentException.
   */
  public static IdentifierValue of(Object object) {
    if (object == null || object instanceof IdentifierValue) {
      return (IdentifierValue) object;
    }

    // The number is range-checked again by the int constructor, so an ASN1Integer holding 0 or
    // 1000 makes of throw.
    if (object instanceof ASN1Integer) {
      ASN1Integer v = ASN1Integer.a(object);
      int n = v.e();
      return new IdentifierValue(n);
    }

    // The text is length-checked again, so a StringValue with four characters makes of throw.
    if (object instanceof StringValue) {
      final StringValue question = StringValue.from(object);
      String s = question.getString();
      return new IdentifierValue(s);
    }

    // Every other type ends here with IllegalArgumentException.
    char[] cs = new char[29];
    cs[16] = (char) (0xffffa1f1 ^ 0xffffa19f);
    cs[15] = (char) (cs[16] ^ 7);
    cs[1] = (char) (cs[16] ^ 0);
    cs[27] = (char) (cs[1] ^ 0xd);
    cs[21] = (char) (cs[15] ^ 0x20);
    cs[22] = (char) (cs[1] ^ 0);
    cs[20] = (char) (cs[22] ^ 0x1a);
    cs[4] = (char) (cs[21] ^ 0x26);
    cs[6] = (char) (cs[27] ^ 0xd);
    cs[2] = (char) (cs[20] ^ 0x1f);
    cs[3] = (char) (cs[21] ^ 0x27);
    cs[5] = (char) (cs[3] ^ 0x19);
    cs[19] = (char) (cs[1] ^ 0xb);
    cs[11] = (char) (cs[2] ^ 0xe);
    cs[12] = (char) (cs[2] ^ 8);
    cs[13] = (char) (cs[22] ^ 0x1a);
    cs[8] = (char) (cs[13] ^ 0x1b);
    cs[24] = (char) (cs[19] ^ 0x11);
    cs[26] = (char) (cs[21] ^ 0x27);
    cs[23] = (char) (cs[21] ^ 0x3a);
    cs[25] = (char) (cs[8] ^ 0xe);
    cs[17] = (char) (cs[5] ^ 0x57);
    cs[9] = (char) (cs[8] ^ 0xd);
    cs[14] = (char) (cs[19] ^ 0x45);
    cs[18] = (char) (cs[5] ^ 0x10);
    cs[7] = (char) (cs[8] ^ 0x4f);
    cs[10] = (char) (cs[18] ^ 0xd);
    cs[0] = (char) (cs[19] ^ 0x10);
    cs[28] = (char) (cs[2] ^ 0xe);
    String message = new String(cs).intern();
    throw new IllegalArgumentException(message);
  }

  /**
   * True only for instances built from a String, directly or through of.
   */
  public boolean isText() {
    return value instanceof StringValue;
  }

  /**
   * Assumes value is a ASN1Integer, as stored by the int constructor; check isText first.
   */
  public int getNumber() {
    return ((ASN1Integer) value).e();
  }

  /**
   * Throws ClassCastException for numeric identifiers, so isText should be checked first.
   */
  public String getText() {
    return ((StringValue) value).getString();
  }

  @Override
  public ValueNode asNode() {
    return value.asNode();
  }
}
