package solretia;


import com.google.common.collect.Iterables;
import com.google.common.collect.Queues;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.TimeUnit;

/**
 * Factories for various kinds of {@link Queue} objects.
 */
@ElementTypesAreNonnullByDefault
public final class QueueFactories {
  /**
   * Not instantiable; the class only offers static factories.
   */
  private QueueFactories() {
  }

  // ArrayBlockingQueue

  /**
   * Creates an empty {@code ArrayBlockingQueue} with the given (fixed) capacity and nonfair
   * ordering.
   *
   * @param capacity the capacity of this queue
   * @throws IllegalArgumentException if {@code capacity} is less than 1
   */
  public static <E> ArrayBlockingQueue<E> newArrayBlockingQueue(int capacity) {
    // Capacity is fixed for the life of the queue; the constructor throws IllegalArgumentException
    // when it is below 1.
    return new ArrayBlockingQueue<E>(capacity);
  }

  // ArrayDeque

  /**
   * Creates an empty {@code ArrayDeque}.
   */
  public static <E> ArrayDeque<E> newArrayDeque() {
    return new ArrayDeque<E>();
  }

  /**
   * Creates an {@code ArrayDeque} containing the elements of the given iterable, in the order they
   * are returned by the iterable.
   */
  public static <E> ArrayDeque<E> newArrayDequeFrom(Iterable<? extends E> elements) {
    // A Collection goes to the copying constructor, which can use the collection's size at once;
    // any other Iterable is added element by element below.
    if (elements instanceof Collection) {
      // The cast only changes the static type; the instanceof check above guarantees the runtime
      // type.
      return new ArrayDeque<E>((Collection<? extends E>) elements);
    }
    ArrayDeque<E> deque = new ArrayDeque<E>();
    Iterables.addAll(deque, elements);
    return deque;
  }

  // ConcurrentLinkedQueue

  /**
   * Creates an empty {@code ConcurrentLinkedQueue}.
   */
  public static <E> ConcurrentLinkedQueue<E> newConcurrentLinkedQueue() {
    return new ConcurrentLinkedQueue<E>();
  }

  /**
   * Creates an {@code ConcurrentLinkedQueue} containing the elements of the given iterable, in the
   * order they are returned by the iterable.
   */
  public static <E> ConcurrentLinkedQueue<E> newConcurrentLinkedQueueFrom(
      Iterable<? extends E> elements) {
    // Same Collection shortcut as newArrayDequeFrom.
    if (elements instanceof Collection) {
      return new ConcurrentLinkedQueue<E>((Collection<? extends E>) elements);
    }
    ConcurrentLinkedQueue<E> queue = new ConcurrentLinkedQueue<E>();
    Iterables.addAll(queue, elements);
    return queue;
  }

  // LinkedBlockingDeque

  /**
   * Creates an empty {@code LinkedBlockingDeque} with a capacity of {@link Integer#MAX_VALUE}.
   */
  public static <E> LinkedBlockingDeque<E> newLinkedBlockingDeque() {
    return new LinkedBlockingDeque<E>();
  }

  /**
   * Creates an empty {@code LinkedBlockingDeque} with the given (fixed) capacity.
   *
   * @param capacity the capacity of this deque
   * @throws IllegalArgumentException if {@code capacity} is less than 1
   */
  public static <E> LinkedBlockingDeque<E> newLinkedBlockingDequeWithCapacity(int capacity) {
    // Throws IllegalArgumentException when capacity is below 1; the deque never grows past it.
    return new LinkedBlockingDeque<E>(capacity);
  }

  /**
   * Creates a {@code LinkedBlockingDeque} with a capacity of {@link Integer#MAX_VALUE}, containing
   * the elements of the given iterable, in the order they are returned by the iterable.
   */
  public static <E> LinkedBlockingDeque<E> newLinkedBlockingDequeFrom(
      Iterable<? extends E> elements) {
    // Same Collection shortcut as newArrayDequeFrom; both paths give a capacity of
    // Integer.MAX_VALUE.
    if (elements instanceof Collection) {
      return new LinkedBlockingDeque<E>((Collection<? extends E>) elements);
    }
    LinkedBlockingDeque<E> deque = new LinkedBlockingDeque<E>();
    Iterables.addAll(deque, elements);
    return deque;
  }

