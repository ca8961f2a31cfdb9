/*
 * Adapts a shared QueueDrainState to the subscription interface: the queue methods pass straight
 * to its queue, request adds demand and drains, and cancel takes effect only once.
 */
package solretia;

public final class FusionSubscription extends QueueSubscriptionBase {
   private static final long serialVersionUID = -4896760517184205454L;
   final QueueDrainState state;

   FusionSubscription(QueueDrainState state) {
      this.state = state;
   }

   @Override
   public Object poll() {
      return this.state.queue.poll();
   }

   @Override
   public boolean isEmpty() {
      return this.state.queue.isEmpty();
   }

   @Override
   public void clear() {
      this.state.queue.clear();
   }

   @Override
   public int requestFusion(int mode) {
      // Mode 3 gives 3 & 2 = 2, so the state is marked fused and 2 is returned; mode 1 gives 0, so
      // 0 is returned.
      if ((mode & 2) != 0) {
         this.state.outputFused = true;
         return 2;
      } else {
         return 0;
      }
   }

   @Override
   public void request(long n) {
      if (RequestValidator.validate(n)) {
         BackpressureUtils.getAndAddRequested(this.state.downstream, n);
         this.state.drain();
      }
   }

   @Override
   public void cancel() {
      if (!this.state.cancelled) {
         this.state.cancelled = true;
         this.state.cancelUpstream();
         // Raising wip from zero means no drain is running, so the queue can be emptied here; a
         // fused consumer keeps the queue.
         if (!this.state.outputFused && this.state.wip.getAndIncrement() == 0) {
            this.state.queue.clear();
            this.state.actual.lazySet(null);
         }
      }
   }
}
