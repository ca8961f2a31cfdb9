package solretia;

/** AEAD cipher parameters: the key, the MAC (tag) size in bits and the nonce. */
public class AlgorithmParams3 implements CipherParameters2 {
    private final KeyParameter key;
    private final int macSize;
    private final byte[] nonce;

    public AlgorithmParams3(KeyParameter key, int macSize, byte[] nonce) {
        this.key = key;
        this.macSize = macSize;
        this.nonce = ByteArrays3.copy(nonce);
    }
}
