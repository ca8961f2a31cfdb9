/*
 * Callback that takes a Closer2 and five possibly-null arguments, returns a ClosingFuture and may
 * throw any checked Exception.
 */
package solretia;

import com.google.common.util.concurrent.ClosingFuture;

public interface AsyncFunction5<V1, V2, V3, V4, V5, U> {

    ClosingFuture<U> apply(Closer2 closer, @ParametricNullness V1 param1, @ParametricNullness V2 param2, @ParametricNullness V3 param3, @ParametricNullness V4 param4, @ParametricNullness V5 param5) throws Exception;
}
