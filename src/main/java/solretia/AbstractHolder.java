package solretia;

import java.io.Serializable;

/**
 * A function that returns the same constant for every input (commons-collections'
 * ConstantTransformer); NullTransformer is the one whose constant is null.
 */
public class AbstractHolder<I, O> implements Converter2<I, O>, Serializable {
    private final O constant;

    public AbstractHolder(O constant) {
        this.constant = constant;
    }

    @Override
    public O apply(I input) {
        return constant;
    }
}
