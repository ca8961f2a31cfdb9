/*
 * Holds only a private static string prefix ending in a dot.
 */
package solretia;

public class PicnicConstants
{
    private static final String PREFIX = "org.bouncycastle.pqc.jcajce.provider.picnic.";
}
