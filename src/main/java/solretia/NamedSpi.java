/*
 * Keeps an ordered registry of session objects of type T. Additions and removals are synchronized
 * and use equals to refuse duplicates and to find the entry to drop. Lookups by key or by
 * PendingIntent are not locked and return the first match in insertion order, or null. The items
 * live in a CopyOnWriteArrayList, so a lookup walks a fixed snapshot even while add or remove
 * holds the lock. Subclasses supply only getTag, which is the tag for every Logger4.d call here;
 * each message is a char array built at run time, some followed by the current list size.
 */
package solretia;

import android.app.PendingIntent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * T is bounded by ActivitySession so the lookups can call getKey and getPendingIntent on each
 * entry. Both lookups return ActivitySession rather than T, so a caller that needs the subclass
 * type has to cast.
 */
public abstract class NamedSpi<T extends ActivitySession> {
    /**
     * Each add or remove copies the backing array, and iterators read the array that existed when
     * they were created, so the lookup loops never throw ConcurrentModificationException.
     * Insertion order is kept, and the lookups search in that order.
     */
    private List<T> items = new CopyOnWriteArrayList<>();

    /**
     * Synchronized on this instance, so the duplicate scan and the append happen as one step with
     * respect to other add and remove calls. Without the lock, two threads could both find no
     * match and both append equal items. Lookups take no lock and may see the list just before or
     * just after the append.
     */
    public synchronized void add(T newItem) {
        // A null item is logged and dropped, never stored, so later code can call equals, getKey
        // and getPendingIntent on any stored element without first checking it for null.
        if (newItem == null) {
            // Each slot is set by XORing a constant with a slot that is already filled, and only
            // the finished array becomes the message. Every slot is written before the String is
            // made, so the message is rebuilt the same way on each null call.
            char[] nullChars = new char[46];
            nullChars[23] = (char) (0x541c ^ 0x5421);
            nullChars[15] = (char) (nullChars[23] ^ 0x11);
            nullChars[27] = (char) (nullChars[15] ^ 0x4f);
            nullChars[44] = (char) (nullChars[23] ^ 0x52);
            nullChars[6] = (char) (nullChars[23] ^ 0x51);
            nullChars[16] = (char) (nullChars[23] ^ 0x1d);
            nullChars[29] = (char) (nullChars[44] ^ 0x1b);
            nullChars[0] = (char) (nullChars[6] ^ 0x1f);
            nullChars[13] = (char) (nullChars[16] ^ 0x46);
            nullChars[31] = (char) (nullChars[29] ^ 0x1b);
            nullChars[36] = (char) (nullChars[6] ^ 0);
            nullChars[17] = (char) (nullChars[44] ^ 1);
            nullChars[43] = (char) (nullChars[23] ^ 0x5b);
            nullChars[14] = (char) (nullChars[15] ^ 0x43);
            nullChars[42] = (char) (nullChars[15] ^ 0x42);
            nullChars[41] = (char) (nullChars[0] ^ 0x3a);
            nullChars[2] = (char) (nullChars[31] ^ 0x1b);
            nullChars[10] = (char) (nullChars[41] ^ 0x22);
            nullChars[32] = (char) (nullChars[36] ^ 2);
            nullChars[4] = (char) (nullChars[23] ^ 0x5c);
            nullChars[40] = (char) (nullChars[44] ^ 4);
            nullChars[8] = (char) (nullChars[31] ^ 0xe);
            nullChars[1] = (char) (nullChars[27] ^ 6);
            nullChars[37] = (char) (nullChars[1] ^ 0x27);
            nullChars[38] = (char) (nullChars[44] ^ 0xe);
            nullChars[9] = (char) (nullChars[15] ^ 0x4f);
            nullChars[25] = (char) (nullChars[40] ^ 7);
            nullChars[28] = (char) (nullChars[10] ^ 0xa);
            nullChars[39] = (char) (nullChars[15] ^ 0x4f);
            nullChars[26] = (char) (nullChars[42] ^ 1);
            nullChars[35] = (char) (nullChars[39] ^ 0xf);
            nullChars[33] = (char) (nullChars[41] ^ 0xa);
            nullChars[7] = (char) (nullChars[28] ^ 0x23);
            nullChars[5] = (char) (nullChars[25] ^ 0);
            nullChars[18] = (char) (nullChars[40] ^ 0x1e);
            nullChars[24] = (char) (nullChars[0] ^ 0x53);
            nullChars[19] = (char) (nullChars[2] ^ 0x18);
            nullChars[11] = (char) (nullChars[37] ^ 0xb);
            nullChars[12] = (char) (nullChars[40] ^ 5);
            nullChars[30] = (char) (nullChars[25] ^ 5);
            nullChars[22] = (char) (nullChars[40] ^ 0x56);
            nullChars[21] = (char) (nullChars[38] ^ 0x41);
            nullChars[20] = (char) (nullChars[19] ^ 0);
            nullChars[3] = (char) (nullChars[13] ^ 0x25);
            nullChars[45] = (char) (nullChars[6] ^ 0x4c);
            nullChars[34] = (char) (nullChars[4] ^ 0);
            // intern returns the pooled instance of the message text, so repeated null calls share
            // one String object after it is first built.
            Logger4.d(getTag(), new String(nullChars).intern());
            return;
        }
        String tag = getTag();
        // The array is filled in the same derived way, and the current size is appended to it at
        // the log call below.
        char[] sizeChars = new char[41];
        sizeChars[31] = (char) (0x15c2 ^ 0x15b6);
        sizeChars[22] = (char) (sizeChars[31] ^ 0x17);
        sizeChars[27] = (char) (sizeChars[31] ^ 0x1b);
        sizeChars[4] = (char) (sizeChars[22] ^ 2);
        sizeChars[16] = (char) (sizeChars[31] ^ 0x17);
        sizeChars[40] = (char) (sizeChars[16] ^ 0x43);
        sizeChars[39] = (char) (sizeChars[4] ^ 0x12);
        sizeChars[1] = (char) (sizeChars[4] ^ 4);
        sizeChars[30] = (char) (sizeChars[22] ^ 0x10);
        sizeChars[17] = (char) (sizeChars[31] ^ 0x15);
        sizeChars[3] = (char) (sizeChars[40] ^ 0x63);
        sizeChars[13] = (char) (sizeChars[1] ^ 3);
        sizeChars[19] = (char) (sizeChars[13] ^ 0xa);
        sizeChars[12] = (char) (sizeChars[22] ^ 0xd);
        sizeChars[2] = (char) (sizeChars[16] ^ 0x17);
        sizeChars[18] = (char) (sizeChars[1] ^ 9);
        sizeChars[37] = (char) (sizeChars[22] ^ 0x43);
        sizeChars[24] = (char) (sizeChars[4] ^ 0x28);
        sizeChars[23] = (char) (sizeChars[22] ^ 8);
        sizeChars[15] = (char) (sizeChars[4] ^ 0x41);
        sizeChars[9] = (char) (sizeChars[24] ^ 0x2a);
        sizeChars[33] = (char) (sizeChars[27] ^ 0x1c);
        sizeChars[38] = (char) (sizeChars[30] ^ 0x1a);
        sizeChars[34] = (char) (sizeChars[23] ^ 2);
        sizeChars[35] = (char) (sizeChars[34] ^ 0x13);
        sizeChars[25] = (char) (sizeChars[40] ^ 0x4e);
        sizeChars[14] = (char) (sizeChars[3] ^ 0x2c);
        sizeChars[20] = (char) (sizeChars[24] ^ 0xb);
        sizeChars[10] = (char) (sizeChars[33] ^ 0x18);
        sizeChars[0] = (char) (sizeChars[10] ^ 0x18);
        sizeChars[36] = (char) (sizeChars[38] ^ 0xc);
        sizeChars[7] = (char) (sizeChars[16] ^ 0x21);
        sizeChars[29] = (char) (sizeChars[20] ^ 0x2b);
        sizeChars[5] = (char) (sizeChars[22] ^ 0xf);
        sizeChars[6] = (char) (sizeChars[7] ^ 0x2e);
        sizeChars[26] = (char) (sizeChars[40] ^ 0x46);
        sizeChars[32] = (char) (sizeChars[19] ^ 0x4c);
        sizeChars[28] = (char) (sizeChars[14] ^ 0x23);
        sizeChars[21] = (char) (sizeChars[25] ^ 0xf);
        sizeChars[8] = (char) (sizeChars[6] ^ 0xd);
        sizeChars[11] = (char) (sizeChars[14] ^ 0x26);
        String sizePrefix = new String(sizeChars).intern();
        // Logs the size before any change. For example, with two items stored, this line reports 2
        // even if the call goes on to add a third.
        Logger4.d(tag, new StringBuilder(sizePrefix).append(this.items.size()).toString());
        // With an empty list no duplicate can exist, so the item is appended at once. This path
        // skips the scan and also skips the after-add size message at the end of the method.
        if (this.items.isEmpty()) {
            this.items.add(newItem);
            return;
        }
        // The scan calls equals on each stored item with newItem as the argument, so the stored
        // item's equals decides what counts as the same. With items [a, b] and newItem equal to b,
        // index 0 fails, index 1 matches, and isSameItem becomes true.
        boolean isSameItem = false;
        if (!this.items.isEmpty()) {
            int i = 0;
            while (true) {
                // Only add and remove change this private list, and both hold the lock, so the
                // size cannot change while this scan runs.
                if (i >= this.items.size()) {
                    break;
                } else if (this.items.get(i).equals(newItem)) {
                    isSameItem = true;
                    break;
                } else {
                    i++;
                }
            }
        }
        // A duplicate is logged and the list stays unchanged, so adding an item equal to a stored
        // one has no effect beyond the log line.
        if (isSameItem) {
            String sameTag = getTag();
            char[] sameChars = new char[23];
            sameChars[5] = (char) (0x2fe7 ^ 0x2f8b);
            sameChars[16] = (char) (sameChars[5] ^ 0x4c);
            sameChars[22] = (char) (sameChars[16] ^ 0x45);
            sameChars[12] = (char) (sameChars[5] ^ 2);
            sameChars[6] = (char) (sameChars[12] ^ 2);
            sameChars[2] = (char) (sameChars[6] ^ 0x18);
            sameChars[11] = (char) (sameChars[12] ^ 0x27);
            sameChars[10] = (char) (sameChars[6] ^ 7);
            sameChars[19] = (char) (sameChars[11] ^ 0x2d);
            sameChars[14] = (char) (sameChars[11] ^ 0x26);
            sameChars[13] = (char) (sameChars[14] ^ 9);
            sameChars[1] = (char) (sameChars[13] ^ 3);
            sameChars[21] = (char) (sameChars[11] ^ 0x3d);
            sameChars[0] = (char) (sameChars[21] ^ 7);
            sameChars[4] = (char) (sameChars[22] ^ 4);
            sameChars[7] = (char) (sameChars[22] ^ 0x27);
            sameChars[8] = (char) (sameChars[19] ^ 5);
            sameChars[3] = (char) (sameChars[1] ^ 0x26);
            sameChars[15] = (char) (sameChars[14] ^ 0x43);
            sameChars[17] = (char) (sameChars[15] ^ 0x59);
            sameChars[20] = (char) (sameChars[13] ^ 7);
            sameChars[18] = (char) (sameChars[7] ^ 0x32);
            sameChars[9] = (char) (sameChars[0] ^ 0x10);
            Logger4.d(sameTag, new String(sameChars).intern());
            return;
        }
        // The append goes to the end of the list, after all existing entries. Lookups therefore
        // reach it last, and an earlier entry with the same key or PendingIntent shadows it.
        this.items.add(newItem);
        String addedTag = getTag();
        char[] addedChars = new char[45];
        addedChars[41] = (char) (0x68c ^ 0x6ac);
        addedChars[19] = (char) (addedChars[41] ^ 0);
        addedChars[32] = (char) (addedChars[19] ^ 0x6c);
        addedChars[44] = (char) (addedChars[19] ^ 0);
        addedChars[27] = (char) (addedChars[41] ^ 0x4b);
        addedChars[15] = (char) (addedChars[32] ^ 0x6c);
        addedChars[33] = (char) (addedChars[15] ^ 0x49);
        addedChars[18] = (char) (addedChars[15] ^ 0x44);
        addedChars[16] = (char) (addedChars[15] ^ 0x45);
        addedChars[29] = (char) (addedChars[15] ^ 0x4e);
        addedChars[17] = (char) (addedChars[32] ^ 0x22);
        addedChars[11] = (char) (addedChars[32] ^ 5);
        addedChars[34] = (char) (addedChars[16] ^ 0x16);
        addedChars[0] = (char) (addedChars[19] ^ 0x53);
        addedChars[5] = (char) (addedChars[18] ^ 8);
        addedChars[8] = (char) (addedChars[29] ^ 0xf);
        addedChars[37] = (char) (addedChars[41] ^ 0x53);
        addedChars[26] = (char) (addedChars[0] ^ 0x10);
        addedChars[12] = (char) (addedChars[41] ^ 0x4e);
        addedChars[31] = (char) (addedChars[34] ^ 0x1c);
        addedChars[20] = (char) (addedChars[18] ^ 7);
        addedChars[10] = (char) (addedChars[27] ^ 0);
        addedChars[38] = (char) (addedChars[17] ^ 7);
        addedChars[1] = (char) (addedChars[44] ^ 0x45);
        addedChars[4] = (char) (addedChars[29] ^ 0xf);
        addedChars[21] = (char) (addedChars[34] ^ 0x12);
        addedChars[39] = (char) (addedChars[4] ^ 0x1b);
        addedChars[9] = (char) (addedChars[16] ^ 6);
        addedChars[2] = (char) (addedChars[5] ^ 0x18);
        addedChars[24] = (char) (addedChars[11] ^ 0xb);
        addedChars[22] = (char) (addedChars[15] ^ 0x4c);
        addedChars[42] = (char) (addedChars[44] ^ 0x49);
        addedChars[28] = (char) (addedChars[5] ^ 0x25);
        addedChars[25] = (char) (addedChars[33] ^ 8);
        addedChars[3] = (char) (addedChars[28] ^ 0xa);
        addedChars[7] = (char) (addedChars[9] ^ 0x21);
        addedChars[30] = (char) (addedChars[0] ^ 0x15);
        addedChars[40] = (char) (addedChars[16] ^ 0);
        addedChars[13] = (char) (addedChars[34] ^ 0x15);
        addedChars[35] = (char) (addedChars[40] ^ 0x11);
        addedChars[23] = (char) (addedChars[20] ^ 0xf);
        addedChars[43] = (char) (addedChars[16] ^ 0x16);
        addedChars[14] = (char) (addedChars[40] ^ 0xa);
        addedChars[6] = (char) (addedChars[24] ^ 0x2e);
        addedChars[36] = (char) (addedChars[40] ^ 0x45);
        String addedPrefix = new String(addedChars).intern();
        // Logs the size after the append. For example, 2 before the call becomes 3 here.
        Logger4.d(addedTag, new StringBuilder(addedPrefix).append(this.items.size()).toString());
    }

