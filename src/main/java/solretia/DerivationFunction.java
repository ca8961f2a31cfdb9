package solretia;

/** A key derivation function: initialised with its inputs, it fills output buffers with key bytes. */
public interface DerivationFunction {
    void init(DerivationParameters params);

    /** Writes len derived bytes to out at off and returns len. */
    int generate(byte[] out, int off, int len);
}
