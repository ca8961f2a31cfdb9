/*
 * Sets up AbstractCipher with an ExecutorFactory over a DefaultKeyProvider and fixed numeric
 * settings.
 */
package solretia;

public class BlockCipherProvider extends AbstractCipher {

    public BlockCipherProvider() {
        super(new ExecutorFactory(new DefaultKeyProvider()), 2, 1, 256, 16);
    }

}
