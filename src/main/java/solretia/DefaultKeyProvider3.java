/*
 * Configuration that hands BaseConfig2 a computed name, a new KeyAgreementSession and a CharSource
 * built on a Blake2b digest from DigestRegistry.
 */
package solretia;

public class DefaultKeyProvider3 extends BaseConfig2
{
  public DefaultKeyProvider3() {
    super(keyName(), 
        new KeyAgreementSession(), 
        new CharSource(DigestRegistry.newBlake2b()));
  }
  
  /**
   * Builds a 20-character name. One character comes from XORing two constants, and every other
   * character is XORed from one assigned earlier, so the statements must keep their order; the
   * result is interned.
   */
  private static String keyName() {
	    char[] charArray = new char[20];
	    charArray[19] = (char) (0xfffff058 ^ 0xfffff01e);
	    charArray[9] = (char) (charArray[19] ^ 0x0000002e);
	    charArray[11] = (char) (charArray[19] ^ 0x0000000e);
	    charArray[15] = (char) (charArray[11] ^ 0x0000007c);
	    charArray[0] = (char) (charArray[15] ^ 0x00000071);
	    charArray[12] = (char) (charArray[19] ^ 0x00000007);
	    charArray[6] = (char) (charArray[12] ^ 0x00000036);
	    charArray[4] = (char) (charArray[0] ^ 0x0000000d);
	    charArray[14] = (char) (charArray[19] ^ 0x0000007e);
	    charArray[17] = (char) (charArray[19] ^ 0x0000000d);
	    charArray[5] = (char) (charArray[12] ^ 0x00000014);
	    charArray[8] = (char) (charArray[5] ^ 0x00000021);
	    charArray[13] = (char) (charArray[12] ^ 0x00000072);
	    charArray[16] = (char) (charArray[6] ^ 0x00000034);
	    charArray[3] = (char) (charArray[17] ^ 0x0000000f);
	    charArray[1] = (char) (charArray[16] ^ 0x00000000);
	    charArray[18] = (char) (charArray[15] ^ 0x00000070);
	    charArray[2] = (char) (charArray[17] ^ 0x00000008);
	    charArray[10] = (char) (charArray[4] ^ 0x0000001b);
	    charArray[7] = (char) (charArray[0] ^ 0x0000002c);
	    return new String(charArray).intern();
  }
}
