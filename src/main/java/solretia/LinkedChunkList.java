/*
 * Append-only list stored as a chain of arrays, each with chunkSize slots plus one extra slot that
 * links to the next chunk. Traversals start at firstChunk and stop at an empty slot or when the
 * callback reports true. With chunkSize 2, adding a, b and c gives [a, b, link] then [c, null,
 * null].
 */
package solretia;

public class LinkedChunkList<T> {

  public LinkedChunkList(int chunkSize) {
    this.chunkSize = chunkSize;
    this.firstChunk = new Object[chunkSize + 1];
    this.lastChunk = this.firstChunk;
  }

  final Object[] firstChunk;

  Object[] lastChunk;

  final int chunkSize;

  /**
   * Counts only the filled slots in lastChunk, not all elements; it falls back to 1 each time a
   * new chunk starts.
   */
  int size;

  public void add(T t) {
    int s = chunkSize;
    int idx = size;
    // When the last chunk is full, a new one is linked through its extra slot and filling restarts
    // at index 0.
    if (idx == s) {
      Object[] n = new Object[s + 1];
      lastChunk[s] = n;
      lastChunk = n;
      idx = 0;
    }

    lastChunk[idx] = t;
    size = idx + 1;
  }

  @SuppressWarnings("unchecked")
  public void forEachElement(ElementPredicate<? super T> consumer) {
    Object[] chunk = firstChunk;
    int s = chunkSize;
    while (chunk != null) {
      for (int i = 0; i < s; i++) {
        Object o = chunk[i];
        if (o == null) {
          break;
        }
        if (consumer.test((T) o)) {
          return;
        }
      }
      chunk = (Object[]) chunk[s];
    }
  }

  public <U> boolean anyMatch(FlowableSubscriber<? super U> consumer) {
    Object[] chunk = firstChunk;
    int s = chunkSize;
    while (chunk != null) {
      for (int i = 0; i < s; i++) {
        Object o = chunk[i];
        if (o == null) {
          break;
        }
        // Returns true at the first element for which gNK.deliver reports true; false means every
        // element was passed along.
        if (gNK.deliver(o, consumer)) {
          return true;
        }
      }
      chunk = (Object[]) chunk[s];
    }
    return false;
  }

  public <U> boolean anyMatchLong(Observer5<? super U> consumer) {
    Object[] chunk = firstChunk;
    int s = chunkSize;
    while (chunk != null) {
      for (int i = 0; i < s; i++) {
        Object o = chunk[i];
        if (o == null) {
          break;
        }
        if (gNK.deliverToHandler(o, consumer)) {
          return true;
        }
      }
      chunk = (Object[]) chunk[s];
    }
    return false;
  }

  // Stops at the first empty slot or as soon as the predicate returns true.
  @SuppressWarnings("unchecked")
  public <S> void forEachWithState(final S state, final ftU<? super S, ? super T> consumer)
      throws Exception {
    Object[] chunk = firstChunk;
    int s = chunkSize;
    while (chunk != null) {
      for (int i = 0; i < s; i++) {
        Object o = chunk[i];
        if (o == null) {
          // Unlike the other traversals, an empty slot here ends the whole walk at once.
          return;
        }
        if (consumer.test(state, (T) o)) {
          return;
        }
      }
      chunk = (Object[]) chunk[s];
    }
  }

  public void setFirstElement(T value) {
    // Writes the first slot directly and leaves size unchanged.
    firstChunk[0] = value;
  }
}
