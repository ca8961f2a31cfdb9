/*
 * Keeps other, mapper and fallback beside the source given to cYh. On subscribe, it chooses one of
 * two wrappers for the observer depending on whether fallback is null, and subscribes the
 * inherited b with it.
 */
package solretia;

public final class TimeoutObservable<T, U, V> extends cYh<T, T> {
   final fFe<U> other;
   final CheckedFunction<? super T, ? extends fFe<V>> mapper;
   final fFe<? extends T> fallback;

   public TimeoutObservable(fFe<T> source, fFe<U> other, CheckedFunction<? super T, ? extends fFe<V>> mapper, fFe<? extends T> fallback) {
      super(source);
      this.other = other;
      this.mapper = mapper;
      this.fallback = fallback;
   }

   @Override
   public void subscribeActual(Observer5<? super T> observer) {
      // With no fallback, the observer is first wrapped in an IB and then in an aIi; with a
      // fallback, fCt takes the bare observer together with the fallback.
      if (this.fallback == null) {
         this.b.d(new aIi<>(new IB<>(observer), this.other, this.mapper));
      } else {
         this.b.d(new fCt<>(observer, this.other, this.mapper, this.fallback));
      }

   }
}
