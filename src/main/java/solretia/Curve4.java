package solretia;

import java.math.BigInteger;

/**
 * Diffie-Hellman group: the prime modulus p, the generator g, the order q of the subgroup g generates (null when
 * not known) and the length in bits of the private values to draw (0 when not fixed, in which case key generation
 * falls back to the modulus size).
 */
public class Curve4 implements CipherParameters2 {

    private final BigInteger modulus;
    private final BigInteger generator;
    private final BigInteger order;
    private final int keySize;

    public Curve4(BigInteger modulus, BigInteger generator, BigInteger order, int keySize) {
        this.modulus = modulus;
        this.generator = generator;
        this.order = order;
        this.keySize = keySize;
    }

    public BigInteger getModulus() {
        return modulus;
    }

    public BigInteger getGenerator() {
        return generator;
    }

    public int getKeySize() {
        return keySize;
    }

    /** Same group: same modulus, generator and order (the private value length does not count). */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Curve4)) {
            return false;
        }
        Curve4 other = (Curve4) obj;
        return modulus.equals(other.modulus) && generator.equals(other.generator)
                && (order == null ? other.order == null : order.equals(other.order));
    }

    @Override
    public int hashCode() {
        return modulus.hashCode() ^ generator.hashCode() ^ (order == null ? 0 : order.hashCode());
    }
}