  // LinkedBlockingQueue

  /**
   * Creates an empty {@code LinkedBlockingQueue} with a capacity of {@link Integer#MAX_VALUE}.
   */
  public static <E> LinkedBlockingQueue<E> newLinkedBlockingQueue() {
    return new LinkedBlockingQueue<E>();
  }

  /**
   * Creates an empty {@code LinkedBlockingQueue} with the given (fixed) capacity.
   *
   * @param capacity the capacity of this queue
   * @throws IllegalArgumentException if {@code capacity} is less than 1
   */
  public static <E> LinkedBlockingQueue<E> newLinkedBlockingQueueWithCapacity(int capacity) {
    return new LinkedBlockingQueue<E>(capacity);
  }

  /**
   * Creates a {@code LinkedBlockingQueue} with a capacity of {@link Integer#MAX_VALUE}, containing
   * the elements of the given iterable, in the order they are returned by the iterable.
   */
  public static <E> LinkedBlockingQueue<E> newLinkedBlockingQueueFrom(
      Iterable<? extends E> elements) {
    // Same Collection shortcut as newArrayDequeFrom; both paths give a capacity of
    // Integer.MAX_VALUE.
    if (elements instanceof Collection) {
      return new LinkedBlockingQueue<E>((Collection<? extends E>) elements);
    }
    LinkedBlockingQueue<E> queue = new LinkedBlockingQueue<E>();
    Iterables.addAll(queue, elements);
    return queue;
  }

  // PriorityBlockingQueue

  /**
   * Creates an empty {@code PriorityBlockingQueue} that orders its elements by their natural
   * ordering.
   */
  public static <E extends Comparable> PriorityBlockingQueue<E> newPriorityBlockingQueue() {
    // The raw Comparable bound is not checked between elements, so mixing types that cannot be
    // compared throws ClassCastException on insertion, not here.
    return new PriorityBlockingQueue<E>();
  }

  /**
   * Creates a {@code PriorityBlockingQueue} containing the elements in the specified iterable.
   *
   * @param elements the iterable whose elements are to be placed into the priority queue
   */
  public static <E extends Comparable> PriorityBlockingQueue<E> newPriorityBlockingQueueFrom(
      Iterable<? extends E> elements) {
    if (elements instanceof Collection) {
      // If the collection is a SortedSet or PriorityQueue, the JDK constructor keeps its
      // comparator; otherwise natural ordering is used.
      return new PriorityBlockingQueue<E>((Collection<? extends E>) elements);
    }
    // The non-Collection path always uses natural ordering.
    PriorityBlockingQueue<E> queue = new PriorityBlockingQueue<E>();
    Iterables.addAll(queue, elements);
    return queue;
  }

  // PriorityQueue

  /**
   * Creates an empty {@code PriorityQueue} that orders its elements by their natural ordering.
   */
  public static <E extends Comparable> PriorityQueue<E> newPriorityQueue() {
    return new PriorityQueue<E>();
  }

  /**
   * Creates a {@code PriorityQueue} containing the elements in the specified iterable.
   *
   * @param elements the iterable whose elements are to be placed into the priority queue
   */
  public static <E extends Comparable> PriorityQueue<E> newPriorityQueueFrom(
      Iterable<? extends E> elements) {
    if (elements instanceof Collection) {
      // If the collection is a SortedSet or PriorityQueue, its comparator is kept; otherwise
      // natural ordering is used.
      return new PriorityQueue<E>((Collection<? extends E>) elements);
    }
    // The non-Collection path always uses natural ordering.
    PriorityQueue<E> queue = new PriorityQueue<E>();
    Iterables.addAll(queue, elements);
    return queue;
  }

  // SynchronousQueue

  /**
   * Creates an empty {@code SynchronousQueue} with nonfair access policy.
   */
  public static <E> SynchronousQueue<E> newSynchronousQueue() {
    // Holds no elements; each insert waits for a matching take.
    return new SynchronousQueue<E>();
  }

  // BlockingQueue

