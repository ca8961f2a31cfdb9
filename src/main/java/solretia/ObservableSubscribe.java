/*
 * Subscribes to the source and reports to the downstream observer through a BooleanResultObserver
 * wrapped around it.
 */
package solretia;

public final class ObservableSubscribe<T> extends AbstractUpstreamObservable<T, Boolean> {

   public ObservableSubscribe(Subscribable<T> source) {
      super(source);
   }

   @Override
   public void subscribeActual(Observer2<? super Boolean> observer) {
      // A new wrapper is made for each subscription, so subscribers share no wrapper state.
      source.subscribe(new BooleanResultObserver<>(observer));
   }
}
