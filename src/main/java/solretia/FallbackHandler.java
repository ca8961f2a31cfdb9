/*
 * Key store SPI that adds nothing to BaseKeyStoreSpi beyond supplying a new KeyStoreBackend.
 */
package solretia;

public class FallbackHandler extends BaseKeyStoreSpi {
    public FallbackHandler() {
        super(new KeyStoreBackend());
    }
}
