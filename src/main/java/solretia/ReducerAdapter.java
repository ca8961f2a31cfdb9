/*
 * Turns a consumer into a state-reducing function: each apply hands the conduit to the consumer
 * and returns the incoming state unchanged.
 */
package solretia;

public final class ReducerAdapter<T, S> implements BiFunction3<S, ResultObserver5<T>, S>
{
	final ThrowingConsumer2<ResultObserver5<T>> observer;
	
	ReducerAdapter(ThrowingConsumer2<ResultObserver5<T>> observer)
	{
		this.observer = observer;
	}
	
	@Override
	public S apply(S state, final ResultObserver5<T> conduit) throws Exception
	{
		observer.accept(conduit);
		return state;
	}
}
