/*
 * Stores each value passed to accept into the target, then returns that value unchanged, so it can
 * sit in a chain as a side step.
 */
package solretia;

import com.google.common.base.Function;

public class PassThroughConsumer implements Function {

    final LoadingValueRef target;

    PassThroughConsumer (final LoadingValueRef target) {
        this.target = target;
    }

    @Override
    public Object accept(final Object s) {

        target.set(s);
        return s;
    }
}
