/*
 * Builds a 13-character string at class load time through a chain of XOR steps and interns it.
 * Every instance passes that string, a new ByteOutputBuffer and a new XMSSMTSigner to
 * BaseKeyProvider.
 */
package solretia;

import org.bouncycastle.pqc.crypto.xmss.XMSSMTSigner;

public class DefaultKeySpec extends BaseKeyProvider {
  private static final String VALUE;
  static {
    // Each character is derived from another one through XOR, so the assignments depend on one
    // another and their order matters.
    char[] chars = new char[13];
    chars[11] = (char)(0xffffd46e ^ 0xffffd45b);
    chars[1] = (char)(chars[11] ^ 0x78);
    chars[8] = (char)(chars[11] ^ 0x7d);
    chars[3] = (char)(chars[8] ^ 0x1B);
    chars[6] = (char)(chars[3] ^ 0x7E);
    chars[2] = (char)(chars[11] ^ 0x66);
    chars[12] = (char)(chars[11] ^ 3);
    chars[4] = (char)(chars[3] ^ 0x1E);
    chars[0] = (char)(chars[8] ^ 0x10);
    chars[9] = (char)(chars[3] ^ 0x12);
    chars[5] = (char)(chars[0] ^ 0xC);
    chars[7] = (char)(chars[3] ^ 0);
    chars[10] = (char)(chars[6] ^ 0x1F);
    VALUE = new String(chars).intern();
  }

  public DefaultKeySpec() {
      super(VALUE, new ByteOutputBuffer(), new XMSSMTSigner());
  }
}
