/*
 * apply forwards each throwable to handleError, which reads the owner's handler when called and
 * passes it the stored key. toString shows only the key.
 */
package solretia;

/** Maps an error to a future through the owner's handler. */
public class ExceptionHandler2<T> implements AsyncFunction<Throwable, T> {

  final AbstractFuture<? extends T> owner;
  final HandlerKey key;

  ExceptionHandler2(AbstractFuture<? extends T> owner, HandlerKey key) {
    this.owner = owner;
    this.key = key;
  }

  @Override
  public ListenableFuture2<T> apply(Throwable throwable) throws Exception {
    return handleError(throwable);
  }

  public ListenableFuture2<T> handleError(Throwable error) throws Exception {
    return owner.handler.handle(key, error);
  }

  @Override
  public String toString() {
    return key.toString();
  }
}
