/*
 * Folds a stream into one value: the first item is kept as is, each later item is combined with
 * the running result through reducer, and completion hands the result to parent via onSuccess,
 * which gets null when no item arrived. The object is itself the AtomicReference holding the
 * upstream subscription, which the failure path cancels. The done flag lets the first terminal
 * event win and silences everything after it.
 */
package solretia;

import java.util.function.BiFunction;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ReduceSubscriber2<T> extends AtomicReference<ReactiveSubscription> implements ValueSink<T> {
   private static final long serialVersionUID = -7954444275102466525L;
   final ResultObserver<T> parent;
   final BiFunction<T, T, T> reducer;
   /**
    * Set by the first error or completion; later items are dropped and later errors never reach
    * parent.
    */
   boolean done;
   T result;

   ReduceSubscriber2(ResultObserver<T> parent, BiFunction<T, T, T> reducer) {
      this.parent = parent;
      this.reducer = reducer;
   }

   @Override
   public void accept(ReactiveSubscription subscription) {
      // Hands this holder, the subscription and Long.MAX_VALUE to SubscriptionHelper.a.
      SubscriptionHelper.a(this, subscription, Long.MAX_VALUE);
   }

   @Override
   public void onNext(T value) {
      if (!this.done) {
         T current = this.result;
         // The first item seeds the result without calling reducer, so a one-item stream completes
         // with that item.
         if (current == null) {
            this.result = value;
         } else {
            try {
               T reduced = this.reducer.apply(current, value);
               char[] message = new char[33];
               message[22] = (char) (0xffffef2f ^ 0xffffef0f);
               message[25] = (char) (message[22] ^ 0x4c);
               message[14] = (char) (message[25] ^ 0x18);
               message[26] = (char) (message[25] ^ 0);
               message[6] = (char) (message[26] ^ 8);
               message[7] = (char) (message[26] ^ 0x19);
               message[8] = (char) (message[26] ^ 0xf);
               message[15] = (char) (message[22] ^ 0x55);
               message[2] = (char) (message[22] ^ 0x45);
               message[12] = (char) (message[8] ^ 0x11);
               message[28] = (char) (message[14] ^ 2);
               message[16] = (char) (message[28] ^ 4);
               message[17] = (char) (message[28] ^ 0x18);
               message[11] = (char) (message[22] ^ 0);
               message[23] = (char) (message[8] ^ 0xd);
               message[13] = (char) (message[14] ^ 0x11);
               message[30] = (char) (message[12] ^ 0x1e);
               message[3] = (char) (message[14] ^ 0x54);
               message[1] = (char) (message[26] ^ 4);
               message[29] = (char) (message[8] ^ 2);
               message[31] = (char) (message[7] ^ 0);
               message[27] = (char) (message[29] ^ 0x41);
               message[9] = (char) (message[7] ^ 0x10);
               message[32] = (char) (message[9] ^ 0);
               message[0] = (char) (message[31] ^ 0x21);
               message[5] = (char) (message[9] ^ 0);
               message[18] = (char) (message[14] ^ 0x11);
               message[21] = (char) (message[3] ^ 0x41);
               message[4] = (char) (message[29] ^ 0x13);
               message[24] = (char) (message[7] ^ 0);
               message[10] = (char) (message[17] ^ 0x1c);
               message[19] = (char) (message[23] ^ 0xa);
               message[20] = (char) (message[18] ^ 0x45);
               // A null from reducer becomes a NullPointerException here, so it takes the same
               // failure path as a thrown error.
               value = Objects.requireNonNull(reduced, (new String(message)).intern());
               this.result = value;
            } catch (Throwable e) {
               ErrorHandler3.throwIfFatal(e);
               // Upstream is cancelled before onError runs, and onError then sets done so items
               // still arriving are ignored.
               this.get().cancel();
               this.onError(e);
            }
         }

      }
   }

   @Override
   public void onError(Throwable e) {
      if (this.done) {
         // A second error cannot reach parent, which already got its terminal signal, so it goes
         // to RxErrors.onError.
         RxErrors.onError(e);
      } else {
         this.done = true;
         this.parent.onError(e);
      }
   }

   @Override
   public void onComplete() {
      if (!this.done) {
         this.done = true;
         this.parent.onSuccess(this.result);
      }
   }

   void cancel() {
      SubscriptionHelper.a(this);
   }
}
