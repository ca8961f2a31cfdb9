/*
 * Maps one input to a ListenableFuture2 holding the output; apply may throw any Exception.
 */
package solretia;


@ElementTypesAreNonnullByDefault
public interface AsyncFunction<I, O> {

	ListenableFuture2<O> apply(@ParametricNullness I input) throws Exception;
}