    /**
     * Walks the snapshot in insertion order and returns the first item whose key is non-null and
     * equal to the argument, or null if none matches. There is no lock, so the result reflects
     * whichever copy of the list the iterator captured.
     */
    public ActivitySession findByKey(Key2 key) {
        // Returns null early for an empty list, which is the same result the loop would give with
        // nothing to visit.
        if (this.items.isEmpty()) {
            return null;
        }
        ActivitySession find = null;
        for (T item : this.items) {
            // Items with a null key are skipped, so equals is never called on a null key. The
            // stored key's equals receives the argument, which mirrors the direction used in add.
            if (item.getKey() != null && item.getKey().equals(key)) {
                String tag = getTag();
                // The found message is built only when a key matches, so a miss logs nothing at
                // all.
                char[] foundChars = new char[40];
                foundChars[4] = (char) (0x1def ^ 0x1d81);
                foundChars[38] = (char) (foundChars[4] ^ 0x1b);
                foundChars[3] = (char) (foundChars[38] ^ 0x3c);
                foundChars[11] = (char) (foundChars[4] ^ 0x3c);
                foundChars[30] = (char) (foundChars[4] ^ 2);
                foundChars[32] = (char) (foundChars[4] ^ 0x4e);
                foundChars[28] = (char) (foundChars[38] ^ 0);
                foundChars[37] = (char) (foundChars[32] ^ 0x52);
                foundChars[17] = (char) (foundChars[30] ^ 0x2f);
                foundChars[25] = (char) (foundChars[17] ^ 0x63);
                foundChars[27] = (char) (foundChars[38] ^ 4);
                foundChars[18] = (char) (foundChars[11] ^ 0x33);
                foundChars[39] = (char) (foundChars[30] ^ 9);
                foundChars[5] = (char) (foundChars[27] ^ 0x17);
                foundChars[1] = (char) (foundChars[28] ^ 0x10);
                foundChars[16] = (char) (foundChars[37] ^ 0);
                foundChars[26] = (char) (foundChars[32] ^ 0x45);
                foundChars[36] = (char) (foundChars[28] ^ 1);
                foundChars[13] = (char) (foundChars[4] ^ 0x1b);
                foundChars[21] = (char) (foundChars[26] ^ 7);
                foundChars[23] = (char) (foundChars[26] ^ 6);
                foundChars[19] = (char) (foundChars[23] ^ 0xf);
                foundChars[33] = (char) (foundChars[38] ^ 0x1c);
                foundChars[6] = (char) (foundChars[4] ^ 1);
                foundChars[24] = (char) (foundChars[23] ^ 8);
                foundChars[8] = (char) (foundChars[36] ^ 6);
                foundChars[9] = (char) (foundChars[5] ^ 9);
                foundChars[10] = (char) (foundChars[9] ^ 2);
                foundChars[35] = (char) (foundChars[38] ^ 0x55);
                foundChars[31] = (char) (foundChars[18] ^ 0x12);
                foundChars[14] = (char) (foundChars[38] ^ 1);
                foundChars[15] = (char) (foundChars[27] ^ 0x14);
                foundChars[12] = (char) (foundChars[23] ^ 0xc);
                foundChars[7] = (char) (foundChars[16] ^ 0x34);
                foundChars[29] = (char) (foundChars[26] ^ 4);
                foundChars[0] = (char) (foundChars[13] ^ 0x12);
                foundChars[20] = (char) (foundChars[39] ^ 9);
                foundChars[2] = (char) (foundChars[18] ^ 0x15);
                foundChars[22] = (char) (foundChars[14] ^ 0x15);
                foundChars[34] = (char) (foundChars[15] ^ 0x16);
                Logger4.d(tag, new String(foundChars).intern());
                find = item;
                // Stopping at the first hit means that, among several items with equal keys, only
                // the earliest added one can ever be returned by this method.
                break;
            }
        }
        // The value is null when no item matched and otherwise the matched item; the lookup never
        // throws for a miss.
        return find;
    }

