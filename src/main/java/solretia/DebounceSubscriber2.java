/*
 * Debounces a stream using a per-item selector: each incoming item supersedes the one still
 * pending. onNext bumps a shared index, disposes the previous inner in timer, asks
 * debounceSelector for a Subscriber2 source and subscribes a new DebounceInner that holds the item
 * and its index. emit forwards a value only when its index is still the current one, so a stale
 * inner can't deliver. onComplete flushes the pending inner before completing downstream. Disposal
 * cancels both upstream and the inner held in timer.
 */
package solretia;

import solretia.functions.Function4;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class DebounceSubscriber2<T, U> implements ReactiveSubscriber<T>, Disposable3 {
   /**
    * Set once by onComplete; after that onNext ignores items and a second onComplete does nothing.
    */
   boolean done;
   final Function4<? super T, ? extends Subscriber2<U>> debounceSelector;
   final ReactiveSubscriber<? super T> downstream;
   /**
    * Counter bumped for each item. Example: items A then B get indices 1 and 2, so a later emit(1,
    * A) is dropped while emit(2, B) goes through.
    */
   volatile long index;
   /**
    * Holds the pending inner: null before the first item, and the DISPOSED marker once disposed.
    */
   final AtomicReference<Disposable3> timer = new AtomicReference<>();
   Disposable3 upstream;

   DebounceSubscriber2(ReactiveSubscriber<? super T> actual, Function4<? super T, ? extends Subscriber2<U>> debounceSelector) {
      this.downstream = actual;
      this.debounceSelector = debounceSelector;
   }

   @Override
   public void dispose() {
      // Cancels upstream and marks timer disposed, so the check in onComplete and the
      // compareAndSet in onNext see the disposal.
      this.upstream.dispose();
      DisposableHelper.dispose(this.timer);
   }

   void emit(long idx, T value) {
      // Ignores values from any inner created before the most recent item.
      if (idx == this.index) {
         this.downstream.onNext(value);
      }

   }

   @Override
   public void onComplete() {
      if (!this.done) {
         this.done = true;
         Disposable3 current = this.timer.get();
         // If timer was already disposed, by dispose or onError, completion is not forwarded a
         // second time.
         if (current != DisposableHelper.DISPOSED) {
            DebounceInner inner = (DebounceInner)current;
            if (inner != null) {
               // The pending inner is flushed before downstream completes, so its held item is
               // handled first.
               inner.flush();
            }

            DisposableHelper.dispose(this.timer);
            this.downstream.onComplete();
         }
      }

   }

   @Override
   public void onError(Throwable error) {
      // No done check here: the error goes downstream after the pending inner is disposed.
      DisposableHelper.dispose(this.timer);
      this.downstream.onError(error);
   }

   @Override
   public void onNext(T value) {
      if (!this.done) {
         // The index is raised before the selector runs, so any older inner is already stale when
         // its own emit arrives.
         long idx = this.index + 1L;
         this.index = idx;
         Disposable3 current = this.timer.get();
         if (current != null) {
            // Drops the previous inner so its source stops.
            current.dispose();
         }

         Subscriber2 source;
         try {
            // The selector must return a non-null source; requireNonNull below uses a message
            // assembled from a char array at runtime.
            Object selected = this.debounceSelector.apply(value);
            char[] chars = new char[37];
            chars[34] = (char)(0xfffffea2 ^ 0xfffffed7);
            chars[30] = (char)(chars[34] ^ 0x1c);
            chars[27] = (char)(chars[30] ^ 0xc);
            chars[35] = (char)(chars[30] ^ 5);
            chars[4] = (char)(chars[27] ^ 0x2a);
            chars[26] = (char)(chars[35] ^ 5);
            chars[14] = (char)(chars[35] ^ 0x3f);
            chars[5] = (char)(chars[35] ^ 0xe);
            chars[10] = (char)(chars[27] ^ 4);
            chars[32] = (char)(chars[14] ^ 0x73);
            chars[2] = (char)(chars[14] ^ 0x36);
            chars[33] = (char)(chars[26] ^ 7);
            chars[36] = (char)(chars[27] ^ 9);
            chars[15] = (char)(chars[34] ^ 0x1a);
            chars[9] = (char)(chars[15] ^ 0x19);
            chars[20] = (char)(chars[9] ^ 0x56);
            chars[13] = (char)(chars[32] ^ 0x45);
            chars[23] = (char)(chars[35] ^ 0x1c);
            chars[1] = (char)(chars[4] ^ 0x27);
            chars[24] = (char)(chars[5] ^ 0x12);
            chars[12] = (char)(chars[26] ^ 5);
            chars[18] = (char)(chars[34] ^ 0x16);
            chars[22] = (char)(chars[1] ^ 0x1d);
            chars[7] = (char)(chars[35] ^ 9);
            chars[21] = (char)(chars[26] ^ 0x1a);
            chars[19] = (char)(chars[26] ^ 0xc);
            chars[8] = (char)(chars[32] ^ 0x52);
            chars[28] = (char)(chars[5] ^ 6);
            chars[0] = (char)(chars[26] ^ 0x3d);
            chars[3] = (char)(chars[36] ^ 0x4c);
            chars[17] = (char)(chars[30] ^ 0x1b);
            chars[29] = (char)(chars[14] ^ 0x73);
            chars[6] = (char)(chars[0] ^ 0x27);
            chars[31] = (char)(chars[18] ^ 0x10);
            chars[11] = (char)(chars[33] ^ 0xc);
            chars[25] = (char)(chars[30] ^ 5);
            chars[16] = (char)(chars[20] ^ 0x55);
            source = (Subscriber2)Objects.requireNonNull(selected, new String(chars).intern());
         } catch (Throwable e) {
            // Fatal errors are rethrown; any other failure disposes this subscriber, goes to
            // downstream onError, and the item is dropped.
            ErrorHandler3.throwIfFatal(e);
            this.dispose();
            this.downstream.onError(e);
            return;
         }

         DebounceInner inner = new DebounceInner<>(this, idx, value);
         // Installs the inner only if timer still holds the value read above. If it changed
         // meanwhile, for example through disposal, the source is never subscribed.
         if (this.timer.compareAndSet(current, inner)) {
            source.subscribe(inner);
         }
      }

   }

   @Override
   public void onSubscribe(Disposable3 disposable) {
      // Accepts only the first upstream; validate rejects a second one.
      if (DisposableHelper.validate(this.upstream, disposable)) {
         this.upstream = disposable;
         // Passes this, so dispose calls from downstream reach both upstream and timer.
         this.downstream.onSubscribe(this);
      }

   }

   @Override
   public boolean isDisposed() {
      // Reads upstream, which is only set once onSubscribe has run.
      return this.upstream.isDisposed();
   }
}
