package solretia;

public class DsaProviderNames {
    /**
     * Common package prefix of the Bouncy Castle DSA provider classes.
     */
    private static final String PROVIDER_PREFIX = "org.bouncycastle.jcajce.provider.asymmetric.dsa.";
}
