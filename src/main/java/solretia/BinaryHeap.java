package solretia;

import javax.annotation.CheckForNull;

/**
 * Heap over HeapStorage in which the children of i are 2i+1 and 2i+2, so index 0 is the root.
 * fallback is a second BinaryHeap; insertAt and findSwap continue there when a value moves out of
 * this heap's order.
 */
public class BinaryHeap {
  BinaryHeap fallback;
  final HeapStorage queue;
  final ElementComparator comparator;
  
  BinaryHeap(HeapStorage queue, ElementComparator comparator) {
    this.queue = queue;
    this.comparator = comparator;
  }
  
  /**
   * Returns &gt;0 if the value at position {@code left} is greater than the value at {@code right}.
   */
  int compareAt(int left, int right) {
    HeapStorage heapQueue = this.queue;
    Object leftElement = heapQueue.elementAt(left);
    Object rightElement = heapQueue.elementAt(right);
    return comparator.compare(leftElement, rightElement);
  }
  
  @CheckForNull
  Pair4 findSwap(int removedIndex, int promoteTarget, Object moved) {
    int firstSwapIndex = promoteOrSift(promoteTarget, moved);
    if (firstSwapIndex == promoteTarget) {
      // 'moved' stayed at promoteTarget
      return null;
    } else {
      // 'moved' was swapped away; bubble it up in the other heap and report the move
      // if it ends up before removedIndex.
      Object firstSwappedElement =
          (firstSwapIndex < removedIndex) ? queue.elementAt(removedIndex) : queue.elementAt(parentIndex(removedIndex));
      if (fallback.siftUp(firstSwapIndex, moved) < removedIndex) {
        return new Pair4<Object>(moved, firstSwappedElement);
      } else {
        return null;
      }
    }
  }
  
  /**
   * Places moved at index with one siftDown step. If moved stayed at index, it keeps sifting up in
   * this heap; if it moved to a parent, it sifts up in fallback instead.
   */
  void insertAt(int index, Object moved) {
    int insertedAt = siftDown(index, moved);
    BinaryHeap heap;
    if (insertedAt == index) {
      heap = this;
    } else {
      heap = fallback;
    }
    heap.siftUp(insertedAt, moved);
  }
  
  /** Bubbles a value from {@code index} up the appropriate priority queue. */
  int siftUp(int index, Object toInsert) {
    // Each step compares with the grandparent, two levels up. Indexes 0 to 2 have no grandparent,
    // so the loop stops there. Example: index 9 checks 1, then stops.
    while (index > 2) {
      int parentIndex = grandparentIndex(index);
      Object parent = queue.elementAt(parentIndex);
      if (comparator.compare(parent, toInsert) <= 0) {
        break;
      }
      queue.elements[index] = parent;
      index = parentIndex;
    }
    queue.elements[index] = toInsert;
    return index;
  }
  
  /**
   * Returns the index of the minimum of {@code queue[(index * 2 + 1)..(index * 2 + 2)]}. If no
   * children exist, returns a negative output.
   */
  int minFromLeftChild(int elemIndex) {
    // The children of i are 2i+1 and 2i+2, hence a span of 2. Example: i=1 scans 3 and 4.
    return minChildIndex(leftChildIndex(elemIndex), 2);
  }

  /**
   * Returns the index of the minimum grandchild of {@code elemIndex}. If none of the
   * grandchildren exist, returns a negative output.
   */
  int minLeftGrandchild(int elemIndex) {
    int leftChildIndex = leftChildIndex(elemIndex);
    if (leftChildIndex < 0) {
      return -1;
    }
    // The grandchildren of i start at 4i+3 and fill 4 slots. For i=0 that is 3 to 6.
    return minChildIndex(leftChildIndex(leftChildIndex), 4);
  }
  
  int siftDown(int index, Object toInsert) {
    // (0 - 1) / 2 truncates to 0 in Java, so without this check the root would be compared with
    // itself.
    if (index == 0) {
      queue.elements[0] = toInsert;
      return 0; // Early return in case we're already at root
    }
    int parentIndex = parentIndex(index);
    Object parent = queue.elementAt(parentIndex);
    if (parentIndex != 0) {
      // Use the parent's sibling instead when it has no children and is smaller
      int rightChildOfGrandparentIndex =
          rightChildIndex(
              parentIndex(parentIndex));
      if (rightChildOfGrandparentIndex != parentIndex
          && leftChildIndex(rightChildOfGrandparentIndex) >= queue.size) {
        // the right child doesn't have children
        Object leastSibling = queue.elementAt(rightChildOfGrandparentIndex);
        if (comparator.compare(leastSibling, parent) < 0) {
          parentIndex = rightChildOfGrandparentIndex;
          parent = leastSibling;
        }
      }
    }
    if (comparator.compare(parent, toInsert) < 0) {
      queue.elements[index] = parent;
      queue.elements[parentIndex] = toInsert;
      return parentIndex;
    } else {
      queue.elements[index] = toInsert;
      return index;
    }
  }
  
