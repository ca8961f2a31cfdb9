package solretia;

/**
 * Holds key bytes for an algorithm; the bytes are copied in and out.
 */
public class SecretBytesParameter
extends KeyMaterialBase {

  byte[] keyBytes;

  /**
   * @param algorithmOid Algo Oid
   * @param keyBytes Key Bytes
   */
  public SecretBytesParameter(CipherSpec3 algorithmOid, byte[] keyBytes) {
    super(false, algorithmOid);
    this.keyBytes = ByteArrays3.copy(keyBytes);
  }

  /**
   * Each call returns the result of ByteArrays3.copy rather than the field itself.
   */
  public byte[] getKeyBytes() {
    return ByteArrays3.copy(this.keyBytes);
  }
}
