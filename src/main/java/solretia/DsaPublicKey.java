/*
 * Holds three BigIntegers, which only the constructors set, plus optional validation parameters;
 * equality and hashing use the three integers only.
 */
package solretia;

import org.bouncycastle.crypto.params.DSAValidationParameters;
import java.math.BigInteger;

public class DsaPublicKey
    implements CipherParameters2
{
    private BigInteger p, q, g;

    /**
     * The argument named y is stored in q and returned by getQ; with this constructor the
     * validation parameters stay null.
     */
    public DsaPublicKey(BigInteger y, BigInteger g, BigInteger p)
    {
        this.p = p;
        this.q = y;
        this.g = g;
    }

    public DsaPublicKey(BigInteger y, BigInteger g, BigInteger p, DSAValidationParameters params)
    {
        this.p = p;
        this.q = y;
        this.g = g;
        this.algorithmParams = params;
    }

    public BigInteger getG()
    {
        return g;
    }

    public BigInteger getQ()
    {
        return this.q;
    }

    public DSAValidationParameters getAlgorithmParams() {
        return algorithmParams;
    }

    private DSAValidationParameters algorithmParams;

    public BigInteger getP()
    {
        return p;
    }

    public boolean equals(Object o)
    {
        if (!( o instanceof DsaPublicKey))
        {
            return false;
        }

        DsaPublicKey other = (DsaPublicKey)o;

        // Keys with equal integers but different validation parameters compare equal, and because
        // instanceof is used, a subclass instance can be equal as well.
        return other.getQ().equals(q)
            && other.getG().equals(g)
            && other.getP().equals(p);
    }

    /**
     * XOR of the three hashes, which agrees with equals because both use the same three values.
     */
    public int hashCode()
    {
        return getQ().hashCode() ^ getG().hashCode() ^ getP().hashCode();
    }
}
