/*
 * A Factory whose create hands back whatever DefaultKeyProvider.createDefault returns on each
 * call.
 */
package solretia;

public class DefaultProviderFactory implements Factory {

    DefaultProviderFactory() {}

    @Override
    public BlockCipher4 create() {
        return DefaultKeyProvider.createDefault();
    }
}
