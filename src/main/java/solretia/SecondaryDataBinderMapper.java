/*
 * Builds an AbstractCipher on a new ProviderEngineFactory and adds nothing more.
 */
package solretia;

public class SecondaryDataBinderMapper extends AbstractCipher {

    public SecondaryDataBinderMapper() {
        super(new ProviderEngineFactory());
    }
}
