/*
 * Holds one private package-prefix string, which only code inside this class can read.
 */
package solretia;

public class DilithiumConstants
{
    private static final String PACKAGE_PREFIX = "org.bouncycastle.pqc.jcajce.provider.dilithium.";
}
