package solretia;

public final class FlatMapSource2<T, R> extends Observable2<R> {
   final StreamPublisher<T> source;
   final MapFunction<? super T, ? extends ObservableSource2<? extends R>> mapper;
   final ErrorMode2 errorMode;
   final int prefetch;

   public FlatMapSource2(StreamPublisher<T> source, MapFunction<? super T, ? extends ObservableSource2<? extends R>> mapper, ErrorMode2 errorMode, int prefetch) {
      this.source = source;
      this.mapper = mapper;
      this.errorMode = errorMode;
      this.prefetch = prefetch;
   }

   @Override
   public void subscribeActual(StreamSubscriber<? super R> subscriber) {
      this.source.subscribe(new FlatMapSubscriber5<>(subscriber, this.mapper, this.prefetch, this.errorMode));
   }
}
