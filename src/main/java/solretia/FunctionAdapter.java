/*
 * Adapts an Invoker2 to Function2 by passing the single argument to its function as a one-element
 * array.
 */
package solretia;

import solretia.functions.Function2;

public class FunctionAdapter implements Function2 {
	final Invoker2 del;

	FunctionAdapter(Invoker2 invoker) {
		this.del = invoker;
	}

	@Override
	public Object apply(Object value) throws Exception {
		return del.function.call(new Object[]{value});
	}
}
