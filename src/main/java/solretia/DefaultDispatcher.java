/*
 * Builds a BaseCodec2 over a CipherEngine wrapped by WrappingProcessor and then ChainedProcessor.
 */
package solretia;

public class DefaultDispatcher extends BaseCodec2 {
    public DefaultDispatcher() {
        super(new ChainedProcessor(new WrappingProcessor(new CipherEngine())));
    }
}
