/*
 * Passes the SecretKeyGenerator3 superclass a 17-character name built at runtime, the value 224
 * and a new SecureRandomKeyGen.
 */
package solretia;

public class SettingEntry extends SecretKeyGenerator3 {
  public SettingEntry() {
    super(buildName(), 28 * 8, new SecureRandomKeyGen());
  }

  private static String buildName()
  {
    // Each slot is XORed from c[15] or an earlier-set slot, so this order matters: reordering
    // would read unset zero chars.
    char[] c = new char[17];
    c[15] = (char)(0xffff9fd5^0xffff9fe7);
    c[13] = (char)(c[15]^0x1f);
    c[4] = (char)(c[15]^0x5c);
    c[10] = (char)(c[13]^0x1f);
    c[16] = (char)(c[13]^0x19);
    c[7] = (char)(c[15]^0x73);
    c[8] = (char)(c[13]^0x6e);
    c[5] = (char)(c[13]^0x00);
    c[11] = (char)(c[16]^0x01);
    c[3] = (char)(c[13]^0x44);
    c[12] = (char)(c[3]^0x5f);
    c[1] = (char)(c[7]^0x2a);
    c[14] = (char)(c[12]^0x04);
    c[2] = (char)(c[11]^0x50);
    c[9] = (char)(c[4]^0x43);
    c[6] = (char)(c[14]^0x7f);
    c[0] = (char)(c[4]^0x3d);
    // intern() returns the pooled canonical String.
    return new String(c).intern();
  }
}
