/*
 * Passes two separately created DigestRegistry.newSha3_256 digests to the DefaultPipeline3
 * constructor.
 */
package solretia;

public class DefaultSettings12
    extends DefaultPipeline3
{
    public DefaultSettings12()
    {
        super(DigestRegistry.newSha3_256(), DigestRegistry.newSha3_256());
    }
}
