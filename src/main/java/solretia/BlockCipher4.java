package solretia;

/**
 * A block cipher engine: initialised for one direction with its key parameters, it transforms one
 * block at a time.
 */
public interface BlockCipher4 {
    void init(boolean forEncryption, CipherParameters2 params);

    String getAlgorithmName();

    int getBlockSize();

    int processBlock(byte[] in, int inOff, byte[] out, int outOff);

    void reset();

    default String getAlgorithm() {
        return getAlgorithmName();
    }

    default int getSize() {
        return getBlockSize();
    }
}
