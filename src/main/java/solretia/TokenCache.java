/*
 * Supplies SecretKeyGenerator3 with a string built at run time, the value 1024 and a new
 * SecureRandomKeyGen; it adds no state or behaviour of its own.
 */
package solretia;

public class TokenCache extends SecretKeyGenerator3 {
  public TokenCache() {
    super(decodeLiteral(), 1024, new SecureRandomKeyGen());
  }

  /**
   * Fills 19 characters starting from slot 18, each later slot a constant XORed with one set
   * earlier. In the seed the two 0xffff upper halves cancel, and the result is interned.
   */
  private static String decodeLiteral() {
    char[] data = new char[19];

      data[18] = (char)(0xffff900c ^ 0xffff9038);
      data[7] = (char)(0x75 ^ data[18]);
      data[6] = (char)(0xc ^ data[7]);
      data[10] = (char)(0x70 ^ data[7]);
      data[5] = (char)(0x60 ^ data[6]);
      data[2] = (char)(0x24 ^ data[7]);
      data[12] = (char)(6 ^ data[18]);
      data[9] = (char)(0x19 ^ data[18]);
      data[0] = (char)(0x67 ^ data[18]);
      data[8] = (char)(0x77 ^ data[18]);
      data[16] = (char)(0x7d ^ data[6]);
      data[17] = (char)(0x57 ^ data[2]);
      data[13] = (char)(0x67 ^ data[0]);
      data[1] = (char)(0xe ^ data[2]);
      data[4] = (char)(0x43 ^ data[9]);
      data[11] = (char)(0x5e ^ data[4]);
      data[14] = (char)(0x1d ^ data[11]);
      data[15] = (char)(0x70 ^ data[7]);
      data[3] = (char)(0x5d ^ data[13]);
    return new String(data).intern();
  }
}
