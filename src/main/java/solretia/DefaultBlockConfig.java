/*
 * Preconfigured AbstractCipher built on an ExecutorFactory that wraps an AesEngine3.
 */
package solretia;

public class DefaultBlockConfig
    extends AbstractCipher
{
    public DefaultBlockConfig()
    {
        super(new ExecutorFactory(new AesEngine3()), 0, 5, 64, 8);
    }
}