  /**
   * Drains the queue as {@linkplain BlockingQueue#drainTo(Collection, int) drainTo(Collection,
   * int)}, but if the requested {@code numElements} elements are not available, it will wait for
   * them up to the specified timeout.
   *
   * @param q the blocking queue to be drained
   * @param buffer where to add the transferred elements
   * @param numElements the number of elements to be waited for
   * @param timeout how long to wait before giving up, in units of {@code unit}
   * @param unit a {@code TimeUnit} determining how to interpret the {@code timeout} parameter
   * @return the number of elements transferred
   * @throws InterruptedException if interrupted while waiting
   */
  public static <E> int drain(
      BlockingQueue<E> q,
      Collection<? super E> buffer,
      int numElements,
      long timeout,
      TimeUnit unit)
      throws InterruptedException {
    // Fails on a null buffer before any element is removed from q.
    Preconditions5.checkNotNull(buffer);
    // One absolute deadline shared by every poll below, so the total wait stays within timeout.
    // For example, with 100 ms, a first poll that waits 40 ms leaves at most 60 ms for the next.
    // If the addition overflows, the subtraction below wraps back to the right remaining time.
    long deadline = System.nanoTime() + unit.toNanos(timeout);
    int added = 0;
    // A numElements of zero or less returns 0 without touching q.
    while (added < numElements) {
      // Takes whatever is ready without blocking. Asking only for the remainder keeps the total
      // from exceeding numElements.
      added += q.drainTo(buffer, numElements - added);
      if (added < numElements) { // not enough elements immediately available; will have to poll
        // A remaining time of zero or less makes poll return at once. An InterruptedException
        // leaves elements already moved in buffer.
        E e = q.poll(deadline - System.nanoTime(), TimeUnit.NANOSECONDS);
        // A null result means the deadline passed with q empty, so the partial count is returned.
        if (e == null) {
          break; // we already waited enough, and there are no more elements in sight
        }
        buffer.add(e);
        added++;
      }
    }
    // Never more than numElements; may be fewer.
    return added;
  }

  /**
   * Drains the queue as {@linkplain BlockingQueue#drainTo(Collection, int) drainTo(Collection,
   * int)}, but if the requested {@code numElements} elements are not available, it will wait for
   * them up to the specified timeout. Interruptions while waiting are remembered and restored
   * before returning.
   *
   * @param q the blocking queue to be drained
   * @param buffer where to add the transferred elements
   * @param numElements the number of elements to be waited for
   * @param timeout how long to wait before giving up, in units of {@code unit}
   * @param unit a {@code TimeUnit} determining how to interpret the {@code timeout} parameter
   * @return the number of elements transferred
   */
  public static <E> int drainUninterruptibly(
      BlockingQueue<E> q,
      Collection<? super E> buffer,
      int numElements,
      long timeout,
      TimeUnit unit) {
    Preconditions5.checkNotNull(buffer);
    long deadline = System.nanoTime() + unit.toNanos(timeout);
    int added = 0;
    // Interrupts are collected here and restored once at the end instead of ending the drain.
    boolean interrupted = false;
    try {
      while (added < numElements) {
        added += q.drainTo(buffer, numElements - added);
        if (added < numElements) { // not enough elements immediately available; will have to poll
          E e; // written exactly once, by a successful (uninterrupted) invocation of #poll
          // After an interrupt, poll is retried against the same deadline, so interruptions never
          // extend the total wait.
          while (true) {
            try {
              e = q.poll(deadline - System.nanoTime(), TimeUnit.NANOSECONDS);
              break;
            } catch (InterruptedException ex) {
              // Throwing InterruptedException cleared the thread's flag; it is remembered here.
              interrupted = true; // note interruption and retry
            }
          }
          if (e == null) {
            break; // we already waited enough, and there are no more elements in sight
          }
          buffer.add(e);
          added++;
        }
      }
      return added;
    } finally {
      // Runs on every exit, including an exception from buffer.add, so an interrupt that was
      // swallowed is never lost.
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * Returns a synchronized view of {@code queue}.
   */
  public static <E> Queue<E> synchronizedQueue(Queue<E> queue) {
    return Queues.synchronizedQueue(queue);
  }

  /**
   * Returns a synchronized view of {@code deque}.
   */
  public static <E> Deque<E> synchronizedDeque(Deque<E> deque) {
    return Queues.synchronizedDeque(deque);
  }
}