    /**
     * Same pattern as findByKey but matches on the stored PendingIntent. PendingIntent equality
     * compares the underlying system operation rather than object identity, so a separately
     * obtained PendingIntent for the same operation can still match.
     */
    public ActivitySession findByIntent(PendingIntent intent) {
        if (this.items.isEmpty()) {
            return null;
        }
        ActivitySession find = null;
        for (T item : this.items) {
            // Items without a PendingIntent are skipped before equals is called. The first
            // matching item in insertion order wins, and the loop breaks right after it.
            if (item.getPendingIntent() != null && item.getPendingIntent().equals(intent)) {
                String tag = getTag();
                char[] foundChars = new char[39];
                // The int operands have their high bits set, and the char cast keeps only the low
                // 16 bits of their XOR, which seeds the rest of the array.
                foundChars[9] = (char) (0xffff9893 ^ 0xffff98fc);
                foundChars[34] = (char) (foundChars[9] ^ 0x4f);
                foundChars[10] = (char) (foundChars[9] ^ 2);
                foundChars[16] = (char) (foundChars[9] ^ 1);
                foundChars[24] = (char) (foundChars[10] ^ 0x4d);
                foundChars[8] = (char) (foundChars[10] ^ 0x1f);
                foundChars[31] = (char) (foundChars[9] ^ 0x4f);
                foundChars[22] = (char) (foundChars[24] ^ 0x4e);
                foundChars[17] = (char) (foundChars[8] ^ 0x15);
                foundChars[38] = (char) (foundChars[17] ^ 2);
                foundChars[19] = (char) (foundChars[34] ^ 0x4e);
                foundChars[32] = (char) (foundChars[9] ^ 6);
                foundChars[18] = (char) (foundChars[24] ^ 0x69);
                foundChars[21] = (char) (foundChars[8] ^ 0x17);
                foundChars[0] = (char) (foundChars[24] ^ 0x47);
                foundChars[30] = (char) (foundChars[16] ^ 0x1d);
                foundChars[6] = (char) (foundChars[16] ^ 1);
                foundChars[5] = (char) (foundChars[32] ^ 0xf);
                foundChars[28] = (char) (foundChars[10] ^ 0xc);
                foundChars[35] = (char) (foundChars[18] ^ 0x3d);
                foundChars[2] = (char) (foundChars[24] ^ 0x54);
                foundChars[12] = (char) (foundChars[0] ^ 2);
                foundChars[36] = (char) (foundChars[0] ^ 0x15);
                foundChars[11] = (char) (foundChars[19] ^ 0x3e);
                foundChars[37] = (char) (foundChars[9] ^ 0x1a);
                foundChars[7] = (char) (foundChars[36] ^ 0x34);
                foundChars[29] = (char) (foundChars[18] ^ 0x25);
                foundChars[26] = (char) (foundChars[0] ^ 0x16);
                foundChars[20] = (char) (foundChars[0] ^ 0x13);
                foundChars[1] = (char) (foundChars[29] ^ 9);
                foundChars[3] = (char) (foundChars[34] ^ 0x69);
                foundChars[27] = (char) (foundChars[32] ^ 0x1c);
                foundChars[23] = (char) (foundChars[32] ^ 0x1d);
                foundChars[15] = (char) (foundChars[5] ^ 0xf);
                foundChars[14] = (char) (foundChars[15] ^ 0xd);
                foundChars[33] = (char) (foundChars[26] ^ 2);
                foundChars[4] = (char) (foundChars[2] ^ 0x1a);
                foundChars[13] = (char) (foundChars[3] ^ 0x27);
                foundChars[25] = (char) (foundChars[14] ^ 1);
                Logger4.d(tag, new String(foundChars).intern());
                find = item;
                break;
            }
        }
        // Returns null when nothing matched, just as findByKey does.
        return find;
    }