  int findInsertIndex(Object toInsert) {
    // A new value goes at queue.size. The swap branch writes elements[queue.size], so storage
    // needs a free slot there before this is called.
    int elemIndex = queue.size;
    int parentIndex = parentIndex(elemIndex);
    if (parentIndex != 0) {
      // Use the parent's sibling when it has no children and is smaller than the new value
      int rightChildOfGrandparentIndex =
          rightChildIndex(
              parentIndex(parentIndex));
      if (rightChildOfGrandparentIndex != parentIndex
          && leftChildIndex(rightChildOfGrandparentIndex) >= queue.size) {
        // the right child doesn't have children
        Object leastSibling = queue.elementAt(rightChildOfGrandparentIndex);
        if (comparator.compare(leastSibling, toInsert) < 0) {
          queue.elements[rightChildOfGrandparentIndex] = toInsert;
          queue.elements[queue.size] = leastSibling;
          return rightChildOfGrandparentIndex;
        }
      }
    }
    return elemIndex;
  }
  
  /**
   * Perform an up-heap or down-heap operation (whichever applies) on {@code toInsert} for a
   * position {@code index} that is currently unoccupied.
   *
   * @param index the position in the queue to insert the value
   * @param toInsert the value to insert
   *
   * @return the index of the inserted value
   */
  int promoteOrSift(int index, Object toInsert) {
    int firstChildIndex = minFromLeftChild(index);
    // A negative result means index has no children in range. Index 0 is never a child, so > 0 is
    // enough.
    if (firstChildIndex > 0) {
      Object firstChild = queue.elementAt(firstChildIndex);
      if (comparator.compare(firstChild, toInsert) < 0) {
        queue.elements[index] = queue.elementAt(firstChildIndex); // promote the child
        queue.elements[firstChildIndex] = toInsert;
        return firstChildIndex;
      }
    }
    return siftDown(index, toInsert);
  }
  
  // Calculates the index of minimum value among (childIndex..childIndex+lim)
  int minChildIndex(int childIndex, int lim) {
    if (childIndex >= queue.size) {
      return -1;
    }
    Preconditions5.checkArgument(childIndex > 0);
    // Clamps the scan to the end of storage. Example: childIndex 3, lim 4, size 5 gives min(3, 1)
    // + 4 = 5, so only 3 and 4 are scanned.
    int end = Math.min(childIndex, queue.size - lim) + lim;
    int resultPos = childIndex;
    for (int i = resultPos + 1; i < end; i++) {
      if (compareAt(i, resultPos) < 0) {
        resultPos = i;
      }
    }
    return resultPos;
  }
  
  /**
   * Repeatedly moves the minimum grandchild up into the hole at {@code resultPos} until no
   * grandchild exists, and returns the final position of the hole.
   */
  int fillHole(int resultPos) {
    while (true) {
      int minGrandchild = minLeftGrandchild(resultPos);
      // Stops once the hole has no grandchildren; children may still sit below it.
      if (minGrandchild > 0) {
        queue.elements[resultPos] = queue.elementAt(minGrandchild);
        resultPos = minGrandchild;
        continue;
      }
      break;
    }
    return resultPos;
  }
  
  /**
   * Returns true if the following relations are all true (if they exist):
   * <ul>
   * <li>index &le; left child
   * <li>index &le; right child
   * <li>index &le; parent
   * <li>grandparent &le; index
   * </ul>
   */
  final boolean isHeapOrdered(int index) {
    // For each respective side, check that the current node is (<=) its child
    return (leftChildIndex(index) >= queue.size // no left child
            || compareAt(index, leftChildIndex(index)) <= 0)
        && (rightChildIndex(index) >= queue.size // no right child
            || compareAt(index, rightChildIndex(index)) <= 0)
        && (index <= 0 // index is root
            || compareAt(index, parentIndex(index)) <= 0)
        && (index <= 2 // no grandparent
            || compareAt(
                    grandparentIndex(index), index)
                <= 0);
  }
  
  /** Returns the index of the parent of {@code index}. */
  private int parentIndex(int index) {
    // Integer division maps 1 and 2 to 0, maps 3 and 4 to 1, and maps 0 to itself.
    return (index - 1) / 2;
  }
  
  /** Returns the index of the grandparent of {@code index}. */
  private int grandparentIndex(int index) {
    return parentIndex(parentIndex(index));
  }
  
  /** Returns the index of the left child of {@code index}. */
  private int leftChildIndex(int index) {
    return index * 2 + 1;
  }
  
  /** Returns the index of the right child of {@code index}. */
  private int rightChildIndex(int index) {
    return index * 2 + 2;
  }
}
