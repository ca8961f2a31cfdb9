/*
 * Holds a single private constant: a provider package-name prefix.
 */
package solretia;

public class LmsProviderNames
{
    private static final String PROVIDER_PREFIX =
        "org.bouncycastle.pqc.jcajce.provider.lms.";
}
