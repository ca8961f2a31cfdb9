/*
 * Adapts a lazily created CipherCore to the AsymmetricCipher interface. init creates the engine on
 * its first call and reinitializes that same engine on later calls. processBlock converts the
 * input slice, runs the engine on it and converts the result back. The block-size getters read the
 * engine directly, so init must run before them.
 */
package solretia;

public class CipherWrapper5 implements AsymmetricCipher {

    private CipherCore engine;

    @Override
    public void init(boolean forEncryption, CipherParameters2 param) {
        // The engine is created only once and then kept, so a later init reuses the same
        // CipherCore with the new parameters.
        if (engine == null)
            engine = new CipherCore();
        engine.init(forEncryption, param);
    }

    @Override
    public int getInputBlockSize() {
        return engine.getInputBlockSize();
    }

    @Override
    public int getOutputBlockSize() {
        return engine.getOutputBlockSize();
    }

    @Override
    public byte[] processBlock(byte[] in, int inOff, int inLen) {
        CipherCore engine = this.engine;
        if (engine != null) {
            // Three steps in order: convertInput reads the given slice, processBlock runs the
            // cipher, and convertOutput turns the result back into bytes.
            return engine.convertOutput(engine.processBlock(engine.convertInput(in, inOff, inLen)));
        }
        // Reached only when init has never run. An IllegalStateException is thrown, with its
        // message assembled character by character in this char array.
        char[] cs = new char[26];
        cs[24] = (char) (0xfffff53b ^ 0xfffff55e);
        cs[20] = (char) (cs[24] ^ 4);
        cs[15] = (char) (cs[24] ^ 0xc);
        cs[3] = (char) (cs[24] ^ 0x45);
        cs[7] = (char) (cs[3] ^ 0x49);
        cs[14] = (char) (cs[24] ^ 0x45);
        cs[6] = (char) (cs[14] ^ 0x47);
        cs[1] = (char) (cs[24] ^ 0x36);
        cs[22] = (char) (cs[20] ^ 8);
        cs[5] = (char) (cs[20] ^ 0xf);
        cs[23] = (char) (cs[5] ^ 0x1d);
        cs[19] = (char) (cs[24] ^ 0xc);
        cs[25] = (char) (cs[19] ^ 0xd);
        cs[8] = (char) (cs[23] ^ 0x1d);
        cs[10] = (char) (cs[6] ^ 0x47);
        cs[18] = (char) (cs[24] ^ 0x11);
        cs[0] = (char) (cs[20] ^ 0x33);
        cs[16] = (char) (cs[14] ^ 0x4e);
        cs[9] = (char) (cs[8] ^ 0xb);
        cs[13] = (char) (cs[22] ^ 0x1d);
        cs[17] = (char) (cs[6] ^ 0xe);
        cs[2] = (char) (cs[24] ^ 0x24);
        cs[11] = (char) (cs[2] ^ 0x2f);
        cs[21] = (char) (cs[5] ^ 2);
        cs[12] = (char) (cs[15] ^ 6);
        cs[4] = (char) (cs[14] ^ 0x45);
        throw new IllegalStateException(new String(cs).intern());
    }
}
