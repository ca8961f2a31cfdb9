/*
 * An observable that, on each subscription, wraps the callback in an ObserverWrapper3 together
 * with the Scheduler5 and passes the wrapper to upstream.onResult.
 */
package solretia;

public final class ProxyOperator extends ObservableBase {
   final Callback7 upstream;
   final Scheduler5 downstream;

   public ProxyOperator(Callback7 upstream, Scheduler5 downstream) {
      this.upstream = upstream;
      this.downstream = downstream;
   }

   @Override
   public void subscribeActual(EventObserver2 callback) {
      this.upstream.onResult(new ObserverWrapper3(callback, this.downstream));
   }
}
