package solretia;

public class DefaultConfig10 extends AbstractCipher {
    public DefaultConfig10() {
        // Wraps CfbBlockCipher in BlockCipherEngine2, passing false and 128 to AbstractCipher.
        super(new BlockCipherEngine2(new CfbBlockCipher(new GsonSerializer(), 8)), false, 128);
    }
}
