/*
 * Subscribing hands the source a DematerializeObserver built from the downstream observer and the
 * selector, which maps each source value to a Notification2 of results.
 */
package solretia;

public final class FlatMapObservable7<T, R> extends AbstractObservable2<T, R> {
   final Mapper<? super T, Notification2<R>> selector;

   public FlatMapObservable7(Observable9<T> source, Mapper<? super T, Notification2<R>> selector) {
      super(source);
      this.selector = selector;
   }

   @Override
   public void subscribeActual(ReactiveObserver<? super R> observer) {
      source.accept(new DematerializeObserver<>(observer, selector));
   }
}
