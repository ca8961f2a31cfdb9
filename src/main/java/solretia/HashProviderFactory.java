/*
 * Factory whose create call returns a new DefaultBlockCipher each time.
 */
package solretia;

public class HashProviderFactory implements Factory {
    HashProviderFactory() {
    }

    @Override
    public BlockCipher4 create() {
        return new DefaultBlockCipher();
    }
}
