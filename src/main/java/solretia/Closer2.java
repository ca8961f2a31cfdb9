/*
 * Registers a Closeable with the wrapped Closer3, together with the executor to use for it, and
 * returns the same object so the call can wrap an expression.
 */
package solretia;


import java.io.Closeable;
import java.util.concurrent.Executor;

public final class Closer2 {
  private final Closer3 closer;

  Closer2(Closer3 closer) {
    this.closer = closer;
  }

  @ParametricNullness
  public <C extends Object & Closeable> C closeAndReturn(
      @ParametricNullness C closeable, Executor executor) {
    // The executor is checked before the null test, even when closeable is null.
    Checks.checkNotNull(executor);
    // A null closeable is returned as is and never registered.
    if (closeable != null) {
      closer.add(closeable, executor);
    }
    return closeable;
  }
}
