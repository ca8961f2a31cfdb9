package solretia;


import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

/**
 * Immutable map backed by an array of interleaved keys and values: {@code entries[i]} is a key and
 * {@code entries[i ^ 1]} is its value. Maps with more than one entry also keep a hash table of
 * indices into that array, stored as a byte[], short[] or int[] depending on the table size.
 */
@ElementTypesAreNonnullByDefault
public final class HashedImmutableMap<K, V> extends eQU<K, V> {

  @CheckForNull private final transient Object rootTable;
  final transient Object[] entries;
  private final transient int entryCount;

  /**
   * Shared instance with no table and zero entries. create returns it for n == 0 whatever array is
   * passed.
   */
  static final eQU<Object, Object> EMPTY = new HashedImmutableMap<>(null, new Object[0], 0);

  /**
   * Creates a map from keys and values interleaved; {@code keysAndValues[i]} is a key and
   * {@code keysAndValues[i ^ 1]} is its value.
   *
   * @param n the number of key value relationships
   */
  static <K, V> HashedImmutableMap<K, V> create(int n, Object[] keysAndValues) {
    return create(n, keysAndValues, null);
  }

  /** Marks an empty slot of a short[] table. */
  private static final int MAX_SHORT_INDEX = 65535;
  /** Largest table size that is stored as a short[]. */
  private static final int MID_TABLE_LIMIT = 32768;
  /** Marks an empty slot of a byte[] table. */
  private static final int MAX_BYTE_INDEX = 255;
  /** Largest table size that is stored as a byte[]. */
  private static final int MAX_BYTE_TABLE = 128;
  private static final long serialVersionUID = 0L;

  /**
   * When a builder is given, duplicate keys are recorded on it and only the distinct entries are
   * kept. Without one, a duplicate throws. n may be at most half the array length.
   */
  static <K, V> HashedImmutableMap<K, V> create(
      int n, Object[] entries, ImmutableMapBuilder2<K, V> fireworks) {
    switch (n) {
      case 0:
        /* Construct an empty map. */
        return (HashedImmutableMap<K, V>) EMPTY;

      case 1:
        /* Map with single entry */
        Object onlyKey = Objects.requireNonNull(entries[0]);
        Object onlyValue = Objects.requireNonNull(entries[1]);
        Checks2.checkEntryNotNull(onlyKey, onlyValue);

        return new HashedImmutableMap<>(null, entries, 1);

      default:
        /* Map with multiple entries */
        Preconditions5.checkPositionIndex(n, entries.length >> 1);
        Object rootTable = buildTable(entries, n, ImmutableList2.chooseTableSize(n), 0);
        if (rootTable instanceof Object[]) {
          // duplicate keys were found: keep only the distinct entries
          Object[] conflictSet = (Object[]) rootTable;
          // The conflict result is laid out as [table, distinct count, last conflict].
          var conflict = (Conflict) conflictSet[2];
          if (fireworks == null) {
            throw conflict.toException();
          } else {
            fireworks.conflict = conflict;
          }
          rootTable = conflictSet[0];
          n = (int) conflictSet[1];
          // buildTable has already packed the distinct pairs at the front. For example, 5 entries
          // with one duplicate leave n = 4 and an 8-slot copy.
          entries = Arrays.copyOf(entries, n * 2);
        }
        return new HashedImmutableMap<K, V>(rootTable, entries, n);
    }
  }

