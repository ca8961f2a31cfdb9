/*
 * Wraps a ResultCallable so that it runs only when the SerialExecutor's markRunning() returns
 * true.
 */
package solretia;

public class GuardedCallable implements ResultCallable {

  final SerialExecutor condition;
  final ResultCallable delegate;

  GuardedCallable(Context3 context, SerialExecutor executor, ResultCallable callable) {
    this.condition = executor;
    this.delegate = callable;
  }

  @Override
  public ListenableFuture2 call() throws Exception {
    if (!condition.markRunning()) {
      // When markRunning() refuses, the delegate is skipped and the caller gets an already
      // completed void future.
      return FutureUtils.immediateVoidFuture();
    }
    return delegate.call();
  }

  @Override
  public String toString() {
    return delegate.toString();
  }
}
