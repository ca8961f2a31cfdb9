/*
 * When run, this Action hands a freshly created Notification3 to the stored observer and lets any
 * exception from accept propagate.
 */
package solretia;

public final class EmitValueTask<T> implements Action {

  final ThrowingConsumer2<? super Notification3<T>> observer;

  EmitValueTask(ThrowingConsumer2<? super Notification3<T>> observer) {
    this.observer = observer;
  }

  @Override
  public void run() throws Exception {
    observer.accept(Notification3.create());
  }
}
