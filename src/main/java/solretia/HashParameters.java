package solretia;

/**
 * Pairs the flag passed to Descriptor7 with an algorithm name. The constructor does not check the
 * name against the constants below.
 */
public class HashParameters extends Descriptor7
{
    public static final String SHA256 = "SHA-256";
    public static final String SHA512 = "SHA-512";
    public static final String SHAKE128 = "SHAKE128";
    public static final String SHAKE256 = "SHAKE256";

    private final String algorithm;

    public HashParameters(boolean action, String algorithm)
    {
        super(action);
        this.algorithm = algorithm;
    }

    public String getAlgorithm()
    {
        return this.algorithm;
    }
}
