package solretia;

import com.google.common.util.concurrent.ElementTypesAreNonnullByDefault;
import com.google.common.util.concurrent.ParametricNullness;

/**
 * The output arrives later through a future. apply may also throw before returning one.
 */
@ElementTypesAreNonnullByDefault
public interface AsyncFunction<I, O> {

	ListenableFuture2<O> apply(@ParametricNullness I input) throws Exception;
}
