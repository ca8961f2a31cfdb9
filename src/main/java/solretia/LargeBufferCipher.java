package solretia;

public class LargeBufferCipher extends BaseCodec2 {
    public LargeBufferCipher() {
        super(new MacAdapter(new BlockCipher3(new BlockCipher(512)), 512));
    }
}
