package solretia;

public class DefaultPageSetup extends BaseCodec2
{
    /**
     * Always builds its codec from an HmacDigest over KeccakDigest(288).
     */
    public DefaultPageSetup() {
        super(new HmacDigest(new KeccakDigest(288)));
    }
}
