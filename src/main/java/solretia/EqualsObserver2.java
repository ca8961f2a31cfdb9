/*
 * Reduces an upstream of at most one item to a single Boolean for a ValueObserver3: the first
 * onNext reports whether the item equals expected, onComplete without an item reports false, and
 * onError is passed on. Each terminal signal replaces upstream with the DISPOSED marker before
 * notifying downstream.
 */
package solretia;

public final class EqualsObserver2 implements Observer2<Object>, Disposable2 {
   final Object expected;
   final ValueObserver3<? super Boolean> downstream;
   Disposable2 upstream;

   EqualsObserver2(ValueObserver3<? super Boolean> actual, Object value) {
      this.downstream = actual;
      this.expected = value;
   }

   @Override
   public void dispose() {
      this.upstream.dispose();
      this.upstream = DisposableHelper2.DISPOSED;
   }

   @Override
   public boolean isDisposed() {
      return this.upstream.isDisposed();
   }

   @Override
   public void onSubscribe(Disposable2 d) {
      // Only the first valid subscription is accepted and handed downstream.
      if (DisposableHelper2.validate(this.upstream, d)) {
         this.upstream = d;
         this.downstream.onSubscribe(this);
      }

   }

   @Override
   public void onNext(Object value) {
      this.upstream = DisposableHelper2.DISPOSED;
      this.downstream.onValue(ObjectHelper2.equals(value, this.expected));
   }

   @Override
   public void onError(Throwable e) {
      this.upstream = DisposableHelper2.DISPOSED;
      this.downstream.onError(e);
   }

   @Override
   public void onComplete() {
      this.upstream = DisposableHelper2.DISPOSED;
      this.downstream.onValue(false);
   }
}
