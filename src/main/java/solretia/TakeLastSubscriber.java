package solretia;

import java.util.ArrayDeque;

/**
 * The subscriber is its own buffer. It keeps only the last maxSize items and passes them on only
 * when the source completes.
 */
public final class TakeLastSubscriber<T> extends ArrayDeque<T> implements ReactiveSubscriber<T>, Disposable3 {
   private static final long serialVersionUID = 7240042530241604978L;
   final ReactiveSubscriber<? super T> downstream;
   final int maxSize;
   Disposable3 upstream;
   volatile boolean cancelled;

   TakeLastSubscriber(ReactiveSubscriber<? super T> actual, int count) {
      this.downstream = actual;
      this.maxSize = count;
   }

   @Override
   public void onSubscribe(Disposable3 d) {
      // The subscription is stored and passed downstream only when the DisposableHelper3.a check accepts it.
      if (DisposableHelper3.a(this.upstream, d)) {
         this.upstream = d;
         this.downstream.onSubscribe(this);
      }
   }

   @Override
   public void onNext(T t) {
      // When the buffer is full, the oldest item is dropped first, so the buffer never grows past
      // maxSize.
      if (this.maxSize == this.size()) {
         this.poll();
      }

      this.offer(t);
   }

   /**
    * Errors are passed on at once. Any buffered items are never emitted.
    */
   @Override
   public void onError(Throwable t) {
      this.downstream.onError(t);
   }

   // Emits the buffered items once the source completes, unless cancelled meanwhile.
   @Override
   public void onComplete() {
      ReactiveSubscriber<? super T> a = this.downstream;

      // Cancellation is checked before each item. It stops emission and also suppresses
      // onComplete. ArrayDeque holds no nulls, so a null from poll means the buffer is drained.
      while(!this.cancelled) {
         T v = this.poll();
         if (v == null) {
            a.onComplete();
            break;
         }

         a.onNext(v);
      }

   }

   @Override
   public void dispose() {
      // Repeated disposes reach upstream only once.
      if (!this.cancelled) {
         this.cancelled = true;
         this.upstream.dispose();
      }

   }

   @Override
   public boolean isDisposed() {
      return this.cancelled;
   }
}
