/*
 * Forwards one inner source's signals to a shared ZipCoordinator3, tagging each value, error and
 * completion with this subscriber's fixed index so the coordinator can tell its sources apart. The
 * upstream Disposable3 is kept in the inherited atomic reference: onSubscribe stores it through
 * DisposableHelper.set and dispose releases it through DisposableHelper.dispose.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class IndexedInnerSubscriber<T> extends AtomicReference<Disposable3> implements ReactiveObserver<T> {
   private static final long serialVersionUID = 3323743579927613702L;
   final ZipCoordinator3<T, ?> parent;
   final int index;

   IndexedInnerSubscriber(ZipCoordinator3<T, ?> parent, int index) {
      this.parent = parent;
      this.index = index;
   }

   public void dispose() {
      DisposableHelper.dispose(this);
   }

   @Override
   public void onSubscribe(Disposable3 disposable) {
      DisposableHelper.set(this, disposable);
   }

   @Override
   public void onNext2(T value) {
      this.parent.onValue(value, this.index);
   }

   @Override
   public void onError(Throwable e) {
      this.parent.onInnerError(e, this.index);
   }

   @Override
   public void onComplete() {
      this.parent.onInnerComplete(this.index);
   }
}
