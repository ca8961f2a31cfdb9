/*
 * Singleton function that wraps any Subscribable in a FlowableSource. instance() casts the one
 * Object-typed constant to any element type, which is why the unchecked warning is suppressed.
 */
package solretia;

import solretia.functions.Function2;

@SuppressWarnings("unchecked")
public enum WrapperFactory implements Function2<Subscribable<Object>,Publisher<Object>> {

	INSTANCE;
	
	public static <T> Function2<Subscribable<T>, Publisher<T>> instance() {
		return (Function2<Subscribable<T>, Publisher<T>>) (Function2) INSTANCE;
	}

	@Override
	public Publisher<Object> apply(Subscribable<Object> upstream) throws Exception {
		return new FlowableSource<Object>(upstream);
	}
	
}
