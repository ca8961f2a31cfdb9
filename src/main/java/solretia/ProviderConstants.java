package solretia;

/**
 * Package prefix of the Rainbow provider.
 */
public class ProviderConstants
{
    /**
     * Ends with a dot, so a simple class name can be appended directly.
     */
    private static final String PROVIDER_PACKAGE = "org.bouncycastle.pqc.jcajce.provider.rainbow.";
}
