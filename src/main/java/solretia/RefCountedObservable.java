/*
 * Subscribes each child straight to the source and counts the subscriptions. When the count
 * reaches numberOfObservers, it connects the source once, passing connection to it.
 */
package solretia;

import java.util.concurrent.atomic.AtomicInteger;

public final class RefCountedObservable<T> extends Observable3<T> {
   final Stream2<? extends T> source;
   final int numberOfObservers;
   final Consumer5<? super Disposable3> connection;
   final AtomicInteger count;

   public RefCountedObservable(Stream2<? extends T> source, int numberOfObservers, Consumer5<? super Disposable3> connection) {
      this.source = source;
      this.numberOfObservers = numberOfObservers;
      this.connection = connection;
      this.count = new AtomicInteger();
   }

   @Override
   public void subscribeActual(ReactiveSubscriber<? super T> child) {
      this.source.subscribe(child);
      // The test is equality, not >=, so subscribers past the target never trigger another
      // connect. If numberOfObservers is 0 or negative, connect is never called.
      if (this.count.incrementAndGet() == this.numberOfObservers) {
         this.source.connect(this.connection);
      }

   }
}
