/*
 * Resubscribes to the source each time it completes, up to a count, and forwards items and errors
 * to the actual subscriber. The inherited AtomicInteger value counts pending drain requests, so
 * only one thread runs the resubscribe loop. The arbiter holds each new upstream subscription and,
 * before each resubscribe, is told how many items the previous run produced.
 */
package solretia;

import java.util.concurrent.atomic.AtomicInteger;

public final class RepeatSubscriber<T> extends AtomicInteger implements ValueSink<T> {
   private static final long serialVersionUID = -7098360935104053232L;
   long produced;
   final Subscriber<? super T> actual;
   final SubscriberBase arbiter;
   final Publisher<? extends T> source;
   long remaining;

   RepeatSubscriber(Subscriber<? super T> actual, long count, SubscriberBase arbiter, Publisher<? extends T> source) {
      this.actual = actual;
      this.arbiter = arbiter;
      this.source = source;
      this.remaining = count;
   }

   @Override
   public void onComplete() {
      long count = this.remaining;
      // Long.MAX_VALUE means repeat without limit, so the counter is never decremented.
      if(count != Long.MAX_VALUE) {
         this.remaining = count - 1L;
      }

      // With count 2, the first two completions resubscribe (remaining 2→1→0) and the third
      // reaches the actual subscriber.
      if(count != 0L) {
         this.drain();
      } else {
         this.actual.onComplete();
      }

   }

   // Re-subscribes to the source until no more resubscription requests are pending.
   void drain() {
      // Only the caller that raises the counter from zero loops. The others just add to it, and
      // addAndGet repeats the loop once for each missed request.
      if(this.getAndIncrement() == 0) {
         int missed = 1;

         do {
            if(this.arbiter.isCancelled()) {
               return;
            }

            long producedCount = this.produced;
            if(producedCount != 0L) {
               this.produced = 0L;
               this.arbiter.produced(producedCount);
            }

            this.source.subscribe(this);
            missed = this.addAndGet(-missed);
         } while(missed != 0);
      }

   }

   @Override
   public void accept(ReactiveSubscription subscription) {
      this.arbiter.setSubscription(subscription);
   }

   @Override
   public void onError(Throwable error) {
      this.actual.onError(error);
   }

   @Override
   public void onNext(T value) {
      ++this.produced;
      this.actual.onNext(value);
   }
}
