/*
 * Runnable that subscribes the stored observer to the stored source when run, so whichever thread
 * runs it performs the subscription.
 */
package solretia;

public final class SubscribeTask<T> implements Runnable {
   final Observer2<? super T> observer;
   final Subscribable<T> source;

   SubscribeTask(Observer2<? super T> observer, Subscribable<T> source) {
      this.observer = observer;
      this.source = source;
   }

   @Override
   public void run() {
      this.source.subscribe(this.observer);
   }
}
