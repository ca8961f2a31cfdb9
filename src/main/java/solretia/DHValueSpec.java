package solretia;

import java.math.BigInteger;

import javax.crypto.spec.DHParameterSpec;

/** Diffie-Hellman group: prime modulus p and generator g. */
public class DHValueSpec extends DHParameterSpec {

    public DHValueSpec(BigInteger p, BigInteger g) {
        super(p, g);
    }
}
