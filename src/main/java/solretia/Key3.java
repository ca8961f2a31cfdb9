package solretia;

import java.math.BigInteger;

/**
 * Diffie-Hellman public value y = g^x mod p together with the group it belongs to.
 */
public class Key3 implements CipherParameters2 {

    private final BigInteger value;
    private final Curve4 parameters;

    public Key3(BigInteger value, Curve4 parameters) {
        this.value = value;
        this.parameters = parameters;
    }

    public BigInteger getValue() {
        return value;
    }

    public Curve4 getParameters() {
        return parameters;
    }
}
