/*
 * Caches one lazily computed value per instance using double-checked locking on a private
 * sentinel. A null result is cached too, and if compute() throws, the next get() tries again.
 */
package solretia;

public abstract class LazyValue3<T> implements Supplier4<T> {
    private static final Object unset = new Object();

    private volatile T value = (T) unset;

    @Override
    public T get() throws Binding3 {
        T v = value;
        if (v == unset) {
            synchronized (this) {
                v = value;
                if (v == unset) {
                    value = v = compute();
                }
            }
        }
        return v;
    }
    protected abstract T compute() throws Binding3;
}
