/*
 * Wraps a cGE handle: get returns its d value through fla.a, and close passes the handle to
 * cGE.access$4500.
 */
package solretia;


import java.util.concurrent.ExecutionException;

public final class FutureHolder<V> {

  private final cGE<? extends V> future;

  FutureHolder(cGE<? extends V> future) {
    this.future = ux.a(future);
  }

  @ParametricNullness
  public V get() throws ExecutionException {
    return fla.a(future.d);
  }

  public void close() {
    cGE.access$4500(future);
  }
}
