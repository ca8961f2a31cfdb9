/*
 * Pushes items from an Iterator into a ConditionalSubscriber, either unbounded through emitAll or
 * within a request count through emit. Both loops call next() before hasNext(), so they expect at
 * least one item on entry. They check cancellation after each outside call, end with a
 * NullPointerException on a null item, and route iterator exceptions through Exceptions.handle to
 * onError. emit measures demand with the inherited counter read by get() and reduced by addAndGet,
 * and counts only items that tryOnNext accepts.
 */
package solretia;

import java.util.Iterator;

public final class IterableSubscription<T> extends IteratorSubscription2<T> {
   private static final long serialVersionUID8 = -6022804456014692607L;
   /**
    * Receives items and terminal signals. Only emit uses the boolean that tryOnNext returns.
    */
   final ConditionalSubscriber<? super T> downstream;

   IterableSubscription(ConditionalSubscriber<? super T> downstream, Iterator<? extends T> iterator) {
      super(iterator);
      this.downstream = downstream;
   }

   @Override
   public void emitAll() {
      Iterator<? extends T> iterator = this.iterator;
      ConditionalSubscriber<? super T> downstream = this.downstream;

      // The unbounded loop ignores whether items are accepted and ends only on cancellation, an
      // error, a null item or an exhausted iterator.
      while(true) {
         // Cancellation is rechecked before and after each call out, because it can arrive while
         // the iterator or the downstream is running.
         if(this.cancelled) {
            return;
         }

         T item;
         try {
            item = iterator.next();
         } catch (Throwable e) {
            // The throwable goes to Exceptions.handle before onError, and no further signal
            // follows.
            Exceptions.handle(e);
            downstream.onError(e);
            return;
         }

         if(this.cancelled) {
            return;
         }

         // A null item ends the stream with a NullPointerException whose message is assembled
         // character by character; onComplete is not called.
         if(item == null) {
            char[] cs = new char[37];
            cs[13] = (char)(0xfffff98e ^ 0xfffff9a6);
            cs[23] = (char)(cs[13] ^ 76);
            cs[10] = (char)(cs[23] ^ 1);
            cs[35] = (char)(cs[23] ^ 17);
            cs[5] = (char)(cs[10] ^ 17);
            cs[18] = (char)(cs[35] ^ 1);
            cs[19] = (char)(cs[18] ^ 1);
            cs[29] = (char)(cs[5] ^ 24);
            cs[24] = (char)(cs[13] ^ 8);
            cs[1] = (char)(cs[18] ^ 0);
            cs[31] = (char)(cs[5] ^ 84);
            cs[12] = (char)(cs[19] ^ 1);
            cs[22] = (char)(cs[13] ^ 77);
            cs[21] = (char)(cs[1] ^ 26);
            cs[26] = (char)(cs[19] ^ 85);
            cs[7] = (char)(cs[31] ^ 82);
            cs[15] = (char)(cs[23] ^ 68);
            cs[27] = (char)(cs[15] ^ 78);
            cs[3] = (char)(cs[18] ^ 6);
            cs[20] = (char)(cs[15] ^ 82);
            cs[8] = (char)(cs[19] ^ 91);
            cs[4] = (char)(cs[24] ^ 65);
            cs[17] = (char)(cs[15] ^ 69);
            cs[33] = (char)(cs[23] ^ 5);
            cs[6] = (char)(cs[29] ^ 3);
            cs[0] = (char)(cs[17] ^ 44);
            cs[16] = (char)(cs[8] ^ 92);
            cs[14] = (char)(cs[33] ^ 72);
            cs[34] = (char)(cs[6] ^ 3);
            cs[2] = (char)(cs[26] ^ 69);
            cs[32] = (char)(cs[15] ^ 86);
            cs[30] = (char)(cs[15] ^ 76);
            cs[36] = (char)(cs[2] ^ 0);
            cs[28] = (char)(cs[22] ^ 16);
            cs[9] = (char)(cs[15] ^ 78);
            cs[25] = (char)(cs[29] ^ 13);
            cs[11] = (char)(cs[24] ^ 88);
            String message = (new String(cs)).intern();
            downstream.onError(new NullPointerException(message));
            return;
         }

         downstream.tryOnNext(item);
         if(this.cancelled) {
            return;
         }

         boolean hasNext;
         try {
            hasNext = iterator.hasNext();
         } catch (Throwable e) {
            Exceptions.handle(e);
            downstream.onError(e);
            return;
         }

         if(!hasNext) {
            break;
         }
      }

      // onComplete is skipped if cancellation arrived during the last hasNext().
      if(!this.cancelled) {
         downstream.onComplete();
      }

   }

