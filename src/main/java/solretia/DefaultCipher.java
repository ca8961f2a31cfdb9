/*
 * Fixes the superclass's digest and cipher to DigestRegistry.newSha3_224() and a new
 * HybridCipher2.
 */
package solretia;

public class DefaultCipher
    extends DigestCipher
{

    public DefaultCipher()
    {
        super(DigestRegistry.newSha3_224(), new HybridCipher2());
    }
}
