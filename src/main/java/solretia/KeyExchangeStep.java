/*
 * Binds a key-generation step to a DhKeyGenerator session, registers a cipher description for it,
 * and later derives a key pair from the session's private value. attach must run before
 * generateKeyPair, because generateKeyPair reads the session stored by attach.
 */
package solretia;

import java.math.BigInteger;

public class KeyExchangeStep implements KeyGenerator2 {
    private DhKeyGenerator session;

    @Override
    public void attach(Context5 input) {
        // The cast throws ClassCastException for any Context5 that is not a DhKeyGenerator.
        DhKeyGenerator context = (DhKeyGenerator) input;
        this.session = context;
        int bitLength = KeyUtils.bitLength(this.session.getOptions().getFieldBits());
        Curve4 curve = this.session.getOptions();
        Algorithm algo = Algorithm.DEFAULT;
        char[] charsA = new char[8];
        charsA[0] = (char) (0x7de7 ^ 0x7da3);
        charsA[7] = (char) (charsA[0] ^ 0x2a);
        charsA[4] = (char) (charsA[7] ^ 0x17);
        charsA[3] = (char) (charsA[4] ^ 0x1c);
        charsA[5] = (char) (charsA[3] ^ 0x22);
        charsA[6] = (char) (charsA[3] ^ 0x0);
        charsA[1] = (char) (charsA[5] ^ 0xf);
        charsA[2] = (char) (charsA[0] ^ 0xf);
        final String decA = new String(charsA).intern();
        // Registers under an eight-character name built in place, with the bit length computed
        // from the options' field bits.
        CipherRegistry.register(new TypedValue2(decA, bitLength, curve, algo));
    }

    @Override
    public KeyPair4 generateKeyPair() {
        KeyMath kdf = KeyMath.INSTANCE;
        Curve4 curve = this.session.getOptions();
        // The private key is derived from the session's value, and the public key from that
        // private key, both through KeyMath.derive on the same curve.
        BigInteger privateKey = kdf.derive(curve, this.session.getPrivateValue());
        BigInteger publicKey = kdf.derive(curve, privateKey);
        Key3 publicKeyMaterial = new Key3(publicKey, curve);
        EcPrivateKeyParameters privateKeyParams = new EcPrivateKeyParameters(privateKey, curve);
        return new KeyPair4(publicKeyMaterial, privateKeyParams);
    }
}
