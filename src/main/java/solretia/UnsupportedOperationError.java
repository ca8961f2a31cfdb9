/*
 * Bouncy Castle edec KeyFactorySpi whose constructor passes the name from text(), false and 112 to
 * the superclass. text() builds that name character by character and returns the interned string.
 */
package solretia;

import org.bouncycastle.jcajce.provider.asymmetric.edec.KeyFactorySpi;

public class UnsupportedOperationError extends KeyFactorySpi {

  public UnsupportedOperationError() {
    super(text(), false, 112);
  }

  private static String text() {
    char[] cs = new char[7];
    cs[2] = (char) (0x30c9 ^ 0x30fb);
    cs[0] = (char) (cs[2] ^ 0x77);
    cs[4] = (char) (cs[2] ^ 7);
    cs[6] = (char) (cs[0] ^ 0x7c);
    cs[5] = (char) (cs[4] ^ 4);
    cs[3] = (char) (cs[5] ^ 4);
    cs[1] = (char) (cs[6] ^ 0x5d);
    return new String(cs).intern();
  }
}
