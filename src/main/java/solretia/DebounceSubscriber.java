/*
 * Debounces an upstream stream. For each item, the debouncer picks a Publisher, and a
 * DebounceInnerSubscriber carrying the item and its index is subscribed to it. emit forwards a
 * value only while its index is still the latest, so an item followed by a newer one is dropped.
 * debounceTimer holds the current window and disposes it when it is replaced. Upstream is
 * requested without limit, while downstream demand is kept in this object's own AtomicLong value
 * and checked at each emission.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import solretia.functions.Function2;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The inherited long value is the downstream's outstanding request count. request adds to it and
 * emit subtracts from it.
 */
public final class DebounceSubscriber<T, U> extends AtomicLong implements StreamSubscriber<T>, ReactiveSubscription {
   private static final long serialVersionUID = 6725975399620862591L;
   final Subscriber<? super T> downstream;
   final Function2<? super T, ? extends Publisher<U>> debouncer;
   ReactiveSubscription upstream;
   final AtomicReference<Disposable3> debounceTimer = new AtomicReference<>();
   /**
    * Only onNext increments it. It is volatile so that emit reads the latest value written by
    * onNext.
    */
   volatile long index;
   /**
    * Set by onComplete, after which onNext and onComplete do nothing.
    */
   boolean done;

   DebounceSubscriber(Subscriber<? super T> downstream, Function2<? super T, ? extends Publisher<U>> debouncer) {
      this.downstream = downstream;
      this.debouncer = debouncer;
   }

   @Override
   public void onSubscribe(ReactiveSubscription subscription) {
      if (RequestValidator.validate(this.upstream, subscription)) {
         this.upstream = subscription;
         this.downstream.onSubscribe(this);
         // Upstream is asked for everything because debouncing drops items. Downstream demand is
         // enforced in emit instead.
         subscription.request(Long.MAX_VALUE);
      }

   }

   @Override
   public void onNext(T value) {
      if (!this.done) {
         // Raising the index first makes any earlier pending item stale, so an emit for it is
         // ignored even if it arrives after this point.
         long currentIndex = this.index + 1L;
         this.index = currentIndex;
         Disposable3 previous = this.debounceTimer.get();
         if (previous != null) {
            // Disposing the previous window stops it from being the live one. The index check in
            // emit still guards against a call already in progress.
            previous.dispose();
         }

         Publisher publisher;
         try {
            Object selected = this.debouncer.apply(value);
            char[] cs = new char[30];
            cs[2] = (char) (0xffffa217 ^ 0xffffa272);
            cs[6] = (char) (cs[2] ^ 7);
            cs[21] = (char) (cs[6] ^ 6);
            cs[22] = (char) (cs[21] ^ 0x44);
            cs[10] = (char) (cs[21] ^ 0xc);
            cs[14] = (char) (cs[2] ^ 0x16);
            cs[4] = (char) (cs[21] ^ 0x14);
            cs[12] = (char) (cs[14] ^ 1);
            cs[5] = (char) (cs[14] ^ 6);
            cs[17] = (char) (cs[22] ^ 0x50);
            cs[29] = (char) (cs[12] ^ 0x1e);
            cs[8] = (char) (cs[12] ^ 0x1b);
            cs[19] = (char) (cs[2] ^ 0xc);
            cs[11] = (char) (cs[8] ^ 0xc);
            cs[3] = (char) (cs[6] ^ 0x42);
            cs[28] = (char) (cs[19] ^ 5);
            cs[23] = (char) (cs[12] ^ 0x1b);
            cs[24] = (char) (cs[19] ^ 0x1a);
            cs[27] = (char) (cs[21] ^ 0x11);
            cs[18] = (char) (cs[27] ^ 0x19);
            cs[15] = (char) (cs[3] ^ 0x55);
            cs[0] = (char) (cs[2] ^ 0x31);
            cs[1] = (char) (cs[14] ^ 0x1b);
            cs[9] = (char) (cs[22] ^ 0x53);
            cs[26] = (char) (cs[22] ^ 0x4e);
            cs[7] = (char) (cs[17] ^ 0x1c);
            cs[13] = (char) (cs[12] ^ 0x52);
            cs[16] = (char) (cs[15] ^ 5);
            cs[25] = (char) (cs[13] ^ 0);
            cs[20] = (char) (cs[21] ^ 1);
            // A null publisher from the debouncer becomes an exception here and is handled like
            // any other debouncer failure in the catch below.
            publisher = (Publisher)ObjectHelper2.requireNonNull(selected, new String(cs).intern());
         } catch (Throwable error) {
            // Fatal errors are rethrown. Other errors cancel the upstream and the current window
            // before the error reaches downstream.
            FatalErrors.throwIfFatal(error);
            this.cancel();
            this.downstream.onError(error);
            return;
         }

         DebounceInnerSubscriber<T, U> inner = new DebounceInnerSubscriber<>(this, currentIndex, value);
         // compareAndSet succeeds only if no other window was stored since previous was read. If
         // it fails, inner is never subscribed and this item is never emitted. Example: item A
         // stores window 1; item B reads window 1, disposes it, swaps in window 2 and subscribes
         // window 2.
         if (this.debounceTimer.compareAndSet(previous, inner)) {
            publisher.subscribe(inner);
         }

      }
   }

