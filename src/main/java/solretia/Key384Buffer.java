package solretia;

public class Key384Buffer extends BaseCodec2 {
    public Key384Buffer() {
        // Wraps a BlockCipherEngine3 built with 384 in an HmacDigest and hands it to the base
        // codec.
        super(new HmacDigest(new BlockCipherEngine3(384)));
    }
}
