/*
 * Turns each signal from an upstream source into an entry in a queue the caller supplies. Items,
 * errors and completion are wrapped by NotificationUtil, and a dispose call that succeeds adds
 * DISPOSED_TOKEN. The object is itself the atomic reference holding the upstream Disposable3, so
 * dispose and isDisposed both work on that one slot.
 */
package solretia;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

public final class QueueSubscriber<T> extends AtomicReference<Disposable3> implements ReactiveSubscriber<T>, Disposable3 {
   private static final long serialVersionUID = -4875965440900746268L;
   /**
    * A consumer draining the queue recognises disposal by comparing an entry with this object by
    * identity.
    */
   public static final Object DISPOSED_TOKEN = new Object();
   final Queue<Object> queue;

   public QueueSubscriber(Queue<Object> queue) {
      this.queue = queue;
   }

   @Override
   public void onSubscribe(Disposable3 s) {
      DisposableHelper.set((AtomicReference)this, s);
   }

   @Override
   public void onNext(T t) {
      this.queue.offer(NotificationUtil.next(t));
   }

   @Override
   public void onError(Throwable t) {
      this.queue.offer(NotificationUtil.error(t));
   }

   @Override
   public void onComplete() {
      this.queue.offer(NotificationUtil.complete());
   }

   @Override
   public void dispose() {
      if (DisposableHelper.dispose((AtomicReference)this)) {
         // The token is offered only when DisposableHelper.dispose returns true for this call.
         this.queue.offer(DISPOSED_TOKEN);
      }

   }

   @Override
   public boolean isDisposed() {
      return this.get() == DisposableHelper.DISPOSED;
   }
}
