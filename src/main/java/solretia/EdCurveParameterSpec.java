/*
 * Turns a caller's curve identifier into one of two canonical curve names, which getName then
 * returns. The constructor accepts either name in any letter case, or either curve's object
 * identifier string, and rejects anything else with IllegalArgumentException. A null name throws
 * NullPointerException at the first comparison.
 */
package solretia;

import java.security.spec.AlgorithmParameterSpec;

import org.bouncycastle.asn1.edec.EdECObjectIdentifiers;

public class EdCurveParameterSpec implements AlgorithmParameterSpec {
  public static final String ED25519_CURVE = "Ed25519";

  public static final String ED448_CURVE = "Ed448";

  private final String name;

  public EdCurveParameterSpec(final String name) {
    char[] chars = new char[7];
    chars[5] = (char) (0x3bb6 ^ 0x3b87);
    chars[0] = (char) (chars[5] ^ 0x74);
    chars[3] = (char) (chars[0] ^ 0x70);
    chars[1] = (char) (chars[0] ^ 0x21);
    chars[6] = (char) (chars[3] ^ 0xc);
    chars[2] = (char) (chars[0] ^ 0x77);
    chars[4] = (char) (chars[6] ^ 0xc);
    // The default name is built first because it serves twice: it is the first comparison, and it
    // is the value stored at the end. That store is reached by a case-insensitive match on it or
    // by the first OID.
    String defaultCurve = new String(chars).intern();
    if (!name.equalsIgnoreCase(defaultCurve)) {
      char[] otherChars = new char[5];
      otherChars[1] = (char) (0xffffe96d ^ 0xffffe909);
      otherChars[0] = (char) (otherChars[1] ^ 0x21);
      otherChars[4] = (char) (otherChars[1] ^ 0x5c);
      otherChars[2] = (char) (otherChars[4] ^ 0xc);
      otherChars[3] = (char) (otherChars[4] ^ 0xc);
      String otherCurve = new String(otherChars).intern();
      // The stored value is the built spelling, not the caller's, so an input that differs only in
      // letter case still yields the canonical name.
      if (name.equalsIgnoreCase(otherCurve)) {
        this.name = otherCurve;
        return;
      }
      // The two curves' OIDs are compared case-sensitively. The first maps to the default
      // curve, the second to the other.
      if (!name.equals(EdECObjectIdentifiers.id_Ed25519.getId())) {
        if (!name.equals(EdECObjectIdentifiers.id_Ed448.getId())) {
          // Reached only when the name matches neither curve name nor either OID; the message is a
          // fixed prefix followed by the rejected name as given.
          char[] messageChars = new char[25];
          messageChars[0] = (char) (0xffffb489 ^ 0xffffb4fc);
          messageChars[19] = (char) (messageChars[0] ^ 0x1b);
          messageChars[16] = (char) (messageChars[19] ^ 0x18);
          messageChars[23] = (char) (messageChars[16] ^ 0x4c);
          messageChars[3] = (char) (messageChars[0] ^ 0x10);
          messageChars[17] = (char) (messageChars[19] ^ 0xb);
          messageChars[10] = (char) (messageChars[16] ^ 0x13);
          messageChars[20] = (char) (messageChars[16] ^ 0x17);
          messageChars[12] = (char) (messageChars[3] ^ 0x45);
          messageChars[22] = (char) (messageChars[0] ^ 0x10);
          messageChars[7] = (char) (messageChars[16] ^ 0x18);
          messageChars[8] = (char) (messageChars[16] ^ 0x1f);
          messageChars[15] = (char) (messageChars[0] ^ 7);
          messageChars[5] = (char) (messageChars[16] ^ 0x19);
          messageChars[14] = (char) (messageChars[12] ^ 0x55);
          messageChars[9] = (char) (messageChars[19] ^ 0x14);
          messageChars[13] = (char) (messageChars[5] ^ 0xc);
          messageChars[21] = (char) (messageChars[7] ^ 3);
          messageChars[6] = (char) (messageChars[14] ^ 0x12);
          messageChars[2] = (char) (messageChars[13] ^ 0x11);
          messageChars[1] = (char) (messageChars[21] ^ 3);
          messageChars[18] = (char) (messageChars[20] ^ 0x41);
          messageChars[4] = (char) (messageChars[10] ^ 6);
          messageChars[11] = (char) (messageChars[9] ^ 0x1e);
          messageChars[24] = (char) (messageChars[18] ^ 0);
          String prefix = new String(messageChars).intern();
          String message = new StringBuilder(prefix).append(name).toString();
          throw new IllegalArgumentException(message);
        }
        // Only the exact second OID string reaches this assignment.
        this.name = otherCurve;
        return;
      }
    }
    this.name = defaultCurve;
  }

  /**
   * Always one of the two canonical names chosen in the constructor, never the caller's own input.
   */
  public String getName() {
    return name;
  }
}
