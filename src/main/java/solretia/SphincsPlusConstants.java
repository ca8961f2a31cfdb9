/*
 * Holds one private string constant, a package-name prefix for a provider namespace.
 */
package solretia;

public class SphincsPlusConstants
{
    private static final String PROVIDER_PREFIX = "org.bouncycastle.pqc.jcajce.provider.sphincsplus.";
}
