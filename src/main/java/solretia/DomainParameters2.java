package solretia;

import java.math.BigInteger;

/**
 * Cramer-Shoup group parameters: the prime modulus p, the two generators g and h, and the digest
 * the scheme hashes with. Equal when p, g and h are equal.
 */
public class DomainParameters2 {
    private final BigInteger p;
    private final BigInteger g;
    private final BigInteger h;
    private final ByteStream digest;

    public DomainParameters2(BigInteger p, BigInteger g, BigInteger h, ByteStream digest) {
        this.p = p;
        this.g = g;
        this.h = h;
        this.digest = digest;
    }

    public BigInteger getP() {
        return p;
    }

    public BigInteger getG() {
        return g;
    }

    public BigInteger getH() {
        return h;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DomainParameters2)) {
            return false;
        }
        DomainParameters2 other = (DomainParameters2) obj;
        return other.getP().equals(p) && other.getG().equals(g) && other.getH().equals(h);
    }

    @Override
    public int hashCode() {
        return p.hashCode() ^ g.hashCode() ^ h.hashCode();
    }
}
