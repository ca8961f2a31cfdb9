/*
 * Holds one BigInteger alongside DomainParameters and always passes true up to KeyParameters;
 * getValue returns the stored reference.
 */
package solretia;

import java.math.BigInteger;

public class RsaKey
    extends KeyParameters
{

    private BigInteger value;

    public RsaKey(BigInteger value, DomainParameters algorithm)
    {
        super(true, algorithm);
        this.value = value;
    }

    public BigInteger getValue()
    {
        return this.value;
    }

}
