package solretia;

public class SmallBufferCipher extends AbstractCipher {
    public SmallBufferCipher() {
        super(new BlockCipherEngine2(new PaddingWrapper(new BlockCipher(256))), 256);
    }
}
