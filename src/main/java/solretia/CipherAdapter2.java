/*
 * Key codec of length 32. writeHeader stores the parameters and registers them, and writeBytes
 * encodes a CurveScalar through them, so writeHeader must be called first.
 */
package solretia;

public final class CipherAdapter2 implements CryptoKeyCodec {
  private ParamDescriptor cipherState;
  
  @Override
  public int getLength() {
    return 32;
  }
  
  @Override
  public void writeHeader(CipherParameters2 parameters) {
    this.cipherState = (ParamDescriptor)parameters;
    // Each character is XORed from constants or from one set before it, so the order matters; the
    // interned result names the registered record.
    char[] chars = new char[6];

    // Explicit cast to char on all XOR expressions
    chars[4] = (char) (0x1bde ^ 0x1bef);
    chars[2] = (char) (chars[4] ^ 0x0004);
    chars[1] = (char) (chars[4] ^ 0x0003);
    chars[3] = (char) (chars[2] ^ 0x0000);
    chars[5] = (char) (chars[2] ^ 0x000c);
    chars[0] = (char) (chars[1] ^ 0x006a);

    String strName = new String(chars).intern();
    CipherRegistry.register(ChipFactory.createRecordFromAmount(strName, this.cipherState));
  }
  
  @Override
  public void writeBytes(CipherParameters2 parameters, byte[] input, int offset) {
    this.cipherState.writeScalar((CurveScalar)parameters, input, offset);
  }
}
