/*
 * Forwards to one CompletionObserver2 once a shared AtomicInteger counts down to zero. Each
 * upstream disposable is added to a shared CompositeDisposable. The first error, claimed through
 * the AtomicBoolean this class extends, is forwarded to the actual observer, and later errors go
 * to RxErrors.
 */
package solretia;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class WipObserver extends AtomicBoolean implements CompletionObserver2, Disposable3 {
   private static final long serialVersionUID = -7730517613164279224L;
   final CompletionObserver2 actual;
   final CompositeDisposable set;
   final AtomicInteger wip;

   WipObserver(CompletionObserver2 actual, CompositeDisposable set, AtomicInteger wip) {
      this.actual = actual;
      this.set = set;
      this.wip = wip;
   }

   @Override
   public void onSubscribe(Disposable3 d) {
      this.set.add(d);
   }

   @Override
   public void onError(Throwable e) {
      // The set is disposed before the flag is claimed, so every error, even a late one, tears
      // down the other upstreams.
      this.set.dispose();
      if (this.compareAndSet(false, true)) {
         this.actual.onError(e);
      } else {
         RxErrors.onError(e);
      }
   }

   @Override
   public void onComplete() {
      // Only the call that brings the shared counter to exactly zero completes the actual
      // observer. The starting value must therefore equal the number of completions expected.
      if (this.wip.decrementAndGet() == 0) {
         this.actual.onComplete();
      }
   }

   /**
    * Setting the flag here means an error arriving after disposal goes to RxErrors instead of the
    * actual observer.
    */
   @Override
   public void dispose() {
      this.set.dispose();
      this.set(true);
   }

   @Override
   public boolean isDisposed() {
      return this.set.isDisposed();
   }
}
