package solretia;


import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.util.Random;

import javax.annotation.CheckForNull;

import sun.misc.Unsafe;

/**
 * A class holding common representation and mechanics
 * for classes supporting dynamic striping on 64bit values. The class
 * extends Number so that concrete subclasses must publicly do so.
 */
@ElementTypesAreNonnullByDefault
public abstract class StripedCounterBase extends Number {
  /**
   * Number of CPUS, to place bound on table size
   */
  static final int cpuCount = Runtime.getRuntime().availableProcessors();

  /**
   * Table of cells. When non-null, size is a power of 2.
   */
  @CheckForNull
  transient volatile CounterCell[] cells;

  /**
   * Base value, used mainly when there is no contention, but also as
   * a fallback during table initialization races. Updated via CAS.
   */
  transient volatile long base;

  /**
   * Spinlock (locked via CAS) used when resizing and/or creating cells.
   */
  transient volatile int busy;

  /**
   * CASes the base field.
   */
  final boolean casBase(long cmp, long val) {
    // Atomic update of base through its field offset; false means another thread changed it first.
    return unsafe.compareAndSwapLong(this, baseOffset, cmp, val);
  }

  /**
   * CASes the busy field from 0 to 1 to acquire lock.
   */
  final boolean casBusy() {
    return unsafe.compareAndSwapInt(this, busyOffset, 0, 1);
  }

  /**
   * Computes the function of current and new value. Subclasses
   * should open-code this update function for most uses, but the
   * virtualized form is needed within cells.
   *
   * @param currentValue the current value (of either base or a cell)
   * @param newValue     the argument from a user update call
   * @return result of the update function
   */
  public abstract long accumulate(long currentValue, long newValue);

  /**
   * Handles cases of updates involving initialization, resizing,
   * creating cells, and/or contention. This method suffers the usual
   * non-modularity problems of optimistic retry code, relying on
   * rechecked sets of reads.
   *
   * @param x              the value
   * @param hc      hash code holder
   * @param wasUncontended false if CAS failed before call
   */
  final void longAccumulate(long x, @CheckForNull int[] hc, boolean wasUncontended) {
    int h;
    if (hc == null) { // initialize
      // First call on this thread creates its one-element hash holder. Zero is replaced by 1
      // because xorshift maps zero to zero, so the index could never move.
      threadHashes.set(hc = new int[1]);
      int r = random.nextInt(); // Avoid zero to allow xorShift rehash
      h = (r == 0) ? 1 : r;
      hc[0] = h;
    }
    else
      h = hc[0];
    // Set after a failed CAS on an occupied slot; a second such failure in a row triggers
    // expansion.
    boolean collide = false; // True if last slot nonempty
    for (; ; ) {
      CounterCell[] as;
      CounterCell a;
      int n;
      long v;
      if ((as = cells) != null && (n = as.length) > 0) {
        if ((a = as[(n - 1) & h]) == null) {
          if (busy == 0) { // Try to attach new cell
            // The cell is built before taking the lock to keep the locked section short.
            CounterCell r = new CounterCell(x); // Optimistically create
            if (busy == 0 && casBusy()) {
              boolean created = false;
              try { // Recheck under lock
                CounterCell[] rs;
                int m, j;
                // Must recheck under the lock because another thread may have filled the slot or
                // replaced the table since the first read.
                if ((rs = cells) != null &&
                    (m = rs.length) > 0 &&
                    rs[j = (m - 1) & h] == null) {
                  rs[j] = r;
                  created = true;
                }
              } finally {
                // Released in finally so an exception cannot leave the spinlock held.
                busy = 0;
              }
              if (created)
                break;
              continue; // Slot is now non-empty
            }
          }
          // The slot was empty but the lock was taken; rehash without counting a collision.
          collide = false;
        } else if (!wasUncontended) // CAS already known to fail
          wasUncontended = true; // Continue after rehash
        else if (a.cas(v = a.value, accumulate(v, x)))
          break;
        else if (n >= cpuCount || cells != as)
          collide = false; // At max size or stale
        else if (!collide)
          collide = true;
        else if (busy == 0 && casBusy()) {
          try {
            // Expands only if no other thread replaced the table meanwhile. Doubling keeps the
            // length a power of two, e.g. 4 to 8, so (n - 1) & h stays a valid mask; growth stops
            // once n reaches cpuCount.
            if (cells == as) { // Expand table unless stale
              CounterCell[] rs = new CounterCell[n << 1];
              for (int i = 0; i < n; ++i)
                rs[i] = as[i];
              cells = rs;
            }
          } finally {
            busy = 0;
          }
          collide = false;
          continue; // Retry with expanded table
        }
        // Xorshift moves this thread to another slot after contention; a nonzero h stays nonzero.
        h ^= h << 13; // Rehash
        h ^= h >>> 17;
        h ^= h << 5;
        hc[0] = h; // Record index for next time
      } else if (busy == 0 && cells == as && casBusy()) {
        boolean init = false;
        try {                           // Initialize table
          if (cells == as) {
            CounterCell[] rs = new CounterCell[2];
            // h & 1 picks one of the two initial slots.
            rs[h & 1] = new CounterCell(x);
            cells = rs;
            init = true;
          }
        } finally {
          busy = 0;
        }
        if (init)
          break;
      } else {
        // Another thread holds the lock while the table is null, so this update goes to base
        // instead.
        v = base;
        if (casBase(v, accumulate(v, x)))
          break; // Fall back on using base
      }
    }
  }

  /**
   * Sets base and all cells to the given value.
   */
  final void reset(long initialValue) {
    // Reads the table once; cells added or updated concurrently with this loop can keep their
    // values.
    CounterCell[] as = cells;
    base = initialValue;
    if (as != null) {
      for (CounterCell a : as) {
        if (a != null) {
          a.value = initialValue;
        }
      }
    }
  }

  private static final Unsafe unsafe;
  static Unsafe obtainUnsafe() {

    Unsafe unsafe;
    try {
      // Unsafe.getUnsafe throws SecurityException unless the caller comes from the bootstrap
      // loader, hence the privileged fallback.
      unsafe = Unsafe.getUnsafe();
    } catch (SecurityException tryReflectionInstead) {
      try {
        unsafe = AccessController.doPrivileged(new UnsafeLocator());
      } catch (PrivilegedActionException e) {
        throw new RuntimeException("Could not initialize intrinsics",
            e.getCause());
      }
    }
    return unsafe;
  }


  private static final long baseOffset;
  private static final long busyOffset;

  static {
    try {
      unsafe = obtainUnsafe();

      // Field names must match the declared fields; a mismatch fails class initialization with an
      // Error.
      baseOffset = unsafe.objectFieldOffset
          (StripedCounterBase.class.getDeclaredField("base"));
      busyOffset = unsafe.objectFieldOffset
          (StripedCounterBase.class.getDeclaredField("busy"));
    } catch (Exception e) {
      throw new Error(e);
    }
  }


  /**
   * ThreadLocal holding cached threadHashes.
   */
  static final ThreadLocal<int[]> threadHashes = new ThreadLocal<int[]>();

  /**
   * Generator of new threadHashes
   */
  static final Random random = new Random();
}
