/*
 * Holds one private string constant naming a provider package prefix.
 */
package solretia;

public class DilithiumProviderNames
{
    private static final String PROVIDER_PACKAGE = "org.bouncycastle.pqc.jcajce.provider.dilithium.";
}
