package solretia;

import java.math.BigInteger;

/**
 * Key builder that stores its parameters in initialize and registers a typed entry built from
 * them. Later it derives two BigIntegers from those parameters and wraps them in a KeyPair4.
 * initialize must run before computeSharedSecret, which reads the stored parameters.
 */
public class EcdhHandler implements KeyBuilder {

    private KeyGenParameters parameters;

    @Override // solretia.KeyBuilder
    public void initialize(Context5 context) {
        // Throws ClassCastException when the context is not KeyGenParameters.
        this.parameters = (KeyGenParameters) context;
        int bitLength = KeyUtils.bitLength(this.parameters.getParams().getP());
        DhParams params = this.parameters.getParams();
        // Assembles a fixed 13-character name one character at a time. The name is registered
        // together with the bit length of P and the parameters.
        char[] value = new char[13];
        value[8] = (char) (0xffff9900 ^ 0xffff9965);
        value[2] = (char) (value[8] ^ 0x22);
        value[4] = (char) (value[2] ^ 0x2a);
        value[3] = (char) (value[2] ^ 0x26);
        value[9] = (char) (value[3] ^ 0x18);
        value[6] = (char) (value[9] ^ 0x15);
        value[5] = (char) (value[9] ^ 0x18);
        value[0] = (char) (value[2] ^ 2);
        value[1] = (char) (value[3] ^ 0xd);
        value[12] = (char) (value[9] ^ 0x17);
        value[11] = (char) (value[0] ^ 0x20);
        value[7] = (char) (value[12] ^ 0x25);
        value[10] = (char) (value[7] ^ 0xc);
        String text = new String(value).intern();
        CipherRegistry.register(new TypedValue2(text, bitLength, params, Algorithm.KEY_GENERATION));
    }

    @Override // solretia.KeyBuilder
    public KeyPair4 computeSharedSecret() {
        KeyMath math = KeyMath.INSTANCE;
        DhParams params = this.parameters.getParams();
        // The field is built from P, A and Q of the stored parameters, with null in its third
        // slot.
        Curve4 field = new Curve4(params.getP(), params.getA(), null, params.getQ());
        BigInteger privateKey = math.compute(field, this.parameters.getPrivateValue());
        // The first compute result feeds the second call. The first value becomes the private half
        // of the pair and the second the public half.
        BigInteger secret = math.compute(field, privateKey);
        return new KeyPair4(new DhPublicParams(secret, params), new BigIntegerParams(privateKey, params));
    }
}
