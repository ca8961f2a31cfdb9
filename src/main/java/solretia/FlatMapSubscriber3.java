/*
 * Turns each upstream value into a source through mapper and signals downstream once the upstream
 * and all inner sources have finished. accept must run first, because onNext, onError and dispose
 * all use the stored upstream. With a bounded maxConcurrency, accept requests that many values up
 * front, and each finished source requests one more. Inner results come back through innerComplete
 * and innerError, which reuse onComplete and onError, so upstream and inner endings share one
 * counter.
 */
package solretia;

import solretia.functions.Function4;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Maps each upstream item to an EventListener source and subscribes an InnerSubscriber4 to it.
 * The inherited int counts live sources, the upstream plus each running inner. Downstream gets
 * the outcome when the count reaches zero.
 */
public final class FlatMapSubscriber3<T> extends AtomicInteger implements ValueSink<T>, Disposable3 {
   private static final long serialVersionUID = 8443155186132538303L;

   /**
    * When true, errors are collected and reported only when the live count reaches zero; when
    * false, the first error cancels upstream and all inners and is reported at once.
    */
   final boolean delayErrors;

   final CompletionObserver2 downstream;

   /**
    * Collects errors; in the shown code downstream hears every outcome, error or completion,
    * through reportTo.
    */
   final ErrorCollector errors;

   final Function4<? super T, ? extends EventListener> mapper;

   /**
    * Integer.MAX_VALUE means unbounded: upstream gets Long.MAX_VALUE at once and no replacement
    * requests are made.
    */
   final int maxConcurrency;

   /**
    * Holds the running inners so that dispose and a non-delayed error can dispose them all;
    * isDisposed reports this composite's state.
    */
   final CompositeDisposable innerSubscribers;

   /**
    * Volatile so that onNext, which may run on another thread, sees a cancel and stops starting
    * new inners.
    */
   volatile boolean cancelled;

   ReactiveSubscription upstream;

   FlatMapSubscriber3(CompletionObserver2 observer, Function4<? super T, ? extends EventListener> mapper, boolean delayErrors, int maxConcurrency) {
      this.downstream = observer;
      this.mapper = mapper;
      this.delayErrors = delayErrors;
      this.errors = new ErrorCollector();
      this.innerSubscribers = new CompositeDisposable();
      this.maxConcurrency = maxConcurrency;
      // The count starts at 1 for the upstream itself; each started inner adds 1. lazySet is
      // enough here because no other thread can see the object yet.
      this.lazySet(1);
   }

   @Override
   public void accept(ReactiveSubscription subscription) {
      // The subscription is stored, and downstream told of it, only when SubscriptionHelper2.a
      // accepts it.
      if(SubscriptionHelper2.a(this.upstream, subscription)) {
         this.upstream = subscription;
         this.downstream.onSubscribe(this);
         // Example: with maxConcurrency 4, four values are requested now, and each source that
         // later finishes requests one more, so at most four are outstanding.
         int limit = this.maxConcurrency;
         if(limit == Integer.MAX_VALUE) {
            subscription.request(Long.MAX_VALUE);
         } else {
            subscription.request((long)limit);
         }

      }
   }

