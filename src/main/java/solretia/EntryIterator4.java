/*
 * Iterator over a segmented cache. It visits segments from last to first, each table from its
 * highest slot down, and each slot's chain, yielding only entries with a live value. advance works
 * out nextExternal ahead of time, so hasNext only checks it, and nextEntry returns it and advances
 * again. remove deletes the last returned key through the map.
 */
package solretia;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.annotation.CheckForNull;

public abstract class EntryIterator4<T> implements Iterator<T> {
  int nextSegmentIndex;
  int nextTableIndex;
  @CheckForNull Segment currentSegment;
  @CheckForNull AtomicReferenceArray currentTable;
  @CheckForNull CacheEntry2 currentEntry;
  @CheckForNull MapEntry nextExternal;
  @CheckForNull MapEntry lastReturned;

  final CacheEntries map;

  public EntryIterator4(CacheEntries map) {
    this.map = map;
    // Starts with no current entry and table index -1, so the first advance skips the chain and
    // table steps and goes straight to the segment loop.
    this.nextSegmentIndex = map.segments.length - 1;
    this.nextTableIndex = -1;
    advance();
  }

  /**
   * Tries the rest of the current chain, then the rest of the current table, then the remaining
   * segments, skipping any segment whose count is 0 without reading its table. If nothing live is
   * left, nextExternal stays null and hasNext returns false.
   */
  final void advance() {
    this.nextExternal = null;

    if (advanceChain()) {
      return;
    }

    if (advanceTable()) {
      return;
    }

    while (nextSegmentIndex >= 0) {
      this.currentSegment = map.segments[nextSegmentIndex--];
      if (currentSegment.count != 0) {
        this.currentTable = currentSegment.table;
        this.nextTableIndex = currentTable.length() - 1;
        if (advanceTable()) {
          return;
        }
      }
    }
  }

  boolean advanceChain() {
    CacheEntry2 currentEntry = this.currentEntry;
    if (currentEntry != null) {
      while (true) {
        this.currentEntry = currentEntry.getNext();

        if (this.currentEntry == null) {
          break;
        }
        if (setNextEntry(this.currentEntry)) {
          return true;
        }

        currentEntry = this.currentEntry;
      }
    }
    return false;
  }

  boolean advanceTable() {
    while (nextTableIndex >= 0) {
      // Empty slots are skipped; when a slot's head entry has no live value, the search falls
      // through to the rest of that chain.
      if ((this.currentEntry = (CacheEntry2) currentTable.get(nextTableIndex--)) != null) {
        if (setNextEntry(this.currentEntry) || advanceChain()) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Reads the value under the segment lock, using the ticker's current time; when getLive returns
   * null the entry is skipped and false tells the caller to keep looking.
   */
  boolean setNextEntry(CacheEntry2 entry) {
    currentSegment.lock();
    try {
      long now = map.ticker.read();
      Object key = entry.getKey();
      Object value = map.getLive(entry, now);
      if (value != null) {
        this.nextExternal = new MapEntry(map, key, value);
        return true;
      } else {
        return false;
      }
    } finally {
      currentSegment.unlock();
    }
  }

  @Override
  public boolean hasNext() {
    return nextExternal != null;
  }

  MapEntry nextEntry() {
    if (nextExternal == null) {
      throw new NoSuchElementException();
    }
    lastReturned = nextExternal;
    advance();
    return lastReturned;
  }

  @Override
  public void remove() {
    // Allowed once per next call; calling it again, or before any next, fails the state check.
    Preconditions5.checkState(lastReturned != null);
    map.remove(lastReturned.getKey());
    lastReturned = null;
  }

  @Override
  public abstract T next();

}
