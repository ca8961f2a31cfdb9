/*
 * Unbounded queue built from a chain of equal-sized AtomicReferenceArray chunks. Each chunk has
 * one extra last slot that links to the next chunk. offer and offerPair write at producerIndex and
 * move to a fresh chunk when the current one has no room. They leave SENTINEL in the old slot, and
 * poll and peek follow that marker through the link. Indices and slots are only written with
 * lazySet and never compare-and-set, so one thread may offer and one thread may poll, peek or
 * clear. producerBuffer, producerLimit and lookAhead belong to the producer side, and
 * consumerBuffer to the consumer side.
 */
package solretia;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscQueue<T> implements Queue5<T> {
  
  /**
   * Integer.getInteger falls back to 4096 when the property is absent or not a parseable integer;
   * the value caps lookAhead.
   */
  static final int MAX_LOOKAHEAD = Integer.getInteger(new String(keyChars(66588368 + 1142887130 + 73)).intern(), 4096);
  
  /**
   * Marks the slot where the producer moved to a new chunk. It is compared by identity, so it can
   * never be mistaken for a queued element.
   */
  private static final Object SENTINEL = new Object();

  /**
   * How far ahead offer probes for a free slot before trusting a run of slots: a quarter of the
   * capacity, capped by MAX_LOOKAHEAD.
   */
  int lookAhead;

  final AtomicLong producerIndex = new AtomicLong();

  final AtomicLong consumerIndex = new AtomicLong();

  AtomicReferenceArray<Object> producerBuffer;
  final int mask;

  AtomicReferenceArray<Object> consumerBuffer;
  final int consumerMask;

  /**
   * Producer indices below this value are known to hold free slots, so offer writes to them
   * without checking.
   */
  long producerLimit;

  @SuppressWarnings("unchecked")
  public SpscQueue(final int bufferSize) {
    // Round to next power of 2
    int p2capacity = MathUtil3.nextPowerOfTwo(Math.max(8, bufferSize));
    // The array gets one slot beyond the power of two to hold the link to the next chunk. With
    // bufferSize 5, max gives 8, so the array has 9 slots, mask is 7, lookAhead is 2 and
    // producerLimit starts at 6.
    AtomicReferenceArray<Object> buffer = new AtomicReferenceArray<Object>(p2capacity + 1);
    producerBuffer = buffer;
    mask = p2capacity - 1;
    computeLookAhead(p2capacity);
    consumerBuffer = buffer;
    consumerMask = mask;
    producerLimit = consumerMask - 1;
    setProducerIndex(0L);
  }

  @Override
  public boolean offer(final T nextElement) {
    // null is rejected because an empty slot holds null, and a null element could not be told
    // apart from one.
    if (nextElement == null) {
      char[] cs = new char[27];
      cs[17] = (char) (0xf7 ^ 0x9e);
      cs[2] = (char) (cs[17] ^ 5);
      cs[10] = (char) (cs[17] ^ 0x1d);
      cs[14] = (char) (cs[10] ^ 2);
      cs[3] = (char) (cs[17] ^ 5);
      cs[16] = (char) (cs[10] ^ 0x18);
      cs[19] = (char) (cs[16] ^ 0x4c);
      cs[4] = (char) (cs[16] ^ 0x4c);
      cs[25] = (char) (cs[2] ^ 2);
      cs[1] = (char) (cs[10] ^ 1);
      cs[11] = (char) (cs[17] ^ 0x49);
      cs[12] = (char) (cs[2] ^ 0xd);
      cs[22] = (char) (cs[3] ^ 9);
      cs[7] = (char) (cs[11] ^ 0);
      cs[21] = (char) (cs[11] ^ 0x4c);
      cs[6] = (char) (cs[21] ^ 0x1f);
      cs[24] = (char) (cs[25] ^ 0xb);
      cs[18] = (char) (cs[17] ^ 0xd);
      cs[9] = (char) (cs[19] ^ 0x4f);
      cs[26] = (char) (cs[6] ^ 7);
      cs[8] = (char) (cs[4] ^ 0x4e);
      cs[5] = (char) (cs[10] ^ 0x1d);
      cs[0] = (char) (cs[5] ^ 0x27);
      cs[20] = (char) (cs[25] ^ 0xb);
      cs[13] = (char) (cs[14] ^ 0x56);
      cs[23] = (char) (cs[17] ^ 4);
      cs[15] = (char) (cs[26] ^ 0x15);
      throw new NullPointerException(new String(cs).intern());
    }

    final AtomicReferenceArray<Object> buffer = producerBuffer;
    final long index = currentProducerIndex();
    final int mask = this.mask;
    final int offset = calcOffset(index, mask);
    if (index < producerLimit) {
      return storeAndAdvance(buffer, nextElement, index, offset);
    }

    // Past the limit, the producer checks the slot lookAhead positions ahead. With capacity 8,
    // index 6 and lookAhead 2, it checks offset 0. If the consumer has already cleared that slot,
    // the limit rises to 7 and the element is stored.
    long lookAheadStep = lookAhead;

    long lookAheadElementIndex = index + lookAheadStep;
    if (null == loadElement(buffer, calcOffset(lookAheadElementIndex, mask))) { 
      producerLimit = lookAheadElementIndex - 1;
      return storeAndAdvance(buffer, nextElement, index, offset);
    } else {
      // Otherwise the producer stores only if the next slot is also free. That way the slot at the
      // producer index always stays free, ready to take the next element or SENTINEL.
      if (null == loadElement(buffer, calcOffset(index + 1, mask))) {
        return storeAndAdvance(buffer, nextElement, index, offset);
      }
    }

    // No free run was found, so the element moves to a new chunk and offer still returns true.
    resize(buffer, index, offset, nextElement, mask);
    return true;
  }

  private boolean storeAndAdvance(final AtomicReferenceArray<Object> buffer,
      final T nextElement, final long index, final int offset) {
    storeElement(buffer, offset, nextElement);
    setProducerIndex(index + 1);
    return true;
  }

  private void resize(final AtomicReferenceArray<Object> oldBuffer, final long currIndex,
      final int offset, final T nextElement, final long mask) {
    int capacity = oldBuffer.length();

    AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<Object>(capacity);
    producerBuffer = newBuffer;

    // The new chunk is empty, so the next mask - 1 indices can be written without checks.
    producerLimit = currIndex + mask - 1;

    // The element and the link are stored before SENTINEL, and the ordered lazySet writes keep
    // that order. A consumer that sees SENTINEL therefore finds both the link and the element.
    storeElement(newBuffer, offset, nextElement);

    linkNext(oldBuffer, newBuffer);

    storeElement(oldBuffer, offset, SENTINEL);
    setProducerIndex(currIndex + 1);
  }

  private void linkNext(AtomicReferenceArray<Object> curr, AtomicReferenceArray<Object> next) {

    // The index curr.length() - 1 equals the power-of-two capacity, which calcOffset never
    // returns, so the link slot never holds an element.
    storeElement(curr, identity(curr.length() - 1), next);
  }

  private AtomicReferenceArray<Object> takeNextBuffer(AtomicReferenceArray<Object> curr,
      int nextIndex) {

    int offset = identity(nextIndex);

    AtomicReferenceArray<Object> nextBuffer = (AtomicReferenceArray<Object>) loadElement(curr, offset);

    // Clearing the link means the old chunk no longer refers to the new one once the consumer has
    // switched over.
    storeElement(curr, offset, (Object) null);
    return nextBuffer;
  }

  @SuppressWarnings("unchecked")
  @Override
  public T poll() {
    final AtomicReferenceArray<Object> buffer = consumerBuffer;
    final long index = currentConsumerIndex();
    final int mask = consumerMask;

    final int offset = calcOffset(index, mask);
    final Object e = loadElement(buffer, offset);
    boolean isNextBuffer = e == SENTINEL;
    if (e != null && !isNextBuffer) {
      // The slot is cleared before the consumer index advances, so the producer's null checks can
      // reuse it.
      storeElement(buffer, offset, (Object) null);

      setConsumerIndex(index + 1);
      return (T) e;
    }
    if (isNextBuffer) {
      // mask + 1 is the link slot, and the element sits at the same offset in the next chunk
      // because resize wrote it there.
      return pollNextBuffer(takeNextBuffer(buffer, mask + 1), index, mask);
    }
    // Returns null when the queue is empty, which is why offer refuses null elements.
    return null;
  }

  @SuppressWarnings("unchecked")
  private T pollNextBuffer(AtomicReferenceArray<Object> nextBuffer, final long index,
      final int mask) {
    // The consumer stays on the new chunk from here on, and the old chunk is no longer reachable
    // from the consumer.
    consumerBuffer = nextBuffer;
    final int offsetInNew = calcOffset(index, mask);
    final Object n = loadElement(nextBuffer, offsetInNew);
    if (n != null) {
      storeElement(nextBuffer, offsetInNew, (Object) null);
      setConsumerIndex(index + 1);
    }
    return (T) n;
  }

  @SuppressWarnings("unchecked")
  public T peek() {
    final AtomicReferenceArray<Object> buffer = consumerBuffer;
    final long index = currentConsumerIndex();
    final int mask = consumerMask;

    final int offset = calcOffset(index, mask);
    final Object e = loadElement(buffer, offset);
    boolean isNextBuffer = e == SENTINEL;
    if (isNextBuffer) {
      return peekNextBuffer(takeNextBuffer(buffer, mask + 1), index, mask);
    }
    return (T) e;
  }

  @SuppressWarnings("unchecked")
  private T peekNextBuffer(AtomicReferenceArray<Object> nextBuffer, final long index,
      final int mask) {
    consumerBuffer = nextBuffer;
    final int offsetInNew = calcOffset(index, mask);
    return (T) loadElement(nextBuffer, offsetInNew);
  }

  @Override
  public void clear() {
    // Keeps polling until a poll returns null and the producer and consumer indices are equal.
    while (poll() != null || !isEmpty()) {
      ;
    }
  }

  /**
   * Reads the consumer index, then the producer index, then the consumer index again, and retries
   * until both consumer reads match. This pairs the producer value with a stable consumer value;
   * for example, consumer 3 and producer 8 give 5.
   */
  public int size() {
    long after = getConsumerIndex();
    for (;;) {
      final long before = after;
      final long currentProducerIndex = getProducerIndex();
      after = getConsumerIndex();
      if (before == after) {
        return (int) (currentProducerIndex - after);
      }
    }
  }

  @Override
  public boolean isEmpty() {
    return getProducerIndex() == getConsumerIndex();
  }

  private void computeLookAhead(int p2capacity) {
    lookAhead = Math.min(p2capacity / 4, MAX_LOOKAHEAD);
  }

  private long getProducerIndex() {
    return producerIndex.get();
  }

  private long getConsumerIndex() {
    return consumerIndex.get();
  }

  private long currentProducerIndex() {
    return producerIndex.get();
  }

  private long currentConsumerIndex() {
    return consumerIndex.get();
  }

  private void setProducerIndex(long v) {
    // lazySet publishes the index after the element stores made just before it, without a full
    // fence.
    producerIndex.lazySet(v);
  }

  private void setConsumerIndex(long v) {
    consumerIndex.lazySet(v);
  }

  private static int calcOffset(long index, final int mask) {
    // Keeps the low bits of the index, so index 13 with mask 7 gives offset 5.
    return identity((int) index & mask);
  }

  private static void storeElement(AtomicReferenceArray<Object> buffer, int offset, Object e) {
    buffer.lazySet(offset, e);
  }

  private static Object loadElement(AtomicReferenceArray<Object> buffer, int offset) {
    return buffer.get(offset);
  }

  @Override
  public boolean offerPair(T first, T second) {
    // Both elements are placed in one step, and the producer index advances by 2 only after both
    // stores.
    final AtomicReferenceArray<Object> buffer = producerBuffer;
    final long index = getProducerIndex();
    final int mask = this.mask;

    final long pairIndex = index + 2;
    if (loadElement(buffer, calcOffset(pairIndex, mask)) == null) {
      final int offset = calcOffset(index, mask);
      // The second element is written before the first, so a consumer that sees the first slot
      // filled also finds the second.
      storeElement(buffer, offset + 1, second);
      storeElement(buffer, offset, first);
      setProducerIndex(pairIndex);
    } else {
      int capacity = buffer.length();

      AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<Object>(capacity);
      producerBuffer = newBuffer;

      final int offset = calcOffset(index, mask);
      storeElement(newBuffer, offset + 1, second);
      storeElement(newBuffer, offset, first);

      // As in resize, both elements and the link are stored before SENTINEL marks the old slot.
      linkNext(buffer, newBuffer);

      storeElement(buffer, offset, SENTINEL);
      setProducerIndex(pairIndex);
    }
    return true;
  }

  // Builds the system property name read for MAX_LOOKAHEAD
  private static char[] keyChars(int seed) {
    char[] cs = new char[31];
    cs[16] = (char) (0x21dd ^ seed);
    cs[27] = (char) (cs[16] ^ 0x5d);
    cs[0] = (char) (cs[27] ^ 0x19);
    cs[1] = (char) (cs[0] ^ 9);
    cs[9] = (char) (cs[27] ^ 3);
    cs[17] = (char) (cs[9] ^ 0x1c);
    cs[13] = (char) (cs[9] ^ 0x1d);
    cs[10] = (char) (cs[16] ^ 0x5d);
    cs[25] = (char) (cs[17] ^ 8);
    cs[18] = (char) (cs[9] ^ 0x1f);
    cs[19] = (char) (cs[18] ^ 0);
    cs[14] = (char) (cs[10] ^ 0x12);
    cs[11] = (char) (cs[19] ^ 0xc);
    cs[20] = (char) (cs[11] ^ 8);
    cs[24] = (char) (cs[18] ^ 0xe);
    cs[12] = (char) (cs[9] ^ 0x5e);
    cs[15] = (char) (cs[14] ^ 0x19);
    cs[29] = (char) (cs[17] ^ 9);
    cs[26] = (char) (cs[17] ^ 0x42);
    cs[22] = (char) (cs[18] ^ 7);
    cs[21] = (char) (cs[22] ^ 9);
    cs[5] = (char) (cs[20] ^ 7);
    cs[6] = (char) (cs[14] ^ 0x12);
    cs[4] = (char) (cs[29] ^ 0xa);
    cs[23] = (char) (cs[27] ^ 0x16);
    cs[2] = (char) (cs[4] ^ 0x1b);
    cs[30] = (char) (cs[4] ^ 0x1f);
    cs[3] = (char) (cs[24] ^ 0xe);
    cs[28] = (char) (cs[15] ^ 0xc);
    cs[7] = (char) (cs[21] ^ 0x4f);
    cs[8] = (char) (cs[5] ^ 0x1f);
    return cs;
  }

  private static int identity(int index) {
    return index;
  }
}
