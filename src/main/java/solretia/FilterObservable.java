package solretia;

import java.util.function.Predicate;

/**
 * Each subscriber gets its own FilterObserver3 wrapping it with the shared predicate. Nothing
 * reaches the source until subscribe is called.
 */
public final class FilterObservable<T> extends Observable8<T, T> {
   final Predicate<? super T> predicate;

   public FilterObservable(Subscriber2<T> source, Predicate<? super T> predicate) {
      super(source);
      this.predicate = predicate;
   }

   @Override
   public void subscribeActual(ReactiveSubscriber<? super T> observer) {
      this.source.subscribe(new FilterObserver3<T>(observer, this.predicate));
   }
}
