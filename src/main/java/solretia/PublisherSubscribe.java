package solretia;

/**
 * Adapts a Publisher so a ValueObserver3 can subscribe to it as a BaseObservable.
 */
public final class PublisherSubscribe<T> extends BaseObservable<T> {

   final Publisher<? extends T> source;


   public PublisherSubscribe(Publisher<? extends T> source) {
      this.source = source;
   }

   @Override
   public void subscribeActual(ValueObserver3<? super T> observer) {
      // A new SingleElementObserver (no default) is made per subscription, so observers share no
      // state.
      this.source.subscribe(new SingleElementObserver<T>(observer, null));
   }
}
