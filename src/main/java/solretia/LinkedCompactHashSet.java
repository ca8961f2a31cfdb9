/*
 * Gives a compact hash set a stable insertion order by threading a doubly linked list through two
 * int arrays parallel to the entry slots of CompactSetBase. Inserts append at lastEntry; removals
 * unlink the slot and relink the entry from the last slot into the freed one. Links are stored as
 * index plus one, so a zero-filled cell reads back as -1.
 */
package solretia;


import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public class LinkedCompactHashSet<E> extends CompactSetBase<E> {

  /**
   * Sentinel for no neighbour; firstEntry and lastEntry hold it while the list is empty, and it is
   * stored as -1 in the link arrays.
   */
  private static final int ENDPOINT = -2;

  @CheckForNull private transient int[] predecessors;

  @CheckForNull private transient int[] successors;

  private transient int firstEntry;
  private transient int lastEntry;

  public static <E> LinkedCompactHashSet<E> create() {
    return new LinkedCompactHashSet<E>();
  }

  /**
   * Presized to the collection's size; duplicates in the input collapse to one element that keeps
   * the first occurrence's position.
   */
  public static <E> LinkedCompactHashSet<E> createFrom(Collection<? extends E> set) {
    LinkedCompactHashSet<E> c = LinkedCompactHashSet.createWithCapacity(set.size());
    c.addAll(set);
    return c;
  }

  @SafeVarargs
  public static <E> LinkedCompactHashSet<E> of(E... elements) {
    LinkedCompactHashSet<E> set = LinkedCompactHashSet.createWithCapacity(elements.length);
    Collections.addAll(set, elements);
    return set;
  }

  public static <E> LinkedCompactHashSet<E> createWithCapacity(int expectedInitialSize) {
    return new LinkedCompactHashSet<E>(expectedInitialSize);
  }

  public LinkedCompactHashSet() {
    super();
  }

  public LinkedCompactHashSet(int expectedSize) {
    super(expectedSize);
  }

  @Override
  public void init(int expectedSize) {
    super.init(expectedSize);
    this.firstEntry = ENDPOINT;
    this.lastEntry = ENDPOINT;
  }

  @Override
  public int allocArrays() {
    int expectedSize = super.allocArrays();
    this.predecessors = new int[expectedSize];
    this.successors = new int[expectedSize];
    return expectedSize;
  }

  @Override
  public Set<E> releaseArrays() {
    Set<E> ret = super.releaseArrays();
    predecessors = null;
    successors = null;
    return ret;
  }

  /**
   * Stored values are offset by one: slot 3 stored as 4 reads back as 3, and ENDPOINT -2 is stored
   * as -1.
   */
  private int predecessor(int entry) {
    return predecessorArray()[entry] - 1;
  }

  @Override
  public int successor(int entry) {
    return successorArray()[entry] - 1;
  }

  private void setSuccessor(int entry, int succ) {
    successorArray()[entry] = succ + 1;
  }

  private void setPredecessor(int entry, int pred) {
    predecessorArray()[entry] = pred + 1;
  }

  /**
   * Joins pred to succ in both directions; an ENDPOINT on either side updates firstEntry or
   * lastEntry instead of an array cell.
   */
  private void link(int pred, int succ) {
    if (pred == ENDPOINT) {
      firstEntry = succ;
    } else {
      setSuccessor(pred, succ);
    }

    if (succ == ENDPOINT) {
      lastEntry = pred;
    } else {
      setPredecessor(succ, pred);
    }
  }

  @Override
  public void insertEntry(int entryIndex, @ParametricNullness E object, int hash, int mask) {
    super.insertEntry(entryIndex, object, hash, mask);
    link(lastEntry, entryIndex);
    link(entryIndex, ENDPOINT);
  }

  @Override
  public void removeEntry(int entryIndex, int entryBeingRemovedIndex) {
    // oldSize is the index of the last slot, captured before the base removal shrinks size().
    int oldSize = size() - 1;
    super.removeEntry(entryIndex, entryBeingRemovedIndex);

    link(predecessor(entryIndex), successor(entryIndex));

    // For order 0,1,2 removing slot 1: oldSize is 2 and link(0,2) runs first, then slot 2's links
    // move to slot 1 as link(0,1) and link(1,ENDPOINT), so lastEntry becomes 1. Unlinking first
    // matters because it can rewrite predecessor(oldSize).
    if (entryIndex < oldSize) {
      link(predecessor(oldSize), entryIndex);
      link(entryIndex, successor(oldSize));
    }
    predecessorArray()[oldSize] = 0; // Free memory.
    successorArray()[oldSize] = 0;
  }

  @Override
  public void resizeEntries(int newCapacity) {
    super.resizeEntries(newCapacity);
    predecessors = Arrays.copyOf(predecessorArray(), newCapacity);
    successors = Arrays.copyOf(successorArray(), newCapacity);
  }

  @Override
  public int firstEntryIndex() {
    return firstEntry;
  }

  @Override
  public int adjustIndex(int eIndex, int eIndexRemoved) {
    return (eIndex >= size()) ? eIndexRemoved : eIndex;
  }

  @Override
  public Object[] toArray() {
    return ArrayChecks.toArrayImpl(this);
  }

  @Override
  public <T> T[] toArray(T[] a) {
    return ArrayChecks.toArrayImpl(this, a);
  }

  @Override
  public void clear() {
    if (needsAllocArrays()) {
      return;
    }

    firstEntry = ENDPOINT;
    lastEntry = ENDPOINT;

    // Only the first size() cells can hold links; this runs before super.clear() so size() still
    // counts them.
    if (predecessors != null && successors != null) {
      Arrays.fill(predecessors, 0, size(), 0);
      Arrays.fill(successors, 0, size(), 0);
    }

    super.clear();
  }

  private int[] predecessorArray() {
    return Objects.requireNonNull(predecessors);
  }

  private int[] successorArray() {
    return Objects.requireNonNull(successors);
  }
}