  /**
   * Builds the hash table over the first {@code sizeHint} entries, moving later values of duplicate
   * keys onto the earlier entry. Returns the table, or an array of the table, the number of
   * distinct entries and the last duplicate found.
   */
  @CheckForNull
  private static Object buildTable(Object[] entries, int sizeHint, int tableSize, int offset) {
    Conflict hazard = null;

    // a single entry needs no table
    if (sizeHint == 1) {
      Object key = Objects.requireNonNull(entries[offset]);
      Object value = Objects.requireNonNull(entries[offset ^ 1]);
      Checks2.checkEntryNotNull(key, value);

      return null;
    }

    // slot & mask stays inside the table only when tableSize is a power of two.
    int mask = tableSize - 1;
    // Each entry takes two slots, key then value. Table slots store the key's array offset, which
    // is always even when offset is 0.
    int gap = 2;
    if (tableSize <= MAX_BYTE_TABLE) {
      byte[] byteTable = new byte[tableSize];
      // EMPTY_MARK is the byte 0xFF, which reads back as 255 after & 0xFF, matching
      // MAX_BYTE_INDEX.
      Arrays.fill(byteTable, EMPTY_MARK);

      int j = 0;
      for (int i = 0; i < sizeHint; i++) {
        // valueOffset is the packed position of the pair. For example, after one duplicate, i = 3
        // and j = 2 move the key from slot 6 to slot 4.
        int keyOffset = i * gap + offset, valueOffset = j * gap + offset;

        Object characteristic = Objects.requireNonNull(entries[keyOffset]);
        Object proxy = Objects.requireNonNull(entries[keyOffset ^ 1]);
        Checks2.checkEntryNotNull(characteristic, proxy);

        int slot = hsx.a(characteristic.hashCode());

        for (; ;) {
          // Linear probing: on a collision the next slot is tried, wrapping through the mask.
          int keyIndex = byteTable[slot = slot & mask] & 0xFF;

          if (keyIndex == MAX_BYTE_INDEX) {
            byteTable[slot] = (byte) valueOffset;

            // Pairs move down only after a duplicate has been skipped, which keeps the distinct
            // pairs contiguous.
            if (j < i) {
              entries[valueOffset] = characteristic;
              entries[valueOffset ^ 1] = proxy;
            }

            j++;
            break;
          }

          // duplicate key: the later value replaces the earlier one
          if (characteristic.equals(entries[keyIndex])) {
            // Overwrites the earlier value, so the last value for a key wins. The conflict records
            // the key, the new value and the replaced value.
            int cookie;
            Object replica =
                Objects.requireNonNull(entries[cookie = keyIndex ^ 1]);
            hazard = new Conflict(characteristic, proxy, replica);
            entries[cookie] = proxy;

            break;
          }

          slot++;
        } // for probes
      } // for pairs

      // Any duplicate leaves j < sizeHint, and the caller then gets [table, j, last conflict]
      // instead of the bare table.
      return j == sizeHint ? byteTable : new Object[] {byteTable, j, hazard};
    } else if (tableSize <= MID_TABLE_LIMIT) {
      short[] shortTable = new short[tableSize];
      // The byte -1 widens to short -1, which masks to 0xFFFF and matches MAX_SHORT_INDEX.
      Arrays.fill(shortTable, EMPTY_MARK);

      int j = 0;
      for (int i = 0; i < sizeHint; i++) {
        int keyOffset = i * gap + offset, valueOffset = j * gap + offset;

        Object characteristic = Objects.requireNonNull(entries[keyOffset]);
        Object proxy = Objects.requireNonNull(entries[keyOffset ^ 1]);
        Checks2.checkEntryNotNull(characteristic, proxy);

        int slot = hsx.a(characteristic.hashCode());

        for (; ;) {
          int keyIndex = shortTable[slot = slot & mask] & 0xFFFF;

          if (keyIndex == MAX_SHORT_INDEX) {
            shortTable[slot] = (short) valueOffset;

            if (j < i) {
              entries[valueOffset] = characteristic;
              entries[valueOffset ^ 1] = proxy;
            }

            j++;
            break;
          }

          // duplicate key: the later value replaces the earlier one
          if (characteristic.equals(entries[keyIndex])) {
            int cookie;
            Object replica =
                Objects.requireNonNull(entries[cookie = keyIndex ^ 1]);
            hazard = new Conflict(characteristic, proxy, replica);
            entries[cookie] = proxy;

            break;
          }

          slot++;
        } // for probes
      } // for pairs

      return j == sizeHint ? shortTable : new Object[] {shortTable, j, hazard};
    } else {
      int[] intTable = new int[tableSize];
      // Widens to int -1, which is compared directly without masking, since real offsets are never
      // negative.
      Arrays.fill(intTable, EMPTY_MARK);

      int j = 0;
      for (int i = 0; i < sizeHint; i++) {
        int keyOffset = i * gap + offset, valueOffset = j * gap + offset;

        Object characteristic = Objects.requireNonNull(entries[keyOffset]);
        Object proxy = Objects.requireNonNull(entries[keyOffset ^ 1]);
        Checks2.checkEntryNotNull(characteristic, proxy);

        int slot = hsx.a(characteristic.hashCode());

        for (; ;) {
          int keyIndex = intTable[slot = slot & mask];

          if (keyIndex == EMPTY_MARK) {
            intTable[slot] = valueOffset;

            if (j < i) {
              entries[valueOffset] = characteristic;
              entries[valueOffset ^ 1] = proxy;
            }

            j++;
            break;
          } else if (characteristic.equals(entries[keyIndex])) {
            int cookie;
            Object replica =
                Objects.requireNonNull(entries[cookie = keyIndex ^ 1]);
            hazard = new Conflict(characteristic, proxy, replica);
            entries[cookie] = proxy;

            break;
          }

          slot++;
        } // for probes
      } // for pairs

      return j == sizeHint ? intTable : new Object[] {intTable, j, hazard};
    }
  }

