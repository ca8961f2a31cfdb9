/*
 * Keeps a source, a mapper to inner sources, an error-delay flag and a concurrency limit. Each
 * subscribeActual call subscribes the source with a new FlatMapSubscriber2 that receives the
 * downstream subscriber and these settings. The source is not touched before that call.
 */
package solretia;

public final class FlatMapObservable<T, R> extends Observable2<R> {
   final FlowSource<T> source;
   final MapperFunction<? super T, ? extends ObservableSource2<? extends R>> mapper;
   final boolean delayError;
   final int maxConcurrency;

   public FlatMapObservable(
      FlowSource<T> source, MapperFunction<? super T, ? extends ObservableSource2<? extends R>> mapper, boolean delayError, int maxConcurrency
   ) {
      this.source = source;
      this.mapper = mapper;
      this.delayError = delayError;
      this.maxConcurrency = maxConcurrency;
   }

   @Override
   public void subscribeActual(FlowSubscriber<? super R> s) {
      this.source.subscribe(new FlatMapSubscriber2<T, R>(s, this.mapper, this.delayError, this.maxConcurrency));
   }
}
