/*
 * Subclass of BaseCipher2 that always passes its superclass one fixed chain: a ChainedProcessor
 * around a WrappingProcessor around a BaseProcessor.
 */
package solretia;

public class CardListDefault extends BaseCipher2 {
    public CardListDefault() {
        super(new ChainedProcessor(new WrappingProcessor(new BaseProcessor())));
    }
}
