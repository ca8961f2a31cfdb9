/*
 * BaseConfig2 preset with a string built in decodeString, an RsaBlindingEngine, and
 * AlgorithmParams over the digest from DigestRegistry.newSha3_384().
 */
package solretia;

public class DefaultConnector extends BaseConfig2
{
  public DefaultConnector()
  {
    super(decodeString(), new RsaBlindingEngine(),
    new AlgorithmParams(DigestRegistry.newSha3_384()));//super()
  }//constructor

  private static String decodeString()
  {
    // A 19-character string is built by XOR: the first value set comes from two constants, and
    // each later character comes from one already set. The result is interned, so equal strings
    // share one instance.
    char[] chars = new char[19];
    chars[3] = (char)(0x656d ^ 0x652c); chars[2] = (char)(chars[3]^0xa); chars[1] = (char)(chars[3]^2);
    chars[15] = (char)(chars[2]^0x7f); chars[0] = (char)(chars[15]^0x71); chars[4] = (char)(chars[0]^0);
    chars[6] = (char)(chars[2]^0x3c); chars[5] = (char)(chars[1]^4);
    chars[18] = (char)(chars[2]^0xd); chars[17] = (char)(chars[0]^1); chars[13] = (char)(chars[17]^0x76);
    chars[7] = (char)(chars[18]^0x2f); chars[11] = (char)(chars[6]^0x3f); chars[12] = (char)(chars[2]^0xa);
    chars[8] = (char)(chars[6]^3); chars[9] = (char)(chars[17]^0x2c); chars[16] = (char)(chars[15]^0x7f);
    chars[14] = (char)(chars[4]^0x77); chars[10] = (char)(chars[1]^0x10);
    return new String(
    chars).intern();
  }//decodeString
}//class
