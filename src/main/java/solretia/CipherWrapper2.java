/*
 * Wraps the engine taken from a CipherConfig's cipher params and runs one block through it per
 * transform call, passing the config's payload data along.
 */
package solretia;

public class CipherWrapper2
        implements CipherEngine2 {

    private CryptoEngine engine;
    private CipherConfig params;

    public CipherWrapper2(CipherConfig params) {
        this.params = params;
        this.initEngine(params.getCipherParams());
    }

    private void initEngine(CipherParams p2) {
        this.engine = p2.getEngine();
    }

    @Override
    public int getBlockSize() {
        return this.engine.getBlockSize();
    }

    @Override
    public byte[] transform(byte[] input) {
        byte[] output = new byte[this.engine.getOutputBlockSize()];
        // The config must be a BinaryPayload2, or this cast throws ClassCastException on the first
        // transform call rather than in the constructor.
        this.engine.processBlock(output, input, ((BinaryPayload2) this.params).getData());

        return output;
    }
}
