/*
 * Exposes the holder's invoker as a function that ignores its argument.
 */
package solretia;

public class ProxyCallable implements Function2 {
	final InvocationHolder holder;

	ProxyCallable(InvocationHolder holder) {
		this.holder = holder;
	}

	@Override
	public Object apply(final Object v) throws Exception {
		return holder.invoker.invoke(new Object[] {});
	}
}
