/*
 * Passes an HmacDigest wrapping a new Sha1Digest to the BaseCodec2 constructor.
 */
package solretia;

public class DefaultCodec9
	extends BaseCodec2
{
    public DefaultCodec9()
    {
        super(new HmacDigest(new Sha1Digest()));
    }
}
