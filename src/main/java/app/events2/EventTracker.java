/*
 * Records EntitlementManager listeners and AccountKey entries, and keeps four flags that
 * ActivationState events and direct calls set. onEvent handles the events inline. close, reset,
 * isComplete, getListeners and getRanges route through $dispatch, which picks a case from the sum
 * of the two integers passed. Every method moves the static counters forward by odd amounts modulo
 * 128 and branches on their parity. The counters are shared by all instances, and no method is
 * synchronized.
 */
package app.events2;

import app.license.ActivationState;
import app.license.EntitlementManager;
import java.util.ArrayList;
import java.util.List;

public final class EventTracker {
  // Opaque-predicate counters: oddCounter always holds an odd value and evenCounter an even one,
  // so the parity checks below never take their throwing branches.
  private static int oddCounter = 1;
  private static int evenCounter = 0;

  /**
   * Filled by ADD events in onEvent and returned as the same list, not a copy, by getListeners.
   */
  private final List<EntitlementManager> listeners = new ArrayList<>();
  /**
   * Filled by addRange and returned as the same list by getRanges.
   */
  private final List<AccountKey> ranges = new ArrayList<>();

  /**
   * ready is set by READY events, closed by markClosed through close(), finished by reset(), and
   * cancelled by both CLOSE and RESET events.
   */
  private boolean ready;
  private boolean closed;
  private boolean finished;
  private boolean cancelled;

  // The selector evaluates to first + second; each public wrapper passes a pair that picks its case.
  public static Object $dispatch(Object[] args, int first, int second, int salt) {

    int inverted = ~salt;
    Object border;

    // getRanges passes a pair summing to 0 (rangesOf), getListeners to 1 (listenersOf), isComplete
    // to 2 (cancelledOf), close to 3 (markClosed), and reset to 4 (the inline case).
    switch ((first * 221) + (second * -219) + ((~(~first | ~second) | ~(inverted | first | second)) * 220) + ((~(inverted | second) | first) * -440) + ((first | second | salt) * 220)) {
      case 1:
        border = EventTracker.listenersOf(args);
        break;
      case 2:
        border = EventTracker.cancelledOf(args);
        break;
      case 3:
        border = EventTracker.markClosed(args);
        break;
      // reset() lands here. Only finished is set, while cancelled, closed and both lists stay as
      // they were.
      case 4: {
        EventTracker tracker = ((EventTracker) (args[0]));
        int odd = EventTracker.oddCounter;
        int step = (odd ^ 0x65) + ((odd & 0x65) << 1);
        evenCounter = step % 128;
        tracker.finished = true;
        border = null;
        break;
      }
      default:
        border = EventTracker.rangesOf(args);
        break;
    }
    return border;

  }

