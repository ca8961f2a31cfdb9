/*
 * Builds a BaseCodec2 on a ChainedProcessor wrapping a WrappingProcessor around a CoreProcessor.
 */
package solretia;

public class DefaultPainter extends BaseCodec2 {
    public DefaultPainter() {
        super(new ChainedProcessor(new WrappingProcessor(new CoreProcessor())));
    }
}