   @Override
   public void onNext(T value) {
      EventListener source;
      try {
         // Builds, char by char through an XOR chain, the message that requireNonNull uses when
         // mapper returns null.
         char[] cs = new char[44];
         cs[5] = (char)(0xffff85d8 ^ 0xffff85b9);
         cs[17] = (char)(cs[5] ^ 4);
         cs[22] = (char)(cs[17] ^ 11);
         cs[19] = (char)(cs[17] ^ 69);
         cs[23] = (char)(cs[5] ^ 20);
         cs[8] = (char)(cs[22] ^ 11);
         cs[1] = (char)(cs[5] ^ 9);
         cs[31] = (char)(cs[8] ^ 9);
         cs[13] = (char)(cs[17] ^ 17);
         cs[40] = (char)(cs[8] ^ 16);
         cs[4] = (char)(cs[17] ^ 8);
         cs[39] = (char)(cs[4] ^ 2);
         cs[14] = (char)(cs[31] ^ 25);
         cs[41] = (char)(cs[22] ^ 28);
         cs[38] = (char)(cs[17] ^ 54);
         cs[42] = (char)(cs[31] ^ 15);
         cs[16] = (char)(cs[1] ^ 6);
         cs[28] = (char)(cs[5] ^ 14);
         cs[35] = (char)(cs[23] ^ 23);
         cs[25] = (char)(cs[16] ^ 2);
         cs[7] = (char)(cs[38] ^ 35);
         cs[21] = (char)(cs[13] ^ 84);
         cs[29] = (char)(cs[1] ^ 5);
         cs[34] = (char)(cs[22] ^ 15);
         cs[26] = (char)(cs[41] ^ 82);
         cs[30] = (char)(cs[8] ^ 21);
         cs[3] = (char)(cs[5] ^ 65);
         cs[20] = (char)(cs[14] ^ 20);
         cs[24] = (char)(cs[22] ^ 2);
         cs[33] = (char)(cs[4] ^ 25);
         cs[32] = (char)(cs[26] ^ 69);
         cs[10] = (char)(cs[29] ^ 77);
         cs[6] = (char)(cs[38] ^ 35);
         cs[9] = (char)(cs[39] ^ 29);
         cs[37] = (char)(cs[7] ^ 21);
         cs[0] = (char)(cs[8] ^ 49);
         cs[11] = (char)(cs[41] ^ 0);
         cs[36] = (char)(cs[0] ^ 56);
         cs[2] = (char)(cs[0] ^ 49);
         cs[12] = (char)(cs[33] ^ 17);
         cs[43] = (char)(cs[23] ^ 16);
         cs[27] = (char)(cs[25] ^ 47);
         cs[15] = (char)(cs[13] ^ 6);
         cs[18] = (char)(cs[1] ^ 12);
         source = Objects.requireNonNull(this.mapper.apply(value), new String(cs).intern());
      } catch (Throwable e) {
         // A mapper failure or null result cancels upstream and goes through onError, where in
         // delayErrors mode it also uses up the upstream's slot in the count.
         ErrorHandler3.checkFatal(e);
         this.upstream.cancel();
         this.onError(e);
         return;
      }

      // The count is raised before the inner is subscribed, so an inner that finishes at once
      // cannot bring it to zero early: with count 1 it becomes 2, and the inner's completion
      // brings it back to 1.
      this.getAndIncrement();
      InnerSubscriber4 inner = new InnerSubscriber4(this);
      // The source is subscribed only when not cancelled and the composite accepts the inner.
      if(!this.cancelled && this.innerSubscribers.add(inner)) {
         source.onEvent(inner);
      }

   }

   /**
    * Handles both upstream errors and inner errors passed on by innerError. In delayErrors mode
    * one slot is released: reaching zero reports the collected errors, otherwise a bounded stream
    * requests a replacement value.
    */
   @Override
   public void onError(Throwable e) {
      if(this.errors.addError(e)) {
         if(this.delayErrors) {
            if(this.decrementAndGet() == 0) {
               this.errors.reportTo(this.downstream);
            } else if(this.maxConcurrency != Integer.MAX_VALUE) {
               this.upstream.request(1L);
            }
         } else {
            this.cancelled = true;
            this.upstream.cancel();
            this.innerSubscribers.dispose();
            this.errors.reportTo(this.downstream);
         }
      }

   }

   /**
    * Handles both the upstream's end and each inner's end. Example: the upstream completes while
    * two inners run, so the count goes from 3 to 2, the inners bring it to 1 and then 0, and only
    * then is downstream told.
    */
   @Override
   public void onComplete() {
      if(this.decrementAndGet() == 0) {
         this.errors.reportTo(this.downstream);
      } else if(this.maxConcurrency != Integer.MAX_VALUE) {
         this.upstream.request(1L);
      }

   }

   /**
    * cancelled is set first so that a concurrent onNext stops starting new inners before they are
    * disposed.
    */
   @Override
   public void dispose() {
      this.cancelled = true;
      this.upstream.cancel();
      this.innerSubscribers.dispose();
      this.errors.terminate();
   }

   @Override
   public boolean isDisposed() {
      return this.innerSubscribers.isDisposed();
   }

   /**
    * The inner is removed from the composite before the shared count step, so the composite holds
    * only running inners.
    */
   void innerComplete(InnerSubscriber4 inner) {
      this.innerSubscribers.discard(inner);
      this.onComplete();
   }

   void innerError(InnerSubscriber4 inner, Throwable e) {
      this.innerSubscribers.discard(inner);
      this.onError(e);
   }
}