  public final void onEvent(ActivationState aState, EntitlementManager m1) {
    // oddCounter + 65 is even. A null aState makes the enum switch throw NullPointerException
    // before any case runs.
    int step = EventTracker.oddCounter + 65;
    EventTracker.evenCounter = step % 128;
    int parity = step % 2;
    switch (aState) {
      case ADD: {
        // ArrayList keeps duplicates and null, so the same manager can be added more than once.
        listeners.add(m1);
        int odd = EventTracker.oddCounter;
        int next = (odd & 3) + (odd | 3);
        EventTracker.evenCounter = next % 128;
        int nextParity = next % 2;
        return;
      }
      case READY:
        ready = true;
        return;
      case REMOVE: {
        // REMOVE only sets evenCounter to oddCounter + 49, an even value, so the parity check
        // returns without throwing.
        int odd = EventTracker.oddCounter;
        int next = (odd & 0x31) + (odd | 0x31);
        EventTracker.evenCounter = next % 128;
        if ((next % 2 != 0 ? 43 : 54) != 54) {
          ((Object) null).hashCode();
          throw null;
        }
        return;
      }
      // The CLOSE event sets cancelled; the closed flag is set only through close().
      case CLOSE:
        cancelled = true;
        return;
      case RESET: {
        // RESET also sets cancelled, but unlike CLOSE it breaks to the tail check instead of
        // returning.
        cancelled = true;
        int even = EventTracker.evenCounter;
        int next = (even & 0x43) + (even | 0x43);
        EventTracker.oddCounter = next % 128;
        int nextParity = next % 2;
        break;
      }
      default:
        break;
    }
    // Only RESET and the default case reach this point. Both leave oddCounter odd, so oddCounter +
    // 119 is even and the throw is skipped.
    int tail = EventTracker.oddCounter + 119;
    EventTracker.evenCounter = tail % 128;
    if ((tail % 2 != 0 ? 1 : 0) == 1) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  public final List<EntitlementManager> getListeners() {
    return (List<EntitlementManager>) EventTracker.$dispatch(new Object[]{this}, -79726835, +79726836, System.identityHashCode(this));
  }

  public final void addRange(AccountKey key) {

    int odd = EventTracker.oddCounter;
    // step is oddCounter + 95, which is even, and next is that plus 117, which is odd. So the key
    // is added and the method returns normally.
    int step = (odd ^ 0x5f) + ((odd & 0x5f) << 1);
    EventTracker.evenCounter = step % 128;
    int parity = step % 2;
    ranges.add(key);
    int even = EventTracker.evenCounter;
    int next = (even ^ 0x75) + ((even & 0x75) << 1);
    EventTracker.oddCounter = next % 128;
    if ((next % 2 == 0 ? 1 : 0) == 1) {
      throw null;
    }

  }

  public final boolean isComplete() {

    // The pair sums to 2, so this reports the cancelled flag through cancelledOf, not the finished
    // flag.
    return (Boolean) EventTracker.$dispatch(new Object[]{this}, 612616197, -612616195, System.identityHashCode(this));

  }

  public final void reset() {

    // The pair sums to 4, and the inline case sets finished.
    EventTracker.$dispatch(new Object[]{this}, 1219136382, -1219136378, System.identityHashCode(this));

  }

  public final void close() {

    // The pair sums to 3, which reaches markClosed.
    EventTracker.$dispatch(new Object[]{this}, 17160531, -17160528, System.identityHashCode(this));

  }

  public final boolean isActive() {

    // The result is cancelled || ready || closed || finished, so it is false only when all four
    // are false. For example, a tracker that has received only ADD events returns false, and after
    // one READY event it returns true.
    int step = oddCounter + 33;
    int even = step % 128;
    evenCounter = even;
    int parity = step % 2;
    boolean cancelled = this.cancelled;
    int marker = 9;
    if (!cancelled) {
      int next = even + 55;
      oddCounter = next % 128;
      int nextParity = next % 2;
      if (!ready) {
        // check is even + 61, which is odd, so the throw is skipped.
        int check = ((even | 0x3d) << 1) - (even ^ 0x3d);
        oddCounter = check % 128;
        if ((check % 2 == 0 ? 0 : 1) != 1) {
          throw null;
        }
        // (!closed ? 0 : 1) != 1 holds when closed is false, and (finished ? 0 : 1) != 0 holds
        // when finished is false.
        if ((!closed ? 0 : 1) != 1 && (finished ? 0 : 1) != 0) {
          int last = even + 9;
          oddCounter = last % 128;
          int lastParity = last % 2;
          return false;
        }
      }
    }
    // even + 3 is odd, so the ternary yields 8 and true is returned.
    int tail = (even & 3) + (even | 3);
    oddCounter = tail % 128;
    if ((tail % 2 != 0 ? 8 : marker) != 8) {
      int trap = 58 / 0;
    }
    return true;
  }

  public final boolean isReady() {

    // Returns cancelled || ready, so a cancelled tracker reports ready even if no READY event
    // arrived.
    int step = oddCounter + 83;
    int even = step % 128;
    evenCounter = even;
    if ((step % 2 != 0 ? 0 : 1) != 1) {
      ((Object) null).hashCode();
      throw null;
    }
    if ((!cancelled ? 0 : 1) != 1) {
      int next = (even & 0x5d) + (even | 0x5d);
      oddCounter = next % 128;
      // next is even + 93, which is odd, so the 18 branch is skipped and only the ready check
      // below applies.
      if ((next % 2 == 0 ? 7 : 18) != 18) {
        boolean ready = this.ready;
        int trap = 16 / 0;
        if ((ready ? 3 : 26) != 3) {
          return false;
        }
      } else if ((this.ready ? 1 : 0) != 1) {
        return false;
      }
    }
    // even + 61 is odd and becomes the new oddCounter.
    even += 61;
    oddCounter = even % 128;
    int parity = even % 2;
    return true;

  }

  public final boolean isFinished() {

    int odd = EventTracker.oddCounter;
    // oddCounter + 45 is even, which gives 18, so finished is returned.
    int step = (odd & 0x2d) + (odd | 0x2d);
    evenCounter = step % 128;
    if ((step % 2 != 0 ? 66 : 18) == 66) {
      ((Object) null).hashCode();
      throw null;
    }
    return finished;
  }

  public final List<AccountKey> getRanges() {

    return (List<AccountKey>) EventTracker.$dispatch(new Object[]{this}, -836773769, +836773769, System.identityHashCode(this));

  }

  /**
   * Reached from isComplete. evenCounter + 37 is odd, so the first branch is skipped and the flag
   * is returned boxed as a Boolean.
   */
  private static Object cancelledOf(Object[] args) {

    int zero = 0;
    EventTracker tracker = ((EventTracker) (args[0]));
    int step = evenCounter + 37;
    oddCounter = step % 128;
    if ((step % 2 == 0 ? 1 : 0) != 0) {
      boolean cancelled = tracker.cancelled;
      throw null;
    }
    boolean cancelled = tracker.cancelled;
    // Opaque arithmetic guard; the comparison always holds.
    int hash = System.identityHashCode(tracker);
    int orHash = 0x4fd4be57 | hash;
    int scaledNot = -(-(((orHash | 0xffffffff) & ~(orHash & ~0) | 0xacb37649) * -658));
    int shifted = (0xe34d64f7 & scaledNot) + (scaledNot | 0xe34d64f7);
    int leftSum = ((shifted | 0x9a9a9490) << 1) - (0x9a9a9490 ^ shifted);
    int merged = hash & 0x4fd4be57 | 0x4fd4be57 ^ hash;
    int invertedMerged = ~merged & ~0 | merged & 0;
    int rightTerm = -(-((invertedMerged & 0xa0234008 | 0xa0234008 ^ invertedMerged) * 658));
    int hashAgain = System.identityHashCode(tracker);
    int orHashAgain = 0x492a981d | hashAgain;
    int notOrHashAgain = (orHashAgain | 0xffffffff) & ~(orHashAgain & ~0);
    int notHashAgain = hashAgain & 0 | ~hashAgain & ~0;
    int orNotHash = 0x492a981d & notHashAgain | 0x492a981d ^ notHashAgain;
    int notOrNotHash = (orNotHash | 0xffffffff) & ~(orNotHash & ~0);
    int orWide = hashAgain & 0xe9fad91d | 0xe9fad91d ^ hashAgain;
    if (((leftSum & rightTerm) + (rightTerm | leftSum) > -1616893792 - ~-(-((notOrHashAgain & 0x160526e2 | 0x160526e2 ^ notOrHashAgain) * 345)) - 1
        + (notOrNotHash & 0x9020000 | notOrNotHash ^ 0x9020000) * 345 - ~-(-(((orWide | 0xffffffff) & ~(orWide & ~0)) * 345)) - 1 ? 1
        : zero) != 1) {
      ((Object) null).hashCode();
      throw null;
    }
    return cancelled;

  }

  private static Object markClosed(Object[] args) {

    EventTracker tracker = ((EventTracker) (args[0]));
    int even = EventTracker.evenCounter;
    // step is evenCounter + 91, which is odd, so the test yields 0 and closed becomes true. Adding
    // 105 then gives an even evenCounter, so the final throw is skipped.
    int step = ((even | 0x5b) << 1) - (even ^ 0x5b);
    int wrapped = step % 128;
    oddCounter = wrapped;
    if ((step % 2 == 0 ? 1 : 0) != 1) {
      tracker.closed = true;
    } else {
      tracker.closed = false;
    }
    wrapped += 105;
    EventTracker.evenCounter = wrapped % 128;
    if ((wrapped % 2 != 0 ? 96 : 42) == 96) {
      throw null;
    }
    return null;

  }

  private static Object listenersOf(Object[] args) {

    EventTracker tracker = ((EventTracker) (args[0]));
    int odd = EventTracker.oddCounter;
    // next uses the original oddCounter plus 115, an even sum, so the list is returned from the
    // first return.
    int step = (odd ^ 0x23) + ((odd & 0x23) << 1);
    evenCounter = step % 128;
    int parity = step % 2;
    // This is the internal list itself, so callers that modify it change the tracker.
    List<EntitlementManager> listeners = tracker.listeners;
    int next = odd + 115;
    evenCounter = next % 128;
    if ((next % 2 != 0 ? 1 : 0) != 1) {
      return listeners;
    }
    int trap = 86 / 0;
    return listeners;

  }

  private static Object rangesOf(Object[] args) {

    EventTracker tracker = ((EventTracker) (args[0]));
    int even = EventTracker.evenCounter;
    // step is evenCounter + 123, which is odd, so marker is 79 and the list is returned. next,
    // evenCounter + 31, is also odd and replaces oddCounter.
    int step = ((even | 0x7b) << 1) - (even ^ 0x7b);
    oddCounter = step % 128;
    int marker = step % 2 == 0 ? 68 : 79;
    List<AccountKey> ranges = tracker.ranges;
    if (marker != 79) {
      throw null;
    }
    int next = (even & 0x1f) + (even | 0x1f);
    oddCounter = next % 128;
    int nextParity = next % 2;
    return ranges;

  }

}
