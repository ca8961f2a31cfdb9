/*
 * Turns each signal into a Notification3 for the downstream subscriber. onNext increments produced
 * and forwards at once, while errors and completion go through complete from the base class.
 */
package solretia;

public final class MaterializingSubscriber<T> extends BaseValueSubscriber<T, Notification3<T>> {
   private static final long serialVersionUID = -3740826063558713822L;

   public MaterializingSubscriber(Subscriber<? super Notification3<T>> actual) {
      super(actual);
   }

   @Override
   public void onNext(T t) {
      ++this.produced;
      this.downstream.onNext(Notification3.createOnNext(t));
   }

   @Override
   public void onError(Throwable e) {
      this.complete(Notification3.createOnError(e));
   }

   @Override
   public void onComplete() {
      this.complete(Notification3.createOnComplete());
   }

   @Override
   protected void emitNotification(Notification3<T> notification) {
      // Only error notifications reach ErrorHandler2; all others are ignored here.
      if (notification.isOnError()) {
         ErrorHandler2.onError(notification.getError());
      }

   }
}
