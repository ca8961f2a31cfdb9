/*
 * Wraps a djf source: d returns that source, and c subscribes by handing the source the observer
 * wrapped in a new cLu.
 */
package solretia;

public final class FlowableSource<T> extends gzd<T> implements eQS<T> {
   final djf<T> source;

   public FlowableSource(djf<T> source) {
      this.source = source;
   }

   @Override
   public djf<T> d() {
      return this.source;
   }

   @Override
   public void c(FlowableSubscriber<? super T> observer) {
      this.source.b(new cLu<>(observer));
   }
}
