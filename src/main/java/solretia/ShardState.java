/*
 * Plain holder for one shard's bookkeeping. Identifying strings, a timestamp, an exclusive upper
 * limit, a requested capacity and an Integer-to-Integer TreeMap index are fixed at construction.
 * Version, item count and the slot array stay mutable so holders can update them in place. The
 * constructor stores every argument as given, without checks or copies.
 */
package solretia;

import java.util.TreeMap;

public class ShardState {
   final String tag;
   final String label;
   final long timestamp;
   long version;
   int count;
   final int limit;
   final int capacity;
   int[] slots;
   final TreeMap<Integer, Integer> index;

   ShardState(final String tag, final String label, final long timestamp, final long version, final int itemCount, final int upperLimitExclusive, final int requestedCapacity, final int[] slots, final TreeMap<Integer, Integer> index) {
      this.tag = tag;
      this.label = label;
      this.timestamp = timestamp;
      this.version = version;
      this.count = itemCount;
      this.limit = upperLimitExclusive;
      this.capacity = requestedCapacity;
      this.slots = slots;
      this.index = index;
   }
}
