/*
 * Walks the entries of a HashMapBase by scanning its bucket table from the highest index down to
 * zero and following each bucket's chain through entry.next. The constructor finds the first
 * entry, and nextEntry returns it and looks ahead to the following one. currentEntry exposes the
 * last returned entry to subclasses. nextEntry and remove throw ConcurrentModificationException
 * when the map's modCount differs from the value recorded at construction or at this iterator's
 * last remove.
 */
package solretia;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public abstract class HashIterator3<K, V> {
   private final HashMapBase<K, V> map;
   /**
    * Entry that nextEntry will return; null means iteration is finished.
    */
   private HashEntry2<K, V> next;
   /**
    * Entry last returned by nextEntry; cleared by remove so a second remove without an intervening
    * nextEntry is rejected.
    */
   private HashEntry2<K, V> current;
   /**
    * Bucket index that next came from; the next scan for a non-empty bucket continues below it.
    */
   private int nextIndex;
   private int expectedModCount;

   public HashIterator3(HashMapBase<K, V> parent) {
      this.map = parent;
      HashEntry2<K, V>[] table = parent.table;
      // Starting at table.length means the first decrement reaches the last bucket. Example: with
      // four buckets where only bucket 2 is non-empty, index goes from 4 to 3 (table[3] is null)
      // and then to 2, where the loop stops with next = table[2] and nextIndex = 2. For an empty
      // table or all-null buckets next stays null, so hasNext is false.
      int index = table.length;

      HashEntry2<K, V> entry;
      // start at the last non-empty bucket
      for(entry = null;
         index > 0 && entry == null;
         entry = table[index]
      ) {
         --index;
      }

      this.next = entry;
      this.nextIndex = index;
      // Snapshot of the map's modification count; any change to modCount not made through remove
      // below makes later calls fail fast.
      this.expectedModCount = parent.modCount;
   }

   public boolean hasNext() {
      return this.next != null;
   }

   protected HashEntry2<K, V> nextEntry() {
      // Checked before reading next, so a change to the map since the snapshot is reported instead
      // of walking a stale table.
      if (this.map.modCount != this.expectedModCount) {
         throw new ConcurrentModificationException();
      } else {
         HashEntry2<K, V> entry = this.next;
         if (entry != null) {
            HashEntry2<K, V>[] table = this.map.table;
            int index = this.nextIndex;

            HashEntry2<K, V> following;
            // Looks ahead, first along the rest of the current chain, then through lower buckets
            // one by one. Example: if entry is the last in bucket 5 and bucket 4 is empty, index
            // drops to 4 and then 3, and following becomes table[3]; at index 0 with no successor,
            // following stays null and hasNext turns false.
            for(following = entry.next;
               following == null && index > 0;
               following = table[index]
            ) {
               --index;
            }

            this.next = following;
            this.nextIndex = index;
            this.current = entry;
            return entry;
         } else {
            // Reached only when hasNext is false; the NoSuchElementException message is built in
            // this array at run time.
            char[] chars = new char[32];
            chars[19] = (char)(0xffff8677 ^ 0xffff8603);
            chars[0] = (char)(chars[19] ^ 58);
            chars[15] = (char)(chars[0] ^ 110);
            chars[27] = (char)(chars[15] ^ 65);
            chars[12] = (char)(chars[27] ^ 21);
            chars[4] = (char)(chars[12] ^ 17);
            chars[7] = (char)(chars[0] ^ 102);
            chars[29] = (char)(chars[4] ^ 12);
            chars[22] = (char)(chars[29] ^ 73);
            chars[26] = (char)(chars[19] ^ 6);
            chars[5] = (char)(chars[29] ^ 17);
            chars[13] = (char)(chars[19] ^ 6);
            chars[1] = (char)(chars[26] ^ 29);
            chars[17] = (char)(chars[26] ^ 28);
            chars[20] = (char)(chars[27] ^ 9);
            chars[28] = (char)(chars[0] ^ 58);
            chars[14] = (char)(chars[13] ^ 11);
            chars[6] = (char)(chars[14] ^ 13);
            chars[24] = (char)(chars[14] ^ 13);
            chars[11] = (char)(chars[0] ^ 32);
            chars[8] = (char)(chars[20] ^ 65);
            chars[31] = (char)(chars[11] ^ 0);
            chars[2] = (char)(chars[17] ^ 78);
            chars[30] = (char)(chars[26] ^ 29);
            chars[18] = (char)(chars[1] ^ 79);
            chars[25] = (char)(chars[17] ^ 11);
            chars[21] = (char)(chars[0] ^ 43);
            chars[10] = (char)(chars[29] ^ 12);
            chars[23] = (char)(chars[22] ^ 73);
            chars[3] = (char)(chars[24] ^ 26);
            chars[16] = (char)(chars[8] ^ 64);
            chars[9] = (char)(chars[17] ^ 78);
            String message = (new String(chars)).intern();
            throw new NoSuchElementException(message);
         }
      }
   }

   protected HashEntry2<K, V> currentEntry() {
      return this.current;
   }

   /**
    * Removes by key through the map rather than unlinking the entry here, then adopts the map's
    * new modCount so this iterator's own removal does not trip the next check. next was already
    * advanced in nextEntry, so iteration continues from there.
    */
   public void remove() {
      // current is null before the first nextEntry and right after a remove, and both cases lead
      // to IllegalStateException.
      if (this.current != null) {
         if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
         } else {
            this.map.remove(this.current.getKey());
            this.current = null;
            this.expectedModCount = this.map.modCount;
         }
      } else {
         char[] chars = new char[45];
         chars[23] = (char)(0xffffafa0 ^ 0xffffafcc);
         chars[10] = (char)(chars[23] ^ 13);
         chars[41] = (char)(chars[23] ^ 20);
         chars[1] = (char)(chars[41] ^ 29);
         chars[21] = (char)(chars[10] ^ 2);
         chars[20] = (char)(chars[41] ^ 88);
         chars[25] = (char)(chars[10] ^ 4);
         chars[34] = (char)(chars[23] ^ 10);
         chars[27] = (char)(chars[20] ^ 0);
         chars[39] = (char)(chars[1] ^ 11);
         chars[35] = (char)(chars[25] ^ 17);
         chars[40] = (char)(chars[27] ^ 69);
         chars[44] = (char)(chars[40] ^ 76);
         chars[36] = (char)(chars[27] ^ 69);
         chars[28] = (char)(chars[21] ^ 12);
         chars[26] = (char)(chars[41] ^ 28);
         chars[4] = (char)(chars[10] ^ 23);
         chars[37] = (char)(chars[41] ^ 10);
         chars[2] = (char)(chars[21] ^ 14);
         chars[38] = (char)(chars[35] ^ 84);
         chars[3] = (char)(chars[4] ^ 25);
         chars[16] = (char)(chars[20] ^ 89);
         chars[31] = (char)(chars[2] ^ 8);
         chars[24] = (char)(chars[21] ^ 15);
         chars[0] = (char)(chars[24] ^ 30);
         chars[14] = (char)(chars[21] ^ 13);
         chars[13] = (char)(chars[23] ^ 3);
         chars[32] = (char)(chars[38] ^ 0);
         chars[42] = (char)(chars[44] ^ 93);
         chars[30] = (char)(chars[10] ^ 2);
         chars[18] = (char)(chars[2] ^ 15);
         chars[8] = (char)(chars[2] ^ 77);
         chars[11] = (char)(chars[31] ^ 11);
         chars[7] = (char)(chars[39] ^ 71);
         chars[33] = (char)(chars[34] ^ 7);
         chars[43] = (char)(chars[32] ^ 8);
         chars[29] = (char)(chars[11] ^ 0);
         chars[15] = (char)(chars[2] ^ 1);
         chars[22] = (char)(chars[4] ^ 23);
         chars[6] = (char)(chars[15] ^ 68);
         chars[9] = (char)(chars[10] ^ 2);
         chars[5] = (char)(chars[21] ^ 6);
         chars[17] = (char)(chars[31] ^ 69);
         chars[12] = (char)(chars[41] ^ 88);
         chars[19] = (char)(chars[38] ^ 69);
         String message = (new String(chars)).intern();
         throw new IllegalStateException(message);
      }
   }

   /**
    * With a current entry the text is a fixed prefix, the key, a one-character separator, the
    * value and a one-character suffix, each fixed part built at run time. Before the first
    * nextEntry or after a remove it is a fixed ten-character string.
    */
   @Override
   public String toString() {
      if (this.current != null) {
         char[] prefixChars = new char[9];
         prefixChars[1] = (char)(0xffff8f93 ^ 0xffff8fe7);
         prefixChars[5] = (char)(prefixChars[1] ^ 0);
         prefixChars[7] = (char)(prefixChars[5] ^ 6);
         prefixChars[0] = (char)(prefixChars[1] ^ 61);
         prefixChars[2] = (char)(prefixChars[1] ^ 17);
         prefixChars[3] = (char)(prefixChars[1] ^ 6);
         prefixChars[6] = (char)(prefixChars[5] ^ 27);
         prefixChars[8] = (char)(prefixChars[5] ^ 47);
         prefixChars[4] = (char)(prefixChars[3] ^ 19);
         String prefix = (new String(prefixChars)).intern();
         StringBuilder builder = new StringBuilder(prefix);
         builder = builder.append(this.current.getKey());
         char[] separator = new char[1];
         separator[0] = (char)(0xffffb853 ^ 0xffffb86e);
         builder = builder.append((new String(separator)).intern());
         builder = builder.append(this.current.getValue());
         char[] suffix = new char[1];
         suffix[0] = (char)(0x5bef ^ 0x5bb2);
         return builder.append((new String(suffix)).intern()).toString();
      } else {
         char[] chars = new char[10];
         chars[7] = (char)(0x1988 ^ 0x19fa);
         chars[8] = (char)(chars[7] ^ 41);
         chars[5] = (char)(chars[7] ^ 6);
         chars[4] = (char)(chars[5] ^ 21);
         chars[9] = (char)(chars[7] ^ 47);
         chars[0] = (char)(chars[5] ^ 61);
         chars[3] = (char)(chars[8] ^ 41);
         chars[6] = (char)(chars[3] ^ 29);
         chars[2] = (char)(chars[3] ^ 23);
         chars[1] = (char)(chars[3] ^ 6);
         return (new String(chars)).intern();
      }
   }
}
