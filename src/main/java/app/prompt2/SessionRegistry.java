/*
 * Keeps, for each task node hash, the node together with its session callback and cancellation
 * signal. register stores an Entry under node.getHash(). getSession, getCallback and getSignal
 * look it up by that id and return null when nothing is stored. remove takes the Entry out and
 * returns it. Every method that touches the map is synchronized on the registry, so changes and
 * lookups from different threads see one map state.
 */
package app.prompt2;

import android.os.CancellationSignal;

import java.util.HashMap;
import java.util.Map;

public final class SessionRegistry
{
  private static int flowCounter = 1;
  private static int flowParity;
  /**
   * Keyed by the node's hash: a second register with the same hash replaces the earlier Entry,
   * because HashMap.put overwrites.
   */
  private final Map<Long, Entry> entries = new HashMap<>();
  
  SessionRegistry()
  {
  }
  
  final synchronized void register(TaskNode node, SessionCallback callback, CancellationSignal signal)
  {
    // The callback and signal stay tied to this node until remove is called with the same hash.
    entries.put(node.getHash(), new Entry(node, callback, signal));
    int step = flowParity + 118 - 1;
    flowCounter = step % 128;
    int parity = step % 2;
  }
  
  /**
   * Returns the registered node for id, or null when no entry exists.
   */
  final synchronized TaskNode getSession(long id)
  {
    int step = flowParity + 22 - 1;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      Entry entry = entries.get(id);
      if (entry == null) {
        int missStep = flowCounter + 72 - 1;
        flowParity = missStep % 128;
        int missParity = missStep % 2;
        return null;
      }
      int hitStep = flowCounter + 97;
      flowParity = hitStep % 128;
      int hitParity = hitStep % 2;
      TaskNode node = entry.session;
      // Branch check computed from this object's identity hash.
      int hash = System.identityHashCode(this);
      int notMixed = ~(0x951651d4 ^ hash | 0x951651d4 & hash);
      int scaled = -(-((notMixed & 0x9a4ff4f4 | 0x9a4ff4f4 ^ notMixed) * -658));
      int offset = (0x6363dd9c ^ scaled) + ((scaled & 0x6363dd9c) << 1);
      int left = (offset ^ 0x7147da40) + ((0x7147da40 & offset) << 1);
      int masked = hash | 0x951651d4;
      int notMasked = ~masked & ~0 | masked & 0;
      int leftExtra = -(-((notMasked & 0xa49a420 | 0xa49a420 ^ notMasked) * 658));
      int hashAgain = System.identityHashCode(this);
      int merged = 0x443374cd & hashAgain | 0x443374cd ^ hashAgain;
      int notMerged = ~merged & ~0 | merged & 0;
      int notHash = hashAgain & 0 | ~hashAgain & ~0;
      int widened = notHash & 0xb848560f | notHash ^ 0xb848560f;
      int right = 1268342489 + (notMerged & 0xb8480202 | 0xb8480202 ^ notMerged) * 104
          - ~(~(widened & 0xbbcc8b32 | widened ^ 0xbbcc8b32) * -104) - 1;
      int rightExtra = -(-((hashAgain & 0xb848560f | 0xb848560f ^ hashAgain) * 104));
      if ((left & leftExtra) + (leftExtra | left) <= (right & rightExtra) + (rightExtra | right)) {
        return node;
      }
      int crash = 67 / 0;
      return node;
    }
    Entry entry = entries.get(id);
    ((Object) null).hashCode();
    throw null;
  }
  
  /**
   * Returns the callback stored at register time for id.
   */
  final synchronized SessionCallback getCallback(long id)
  {
    int parityValue = flowParity;
    int step = (parityValue ^ 0x2b) + ((parityValue & 0x2b) << 1);
    flowCounter = step % 128;
    int parity = step % 2;
    // An unknown id yields null rather than an exception.
    Entry entry = entries.get(id);
    if (entry != null) {
      int hitStep = flowParity + 20 - 1;
      flowCounter = hitStep % 128;
      if (hitStep % 2 != 0) {
        SessionCallback callback = entry.callback;
        int counter = flowCounter;
        int doneStep = (counter & 0x75) + (counter | 0x75);
        flowParity = doneStep % 128;
        int doneParity = doneStep % 2;
        return callback;
      }
      SessionCallback callback = entry.callback;
      throw null;
    }
    return null;
  }
  
  /**
   * Returns the signal stored at register time, or null when the id is unknown.
   */
  final synchronized CancellationSignal getSignal(long id)
  {
    int parityValue = flowParity;
    int step = (parityValue ^ 3) + ((parityValue & 3) << 1);
    flowCounter = step % 128;
    int parity = step % 2;
    Entry entry = entries.get(id);
    if (entry == null) {
      int parityMiss = flowParity;
      int missStep = ((parityMiss | 0x15) << 1) - (parityMiss ^ 0x15);
      flowCounter = missStep % 128;
      int missParity = missStep % 2;
      return null;
    }
    int counter = flowCounter;
    int hitStep = (counter ^ 0x1b) + ((counter & 0x1b) << 1);
    flowParity = hitStep % 128;
    int hitParity = hitStep % 2;
    CancellationSignal signal = entry.signal;
    int parityAfter = flowParity;
    int doneStep = ((parityAfter | 0x59) << 1) - (parityAfter ^ 0x59);
    flowCounter = doneStep % 128;
    int doneParity = doneStep % 2;
    return signal;
  }
  
  final synchronized Entry remove(long id)
  {
    int parityValue = flowParity;
    int step = ((parityValue | 0x6b) << 1) - (parityValue ^ 0x6b);
    flowCounter = step % 128;
    int parity = step % 2;
    // Long.valueOf boxes the id to match the map's Long keys; the result is null when nothing was
    // registered under it.
    Entry entry = entries.remove(Long.valueOf(id));
    int doneStep = flowParity + 10 - 1;
    flowCounter = doneStep % 128;
    int doneParity = doneStep % 2;
    return entry;
  }
  
  /**
   * Holds a node, its callback and its signal together; all three fields are final and set once in
   * the constructor.
   */
  static final class Entry
  {
    private static int flowParity;
    private static int flowCounter = 1;
    final TaskNode session;
    final SessionCallback callback;
    final CancellationSignal signal;
    
    /**
     * Reads the callback from the Entry in args[0]; getCallback goes through here.
     */
    public static Object dispatch(Object[] args, int key, int checkKey, int noise)
    {
      Entry entry = (Entry) args[0];
      int counter = flowCounter;
      int step = (counter ^ 0x7d) + ((counter & 0x7d) << 1);
      flowParity = step % 128;
      int parity = step % 2;
      SessionCallback callback = entry.callback;
      int nextStep = counter + 33;
      flowParity = nextStep % 128;
      int nextParity = nextStep % 2;
      return callback;
    }
    
    Entry(TaskNode session, SessionCallback callback, CancellationSignal signal)
    {
      this.session = session;
      this.callback = callback;
      this.signal = signal;
    }
    
    /**
     * Returns the node stored when the entry was created.
     */
    public final TaskNode getSession()
    {
      int step = flowCounter + 12 - 1;
      int parityValue = step % 128;
      flowParity = parityValue;
      int parity = step % 2;
      TaskNode node = session;
      int nextStep = (parityValue & 0x17) + (parityValue | 0x17);
      flowCounter = nextStep % 128;
      if (nextStep % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return node;
    }
    
    public final SessionCallback getCallback()
    {
      return (SessionCallback) dispatch(new Object[] { this }, -1656028788, 1656028788, System.identityHashCode(this));
    }
  }
}
