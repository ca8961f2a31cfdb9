package solretia;

import java.util.concurrent.atomic.AtomicReference;

public abstract class LazyValue2<T> implements Supplier4<T> {
  private final AtomicReference<T> value = new AtomicReference<>();

  /**
   * Under contention create() may run more than once, but every caller returns the first value
   * stored. A null from create is returned but never cached.
   */
  @Override
  public T get() throws Binding3 {
    T v = value.get();
    if (v == null) {
      v = create();
      // Another thread may have stored a value first; that one wins.
      if (!value.compareAndSet(null, v)) {
        v = value.get();
      }
    }
    return v;
  }

  protected abstract T create() throws Binding3;
}
