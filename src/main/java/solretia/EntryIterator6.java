/*
 * Wraps an iterator over a map from elements to Count objects and hands out each entry as a new
 * CountedEntry view. next stores that view in current and allows a remove. remove throws
 * IllegalStateException unless next has run since the last removal. Otherwise it deletes the entry
 * through the backing iterator and clears both state fields, so remove must alternate with next.
 */
package solretia;

import java.util.Iterator;
import java.util.Map;

public class EntryIterator6<E> implements Iterator<CountedItem<E>> {
    /**
     * Every hasNext, next and remove call goes straight to this iterator, so its position and
     * removal behaviour are the ones seen here.
     */
    protected final Iterator<Map.Entry<E, Count>> backingIterator;
    protected final MapBackedMultiset<E> table;
    /**
     * The view last returned by next, or null before the first call and after each remove.
     */
    protected CountedItem<E> current = null;
    /**
     * True only between a next call and the remove that follows it, which blocks a removal before
     * any next and two removals in a row.
     */
    protected boolean canRemove = false;

    /**
     * Only the two references are kept; the fields are protected, so subclasses can reach them.
     */
    protected EntryIterator6(Iterator<Map.Entry<E, Count>> it, MapBackedMultiset<E> mapBackedMultiset) {
        this.backingIterator = it;
        this.table = mapBackedMultiset;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        // No element is read ahead, so the answer always matches the backing iterator.
        return this.backingIterator.hasNext();
    }

    @Override // java.util.Iterator
    public CountedItem<E> next() {
        // Each call wraps the raw entry in a new CountedEntry, so two calls never return the same
        // object; if the backing iterator is exhausted it throws here, before current or canRemove
        // change.
        CountedEntry countedEntry = new CountedEntry(this.backingIterator.next());
        this.current = countedEntry;
        // Reached only after the view exists, so a failed next leaves the previous state
        // untouched.
        this.canRemove = true;
        return countedEntry;
    }

    @Override // java.util.Iterator
    public void remove() {
        // Reached by remove before any next, or by a second remove with no next between.
        if (!this.canRemove) {
            // Rebuilds an obfuscated string constant.
            char[] messageChars = new char[54];
            // The message text is built only on this failing path, so a normal removal does none
            // of this work.
            messageChars[38] = (char) (0xffffdb80 ^ 0xffffdbee);
            messageChars[26] = (char) (messageChars[38] ^ 0x4e);
            messageChars[28] = (char) (messageChars[38] ^ 0xb);
            messageChars[7] = (char) (messageChars[26] ^ 0x52);
            messageChars[11] = (char) (messageChars[7] ^ 0x1f);
            messageChars[46] = (char) (messageChars[7] ^ 0);
            messageChars[53] = (char) (messageChars[46] ^ 0x5b);
            messageChars[48] = (char) (messageChars[38] ^ 0);
            messageChars[44] = (char) (messageChars[28] ^ 0x11);
            messageChars[0] = (char) (messageChars[44] ^ 0x3d);
            messageChars[1] = (char) (messageChars[48] ^ 0x1a);
            messageChars[22] = (char) (messageChars[26] ^ 0x4f);
            messageChars[41] = (char) (messageChars[48] ^ 0x4e);
            messageChars[30] = (char) (messageChars[53] ^ 0x4a);
            messageChars[52] = (char) (messageChars[44] ^ 0x5c);
            messageChars[8] = (char) (messageChars[52] ^ 8);
            messageChars[6] = (char) (messageChars[46] ^ 0x1d);
            messageChars[37] = (char) (messageChars[0] ^ 0x26);
            messageChars[35] = (char) (messageChars[26] ^ 0x44);
            messageChars[50] = (char) (messageChars[30] ^ 0x1b);
            messageChars[39] = (char) (messageChars[48] ^ 0xd);
            messageChars[25] = (char) (messageChars[22] ^ 0x16);
            messageChars[23] = (char) (messageChars[52] ^ 0x46);
            messageChars[27] = (char) (messageChars[7] ^ 0x10);
            messageChars[40] = (char) (messageChars[38] ^ 0xb);
            messageChars[24] = (char) (messageChars[27] ^ 0xe);
            messageChars[3] = (char) (messageChars[53] ^ 0x5b);
            messageChars[33] = (char) (messageChars[50] ^ 0x14);
            messageChars[15] = (char) (messageChars[53] ^ 1);
            messageChars[29] = (char) (messageChars[8] ^ 0);
            messageChars[36] = (char) (messageChars[39] ^ 0x43);
            messageChars[4] = (char) (messageChars[48] ^ 0xf);
            messageChars[21] = (char) (messageChars[7] ^ 0x52);
            messageChars[31] = (char) (messageChars[8] ^ 0x41);
            messageChars[16] = (char) (messageChars[38] ^ 0x47);
            messageChars[18] = (char) (messageChars[30] ^ 0);
            messageChars[20] = (char) (messageChars[35] ^ 0xa);
            messageChars[5] = (char) (messageChars[30] ^ 0x17);
            messageChars[19] = (char) (messageChars[35] ^ 5);
            messageChars[14] = (char) (messageChars[40] ^ 0);
            messageChars[49] = (char) (messageChars[7] ^ 0x17);
            messageChars[17] = (char) (messageChars[53] ^ 9);
            messageChars[34] = (char) (messageChars[18] ^ 6);
            messageChars[47] = (char) (messageChars[1] ^ 0x54);
            messageChars[13] = (char) (messageChars[29] ^ 0x56);
            messageChars[45] = (char) (messageChars[22] ^ 0xa);
            messageChars[51] = (char) (messageChars[5] ^ 0);
            messageChars[12] = (char) (messageChars[44] ^ 0x1b);
            messageChars[43] = (char) (messageChars[5] ^ 0x12);
            messageChars[10] = (char) (messageChars[4] ^ 4);
            messageChars[9] = (char) (messageChars[26] ^ 0x52);
            messageChars[2] = (char) (messageChars[16] ^ 0x4c);
            messageChars[32] = (char) (messageChars[14] ^ 9);
            messageChars[42] = (char) (messageChars[25] ^ 0x18);
            throw new IllegalStateException(new String(messageChars).intern());
        }
        // Removal goes through the backing iterator, so the map entry is deleted without breaking
        // the ongoing iteration.
        this.backingIterator.remove();
        // Both fields are cleared together, so a repeated remove fails until next runs again.
        this.current = null;
        this.canRemove = false;
    }
}
