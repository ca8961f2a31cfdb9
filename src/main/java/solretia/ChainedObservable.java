/*
 * Subscribing wraps the observer, hands the wrapper's delegate to the listener, then subscribes
 * the source to that same wrapper.
 */
package solretia;

public final class ChainedObservable extends Observable5 {

   final Observable5 source;

   final EventListener other;

   public ChainedObservable(Observable5 source, EventListener other) {
      this.source = source;
      this.other = other;
   }

   @Override public void subscribeActual(CompletionObserver2 observer) {
      TakeUntilCompletableObserver parent = new TakeUntilCompletableObserver(observer);
      // The observer gets its handle first, before the listener or the source can signal it.
      observer.onSubscribe(parent);
      other.onEvent(parent.delegate);
      source.subscribe(parent);
   }
}
