package solretia;

public class Hash256Wrapper
        extends AbstractCipher {
    /**
     * Wraps a 256-sized BlockCipher in BlockCipher3 for the base class.
     */
    public Hash256Wrapper() {
        super(new BlockCipher3(new BlockCipher(256)));
    }
}
