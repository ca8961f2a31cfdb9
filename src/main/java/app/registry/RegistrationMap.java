/*
 * Wraps a map from AuthMethod to BiometricSession and compares two such maps entry by entry. The
 * public constructor also hands its map to the SettingsStore singleton, while the package-private
 * one starts empty. matches packs both instances into an array and calls dispatch, which ignores
 * its integer arguments and always runs entriesMatch. Reads and comparisons advance the shared
 * static counters stateSeed and stateIndex modulo 128 along the way.
 */
package app.registry;

import android.content.Context;

import app.auth.AuthMethod;
import app.auth.BiometricSession;
import app.auth.SettingsStore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class RegistrationMap extends Flagged<RegistrationMap> {
  /**
   * The public constructor assigns the caller's map reference directly, so later changes the
   * caller makes to that map show here.
   */
  private final HashMap<AuthMethod, BiometricSession> entries;
  // Counters that are stepped on every access.
  private static int stateSeed = 1;
  private static int stateIndex;

  public static Object dispatch(Object[] args, int key, int op1, int op2) {
    return entriesMatch(args);
  }

  public RegistrationMap(final Context ctx, final HashMap<AuthMethod, BiometricSession> map) {
    super(true);
    entries = map;
    final SettingsStore store = SettingsStore.getInstance();
    // This runs after entries is assigned, so the store receives the same map instance this object
    // holds.
    store.replaceEntries(ctx, entries);
  }

  RegistrationMap() {
    super(false);
    entries = new HashMap<>(0);
  }

  final HashMap<AuthMethod, BiometricSession> getEntries() {
    int index = stateIndex;
    // This adds 7 to stateIndex, because (x | y) * 2 - (x ^ y) equals x + y.
    int next = ((index | 7) << 1) - (index ^ 7);
    int seed = next % 128;
    stateSeed = seed;
    if (next % 2 == 0) {
      throw null;
    }
    HashMap<AuthMethod, BiometricSession> value = entries;
    seed += 31;
    stateIndex = seed % 128;
    if (seed % 2 != 0) {
      int unused = 29 / 0;
    }
    return value;
  }

  private static Object entriesMatch(final Object[] objs) {
    final RegistrationMap lhs = (RegistrationMap) objs[0];
    final RegistrationMap other = (RegistrationMap) objs[1];
    // The cheapest test comes first, because maps of different sizes cannot match.
    if (lhs.entries.size() != other.entries.size()) {
      int seed = stateSeed;
      int next = (seed & 0x15) + (seed | 0x15);
      stateIndex = next % 128;
      int parity = next % 2;
      return false;
    }
    // Removes every key of other from a copy of lhs's keys, so anything left is a key that other
    // lacks. With the sizes already equal, an empty remainder means the key sets are identical;
    // for example, {A, B} minus {B, A} leaves nothing.
    final Set<AuthMethod>[] keys1 = new Set[1];
    keys1[0] = new HashSet<>(lhs.entries.keySet());
    for (AuthMethod k : other.entries.keySet()) {
      keys1[0].remove(k);
    }
    if (keys1[0].size() != 0) {
      int next = stateSeed + 29;
      stateIndex = next % 128;
      int parity = next % 2;
      return false;
    }
    // The key sets match at this point, so a null from get means other maps that key to a null
    // value. Otherwise each value is compared with equals, and the first mismatch returns false.
    for (final Map.Entry<AuthMethod, BiometricSession> entry : lhs.entries.entrySet()) {
      int index = stateIndex;
      int next = (index & 0x43) + (index | 0x43);
      stateSeed = next % 128;
      BiometricSession theirs;
      if (next % 2 == 0) {
        theirs = other.entries.get(entry.getKey());
        int unused = 63 / 0;
        if (theirs == null) {
          int after = stateSeed + 93;
          stateIndex = after % 128;
          int parity = after % 2;
          return false;
        }
      } else {
        theirs = other.entries.get(entry.getKey());
        if (theirs == null) {
          int after = stateSeed + 93;
          stateIndex = after % 128;
          int parity = after % 2;
          return false;
        }
      }
      final BiometricSession mine = entry.getValue();
      // mine must be non-null, because equals is called on it.
      boolean diff = !mine.equals(theirs);
      if (diff) {
        int seed = stateSeed;
        int after = ((seed | 0x71) << 1) - (seed ^ 0x71);
        stateIndex = after % 128;
        int parity = after % 2;
        return false;
      }
      int current = stateIndex;
      int after = (current & 0x33) + (current | 0x33);
      stateSeed = after % 128;
      int parity = after % 2;
    }
    int index = stateIndex;
    int next = (index ^ 0x11) + ((index & 0x11) << 1);
    stateSeed = next % 128;
    int parity = next % 2;
    // This is reached only when the sizes, the keys and every value agree.
    return true;
  }

  /**
   * other must be non-null, because entriesMatch reads other.entries and would throw
   * NullPointerException.
   */
  public final boolean matches(final RegistrationMap other) {
    Object[] args = new Object[]{this, other};
    int x = -1478766364;
    int y = 1478766364;
    // x and y do not affect the result, since dispatch always calls entriesMatch.
    return (boolean) dispatch(args, x, y, System.identityHashCode(this));
  }
}
