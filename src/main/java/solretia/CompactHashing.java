/*
 * Static helpers for a compact hash table. The bucket array holds 1-based entry indices, with 0
 * meaning empty. Its element type is chosen by bucket count: byte up to 256, short up to 65536,
 * and int above. Each entries value packs a hash prefix in the bits above the mask and the next
 * link in the bits under it. remove uses these pieces to walk and relink one bucket chain.
 */
package solretia;


import java.util.Arrays;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public final class CompactHashing {

  /*
   * The low-order bits of the encoded entries form the entry's next pointer. A next pointer of zero
   * is the null case; a non-zero next pointer is a pointer into the entries array incremented by
   * one.
   */

  private CompactHashing() {}

  /**
   * Equals 2^30 - 1.
   */
  static final int MAX_TABLE_SIZE = 1073741823;

  private static final int MIN_TABLE_SIZE = 4;

  static final int HASH_BITS = 0x20;

  static final int LOW_BITS_MASK = 31;

  static final byte UNSET_BYTE = 0;

  private static final int UNSIGNED_BYTE_MASK = 0xFF;

  private static final int UNSIGNED_SHORT_MASK = 0xFFFF;

  private static final int BYTE_TABLE_LIMIT = 256;

  private static final int SHORT_TABLE_LIMIT = 65536;

  static final int HASH_BLOCK_SHIFT = 3;

  private static final int HASH_SHIFT = 0x05;

  /**
   * Asks Hashing.closedTableSize for room for one more than expectedEntries at load factor 1.0,
   * and never returns less than 4.
   */
  static int tableSize(int expectedEntries) {
    return Math.max(MIN_TABLE_SIZE, Hashing.closedTableSize(expectedEntries + 1, 1.0));
  }

  /**
   * Accepts only a power of two from 2 to 2^30. For example, 256 gives byte[256], 512 gives
   * short[512], and 131072 gives int[131072].
   */
  static Object createTable(int buckets) {
    if (buckets < 2 || buckets > (0x01 << 30)
        || Integer.highestOneBit(buckets) != buckets) {
      throw new IllegalArgumentException("must be power of 2 between 2^1 and 2^30: " + buckets);
    }
    if (buckets <= BYTE_TABLE_LIMIT) {
      return new byte[buckets];
    } else if (buckets <= SHORT_TABLE_LIMIT) {
      return new short[buckets];
    } else {
      return new int[buckets];
    }
  }


  static void clearTable(Object table) {
    if (table instanceof byte[]) {
      Arrays.fill((byte[]) table, UNSET_BYTE);
    } else if (table instanceof short[]) {
      Arrays.fill((short[]) table, (short) UNSET_BYTE);
    } else {
      Arrays.fill((int[]) table, UNSET_BYTE);
    }
  }

  static int tableGet(Object table, int index) {
    if (table instanceof byte[]) {
      // The mask makes a stored byte 0xFF read as 255 rather than -1, so a byte table can hold
      // entry numbers up to 255.
      return ((byte[]) table)[index] & UNSIGNED_BYTE_MASK;
    } else if (table instanceof short[]) {
      return ((short[]) table)[index] & UNSIGNED_SHORT_MASK;
    } else {
      return ((int[]) table)[index];
    }
  }

  /**
   * The casts keep only the low bits, so the caller must keep entry within the width that
   * createTable chose for this bucket count.
   */
  static void tableSet(Object table, int index, int entry) {
    if (table instanceof byte[]) {
      ((byte[]) table)[index] = (byte) entry;
    } else if (table instanceof short[]) {
      ((short[]) table)[index] = (short) entry;
    } else {
      ((int[]) table)[index] = entry;
    }
  }

  static int newCapacity(int mask) {
    // Quadruples while the mask is below 32, and doubles after that. For example, mask 15 gives
    // 64, and mask 63 gives 128.
    return (mask < HASH_BITS ? 4 : 2) * (mask + 1);
  }

  static int getHashPrefix(int value, int mask) {
    // For example, value 0x1234 with mask 0xFF gives 0x1200.
    return value & ~mask;
  }

  static int getNext(int entry, int mask) {
    return entry & mask;
  }

  static int maskCombine(int prefix, int suffix, int mask) {
    // For example, prefix 0x1200, suffix 0x35 and mask 0xFF give 0x1235.
    return (prefix & ~mask) | (suffix & mask);
  }

  /**
   * Returns the index of the unlinked entry, or -1 if there is no match. It only relinks the
   * chain: the caller must still clear or move the entry's slot in entries, keys and values. A
   * null values array makes the match depend on the key alone.
   */
  static int remove(
      @CheckForNull Object key,
      @CheckForNull Object value,
      int mask,
      Object table,
      int[] entries,
      Object[] keys,
      @CheckForNull Object[] values) {
    int hash = Hashing.hash(key);
    int tableIndex = hash & mask;
    int next = tableGet(table, tableIndex);
    if (next == UNSET_BYTE) {
      return -1;
    }
    int hashPrefix = getHashPrefix(hash, mask);
    int lastEntryIndex = -1;
    do {
      // Links are stored plus one, so 0 can mean the end of the chain.
      int entryIndex = next - 1;
      int entry = entries[entryIndex];
      // The cheap hash-prefix test runs first, so equals is called only on likely matches.
      if (getHashPrefix(entry, mask) == hashPrefix
          && NullSafeObjects2.equal(key, keys[entryIndex])
          && (values == null || NullSafeObjects2.equal(value, values[entryIndex]))) {
        int newNext = getNext(entry, mask);
        // If the match is the bucket head, the bucket now points past it; otherwise the
        // predecessor's link is rewritten, and its hash prefix is kept.
        if (lastEntryIndex == -1) {
          tableSet(table, tableIndex, newNext);
        } else {
          entries[lastEntryIndex] = maskCombine(entries[lastEntryIndex], newNext, mask);
        }

        return entryIndex;
      }
      lastEntryIndex = entryIndex;
      next = getNext(entry, mask);
    } while (next != UNSET_BYTE);
    return -1;
  }
}
