/*
 * Passes its six constructor arguments unchanged to ScalarKey and overrides createSessionParams
 * and createEnvelope so that both end in a RuntimeException; nothing else is overridden, so all
 * other behaviour is inherited from ScalarKey.
 */
package solretia;

public class UnsupportedBlockFactory extends ScalarKey {
    /**
     * No validation or extra state here; any checks on the arguments belong to ScalarKey.
     */
    public UnsupportedBlockFactory(ParameterSet2 parameterSet2, BasePoint basePoint, int value, byte[] data, int i, byte[] extraData) {
        super(parameterSet2, basePoint, value, data, i, extraData);
    }

    // Not supported by this implementation; always throws.
    @Override
    public SecureSessionParams createSessionParams() {
        // The message is assembled locally from fixed XOR constants; no field is read or changed
        // before the throw, so callers get an unchecked exception and never a SecureSessionParams.
        char[] c = new char[16];
        c[9] = (char) (24483 ^ 24518);
        c[11] = (char) (c[9] ^ 69);
        c[6] = (char) (c[9] ^ 10);
        c[1] = (char) (c[6] ^ 3);
        c[13] = (char) (c[6] ^ 1);
        c[0] = (char) (c[13] ^ 30);
        c[15] = (char) (c[6] ^ 22);
        c[8] = (char) (c[15] ^ 29);
        c[3] = (char) (c[13] ^ 13);
        c[4] = (char) (c[8] ^ 1);
        c[5] = (char) (c[1] ^ 4);
        c[10] = (char) (c[4] ^ 23);
        c[2] = (char) (c[4] ^ 4);
        c[12] = (char) (c[0] ^ 31);
        c[7] = (char) (c[4] ^ 9);
        c[14] = (char) (c[2] ^ 13);
        throw new RuntimeException(new String(c).intern());
    }

    // Not supported by this implementation; always throws.
    @Override
    public EncryptedEnvelope createEnvelope() {
        // Same pattern with a different 16-character message; callers must catch RuntimeException
        // or avoid this call, as no EncryptedEnvelope is returned.
        char[] c = new char[16];
        c[2] = (char) (913 ^ 1008);
        c[7] = (char) (c[2] ^ 13);
        c[14] = (char) (c[2] ^ 13);
        c[10] = (char) (c[2] ^ 19);
        c[3] = (char) (c[14] ^ 15);
        c[13] = (char) (c[3] ^ 13);
        c[1] = (char) (c[2] ^ 13);
        c[11] = (char) (c[7] ^ 76);
        c[5] = (char) (c[14] ^ 4);
        c[9] = (char) (c[13] ^ 11);
        c[8] = (char) (c[7] ^ 8);
        c[15] = (char) (c[14] ^ 21);
        c[0] = (char) (c[3] ^ 19);
        c[4] = (char) (c[5] ^ 13);
        c[12] = (char) (c[1] ^ 3);
        c[6] = (char) (c[2] ^ 14);
        throw new RuntimeException(new String(c).intern());
    }
}
