/*
 * Supplies BaseCodec2 with an HmacDigest wrapped around a BlockDigest2 created with 256 and 256.
 */
package solretia;

public class DefaultEngine4 extends BaseCodec2
{
    public DefaultEngine4()
    {
        super(new HmacDigest(new BlockDigest2(256, 256)));
    }
}
