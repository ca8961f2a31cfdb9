/*
 * Splits a stream into consecutive windows of size items, each emitted downstream as its own
 * Observable2. The inherited AtomicInteger counts live parties: 1 for the outer subscriber plus 1
 * for each window opened. run decrements it and cancels upstream when it reaches 0. onNext opens a
 * window when produced is 0, feeds each value into it and completes it after size items. request
 * scales demand by size.
 */
package solretia;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class WindowCountSubscriber<T> extends AtomicInteger implements ValueSink<T>, ReactiveSubscription, Runnable {
   private static final long serialVersionUID = -2365647875069161133L;
   final int bufferSize;
   final AtomicBoolean cancelled;
   final Subscriber<? super Observable2<T>> downstream;
   /**
    * Items delivered to the current window; 0 means the next item opens a new one.
    */
   long produced;
   final long size;
   ReactiveSubscription upstream;
   FlowProcessor<T> window;

   WindowCountSubscriber(Subscriber<? super Observable2<T>> actual, long size, int bufferSize) {
      // Starts at 1 for the outer subscriber's own reference.
      super(1);
      this.downstream = actual;
      this.size = size;
      this.cancelled = new AtomicBoolean();
      this.bufferSize = bufferSize;
   }

   @Override
   public void accept(ReactiveSubscription subscription) {
      if (SubscriptionHelper.validate(this.upstream, subscription)) {
         this.upstream = subscription;
         this.downstream.onSubscribe(this);
      }

   }

   @Override
   public void cancel() {
      // Only the first cancel drops the outer reference; later calls do nothing.
      if (this.cancelled.compareAndSet(false, true)) {
         this.run();
      }

   }

   @Override
   public void onComplete() {
      FlowProcessor current = this.window;
      if (current != null) {
         this.window = null;
         current.onComplete();
      }

      this.downstream.onComplete();
   }

   @Override
   public void onError(Throwable error) {
      FlowProcessor current = this.window;
      if (current != null) {
         this.window = null;
         current.onError(error);
      }

      this.downstream.onError(error);
   }

   // A new window is opened for every batch of size items.
   @Override
   public void onNext(T value) {
      long count = this.produced;
      FlowProcessor current = this.window;
      SingleUseObservable intercept;
      if (count == 0L) {
         // Each window adds a reference; this is passed as the Runnable to the new processor.
         this.getAndIncrement();
         current = FlowProcessor.create(this.bufferSize, this);
         this.window = current;
         intercept = new SingleUseObservable<>(current);
         ((Subscriber)this.downstream).onNext(intercept);
      } else {
         intercept = null;
      }

      long next = count + 1L;
      current.onNext(value);
      // Example with size 3: the third item completes the window and resets produced to 0, so the
      // fourth item opens a new window.
      if (next == this.size) {
         this.produced = 0L;
         this.window = null;
         current.onComplete();
      } else {
         this.produced = next;
      }

      // If the emitted window was not claimed during downstream onNext, the claim succeeds here
      // and its upstream is completed.
      if (intercept != null && intercept.tryClaim()) {
         intercept.upstream.onComplete();
      }

   }

   @Override
   public void request(long n) {
      if (SubscriptionHelper.validate(n)) {
         // Each window needs size items. Example: size 3 and n = 2 request 6, with the product
         // capped by multiplyCapped.
         long requested = BackpressureUtils.multiplyCapped(this.size, n);
         this.upstream.request(requested);
      }

   }

   @Override
   public void run() {
      // Upstream is cancelled only when the last party has let go.
      if (this.decrementAndGet() == 0) {
         this.upstream.cancel();
      }

   }
}
