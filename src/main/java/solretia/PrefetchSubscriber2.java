package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscriber that requests items from upstream in prefetch-sized batches and forwards
 * its signals to a parent.
 *
 * @param <T> the item type
 */
public final class PrefetchSubscriber2<T> extends AtomicReference<ReactiveSubscription>
    implements ValueSink<T>, ReactiveSubscription {

  private static final long serialVersionUID = 22876611072430776L;

  /** The parent receiving this subscriber's signals. */
  final PrefetchCoordinator<T> parent;
  final int prefetch;

  /** Number of produced items after which more items are requested. */
  final int limit;

  /** The number of produced items not yet requested again. */
  long produced;

  /** Whether no more items will arrive. */
  volatile boolean done;

  /** Holds the received items. */
  volatile ItemQueue<T> queue;

  /** The fusion mode. */
  int sourceMode;


  public PrefetchSubscriber2(PrefetchCoordinator<T> parent, int prefetch) {
    this.parent = parent;
    this.prefetch = prefetch;
    // The refill threshold is three quarters of prefetch, e.g. 128 - 32 = 96.
    this.limit = prefetch - (prefetch >> 2);
  }

  @Override
  public void accept(ReactiveSubscription s) {
    // Runs only when this is the first subscription set.
    if (SubscriptionHelper.setOnce(this, s)) {

      if (s instanceof TypedHandle) {
        TypedHandle<T> f = (TypedHandle<T>) s;
        int m = f.requestFusion(3);
        // Mode 1: the queue already holds every item, so this subscriber is done at once and
        // nothing is requested.
        if (m == 1) {
          sourceMode = m;
          queue = f;
          done = true;

          parent.innerComplete(this);
          return;
        }
        // Mode 2: items arrive in the fused queue, but upstream still needs a request.
        if (m == 2) {
          sourceMode = m;
          queue = f;

          PrefetchSupport.request(s, prefetch);
          return;
        }
      }

      queue = PrefetchSupport.createQueue(prefetch);

      PrefetchSupport.request(s, prefetch);
    }
  }

  @Override
  public void onNext(T t) {
    // In fused modes the item is already in the queue, so t is ignored and the parent only drains.
    if (sourceMode == 0) {
      parent.innerNext(this, t);
    }
    else {
      parent.drain();
    }
  }

  @Override
  public void onError(Throwable e) {
    parent.innerError(this, e);
  }

  @Override
  public void onComplete() {
    parent.innerComplete(this);
  }

  @Override
  public void request(long n) {
    // Mode 1 never requests from upstream.
    if (sourceMode != 1) {
      long p = produced + n;
      // Batches requests: with limit 96, calls for 50 and then 50 send one request of 100.
      if (p >= limit) {
        produced = 0;
        get().request(p);
      } else {
        produced = p;
      }
    }
  }

  @Override
  public void cancel() {
    SubscriptionHelper.cancel(this);
  }

  public boolean isDone() {
    return done;
  }

  public void markDone() {
    done = true;
  }

  public ItemQueue<T> getQueue() {
    return queue;
  }
}
