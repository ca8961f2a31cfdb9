/*
 * Contract for registering a Task2 completion listener and for cancelling.
 */
package solretia;

public interface CancellableTask<TResult> {
  public abstract void addOnCompleteListener(Task2<TResult> task);

  void cancel();
}
