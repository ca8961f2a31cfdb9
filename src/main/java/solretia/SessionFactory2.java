/*
 * Keeps a ByteStream provider, key, IV and mode from construction and builds a new EngineSession
 * from them for each payload. describe() joins a ten-character label with RandomEngine's
 * description of the provider.
 */
package solretia;

public class SessionFactory2 implements SessionFactory {
  private final ByteStream provider;
  private final byte[] key;
  private final byte[] iv;
  private final int mode;

  /**
   * The key and iv arrays are stored by reference, so later changes made by the caller are seen by
   * sessions created afterwards.
   */
  public SessionFactory2(ByteStream provider, byte[] key, byte[] iv, int mode) {
    this.provider = provider;
    this.key = key;
    this.iv = iv;
    this.mode = mode;
  }

  @Override
  public Digest createSession(BinaryPayload3 payload) {
    // EngineSession receives iv before key, the reverse of this class's constructor order.
    return new EngineSession(provider, mode, payload, iv, key);
  }

  @Override
  public String describe() {
    {
      // The label is assembled by XOR from one seed character, each step reading a slot already
      // set, then interned.
      final char[] descrChars = new char[10];
      descrChars[8] = (char) (0xffffaf75 ^ 0xffffaf32);
      descrChars[2] = (char) (descrChars[8] ^ 20);
      descrChars[6] = (char) (descrChars[2] ^ 1);
      descrChars[7] = (char) (descrChars[8] ^ 5);
      descrChars[1] = (char) (descrChars[2] ^ 18);
      descrChars[4] = (char) (descrChars[1] ^ 108);
      descrChars[9] = (char) (descrChars[2] ^ 126);
      descrChars[0] = (char) (descrChars[8] ^ 15);
      descrChars[3] = (char) (descrChars[1] ^ 9);
      descrChars[5] = (char) (descrChars[8] ^ 3);

      final String descr = new String(descrChars).intern();

      return descr + RandomEngine.describe(provider);
    }
  }
}
