/*
 * Bouncy Castle IV algorithm parameters whose engineToString returns a fixed eight-character name,
 * built from a char array at run time. The result is interned, so repeated calls return the same
 * String instance.
 */
package solretia;

import org.bouncycastle.jcajce.provider.symmetric.util.IvAlgorithmParameters;

public class ProviderEngine2 extends IvAlgorithmParameters {
   @Override
   public String engineToString() {
      char[] cs = new char[8];
      cs[4] = (char) (0xffffccb0 ^ 0xffffcc86);
      cs[5] = (char) (cs[4] ^ 0x16);
      cs[0] = (char) (cs[5] ^ 0x63);
      cs[3] = (char) (cs[4] ^ 0x62);
      cs[2] = (char) (cs[5] ^ 0x73);
      cs[7] = (char) (cs[5] ^ 0x76);
      cs[6] = (char) (cs[5] ^ 0x69);
      cs[1] = (char) (cs[7] ^ 0x17);
      return new String(cs).intern();
   }
}
