/*
 * Passes every signal straight to the downstream observer. It keeps the upstream Disposable2 in
 * itself, and dispose disposes both that reference and the Consumer2 resources.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class ResourceObserver<T>
  extends AtomicReference<Disposable2>
  implements Observer2<T>,Disposable2 {
  private static final long serialVersionUID = 8571289934935992137L;
  final Observer2<? super T> downstream;
  final Consumer2 resources;

  ResourceObserver(Observer2<? super T> observer) {
    this.downstream = observer;
    this.resources = new Consumer2();
  }

  @Override
  public void dispose() {
    // Disposes the upstream reference first, then the extra resources.
    DisposableHelper2.dispose((AtomicReference<Disposable2>) this);
    this.resources.dispose();
  }

  @Override
  public boolean isDisposed() {
    // Reads only the upstream reference; the state of resources is not checked.
    return DisposableHelper2.isDisposed(get());
  }

  @Override
  public void onComplete() {
    this.downstream.onComplete();
  }

  @Override
  public void onError(Throwable error) {
    this.downstream.onError(error);
  }

  @Override
  public void onNext(T value) {
    this.downstream.onNext(value);
  }

  @Override
  public void onSubscribe(Disposable2 disposable) {
    // Stores the upstream through DisposableHelper2.setOnce into this reference, which dispose and
    // isDisposed read.
    DisposableHelper2.setOnce(this, disposable);
  }
}
