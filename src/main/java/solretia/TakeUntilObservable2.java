/*
 * Operator that mirrors a source to a subscriber, with the until supplier deciding when to stop,
 * coordinated through TakeUntilSubscriber and a SequentialDisposable.
 */
package solretia;

public final class TakeUntilObservable2<T> extends Observable8<T, T> {
   final ValueSupplier2 until;

   public TakeUntilObservable2(Observable3<T> source, ValueSupplier2 until) {
      super(source);
      this.until = until;
   }

   @Override
   public void subscribeActual(ReactiveSubscriber<? super T> observer) {
      SequentialDisposable disposable = new SequentialDisposable();
      // The disposable is handed downstream before the subscriber is started, so the consumer can
      // cancel during startup.
      observer.onSubscribe(disposable);
      (new TakeUntilSubscriber<T>(observer, this.until, disposable, this.d)).a();
   }
}
