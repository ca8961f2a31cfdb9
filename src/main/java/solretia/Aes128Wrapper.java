package solretia;

public class Aes128Wrapper
    extends AbstractCipher {

    /** Constructor. */
    public Aes128Wrapper() {
        // Both 128 arguments are fixed, so instances cannot be configured otherwise.
        super(
            new BlockCipherEngine2(
                KeyGen.wrap(
                    DefaultKeyProvider.newInstance(), 128)), 
            128);
    }
}
