/*
 * A BaseCodec2 preset whose engine is an HmacDigest over a new Stage.
 */
package solretia;

public class DefaultCodec5
    extends BaseCodec2
{
    public DefaultCodec5()
    {
        super(new HmacDigest(new Stage()));
    }
}
