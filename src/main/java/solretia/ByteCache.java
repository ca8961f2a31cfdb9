/*
 * Configures AbstractCipher with an ExecutorFactory over DefaultServiceProvider and the value 128.
 */
package solretia;

public class ByteCache extends AbstractCipher {
    public ByteCache() {
        super(new ExecutorFactory(new DefaultServiceProvider()), 128);
    }
}
