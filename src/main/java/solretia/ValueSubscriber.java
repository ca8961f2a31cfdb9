/*
 * Subscribes to a source with an unbounded request and turns its signals into a single result for
 * a ReactiveObserver. The first item cancels the source and completes. Completion then reports the
 * stored error if there is one, otherwise the stored value through onNext2, and otherwise plain
 * completion.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.CompositeException;
import java.util.concurrent.atomic.AtomicReference;

public final class ValueSubscriber<T> extends AtomicReference<ReactiveSubscription> implements ValueSink<Object> {
   private static final long serialVersionUID = -1215060610805418006L;
   Throwable error;
   T value;
   final ReactiveObserver<? super T> downstream;

   ValueSubscriber(ReactiveObserver<? super T> downstream) {
      this.downstream = downstream;
   }

   @Override
   public void accept(ReactiveSubscription s) {
      SubscriptionHelper.setOnce(this, s, Long.MAX_VALUE);
   }

   @Override
   public void onNext(Object t) {
      // Setting CANCELLED with lazySet before cancel makes any later onNext skip this block; the
      // item itself is not stored.
      ReactiveSubscription s = this.get();
      if (s != SubscriptionHelper.CANCELLED) {
         this.lazySet(SubscriptionHelper.CANCELLED);
         s.cancel();
         this.onComplete();
      }

   }

   @Override
   public void onError(Throwable t) {
      Throwable e = this.error;
      // A previously stored error is reported together with the new one as a CompositeException.
      if (e == null) {
         this.downstream.onError(t);
      } else {
         this.downstream.onError(new CompositeException(e, t));
      }

   }

   @Override
   public void onComplete() {
      Throwable e = this.error;
      if (e != null) {
         this.downstream.onError(e);
      } else {
         T v = this.value;
         if (v != null) {
            this.downstream.onNext2(v);
         } else {
            this.downstream.onComplete();
         }
      }

   }
}
