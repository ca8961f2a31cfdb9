/*
 * Observable that, on each subscription, hands the observer an already-disposed handle and then
 * the one stored value, in that order.
 */
package solretia;

public final class ScalarPublisher<T> extends BaseObservable<T> {
   final T value;

   public ScalarPublisher(T value) {
      this.value = value;
   }

   @Override
   public void subscribeActual(ValueObserver3<? super T> observer) {
      observer.onSubscribe(Disposables.disposed());
      observer.onValue(this.value);
   }
}
