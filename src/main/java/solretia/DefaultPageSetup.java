package solretia;

public class DefaultPageSetup extends BaseCodec2
{
    /**
     * Always builds its codec from an HmacDigest over BlockCipherEngine3(288).
     */
    public DefaultPageSetup() {
        super(new HmacDigest(new BlockCipherEngine3(288)));
    }
}