   @Override
   public void onError(Throwable error) {
      DisposableHelper.dispose(this.debounceTimer);
      this.downstream.onError(error);
   }

   @Override
   public void onComplete() {
      if (!this.done) {
         this.done = true;
         Disposable3 current = this.debounceTimer.get();
         // If isDisposed reports the stored window as disposed, as after cancel, then neither the
         // pending item nor onComplete is sent.
         if (!DisposableHelper.isDisposed(current)) {
            // An empty source has no window to emit.
            if (current != null) {
               ((DebounceInnerSubscriber<T, U>)current).emit();
            }
            DisposableHelper.dispose(this.debounceTimer);
            this.downstream.onComplete();
         }

      }
   }

   @Override
   public void request(long count) {
      if (RequestValidator.validate(count)) {
         // Requests only raise the counter. Nothing is drained here, because items go downstream
         // only when a window calls emit.
         BackpressureUtils.getAndAddRequested(this, count);
      }

   }

   @Override
   public void cancel() {
      this.upstream.cancel();
      DisposableHelper.dispose(this.debounceTimer);
   }

   void emit(long emitIndex, T value) {
      // Drops emissions from superseded windows. Example: items with index 1 and 2 arrive, so
      // index is 2. When window 1 later calls emit(1, x), 1 != 2 and x is discarded.
      if (emitIndex == this.index) {
         // Zero demand when a window fires means downstream cannot take the value. Upstream and
         // the window are cancelled, and downstream gets MissingBackpressureException.
         if (this.get() != 0L) {
            this.downstream.onNext(value);
            // Demand is decremented only after the value has been delivered.
            BackpressureUtils.getAndSubtractRequested(this, 1L);
         } else {
            this.cancel();
            Subscriber<? super T> subscriber = this.downstream;
            char[] cs = new char[47];
            cs[43] = (char) (0x6afb ^ 0x6a9e);
            cs[10] = (char) (cs[43] ^ 1);
            cs[8] = (char) (cs[43] ^ 0x11);
            cs[44] = (char) (cs[8] ^ 7);
            cs[36] = (char) (cs[10] ^ 0xb);
            cs[39] = (char) (cs[44] ^ 1);
            cs[25] = (char) (cs[8] ^ 1);
            cs[17] = (char) (cs[43] ^ 0x45);
            cs[31] = (char) (cs[25] ^ 0x19);
            cs[14] = (char) (cs[31] ^ 0x1a);
            cs[6] = (char) (cs[43] ^ 0xb);
            cs[40] = (char) (cs[25] ^ 0x10);
            cs[18] = (char) (cs[17] ^ 0x56);
            cs[16] = (char) (cs[44] ^ 1);
            cs[37] = (char) (cs[43] ^ 3);
            cs[20] = (char) (cs[39] ^ 0x1e);
            cs[35] = (char) (cs[16] ^ 0x52);
            cs[27] = (char) (cs[14] ^ 0x56);
            cs[30] = (char) (cs[6] ^ 0x4e);
            cs[46] = (char) (cs[40] ^ 0x16);
            cs[38] = (char) (cs[40] ^ 0x45);
            cs[3] = (char) (cs[40] ^ 9);
            cs[28] = (char) (cs[35] ^ 0x54);
            cs[19] = (char) (cs[6] ^ 0xf);
            cs[23] = (char) (cs[25] ^ 0x55);
            cs[24] = (char) (cs[37] ^ 2);
            cs[11] = (char) (cs[19] ^ 4);
            cs[9] = (char) (cs[27] ^ 0);
            cs[45] = (char) (cs[44] ^ 7);
            cs[34] = (char) (cs[23] ^ 0x4b);
            cs[12] = (char) (cs[38] ^ 0x4c);
            cs[29] = (char) (cs[45] ^ 0x1b);
            cs[7] = (char) (cs[19] ^ 0xe);
            cs[5] = (char) (cs[9] ^ 0);
            cs[42] = (char) (cs[18] ^ 3);
            cs[26] = (char) (cs[36] ^ 0xa);
            cs[15] = (char) (cs[25] ^ 0x10);
            cs[21] = (char) (cs[45] ^ 1);
            cs[2] = (char) (cs[5] ^ 0x55);
            cs[1] = (char) (cs[37] ^ 9);
            cs[41] = (char) (cs[11] ^ 0x14);
            cs[22] = (char) (cs[38] ^ 0x45);
            cs[33] = (char) (cs[5] ^ 0x43);
            cs[32] = (char) (cs[3] ^ 0xd);
            cs[13] = (char) (cs[18] ^ 0x1f);
            cs[4] = (char) (cs[20] ^ 8);
            cs[0] = (char) (cs[29] ^ 0x2c);
            String message = new String(cs).intern();
            subscriber.onError(new MissingBackpressureException(message));
         }
      }

   }
}
