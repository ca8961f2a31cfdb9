/*
 * Holds the configuration for a per-item mapping operator and keeps no per-subscriber state. On
 * each subscription it wraps the downstream in a new FlatMapSubscriber5 with the mapper, prefetch
 * and errorMode, and subscribes that to the source. The mapper returns an Observable6 for each
 * source item.
 */
package solretia;

import solretia.functions.Function4;

public final class FlatMapSource2<T, R> extends Observable2<R> {
   final Observable2<T> source;
   final Function4<? super T, ? extends Observable6<? extends R>> mapper;
   final ErrorMode2 errorMode;
   final int prefetch;

   public FlatMapSource2(Observable2<T> source, Function4<? super T, ? extends Observable6<? extends R>> mapper, ErrorMode2 errorMode, int prefetch) {
      this.source = source;
      this.mapper = mapper;
      this.errorMode = errorMode;
      this.prefetch = prefetch;
   }

   @Override
   public void subscribeActual(Subscriber<? super R> subscriber) {
      this.source.subscribe(new FlatMapSubscriber5<>(subscriber, this.mapper, this.prefetch, this.errorMode));
   }
}
