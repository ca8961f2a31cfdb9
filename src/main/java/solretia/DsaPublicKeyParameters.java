/*
 * Holds the BigInteger values y, p and g on top of a ValueHolder built with false and the given
 * DomainParameters2. There are no setters, and equality and hashing combine all three values with
 * the superclass result.
 */
package solretia;

import java.math.BigInteger;

public class DsaPublicKeyParameters
    extends ValueHolder
{
    private BigInteger y;
    private BigInteger p;
    private BigInteger g;

    public DsaPublicKeyParameters(
        DomainParameters2 params,
        BigInteger       y,
        BigInteger		 p,
        BigInteger		 g)
    {
        super(false, params);
        this.y = y;
        this.p = p;
        this.g = g;
    }

    public BigInteger getP()
    {
        return this.p;
    }

    public BigInteger getY()
    {
        return this.y;
    }

    public BigInteger getG()
    {
        return this.g;
    }

    @Override
	public boolean equals(
        Object  o)
    {
        if (!(o instanceof DsaPublicKeyParameters)) {
            return false;
        }
        DsaPublicKeyParameters other = (DsaPublicKeyParameters)o;
      return other.getY().equals(y)
			&& other.getP().equals(p) && other.getG().equals(g)
              && super.equals(o);
    }

    @Override
	public int hashCode()
    {
        // XOR of the three value hashes and super.hashCode(); a null y, p or g throws
        // NullPointerException here.
        return y.hashCode() ^ p.hashCode() ^ g.hashCode() ^ super.hashCode();
    }
}
