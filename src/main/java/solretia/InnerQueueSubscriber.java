/*
 * Inner subscriber for a parent that merges sources: it holds its upstream subscription in itself
 * and buffers items in a queue the parent drains. Each item or completion only calls
 * parent.drain(); the parent consumes and calls requestMore to refill demand in batches.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import java.util.concurrent.atomic.AtomicReference;

public final class InnerQueueSubscriber<T> extends AtomicReference<ReactiveSubscription> implements ValueSink<T>
{
  private static final long serialVersionUID = 4804128302091633067L;
  final FlatMapParent parent;
  final int prefetch;
  final int limit;

  volatile boolean done;
  volatile SimpleQueue<T> queue;

  long produced;

  int sourceMode;

  InnerQueueSubscriber(FlatMapParent parent, int prefetch)
  {
    this.parent = parent;
    // Refill threshold is three quarters of prefetch: prefetch 128 gives 128 - 32 = 96.
    this.limit = prefetch - (prefetch >> 2);
    this.prefetch = prefetch;
  }

  @Override
  public void accept(ReactiveSubscription s)
  {
    if (SubscriptionHelper.setOnce(this, s))
    {
      if (s instanceof TypedHandle)
      {
        TypedHandle<T> f = (TypedHandle<T>) s;

        // negotiate a fused queue with the upstream
        int m = f.requestFusion(3);
        // Mode 1 means the queue holds the whole source, so it is marked done and drained at once
        // with no requests; mode 2 still needs requested demand.
        if (m == 1)
        {
          sourceMode = m;
          queue = f;
          done = true;
          parent.drain();
          return;
        }
        if (m == 2)
        {
          sourceMode = m;
          queue = f;
          s.request(prefetch);
          return;
        }
      }

      queue = new Queue4<>(prefetch);

      s.request(prefetch);
    }
  }

  @Override
  public void onNext(T t)
  {
    // Only the unfused mode offers into its own queue; a full queue means upstream sent more than
    // requested.
    if (sourceMode == 0 && !queue.offer(t))
    {
      onError(new MissingBackpressureException());
      return;
    }
    parent.drain();
  }

  @Override
  public void onError(Throwable t)
  {
    parent.onInnerError(t);
  }

  @Override
  public void onComplete()
  {
    done = true;
    parent.drain();
  }

  public void requestMore()
  {
    if (sourceMode != 1)
    {
      long p = produced + 1;
      // With limit 96, the 96th consumed item requests 96 more and resets the count.
      if (p >= limit)
      {
        produced = 0;
        get().request(p);
      }
      else
      {
        produced = p;
      }
    }
  }

  public void cancel()
  {
    SubscriptionHelper.cancel(this);
  }

  void clearQueue()
  {
    SimpleQueue<T> q = queue;
    if (q != null)
    {
      q.clear();
    }
  }
}
