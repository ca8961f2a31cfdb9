package solretia;

/**
 * Holds a single private constant naming a BouncyCastle provider package prefix.
 */
public class PqcProviderNames
{
    private static final String PROVIDER_PREFIX = "org.bouncycastle.pqc.jcajce.provider.newhope.";
}
