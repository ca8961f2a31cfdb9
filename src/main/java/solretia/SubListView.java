/*
 * Presents size elements of a BackingList, starting at offset, as a List whose reads and writes
 * are shifted by offset onto the backing list. Each operation first compares the backing list's
 * modCount with a snapshot, so a change made to the backing list outside this view makes the view
 * throw ConcurrentModificationException. Structural changes made through the view refresh that
 * snapshot, adjust size and bump the view's own modCount. Iterators come from the backing list,
 * and nested views share the same backing.
 */
package solretia;

import java.util.AbstractList;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class SubListView<E> extends AbstractList<E> {
   /**
    * Every call is forwarded to this list, and nested views from subList share it too.
    */
   BackingList<E> backing;
   /**
    * The backing index of this view's element 0.
    */
   int offset;
   /**
    * The element count of the view, kept in step by add, remove and addAll here.
    */
   int size;
   /**
    * The backing modCount as last seen by this view, which checkForComodification compares
    * against.
    */
   int expectedModCount;

   /**
    * Bounds are checked against the backing list as it is now. A fromIndex below zero or a toIndex
    * above its size throws IndexOutOfBoundsException, and a fromIndex above toIndex throws
    * IllegalArgumentException. Equal indices give an empty view.
    */
   protected SubListView(BackingList<E> list, int fromIndex, int toIndex) {
      if(fromIndex >= 0) {
         if(toIndex <= list.size()) {
            if(fromIndex <= toIndex) {
               this.backing = list;
               this.offset = fromIndex;
               this.size = toIndex - fromIndex;
               this.expectedModCount = list.modCount;
            } else {
               // This branch runs when fromIndex exceeds toIndex, and its message carries both
               // indices.
               char[] cs = new char[10];
               cs[3] = (char) (0xffffa56e ^ 0xffffa503);
               cs[7] = (char) (cs[3] ^ 8);
               cs[4] = (char) (cs[7] ^ 0x2c);
               cs[8] = (char) (cs[4] ^ 0x31);
               cs[0] = (char) (cs[3] ^ 0xb);
               cs[2] = (char) (cs[3] ^ 2);
               cs[5] = (char) (cs[4] ^ 0x27);
               cs[6] = (char) (cs[0] ^ 2);
               cs[9] = (char) (cs[6] ^ 0x4c);
               cs[1] = (char) (cs[0] ^ 0x14);
               String s = new String(cs).intern();
               StringBuilder builder = new StringBuilder(s).append(fromIndex);
               char[] cs1 = new char[12];
               cs1[5] = (char) (0xffff93e9 ^ 0xffff9386);
               cs1[3] = (char) (cs1[5] ^ 0x4f);
               cs1[0] = (char) (cs1[3] ^ 9);
               cs1[4] = (char) (cs1[0] ^ 0x5d);
               cs1[10] = (char) (cs1[4] ^ 0xc);
               cs1[8] = (char) (cs1[4] ^ 0x10);
               cs1[7] = (char) (cs1[0] ^ 0x47);
               cs1[11] = (char) (cs1[5] ^ 0x47);
               cs1[1] = (char) (cs1[4] ^ 0x54);
               cs1[6] = (char) (cs1[5] ^ 0x26);
               cs1[9] = (char) (cs1[5] ^ 0xa);
               cs1[2] = (char) (cs1[6] ^ 0x77);
               StringBuilder builder1 = builder.append(new String(cs1).intern()).append(toIndex);
               char[] cs2 = {(char) (0x448f ^ 0x44a6)};
               String message = builder1.append(new String(cs2).intern()).toString();
               throw new IllegalArgumentException(message);
            }
         } else {
            // This branch runs when toIndex exceeds the backing size, and its message carries
            // toIndex.
            char[] cs = new char[10];
            cs[7] = (char) (0x1d00 ^ 0x1d20);
            cs[0] = (char) (cs[7] ^ 0x54);
            cs[3] = (char) (cs[7] ^ 0x4e);
            cs[8] = (char) (cs[0] ^ 0x49);
            cs[1] = (char) (cs[7] ^ 0x4f);
            cs[6] = (char) (cs[1] ^ 0x17);
            cs[5] = (char) (cs[8] ^ 0x58);
            cs[9] = (char) (cs[6] ^ 0x58);
            cs[4] = (char) (cs[5] ^ 1);
            cs[2] = (char) (cs[8] ^ 0x74);
            String s = new String(cs).intern();
            String message = new StringBuilder(s).append(toIndex).toString();
            throw new IndexOutOfBoundsException(message);
         }
      } else {
         // This branch runs for a negative fromIndex, and its message carries fromIndex.
         char[] cs = new char[12];
         cs[9] = (char) (0xfffff09f ^ 0xfffff0bf);
         cs[11] = (char) (cs[9] ^ 0);
         cs[3] = (char) (cs[9] ^ 0x4d);
         cs[1] = (char) (cs[3] ^ 0x1f);
         cs[2] = (char) (cs[9] ^ 0x4f);
         cs[7] = (char) (cs[11] ^ 0x45);
         cs[0] = (char) (cs[3] ^ 0xb);
         cs[6] = (char) (cs[0] ^ 2);
         cs[10] = (char) (cs[7] ^ 0x58);
         cs[4] = (char) (cs[2] ^ 0x26);
         cs[5] = (char) (cs[0] ^ 8);
         cs[8] = (char) (cs[4] ^ 0x31);
         String s = new String(cs).intern();
         String message = new StringBuilder(s).append(fromIndex).toString();
         throw new IndexOutOfBoundsException(message);
      }
   }

   @Override
   public int size() {
      this.checkForComodification();
      return this.size;
   }

   @Override
   public E get(int index) {
      // The index is checked against the view size before shifting, so with offset 4 and size 3,
      // get(2) reads backing index 6 and get(3) throws.
      this.checkIndex(index, this.size);
      this.checkForComodification();
      return this.backing.get(index + this.offset);
   }

   @Override
   public void add(int index, E element) {
      // An insert position may equal size, which appends just after the view's last element within
      // the backing list.
      this.checkIndex(index, this.size + 1);
      this.checkForComodification();
      this.backing.add(index + this.offset, element);
      // Re-reading modCount after the view's own insert stops the next check from flagging it as
      // outside interference.
      this.expectedModCount = this.backing.modCount;
      ++this.size;
      // Bumping the view's own modCount records the structural change for anything tracking this
      // view.
      ++this.modCount;
   }

   @Override
   public E remove(int index) {
      this.checkIndex(index, this.size);
      this.checkForComodification();
      E removed = this.backing.remove(index + this.offset);
      // This is the same resync as in add, with size shrinking by one.
      this.expectedModCount = this.backing.modCount;
      --this.size;
      ++this.modCount;
      return removed;
   }

   @Override
   public boolean addAll(Collection<? extends E> collection) {
      return this.addAll(this.size, collection);
   }

   @Override
   public boolean addAll(int index, Collection<? extends E> collection) {
      this.checkIndex(index, this.size + 1);
      // The count is read before inserting, and an empty collection returns false without the
      // comodification check and without touching the backing list.
      int count = collection.size();
      if(count == 0) {
         return false;
      } else {
         this.checkForComodification();
         this.backing.addAll(this.offset + index, collection);
         this.expectedModCount = this.backing.modCount;
         this.size += count;
         ++this.modCount;
         return true;
      }
   }

   @Override
   public E set(int index, E element) {
      this.checkIndex(index, this.size);
      this.checkForComodification();
      // Replacing an element is not a structural change, so modCount and size stay as they are.
      return this.backing.set(index + this.offset, element);
   }

   @Override
   public void clear() {
      this.checkForComodification();
      // Empties the view by removing each element through its own iterator, one removal per
      // element.
      Iterator<E> iterator = this.iterator();

      while(iterator.hasNext()) {
         iterator.next();
         iterator.remove();
      }

   }

   @Override
   public Iterator<E> iterator() {
      this.checkForComodification();
      // The backing list builds the iterator and is given this view.
      return this.backing.iteratorOf(this);
   }

   @Override
   public ListIterator<E> listIterator(int index) {
      // A start index equal to size is allowed, which gives an iterator positioned after the last
      // element.
      this.checkIndex(index, this.size + 1);
      this.checkForComodification();
      return this.backing.listIteratorOf(this, index);
   }

   @Override
   public List<E> subList(int fromIndex, int toIndex) {
      // toIndex is checked against this view's size, then nested bounds are shifted by this view's
      // offset and checked against the whole backing list. With offset 2, subList(1, 3) covers
      // backing indices 3 to 4.
      this.checkIndex(toIndex, this.size + 1);
      int base = this.offset;
      return new SubListView<>(this.backing, fromIndex + base, toIndex + base);
   }

   /**
    * Accepts 0 <= index < limit, where callers pass size for element access and size + 1 for
    * insert positions. The message built on failure reports index and this.size, not limit.
    */
   protected void checkIndex(int index, int limit) {
      if(index >= 0 && index < limit) {
         return;
      }

      char[] cs = new char[7];
      cs[4] = (char) (0xffffcada ^ 0xffffcaa2);
      cs[6] = (char) (cs[4] ^ 0x5f);
      cs[5] = (char) (cs[6] ^ 7);
      cs[3] = (char) (cs[4] ^ 0x1d);
      cs[2] = (char) (cs[5] ^ 0x44);
      cs[0] = (char) (cs[5] ^ 0x69);
      cs[1] = (char) (cs[5] ^ 0x4e);
      String s = new String(cs).intern();
      StringBuilder builder = new StringBuilder(s).append(index);
      char[] cs1 = new char[26];
      cs1[4] = (char) (0x577f ^ 0x570b);
      cs1[11] = (char) (cs1[4] ^ 1);
      cs1[21] = (char) (cs1[4] ^ 0x1d);
      cs1[5] = (char) (cs1[11] ^ 0x55);
      cs1[17] = (char) (cs1[11] ^ 0x1a);
      cs1[7] = (char) (cs1[11] ^ 0x13);
      cs1[1] = (char) (cs1[11] ^ 0x55);
      cs1[0] = (char) (cs1[17] ^ 0x48);
      cs1[9] = (char) (cs1[21] ^ 0xb);
      cs1[12] = (char) (cs1[1] ^ 0x4e);
      cs1[22] = (char) (cs1[11] ^ 0xf);
      cs1[20] = (char) (cs1[7] ^ 0x15);
      cs1[3] = (char) (cs1[0] ^ 0x52);
      cs1[19] = (char) (cs1[17] ^ 0x4f);
      cs1[15] = (char) (cs1[7] ^ 0x46);
      cs1[6] = (char) (cs1[0] ^ 0x48);
      cs1[23] = (char) (cs1[4] ^ 0x11);
      cs1[8] = (char) (cs1[3] ^ 0x55);
      cs1[2] = (char) (cs1[17] ^ 0);
      cs1[13] = (char) (cs1[4] ^ 0x10);
      cs1[10] = (char) (cs1[17] ^ 0);
      cs1[24] = (char) (cs1[0] ^ 7);
      cs1[25] = (char) (cs1[11] ^ 0x52);
      cs1[14] = (char) (cs1[25] ^ 0x54);
      cs1[18] = (char) (cs1[2] ^ 0x1d);
      cs1[16] = (char) (cs1[3] ^ 0x13);
      StringBuilder builder1 = builder.append(new String(cs1).intern()).append(this.size);
      char[] cs2 = {(char) (0xffff88a7 ^ 0xffff8880)};
      String message = builder1.append(new String(cs2).intern()).toString();
      throw new IndexOutOfBoundsException(message);
   }

   /**
    * For example, a view made when the backing modCount was 5 throws here once something adds to
    * the backing list directly and takes it to 6.
    */
   protected void checkForComodification() {
      if(this.backing.modCount != this.expectedModCount) {
         throw new ConcurrentModificationException();
      }
   }
}
