/*
 * Descriptor7 that adds a digest algorithm name, fixed by a protected constructor that passes the
 * criticality flag to the superclass. The two constants are name strings callers can supply.
 */
package solretia;

public class NamedDigestParams
    extends Descriptor7
{
    public static final String  SHA3_256 = "SHA3-256";
    public static final String  SHA512_256 = "SHA-512/256";

    private final String algorithm;

    protected NamedDigestParams(
        boolean  isCritical,
        String  algorithm)
    {
        super(isCritical);

        this.algorithm = algorithm;
    }

    public String getAlgorithm()
    {
        return algorithm;
    }
}
