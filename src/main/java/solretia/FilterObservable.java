package solretia;

/**
 * Each subscriber gets its own FilterObserver2 wrapping it with the shared predicate. Nothing
 * reaches the source until subscribe is called.
 */
public final class FilterObservable<T> extends Observable8<T, T> {
   final ValuePredicate<? super T> predicate;

   public FilterObservable(Subscriber2<T> source, ValuePredicate<? super T> predicate) {
      super(source);
      this.predicate = predicate;
   }

   @Override
   public void subscribeActual(ReactiveSubscriber<? super T> observer) {
      this.source.subscribe(new FilterObserver2<T>(observer, this.predicate));
   }
}
