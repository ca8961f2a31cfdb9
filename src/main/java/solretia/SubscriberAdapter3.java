/*
 * Passes every signal from an upstream source on to the downstream of its parent reference, and
 * keeps the upstream disposable in that parent.
 */
package solretia;

public final class SubscriberAdapter3 implements Observer2 {
   final SubscriberRef parent;

   SubscriberAdapter3(SubscriberRef parent) {
      this.parent = parent;
   }

   @Override
   public void onSubscribe(Disposable2 disposable) {
      // setOnce stores the disposable in the parent, which is meant to receive it only once.
      DisposableHelper2.setOnce(this.parent, disposable);
   }

   @Override
   public void onNext(Object value) {
      this.parent.downstream.onNext(value);
   }

   @Override
   public void onError(Throwable error) {
      this.parent.downstream.onError(error);
   }

   @Override
   public void onComplete() {
      this.parent.downstream.onComplete();
   }
}
