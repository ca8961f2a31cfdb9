/*
 * Adapts a SignerCore to Context2 while tracking a key state of its own. The constructor accepts
 * only a Copyable stream, and its copy goes with this wrapper into a SignerBridge. For encryption,
 * init records the key, unwrapping a YN through b(), and then initialises the core in either mode.
 * Each generate needs a recorded key, delegates to the core and advances the key. releaseKey hands
 * the key out and clears it, so generate fails until init runs again for encryption.
 */
package solretia;

/**
* Wraps a {@link SignerCore} and keeps the key state passed at init,
* replacing it with its successor after each generated output.
*/
public class CipherWrapper6
	implements Context2
{
  private final SignerCore core;
  private KeyState keyState;
  public CipherWrapper6(ByteStream source)
  {
    // Any stream that is not Copyable falls through to the throw below.
    if (source instanceof Copyable)
    {
	this.core = new SignerCore(
	  new SignerBridge(this, ((Copyable) source).copy()));
	return;
    }
    // The exception text is built in a 30-character array. Each entry is derived by XOR from the
    // entry at index 16 or from one set earlier, so these statements must keep their order.
    char[] cs = new char[30];
    cs[16] = (char) (0xffffe832 ^ 0xffffe857);
    cs[1] = (char) (cs[16] ^ 0xc);
    cs[6] = (char) (cs[16] ^ 0x45);
    cs[7] = (char) (cs[1] ^ 4);
    cs[3] = (char) (cs[7] ^ 8);
    cs[26] = (char) (cs[3] ^ 4);
    cs[25] = (char) (cs[1] ^ 6);
    cs[23] = (char) (cs[3] ^ 0);
    cs[15] = (char) (cs[6] ^ 0x4c);
    cs[10] = (char) (cs[1] ^ 0x1d);
    cs[28] = (char) (cs[26] ^ 0xd);
    cs[5] = (char) (cs[16] ^ 0x11);
    cs[22] = (char) (cs[28] ^ 0x21);
    cs[21] = (char) (cs[1] ^ 0x49);
    cs[9] = (char) (cs[21] ^ 0x53);
    cs[18] = (char) (cs[3] ^ 0);
    cs[19] = (char) (cs[28] ^ 2);
    cs[29] = (char) (cs[28] ^ 9);
    cs[13] = (char) (cs[28] ^ 1);
    cs[24] = (char) (cs[3] ^ 8);
    cs[0] = (char) (cs[6] ^ 0x44);
    cs[8] = (char) (cs[29] ^ 0x10);
    cs[12] = (char) (cs[16] ^ 0xc);
    cs[2] = (char) (cs[19] ^ 9);
    cs[20] = (char) (cs[8] ^ 1);
    cs[17] = (char) (cs[8] ^ 0x18);
    cs[14] = (char) (cs[21] ^ 0x50);
    cs[4] = (char) (cs[0] ^ 0x17);
    cs[27] = (char) (cs[15] ^ 0xe);
    cs[11] = (char) (cs[9] ^ 0x53);
    String s = new String(cs).intern();
    throw new IllegalArgumentException(s);
  }

  @Override
  public void init(boolean forEncryption, dhi cipherParameters)
  {
    // The key is updated only for encryption, so init(false) leaves any previously stored key in
    // place.
    if (forEncryption)
    {
	this.keyState = cipherParameters instanceof YN
	  ? (KeyState) ((YN) cipherParameters).b()
	  : (KeyState) cipherParameters;
    }
    this.core.init(forEncryption, cipherParameters);
  }

  @Override
  public boolean verify(byte[] in, byte[] out)
  {
    return this.core.verify(in, out);
  }

  @Override
  public Descriptor7 releaseKey()
  {
    KeyState current = this.keyState;
    // After this, generate throws IllegalStateException until a new init for encryption.
    this.keyState = null;
    return current;
  }

  @Override
  public byte[] generate(byte[] message)
  {
    KeyState current = this.keyState;
    if (current != null)
    {
	byte[] output = this.core.generate(message);
	// The key advances only after the core has produced output; if core.generate throws, the
	// current key stays.
	this.keyState = current.next();
	return output;
    }
    // Reached only when no key is held; the message is assembled the same way as in the
    // constructor.
    char[] cs = new char[28];
    cs[8] = (char) (0xffffed99 ^ 0xffffedf2);
    cs[1] = (char) (cs[8] ^ 2);
    cs[0] = (char) (cs[8] ^ 0x18);
    cs[20] = (char) (cs[1] ^ 0x1b);
    cs[13] = (char) (cs[20] ^ 0x1d);
    cs[27] = (char) (cs[8] ^ 0xe);
    cs[5] = (char) (cs[27] ^ 0xb);
    cs[10] = (char) (cs[13] ^ 0x16);
    cs[11] = (char) (cs[13] ^ 0x4f);
    cs[14] = (char) (cs[8] ^ 0x4b);
    cs[22] = (char) (cs[8] ^ 0x1e);
    cs[23] = (char) (cs[1] ^ 0x1a);
    cs[2] = (char) (cs[10] ^ 0x1e);
    cs[24] = (char) (cs[22] ^ 0x14);
    cs[15] = (char) (cs[5] ^ 2);
    cs[21] = (char) (cs[13] ^ 0x4f);
    cs[7] = (char) (cs[0] ^ 0x53);
    cs[3] = (char) (cs[27] ^ 0xb);
    cs[4] = (char) (cs[0] ^ 0x1a);
    cs[6] = (char) (cs[5] ^ 9);
    cs[16] = (char) (cs[2] ^ 8);
    cs[19] = (char) (cs[1] ^ 0xc);
    cs[25] = (char) (cs[23] ^ 0x11);
    cs[26] = (char) (cs[1] ^ 5);
    cs[12] = (char) (cs[10] ^ 0x17);
    cs[17] = (char) (cs[8] ^ 5);
    cs[9] = (char) (cs[1] ^ 0xc);
    cs[18] = (char) (cs[1] ^ 0xe);
    String s = new String(cs).intern();
    throw new IllegalStateException(s);
  }
}
