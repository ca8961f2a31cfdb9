package solretia;

import org.bouncycastle.pqc.crypto.xmss.XMSSMTSigner;

public class SecureKeyProvider extends BaseKeyProvider {

  /**
   * Creates the provider with its fixed name and new {@link Entropy} and {@link XMSSMTSigner} instances.
   */
  public SecureKeyProvider()  {

    // keyName must be static because it runs as a super() argument, before the instance exists.
    // Each provider gets its own new Entropy and XMSSMTSigner.
    super(keyName(), new Entropy(), new XMSSMTSigner());
  }


  /**
   * Builds the name from char codes at each call. intern makes repeated calls return the same
   * String instance.
   */
  private static String keyName() {
    char[] cs = new char[23];
    cs[5] = (char) (0x71af ^ 0x7199);
    cs[22] = (char) (cs[5] ^ 0);
    cs[7] = (char) (cs[22] ^ 0x5f);
    cs[15] = (char) (cs[5] ^ 0x62);
    cs[6] = (char) (cs[5] ^ 0x41);
    cs[10] = (char) (cs[5] ^ 0x6e);
    cs[2] = (char) (cs[7] ^ 0x28);
    cs[18] = (char) (cs[22] ^ 0x7e);
    cs[19] = (char) (cs[10] ^ 0x19);
    cs[20] = (char) (cs[18] ^ 0x7a);
    cs[21] = (char) (cs[18] ^ 0x7d);
    cs[9] = (char) (cs[2] ^ 0x29);
    cs[16] = (char) (cs[10] ^ 0x75);
    cs[13] = (char) (cs[18] ^ 0x1b);
    cs[8] = (char) (cs[7] ^ 0x1d);
    cs[17] = (char) (cs[16] ^ 0x7e);
    cs[1] = (char) (cs[6] ^ 0x3f);
    cs[14] = (char) (cs[1] ^ 5);
    cs[0] = (char) (cs[20] ^ 0x61);
    cs[4] = (char) (cs[10] ^ 0x6d);
    cs[3] = (char) (cs[2] ^ 0x73);
    cs[11] = (char) (cs[7] ^ 0x24);
    cs[12] = (char) (cs[11] ^ 0x1e);
    return new String(cs).intern();
  }
}
