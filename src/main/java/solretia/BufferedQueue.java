package solretia;

public class BufferedQueue extends BaseCodec2 {

    public BufferedQueue() {
        // BlockCipher is nested in BlockCipher3, then in MacAdapter, each given 128.
        super(
                new MacAdapter(
                        new BlockCipher3(new BlockCipher(128)),
                        128));
    }
}
