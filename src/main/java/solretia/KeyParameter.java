package solretia;

/**
 * Raw symmetric key bytes. The bytes are copied in and handed out as the held array.
 */
public class KeyParameter implements CipherParameters2 {
    private final byte[] key;

    public KeyParameter(byte[] key) {
        this(key, 0, key.length);
    }

    public KeyParameter(byte[] key, int keyOff, int keyLen) {
        this.key = new byte[keyLen];
        System.arraycopy(key, keyOff, this.key, 0, keyLen);
    }

    public byte[] getKey() {
        return key;
    }
}