  /** Builds the hash table and throws if a key occurs more than once. */
  @CheckForNull
  static Object findOrThrow(Object[] entries, int sizeHint, int tableSize, int offset) {
    Object rootTable = buildTable(entries, sizeHint, tableSize, offset);
    if (rootTable instanceof Object[]) {
      throw ((Conflict) ((Object[]) rootTable)[2]).toException();
    }
    return rootTable;
  }

  private HashedImmutableMap(@CheckForNull Object rootTable, Object[] entries, int entryCount) {
    this.rootTable = rootTable;
    this.entries = entries;
    this.entryCount = entryCount;
  }

  @Override
  public int size() {
    return this.entryCount;
  }

  @Override
  @CheckForNull
  public V get(@CheckForNull Object key) {
    Object condition = HashedImmutableMap.lookup(this.rootTable, entries, entryCount, 0, key);

    return (V) (condition == null ? null : condition);
  }

  /**
   * Returns the value mapped to {@code key} in the interleaved {@code entries}, or null if there
   * is none.
   */
  @CheckForNull
  static Object lookup(
      @CheckForNull Object rootTable,
      Object[] entries,
      int sizeHint,
      int offset,
      @CheckForNull Object key) {
    Object holder = null;

    // Null keys never match. A single entry is compared without any table. A null table with a
    // size other than 1 covers the empty map.
    if (key == null) {
      return holder;
    } else if (sizeHint == 1) {
      Object possibleKey = Objects.requireNonNull(entries[offset]);
      return (possibleKey.equals(key)) ? Objects.requireNonNull(entries[offset ^ 1]) : holder;
    } else if (rootTable == null) {
      return holder;
    }

    if (rootTable instanceof byte[]) {
      byte[] rawTable = (byte[]) rootTable;
      int mask = rawTable.length - 1, slot = hsx.a(key.hashCode());

      // Probing ends only at a matching key or an empty slot, so the table must keep at least one
      // empty slot.
      for (; ;) {

        // probe
        int hint = rawTable[slot &= mask] & 0xFF;

        // empty slot: key absent
        if (hint == MAX_BYTE_INDEX) {
          return null;
        }

        if (key.equals(entries[hint])) {
          // The key offset is even, so offset ^ 1 is the value slot next to it.
          return entries[hint ^ 1];
        }

        slot++;
      } // for probes
    } else if (rootTable instanceof short[]) {
      short[] shortTable = (short[]) rootTable;
      int mask = shortTable.length - 1, slot = hsx.a(key.hashCode());

      for (; ;) {
        // probe
        int hint = shortTable[slot &= mask] & 0xFFFF;

        // empty slot: key absent
        if (hint == MAX_SHORT_INDEX) {
          return null;
        }

        if (key.equals(entries[hint])) {
          return entries[hint ^ 1];
        }

        slot++;
      } // for probes
    } else {
      int[] intTable = (int[]) rootTable;
      int mask = intTable.length - 1, slot = hsx.a(key.hashCode());

      for (; ;) {
        // probe
        int hint = intTable[slot &= mask];

        // empty slot: key absent
        if (hint == EMPTY_MARK) {
          return null;
        }

        if (key.equals(entries[hint])) {
          return entries[hint ^ 1];
        }

        slot++;
      } // for probes
    }
  }

  @Override
  public ImmutableList2<Map.Entry<K, V>> j() {
    return new EntryIterator3<K, V>(this, this.entries, 0, this.entryCount);
  }

  @Override
  public ImmutableList2<K> s() {
    // Views read the interleaved array in place: keys start at offset 0 and values at offset 1.
    ImmutableEntryList keys = new ImmutableEntryList(this.entries, 0, this.entryCount);
    return new KeySet<>(this, keys);
  }

  @Override
  public CollectionView<V> t() {
    return (CollectionView<V>) new ImmutableEntryList(this.entries, 1, this.entryCount);
  }

  @Override
  public boolean m() {
    return false;
  }

  /* specifying marker values */

  private static final byte EMPTY_MARK = (byte) 0xFF;
}
