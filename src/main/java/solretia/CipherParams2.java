/*
 * Holds one set of cipher parameters: three byte arrays (key, nonce and salt), five int settings
 * and a CharToByteConverter, all fixed at construction because every field is final. The byte
 * arrays go through ByteArrays3.copy on the way in and in every getter. wipe runs
 * ByteArrays3.clear on the stored arrays once the caller no longer needs their contents.
 */
package solretia;

import org.bouncycastle.crypto.CharToByteConverter;

public class CipherParams2 {
    private static final int VERSION_ONE = 1;

    private final byte[] keyBytes;
    private final byte[] nonceBytes;
    private final byte[] saltBytes;
    private final int saltLength;
    private final int iterations;
    private final int parallelism;
    private final int outputLength;
    private final int version;
    private final CharToByteConverter algorithm;

    private static final int TYPE_I = 1;
    private static final int LANES = 3;

    public static final int TYPE_NONE = 0;
    public static final int TYPE_ID = 1;
    public static final int TYPE_HYBRID = 2;

    private static final int TAG_LENGTH = 12;

    public static final int SALT_LENGTH = 16;

    public static final int MAX_OUTPUT = 19;
    private static final int MIN_OUTPUT = 19;

    /**
     * The constructor is package-private, so only code in solretia can build instances. The numbers
     * and the algorithm are stored exactly as given, with no range checks.
     */
    CipherParams2(int version, byte[] keyBytes, byte[] nonceBytes, byte[] saltBytes, int saltLength, int iterations, int parallelism, int outputLength, CharToByteConverter algorithm) {
        super();
        // The fields hold what ByteArrays3.copy returns rather than the caller's arrays, so wipe
        // acts on those stored results.
        this.keyBytes = ByteArrays3.copy(keyBytes);
        this.nonceBytes = ByteArrays3.copy(nonceBytes);
        this.saltBytes = ByteArrays3.copy(saltBytes);

        this.saltLength = saltLength;
        this.iterations = iterations;
        this.parallelism = parallelism;
        this.outputLength = outputLength;
        this.version = version;

        this.algorithm = algorithm;
    }

    public int getSaltLength() {
        return saltLength;
    }

    public int getVersion() {
        return version;
    }

    public int getParallelism() {
        return parallelism;
    }

    public int getOutputLength() {
        return outputLength;
    }

    public int getIterations() {
        return iterations;
    }

    /**
     * Each call returns ByteArrays3.copy of the stored array, so a call made after wipe reflects
     * what clear left there.
     */
    public byte[] getKeyBytes() {
        return ByteArrays3.copy(this.keyBytes);
    }

    /**
     * Only the three byte arrays are cleared; the int settings and algorithm keep their values and
     * the getters still work.
     */
    public void wipe() {
        ByteArrays3.clear(this.keyBytes);
        ByteArrays3.clear(this.nonceBytes);
        ByteArrays3.clear(this.saltBytes);
    }

    public byte[] getNonceBytes() {
        return ByteArrays3.copy(this.nonceBytes);
    }

    /**
     * Unlike the byte arrays, the converter is returned as the same object the constructor
     * received.
     */
    public CharToByteConverter getAlgorithm() {
        return this.algorithm;
    }

    public byte[] getSaltBytes() {
        return ByteArrays3.copy(this.saltBytes);
    }
}
