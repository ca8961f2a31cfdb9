/*
 * Wraps a downstream ValueObserver3 that ends with either a single value or an error. The
 * AtomicReference this class extends holds the upstream Disposable2 set in onSubscribe. onValue,
 * onError and fail each swap in DisposableHelper2.DISPOSED, and only the call whose swap returns
 * something other than DISPOSED forwards to the downstream. A late error goes to ErrorHandler2,
 * while a late value is dropped.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class SafeObserver7<T> extends AtomicReference<Disposable2> implements ValueObserver3<T>, Disposable2 {
   private static final long serialVersionUID = -622603812305745221L;
   final ValueObserver3<? super T> downstream;
   final DisposeGuard guard;

   SafeObserver7(ValueObserver3<? super T> downstream) {
      this.downstream = downstream;
      this.guard = new DisposeGuard(this);
   }

   @Override
   public void dispose() {
      DisposableHelper2.dispose(this);
   }

   @Override
   public boolean isDisposed() {
      return DisposableHelper2.isDisposed(this.get());
   }

   @Override
   public void onSubscribe(Disposable2 d) {
      DisposableHelper2.set(this, d);
   }

   /**
    * The plain get check skips the swap once terminated. getAndSet then settles races between
    * concurrent terminal calls, so only one of them reaches the downstream.
    */
   @Override
   public void onValue(T v) {
      this.guard.lock();
      if (this.get() != DisposableHelper2.DISPOSED) {
         if (this.getAndSet(DisposableHelper2.DISPOSED) != DisposableHelper2.DISPOSED) {
            this.downstream.onValue(v);
         }
      }
   }

   /**
    * After termination the error is not lost; it is routed to ErrorHandler2, whereas a late value
    * is simply dropped.
    */
   @Override
   public void onError(Throwable t) {
      this.guard.lock();
      if (this.get() != DisposableHelper2.DISPOSED && this.getAndSet(DisposableHelper2.DISPOSED) != DisposableHelper2.DISPOSED) {
         this.downstream.onError(t);
      } else {
         ErrorHandler2.onError(t);
      }
   }

   /**
    * Unlike onError, this also disposes the upstream that was held before the swap, skipping it
    * when it is null because nothing subscribed yet. It also does not call the guard's lock.
    */
   void fail(Throwable t) {
      if (this.get() != DisposableHelper2.DISPOSED) {
         // dispose the previous upstream only if this call is the one that terminated
         Disposable2 previous = this.getAndSet(DisposableHelper2.DISPOSED);
         if (previous != DisposableHelper2.DISPOSED) {
            if (previous != null) {
               previous.dispose();
            }
            this.downstream.onError(t);
            return;
         }
      }
      ErrorHandler2.onError(t);
   }
}
