/*
 * Pairs a rate-limited executor with its source through BaseResult.
 */
package solretia;

public class ContextualPair<C extends AttributeSource> extends BaseResult<RateLimitedExecutor<C>, C> {

	ContextualPair(RateLimitedExecutor<C> executor, C source) {
		super(executor, source);
	}
}
