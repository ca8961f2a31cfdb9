package solretia;

public class Key384Buffer extends BaseCodec2 {
    public Key384Buffer() {
        // Wraps a KeccakDigest built with 384 in an HmacDigest and hands it to the base
        // codec.
        super(new HmacDigest(new KeccakDigest(384)));
    }
}
