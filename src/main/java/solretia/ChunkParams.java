package solretia;

/**
 * The inputs of the X9.42 key-encryption-key derivation (ChunkedCipher): the key-wrap algorithm
 * identifier, the key size in bits, the shared secret and the optional party information.
 */
public class ChunkParams implements CodecMarker {
    private final ObjectIdentifier cipherParams;
    private final int chunkIndex;
    private final byte[] keyBytes;
    private final byte[] macKey;

    public ChunkParams(ObjectIdentifier cipherParams, int chunkIndex, byte[] keyBytes, byte[] macKey) {
        this.cipherParams = cipherParams;
        this.chunkIndex = chunkIndex;
        this.keyBytes = keyBytes;
        this.macKey = macKey;
    }

    public ObjectIdentifier getCipherParams() {
        return cipherParams;
    }

    public int getChunkIndex() {
        return chunkIndex;
    }

    public byte[] getKeyBytes() {
        return keyBytes;
    }

    public byte[] getMacKey() {
        return macKey;
    }
}
