/*
 * A BaseCodec2 whose processor is CoreProcessor, wrapped by WrappingProcessor, then by
 * ChainedProcessor.
 */
package solretia;

public class DefaultEngine9 extends BaseCodec2 {
    public DefaultEngine9() {
        super(new ChainedProcessor(
                new WrappingProcessor(new CoreProcessor())
        ));
    }
}
