package solretia;

/**
 * Contract for reporting a length and writing key data into byte arrays.
 */
public interface CryptoKeyCodec {
    int getLength();
    void writeHeader(CipherParameters2 key);
    void writeBytes(CipherParameters2 cipherParameters2, byte[] bytes, int offset);
}