    /**
     * Supplies the tag for every log message in this class. It is called again before each message
     * rather than stored, so a subclass's current value is used every time.
     */
    public abstract String getTag();

    /**
     * Synchronized with add, so a removal cannot interleave with a duplicate check. It logs the
     * size, removes the first stored element that equals the argument, and logs the size again. If
     * nothing matches, the list is left unchanged but both size messages still appear.
     */
    public synchronized void remove(T item) {
        String tag = getTag();
        char[] sizeChars = new char[40];
        sizeChars[32] = (char) (0x3e5 ^ 0x396);
        sizeChars[12] = (char) (sizeChars[32] ^ 0x10);
        sizeChars[23] = (char) (sizeChars[32] ^ 0x3a);
        sizeChars[22] = (char) (sizeChars[32] ^ 0x18);
        sizeChars[10] = (char) (sizeChars[12] ^ 1);
        sizeChars[26] = (char) (sizeChars[22] ^ 4);
        sizeChars[35] = (char) (sizeChars[32] ^ 0x16);
        sizeChars[7] = (char) (sizeChars[12] ^ 2);
        sizeChars[39] = (char) (sizeChars[10] ^ 0x42);
        sizeChars[24] = (char) (sizeChars[35] ^ 0xb);
        sizeChars[4] = (char) (sizeChars[7] ^ 0x17);
        sizeChars[36] = (char) (sizeChars[24] ^ 0x4e);
        sizeChars[1] = (char) (sizeChars[12] ^ 6);
        sizeChars[19] = (char) (sizeChars[36] ^ 0x62);
        sizeChars[0] = (char) (sizeChars[35] ^ 0x17);
        sizeChars[31] = (char) (sizeChars[32] ^ 0x53);
        sizeChars[14] = (char) (sizeChars[1] ^ 0x45);
        sizeChars[30] = (char) (sizeChars[31] ^ 0x54);
        sizeChars[20] = (char) (sizeChars[36] ^ 0x41);
        sizeChars[9] = (char) (sizeChars[7] ^ 0xd);
        sizeChars[29] = (char) (sizeChars[36] ^ 0x53);
        sizeChars[34] = (char) (sizeChars[19] ^ 0x38);
        sizeChars[8] = (char) (sizeChars[34] ^ 0x16);
        sizeChars[3] = (char) (sizeChars[0] ^ 0x1d);
        sizeChars[37] = (char) (sizeChars[22] ^ 2);
        sizeChars[6] = (char) (sizeChars[8] ^ 0x2f);
        sizeChars[28] = (char) (sizeChars[30] ^ 0x1d);
        sizeChars[18] = (char) (sizeChars[37] ^ 5);
        sizeChars[2] = (char) (sizeChars[34] ^ 0x17);
        sizeChars[17] = (char) (sizeChars[2] ^ 1);
        sizeChars[5] = (char) (sizeChars[32] ^ 0x16);
        sizeChars[13] = (char) (sizeChars[17] ^ 7);
        sizeChars[16] = (char) (sizeChars[37] ^ 8);
        sizeChars[25] = (char) (sizeChars[23] ^ 0x2f);
        sizeChars[11] = (char) (sizeChars[14] ^ 0x41);
        sizeChars[21] = (char) (sizeChars[26] ^ 0xc);
        sizeChars[27] = (char) (sizeChars[0] ^ 0x3e);
        sizeChars[38] = (char) (sizeChars[28] ^ 0x1a);
        sizeChars[33] = (char) (sizeChars[13] ^ 2);
        sizeChars[15] = (char) (sizeChars[18] ^ 0xf);
        String sizePrefix = new String(sizeChars).intern();
        // This is the size before removal. It is logged even when the list is empty.
        Logger4.d(tag, new StringBuilder(sizePrefix).append(this.items.size()).toString());
        // On an empty list only the message above is logged: there is no scan and no after-removal
        // size message.
        if (!this.items.isEmpty()) {
            // toArray copies the current elements into an Object array, so removing from the live
            // list inside the loop does not change what the loop visits.
            Object[] snapshot = this.items.toArray();
            for (Object obj : snapshot) {
                if (obj instanceof ActivitySession) {
                    // The array is typed Object, so each element is cast back to ActivitySession
                    // before the comparison.
                    ActivitySession t = (ActivitySession) obj;
                    // Calls equals on the stored element with the argument, the same direction as
                    // the duplicate check in add, so add and remove agree on what counts as the
                    // same item.
                    if (t.equals(item)) {
                        String removeTag = getTag();
                        char[] removeChars = new char[19];
                        removeChars[16] = (char) (0x413d ^ 0x414f);
                        removeChars[4] = (char) (removeChars[16] ^ 4);
                        removeChars[14] = (char) (removeChars[16] ^ 0x52);
                        removeChars[12] = (char) (removeChars[14] ^ 0x43);
                        removeChars[10] = (char) (removeChars[14] ^ 0x42);
                        removeChars[7] = (char) (removeChars[4] ^ 0x17);
                        removeChars[9] = (char) (removeChars[7] ^ 0xd);
                        removeChars[0] = (char) (removeChars[9] ^ 0x1e);
                        removeChars[1] = (char) (removeChars[7] ^ 4);
                        removeChars[17] = (char) (removeChars[12] ^ 0x16);
                        removeChars[8] = (char) (removeChars[14] ^ 0x4c);
                        removeChars[18] = (char) (removeChars[0] ^ 0x17);
                        removeChars[3] = (char) (removeChars[4] ^ 0x19);
                        removeChars[15] = (char) (removeChars[18] ^ 0x11);
                        removeChars[6] = (char) (removeChars[12] ^ 0x20);
                        removeChars[13] = (char) (removeChars[15] ^ 0x1f);
                        removeChars[5] = (char) (removeChars[3] ^ 0xa);
                        removeChars[2] = (char) (removeChars[0] ^ 0x1f);
                        removeChars[11] = (char) (removeChars[18] ^ 4);
                        Logger4.d(removeTag, new String(removeChars).intern());
                        // The list is asked to remove the matched element itself. The break then
                        // stops after one removal, so any later equal element would stay in the
                        // list.
                        this.items.remove(t);
                        break;
                    }
                }
            }
            // Logs the size after the scan. For example, 3 becomes 2 when a match was removed and
            // stays 3 when none was found.
            String afterTag = getTag();
            char[] afterChars = new char[44];
            afterChars[36] = (char) (0xe01 ^ 0xe72);
            afterChars[39] = (char) (afterChars[36] ^ 0x16);
            afterChars[3] = (char) (afterChars[39] ^ 0xa);
            afterChars[28] = (char) (afterChars[3] ^ 1);
            afterChars[35] = (char) (afterChars[39] ^ 0x45);
            afterChars[20] = (char) (afterChars[28] ^ 0xf);
            afterChars[21] = (char) (afterChars[36] ^ 0x1f);
            afterChars[11] = (char) (afterChars[36] ^ 0x12);
            afterChars[10] = (char) (afterChars[21] ^ 0xe);
            afterChars[41] = (char) (afterChars[20] ^ 8);
            afterChars[12] = (char) (afterChars[36] ^ 0x10);
            afterChars[13] = (char) (afterChars[3] ^ 4);
            afterChars[34] = (char) (afterChars[41] ^ 0x1d);
            afterChars[1] = (char) (afterChars[11] ^ 4);
            afterChars[27] = (char) (afterChars[10] ^ 0x2b);
            afterChars[25] = (char) (afterChars[28] ^ 0xd);
            afterChars[0] = (char) (afterChars[39] ^ 0x17);
            afterChars[18] = (char) (afterChars[34] ^ 0x54);
            afterChars[19] = (char) (afterChars[1] ^ 6);
            afterChars[24] = (char) (afterChars[21] ^ 0xd);
            afterChars[42] = (char) (afterChars[1] ^ 0x16);
            afterChars[7] = (char) (afterChars[18] ^ 0x41);
            afterChars[43] = (char) (afterChars[7] ^ 0x41);
            afterChars[14] = (char) (afterChars[43] ^ 0);
            afterChars[30] = (char) (afterChars[28] ^ 1);
            afterChars[8] = (char) (afterChars[20] ^ 0xd);
            afterChars[22] = (char) (afterChars[35] ^ 0x4c);
            afterChars[29] = (char) (afterChars[18] ^ 0x46);
            afterChars[6] = (char) (afterChars[12] ^ 0x20);
            afterChars[16] = (char) (afterChars[11] ^ 0xf);
            afterChars[2] = (char) (afterChars[28] ^ 3);
            afterChars[5] = (char) (afterChars[3] ^ 0xa);
            afterChars[9] = (char) (afterChars[27] ^ 0x25);
            afterChars[40] = (char) (afterChars[43] ^ 0);
            afterChars[31] = (char) (afterChars[27] ^ 5);
            afterChars[37] = (char) (afterChars[10] ^ 0xb);
            afterChars[4] = (char) (afterChars[30] ^ 0x19);
            afterChars[26] = (char) (afterChars[39] ^ 0xe);
            afterChars[23] = (char) (afterChars[36] ^ 0x31);
            afterChars[32] = (char) (afterChars[26] ^ 2);
            afterChars[33] = (char) (afterChars[18] ^ 0x53);
            afterChars[38] = (char) (afterChars[18] ^ 0x5a);
            afterChars[15] = (char) (afterChars[22] ^ 9);
            afterChars[17] = (char) (afterChars[30] ^ 0xb);
            String afterPrefix = new String(afterChars).intern();
            Logger4.d(afterTag, new StringBuilder(afterPrefix).append(this.items.size()).toString());
        }
    }
}
