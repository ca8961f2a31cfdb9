/*
 * Builds a BaseProcessor from a new ProcessorEngine and a BaseKeyStoreSpi backed by a new
 * KeyStoreEngine.
 */
package solretia;

public class DefaultProcessor extends BaseProcessor {
    public DefaultProcessor() {
        super(new ProcessorEngine(), new BaseKeyStoreSpi(new KeyStoreEngine()));
    }
}
