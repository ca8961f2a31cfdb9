/*
 * Pairs a private elliptic-curve scalar with Curve4 parameters on top of TaggedValue4, which is
 * constructed with the flag true. Equality and hashing combine the scalar with the superclass's
 * own equals and hashCode.
 */
package solretia;

import java.math.BigInteger;

public class EcPrivateKeyParameters
    extends TaggedValue4
{
    private BigInteger scalar;

    public EcPrivateKeyParameters(
        BigInteger     scalar,
        Curve4 params)
    {
        super(true, params);

        this.scalar = scalar;
    }

    public BigInteger getScalar()
    {
        return scalar;
    }

    public boolean equals(
        Object  obj)
    {
        if (!(obj instanceof EcPrivateKeyParameters))
        {
            return false;
        }
        
        EcPrivateKeyParameters other = (EcPrivateKeyParameters)obj;
        
        return other.getScalar().equals(scalar) && super.equals(obj);
    }
    
    public int hashCode()
    {
        // XORing the two hashes keeps objects that are equal under equals on the same hash code.
        return scalar.hashCode() ^ super.hashCode();
    }
}
