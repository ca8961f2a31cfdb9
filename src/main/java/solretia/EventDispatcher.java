/*
 * Delivers callbacks through a queue kept per thread. A dispatch made while the same thread is
 * already delivering is only queued. The outermost call then drains the queue, so nested events
 * run after the current iterator finishes rather than recursively. Both ThreadLocals are cleared
 * when the outermost call ends.
 */
package solretia;

import java.util.Iterator;
import java.util.Queue;

public final class EventDispatcher extends Dispatcher8 {

  private final ThreadLocal<Queue<ScopedIterator>> queues;
  private final ThreadLocal<Boolean> dispatching;

  EventDispatcher() {
    queues = new EventQueueLocal(this);
    dispatching = new DispatchingFlagLocal(this);
  }

  @Override
  public void dispatch(Object scope, Iterator<TaskCallback> iterator) {
    Preconditions5.checkNotNull(scope);
    Preconditions5.checkNotNull(iterator);
    Queue<ScopedIterator> queue = queues.get();
    queue.offer(new ScopedIterator(scope, iterator));
    if (!dispatching.get()) {
      dispatching.set(true);
      try {
        while (true) {
          ScopedIterator scopedIterator = queue.poll();
          if (scopedIterator == null) {
            break;
          }
          while (scopedIterator.iterator.hasNext()) {
            scopedIterator.iterator.next().deliver(scopedIterator.scope);
          }
        }
      } finally {
        // Runs even when a callback throws, so the next dispatch starts fresh; any entries still
        // queued are dropped.
        dispatching.remove();
        queues.remove();
      }
    }
  }
}
