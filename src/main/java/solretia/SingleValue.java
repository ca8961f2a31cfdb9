/*
 * Holds one value. Each subscriber gets an empty disposable and then that value, and get returns
 * the value directly.
 */
package solretia;

public final class SingleValue<T> extends Observable9<T>
        implements ThrowingSupplier<T> {

	final T value;

	public SingleValue(T val) { value = val; }
	@Override
	public void subscribeActual(final ReactiveObserver<? super T> out) {
		out.onSubscribe(Disposable3.empty());
		out.onNext2(value);
	}

	@Override
    public T get() { return value; }
}