   @Override
   public void emit(long requested) {
      Iterator<? extends T> iterator = this.iterator;
      ConditionalSubscriber<? super T> downstream = this.downstream;

      while(true) {
         // emitted counts accepted items in the current round, and requested is the demand this
         // round may fill.
         long emitted = 0L;
         while(true) {
            if(emitted != requested) {
               if(this.cancelled) {
                  return;
               }

               T item;
               try {
                  item = iterator.next();
               } catch (Throwable e) {
                  Exceptions.handle(e);
                  downstream.onError(e);
                  return;
               }

               if(this.cancelled) {
                  return;
               }

               // A null item is handled the same way as in emitAll: the error is delivered and the
               // method returns without completing.
               if(item == null) {
                  char[] cs = new char[37];
                  cs[31] = (char)(0xffff85e6 ^ 0xffff85c6);
                  cs[25] = (char)(cs[31] ^ 65);
                  cs[0] = (char)(cs[31] ^ 105);
                  cs[2] = (char)(cs[0] ^ 44);
                  cs[15] = (char)(cs[2] ^ 69);
                  cs[16] = (char)(cs[2] ^ 23);
                  cs[1] = (char)(cs[0] ^ 61);
                  cs[7] = (char)(cs[15] ^ 82);
                  cs[23] = (char)(cs[7] ^ 22);
                  cs[8] = (char)(cs[0] ^ 103);
                  cs[24] = (char)(cs[25] ^ 65);
                  cs[17] = (char)(cs[15] ^ 69);
                  cs[18] = (char)(cs[1] ^ 0);
                  cs[14] = (char)(cs[16] ^ 91);
                  cs[11] = (char)(cs[31] ^ 88);
                  cs[4] = (char)(cs[25] ^ 0);
                  cs[10] = (char)(cs[0] ^ 44);
                  cs[36] = (char)(cs[18] ^ 17);
                  cs[9] = (char)(cs[2] ^ 11);
                  cs[26] = (char)(cs[25] ^ 65);
                  cs[35] = (char)(cs[0] ^ 60);
                  cs[20] = (char)(cs[15] ^ 82);
                  cs[27] = (char)(cs[1] ^ 26);
                  cs[12] = (char)(cs[27] ^ 26);
                  cs[13] = (char)(cs[7] ^ 90);
                  cs[3] = (char)(cs[25] ^ 19);
                  cs[30] = (char)(cs[0] ^ 37);
                  cs[32] = (char)(cs[36] ^ 19);
                  cs[19] = (char)(cs[18] ^ 1);
                  cs[34] = (char)(cs[7] ^ 30);
                  cs[21] = (char)(cs[2] ^ 11);
                  cs[6] = (char)(cs[2] ^ 10);
                  cs[29] = (char)(cs[24] ^ 76);
                  cs[22] = (char)(cs[9] ^ 11);
                  cs[28] = (char)(cs[26] ^ 85);
                  cs[33] = (char)(cs[19] ^ 20);
                  cs[5] = (char)(cs[3] ^ 6);
                  String message = (new String(cs)).intern();
                  downstream.onError(new NullPointerException(message));
                  return;
               }

               // A rejected item does not count against demand, so the loop pulls another item
               // without reducing what remains.
               boolean accepted = downstream.tryOnNext(item);
               if(this.cancelled) {
                  return;
               }

               boolean hasNext;
               try {
                  hasNext = iterator.hasNext();
               } catch (Throwable e) {
                  Exceptions.handle(e);
                  downstream.onError(e);
                  return;
               }

               // An exhausted iterator completes at once, whatever demand is left.
               if(!hasNext) {
                  if(!this.cancelled) {
                     downstream.onComplete();
                  }

                  return;
               }

               if(accepted) {
                  ++emitted;
               }
               continue;
            }

            // Reread the counter. If more was requested while emitting, requested grows and the
            // inner loop continues; otherwise the amount emitted is subtracted.
            requested = this.get();
            if(emitted == requested) {
               // Example: with 3 requested and all three items accepted, get() returns 3,
               // addAndGet(-3) gives 0 and the method returns. A request of 2 arriving meanwhile
               // would make get() return 5, so emitting continues up to 5.
               requested = this.addAndGet(-emitted);
               if(requested == 0L) {
                  return;
               }

               // Leaving to the outer loop restarts emitted at 0 against the remaining demand.
               break;
            }
         }
      }

   }
}
