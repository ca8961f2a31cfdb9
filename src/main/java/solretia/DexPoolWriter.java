/*
 * Collects class entries into a sorted set and writes them out as four encoded blocks. addEntry
 * resolves names through the shared ConstantPoolWriter, adds each entry to the set, counts the
 * ones carrying flag bit 0x10000, and files every entry under its outer or enclosing name for
 * entriesFor. writeTo then walks the set in sorted order, turning it into key, flag, outer-name
 * and simple-name index arrays, encodes each with encodeBlock and writes them to the stream in
 * that fixed order, logging each block's size. Entries added after writeTo are not in its output.
 */
package solretia;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class DexPoolWriter extends PackedEncoder {
    /**
     * A TreeSet with no comparator, so SortableEntry's natural ordering fixes the write order and
     * also decides duplicates: an entry comparing equal to one already present is not added again.
     */
    private final Set entries = new TreeSet();
    /**
     * Number of entries in the set with bit 0x10000; writeTo sizes the outer-name and simple-name
     * arrays from it, so it must match the flagged entries exactly or those arrays overflow or end
     * in unused zeros.
     */
    private int extendedCount = 0;
    /**
     * Maps an outer or enclosing class name to its entries, each list free of equals-duplicates;
     * filled by addToGroup and read by entriesFor.
     */
    private final Map entriesByName;
    private final ConstantPoolWriter pool;

    public DexPoolWriter(RecordWriter writer, ConstantPoolWriter pool, int id) {
        super(id, writer);
        this.entriesByName = new HashMap();
        this.pool = pool;
    }

    public void reportCount() {
        // Reports the set size, which is also the length writeTo uses for the key and flag arrays.
        this.sink.setCount(this.entries.size());
    }

    @Override
    public void writeTo(OutputStream out) throws IOException, ConfigException {
        char[] headerChars = decodeTextN((0x248cf70f ^ 0x1530c4a7) - 92);
        JarUtils.log((new String(headerChars)).intern());
        // entryCount and flagCount are both the set size, so keyIndexes and flags are parallel:
        // slot i describes the i-th entry in sorted order.
        int entryCount = this.entries.size();
        int[] keyIndexes = new int[entryCount];
        int flagCount = this.entries.size();
        int[] flags = new int[flagCount];
        int extended = this.extendedCount;
        // Only flagged entries get a slot here; extendedIndex fills them in sorted order, so the
        // k-th slot belongs to the k-th flagged entry, not to slot k of keyIndexes.
        int[] altIndexes = new int[extended];
        int[] tagIndexes = new int[extended];
        Set entrySet = this.entries;
        // Copies the set into a list for indexed access; its order, and so the output order, is
        // the TreeSet's sorted order.
        List entryList = new ArrayList(entrySet);
        int extendedIndex = 0;

        for(int i = 0; i < entryCount; ++i) {
            SortableEntry entry = (SortableEntry)entryList.get(i);
            keyIndexes[i] = entry.key.getIndex();
            flags[i] = entry.index;
            // Flagged entries carry an outer class and a simple name; 0 means absent.
            if ((entry.index & 0x10000) != 0) {
                // Shifting by one keeps pool index 0 distinct from the absent marker: an
                // outer-class entry at index 0 is written as 1, one at index 4 as 5.
                altIndexes[extendedIndex] = entry.altKey == null ? 0 : entry.altKey.getIndex() + 1;
                tagIndexes[extendedIndex] = entry.tag == null ? 0 : entry.tag.getIndex() + 1;
                ++extendedIndex;
            }
        }

        char[] keyLabel = decodeTextC(449353591 - 439846222 - 119);
        // Blocks go out as keys, flags, outer names, simple names, and a reader must consume them
        // in this order. Keys use ALT_PARAMS_D, flags BASE_PARAMS, and both optional-part arrays
        // ALT_PARAMS_A.
        byte[] block = this.encodeBlock((new String(keyLabel)).intern(), keyIndexes, PrefixTableDecoder.ALT_PARAMS_D);
        out.write(block);
        char[] prefixChars = decodeTextJ(112 - 197289693 ^ 0x80d12a5a);
        String prefix = (new String(prefixChars)).intern();
        // Each log line is the shared prefix, the encoded block's byte length, a per-block
        // message, the array's element count and the shared suffix.
        StringBuilder message = (new StringBuilder(prefix)).append(block.length);
        char[] keyMessage = decodeTextB(131805392 - -449888579 + 100);
        StringBuilder logLine = message.append((new String(keyMessage)).intern()).append(entryCount);
        char[] suffixChars = decodeTextH(552821235 - 426201622 + 103);
        String suffix = (new String(suffixChars)).intern();
        JarUtils.log(logLine.append(suffix).toString());
        char[] flagLabel = decodeTextO(1347840223 - 898175749 - 109);
        byte[] flagBlock = this.encodeBlock((new String(flagLabel)).intern(), flags, PrefixTableDecoder.BASE_PARAMS);
        out.write(flagBlock);
        // prefix and suffix are built once and reused for the remaining log lines.
        logLine = (new StringBuilder(prefix)).append(flagBlock.length);
        char[] flagMessage = decodeTextK(1026867264 - 494260851 + 4);
        JarUtils.log(logLine.append((new String(flagMessage)).intern()).append(flagCount).append(suffix).toString());
        char[] altLabel = decodeTextF(2034254579 - 164395043 + 20);
        // The outer-name and simple-name blocks both log extended as their count, since both
        // arrays have that length.
        block = this.encodeBlock((new String(altLabel)).intern(), altIndexes, PrefixTableDecoder.ALT_PARAMS_A);
        out.write(block);
        logLine = (new StringBuilder(prefix)).append(block.length);
        char[] altMessage = decodeTextG((0x442f871a ^ 0x34966613) + 77);
        JarUtils.log(logLine.append((new String(altMessage)).intern()).append(extended).append(suffix).toString());
        char[] tagLabel = decodeTextD(-106 - 366415156 ^ 0x8a9dcd51);
        block = this.encodeBlock((new String(tagLabel)).intern(), tagIndexes, PrefixTableDecoder.ALT_PARAMS_A);
        out.write(block);
        logLine = (new StringBuilder(prefix)).append(block.length);
        char[] tagMessage = decodeTextE(-21 - 971091720 ^ 0xe5e3c9d5);
        JarUtils.log(logLine.append((new String(tagMessage)).intern()).append(extended).append(suffix).toString());
    }

    /**
     * Chooses one of three shapes from how name, outerName and simpleName relate; every path
     * resolves name through the pool, and only the third sets bit 0x10000 and also resolves the
     * other two names.
     */
    public void addEntry(String name, String outerName, String simpleName, int flags) {
        if (outerName == null && simpleName == null) {
            SortableEntry entry = new SortableEntry(this, this.pool.getClassEntry(name), flags, null, null);
            // Grouped under the text before the last '$', e.g. "a/B$C" files under "a/B".
            this.addToGroup(this.enclosingName(name), entry);
            this.entries.add(entry);
        } else if (this.isInnerOf(name, outerName, simpleName)) {
            SortableEntry entry = new SortableEntry(this, this.pool.getClassEntry(name), flags, null, null);
            this.addToGroup(outerName, entry);
            this.entries.add(entry);
        } else {
            // Any other combination, e.g. name "a/B$1Local" with outer "a/B" and simple "Local"
            // (which would rebuild "a/B$Local"), keeps both parts and sets bit 0x10000 so writeTo
            // emits them.
            SortableEntry entry = new SortableEntry(this, this.pool.getClassEntry(name), flags | 0x10000, this.pool.getClassEntry(outerName), this.pool.getUtf8(simpleName));
            // Counting and grouping only on a new insert keeps extendedCount equal to the flagged
            // entries in the set; the first two branches group even duplicates and rely on
            // addToGroup's equals check instead.
            if (this.entries.add(entry)) {
                ++this.extendedCount;
                this.addToGroup(outerName, entry);
            }
        }
    }

    public List entriesFor(String name) {
        // Returns the list held in the map, so later addEntry calls show up in it; null when
        // nothing was filed under name.
        return (List)this.entriesByName.get(name);
    }

    private String enclosingName(String name) {
        // 36 is '$'. A name without '$' makes lastIndexOf return -1, and substring then throws
        // StringIndexOutOfBoundsException.
        return name.substring(0, name.lastIndexOf(36));
    }

    /**
     * Appends entry unless an equal one is already in the name's list; the check is a linear scan,
     * so each add costs the group's current length.
     */
    private void addToGroup(String name, SortableEntry entry) {
        List group = (List)this.entriesByName.get(name);
        if (group == null) {
            group = new ArrayList();
            this.entriesByName.put(name, group);
            ((List)group).add(entry);
        } else {
            Iterator iterator = ((List)group).iterator();

            while(iterator.hasNext()) {
                SortableEntry existing = (SortableEntry)iterator.next();
                if (entry.equals(existing)) {
                    return;
                }
            }

            ((List)group).add(entry);
        }

    }

    // True when the name is outer + "$" + a simple name without further nesting.
    private boolean isInnerOf(String name, String outerName, String simpleName) {
        // String concatenation turns a null part into "null", so a null outerName or simpleName
        // normally fails the equals test; the '$' check runs only after equals succeeds.
        return name.equals(outerName + "$" + simpleName) && simpleName.indexOf(36) == -1;
    }

    /**
     * Linear scan in sorted order returning the first entry whose key equals the given one, or
     * null when none does; the set's ordering is not used to look up by key.
     */
    public SortableEntry findEntry(BlockInfo key) {
        Iterator iterator = this.entries.iterator();

        SortableEntry entry;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            entry = (SortableEntry)iterator.next();
        } while(!entry.key.equals(key));

        return entry;
    }

    // The decodeText methods rebuild encoded texts from the given seed.
    private static char[] decodeTextB(int seed) {
        // Only the first assignment reads the seed; every later slot XORs a slot assigned above
        // with a constant, so reordering these lines changes the result.
        char[] chars = new char[26];
        chars[11] = (char)(-3497 ^ seed);
        chars[1] = (char)(chars[11] ^ 66);
        chars[17] = (char)(chars[11] ^ 73);
        chars[4] = (char)(chars[11] ^ 69);
        chars[10] = (char)(chars[1] ^ 15);
        chars[24] = (char)(chars[10] ^ 30);
        chars[0] = (char)(chars[4] ^ 69);
        chars[9] = (char)(chars[24] ^ 28);
        chars[8] = (char)(chars[10] ^ 31);
        chars[5] = (char)(chars[24] ^ 0);
        chars[18] = (char)(chars[0] ^ 83);
        chars[21] = (char)(chars[0] ^ 76);
        chars[19] = (char)(chars[9] ^ 48);
        chars[2] = (char)(chars[1] ^ 27);
        chars[22] = (char)(chars[17] ^ 8);
        chars[14] = (char)(chars[4] ^ 58);
        chars[3] = (char)(chars[10] ^ 25);
        chars[12] = (char)(chars[21] ^ 5);
        chars[25] = (char)(chars[14] ^ 4);
        chars[6] = (char)(chars[11] ^ 0);
        chars[16] = (char)(chars[14] ^ 55);
        chars[13] = (char)(chars[10] ^ 14);
        chars[15] = (char)(chars[3] ^ 0);
        chars[7] = (char)(chars[19] ^ 57);
        chars[20] = (char)(chars[7] ^ 5);
        chars[23] = (char)(chars[13] ^ 16);
        return chars;
    }

    private static char[] decodeTextC(int seed) {
        char[] chars = new char[13];
        chars[3] = (char)(4550 ^ seed);
        chars[6] = (char)(chars[3] ^ 7);
        chars[11] = (char)(chars[6] ^ 0);
        chars[8] = (char)(chars[6] ^ 16);
        chars[12] = (char)(chars[3] ^ 7);
        chars[9] = (char)(chars[12] ^ 31);
        chars[7] = (char)(chars[6] ^ 44);
        chars[5] = (char)(chars[11] ^ 26);
        chars[2] = (char)(chars[8] ^ 60);
        chars[10] = (char)(chars[8] ^ 2);
        chars[4] = (char)(chars[9] ^ 4);
        chars[0] = (char)(chars[8] ^ 10);
        chars[1] = (char)(chars[4] ^ 11);
        return chars;
    }

    private static char[] decodeTextD(int seed) {
        char[] chars = new char[7];
        chars[1] = (char)(16208 ^ seed);
        chars[5] = (char)(chars[1] ^ 14);
        chars[0] = (char)(chars[1] ^ 10);
        chars[4] = (char)(chars[5] ^ 12);
        chars[2] = (char)(chars[0] ^ 54);
        chars[6] = (char)(chars[2] ^ 58);
        chars[3] = (char)(chars[1] ^ 13);
        return chars;
    }

    private static char[] decodeTextE(int seed) {
        char[] chars = new char[20];
        chars[2] = (char)(-26289 ^ seed);
        chars[0] = (char)(chars[2] ^ 89);
        chars[12] = (char)(chars[2] ^ 16);
        chars[17] = (char)(chars[0] ^ 77);
        chars[6] = (char)(chars[12] ^ 73);
        chars[10] = (char)(chars[2] ^ 20);
        chars[11] = (char)(chars[0] ^ 0);
        chars[7] = (char)(chars[11] ^ 70);
        chars[1] = (char)(chars[7] ^ 4);
        chars[16] = (char)(chars[12] ^ 8);
        chars[3] = (char)(chars[10] ^ 25);
        chars[13] = (char)(chars[3] ^ 23);
        chars[5] = (char)(chars[1] ^ 17);
        chars[14] = (char)(chars[3] ^ 43);
        chars[9] = (char)(chars[3] ^ 27);
        chars[8] = (char)(chars[17] ^ 31);
        chars[18] = (char)(chars[12] ^ 12);
        chars[4] = (char)(chars[2] ^ 28);
        chars[19] = (char)(chars[9] ^ 52);
        chars[15] = (char)(chars[1] ^ 12);
        return chars;
    }

    private static char[] decodeTextF(int seed) {
        char[] chars = new char[14];
        chars[10] = (char)(-13688 ^ seed);
        chars[1] = (char)(chars[10] ^ 15);
        chars[7] = (char)(chars[1] ^ 17);
        chars[12] = (char)(chars[7] ^ 1);
        chars[3] = (char)(chars[10] ^ 3);
        chars[9] = (char)(chars[12] ^ 16);
        chars[8] = (char)(chars[1] ^ 60);
        chars[0] = (char)(chars[10] ^ 5);
        chars[4] = (char)(chars[9] ^ 22);
        chars[13] = (char)(chars[3] ^ 28);
        chars[5] = (char)(chars[3] ^ 27);
        chars[6] = (char)(chars[1] ^ 6);
        chars[2] = (char)(chars[0] ^ 54);
        chars[11] = (char)(chars[3] ^ 14);
        return chars;
    }

    private static char[] decodeTextG(int seed) {
        char[] chars = new char[27];
        chars[8] = (char)(-7900 ^ seed);
        chars[19] = (char)(chars[8] ^ 0);
        chars[15] = (char)(chars[19] ^ 29);
        chars[16] = (char)(chars[8] ^ 7);
        chars[23] = (char)(chars[16] ^ 20);
        chars[18] = (char)(chars[8] ^ 23);
        chars[7] = (char)(chars[8] ^ 20);
        chars[21] = (char)(chars[16] ^ 22);
        chars[10] = (char)(chars[7] ^ 11);
        chars[20] = (char)(chars[19] ^ 45);
        chars[5] = (char)(chars[18] ^ 22);
        chars[0] = (char)(chars[19] ^ 82);
        chars[24] = (char)(chars[19] ^ 1);
        chars[4] = (char)(chars[10] ^ 8);
        chars[2] = (char)(chars[4] ^ 28);
        chars[6] = (char)(chars[16] ^ 85);
        chars[22] = (char)(chars[15] ^ 3);
        chars[25] = (char)(chars[20] ^ 44);
        chars[17] = (char)(chars[10] ^ 25);
        chars[3] = (char)(chars[8] ^ 6);
        chars[12] = (char)(chars[6] ^ 73);
        chars[14] = (char)(chars[25] ^ 44);
        chars[26] = (char)(chars[16] ^ 46);
        chars[11] = (char)(chars[6] ^ 0);
        chars[1] = (char)(chars[26] ^ 57);
        chars[13] = (char)(chars[2] ^ 26);
        chars[9] = (char)(chars[6] ^ 79);
        return chars;
    }

    private static char[] decodeTextH(int seed) {
        // Single-character case: the seed alone gives the one char.
        return new char[]{(char)(4121 ^ seed)};
    }

    private static char[] decodeTextJ(int seed) {
        char[] chars = new char[6];
        chars[2] = (char)(-19546 ^ seed);
        chars[1] = (char)(chars[2] ^ 29);
        chars[3] = (char)(chars[2] ^ 27);
        chars[5] = (char)(chars[3] ^ 84);
        chars[0] = (char)(chars[2] ^ 56);
        chars[4] = (char)(chars[3] ^ 17);
        return chars;
    }

    private static char[] decodeTextK(int seed) {
        char[] chars = new char[21];
        chars[6] = (char)(-4623 ^ seed);
        chars[5] = (char)(chars[6] ^ 83);
        chars[3] = (char)(chars[6] ^ 84);
        chars[8] = (char)(chars[6] ^ 82);
        chars[9] = (char)(chars[3] ^ 27);
        chars[19] = (char)(chars[3] ^ 7);
        chars[0] = (char)(chars[19] ^ 83);
        chars[17] = (char)(chars[9] ^ 14);
        chars[7] = (char)(chars[3] ^ 18);
        chars[14] = (char)(chars[5] ^ 44);
        chars[10] = (char)(chars[9] ^ 2);
        chars[13] = (char)(chars[7] ^ 5);
        chars[18] = (char)(chars[6] ^ 71);
        chars[2] = (char)(chars[14] ^ 38);
        chars[12] = (char)(chars[3] ^ 29);
        chars[11] = (char)(chars[19] ^ 83);
        chars[20] = (char)(chars[17] ^ 58);
        chars[15] = (char)(chars[17] ^ 7);
        chars[4] = (char)(chars[19] ^ 22);
        chars[16] = (char)(chars[9] ^ 3);
        chars[1] = (char)(chars[6] ^ 66);
        return chars;
    }

    private static char[] decodeTextN(int seed) {
        char[] chars = new char[31];
        chars[21] = (char)('㌿' ^ seed);
        chars[23] = (char)(chars[21] ^ 17);
        chars[19] = (char)(chars[21] ^ 18);
        chars[9] = (char)(chars[23] ^ 12);
        chars[2] = (char)(chars[21] ^ 26);
        chars[25] = (char)(chars[19] ^ 15);
        chars[13] = (char)(chars[9] ^ 0);
        chars[11] = (char)(chars[19] ^ 4);
        chars[26] = (char)(chars[9] ^ 10);
        chars[24] = (char)(chars[21] ^ 18);
        chars[17] = (char)(chars[2] ^ 10);
        chars[14] = (char)(chars[13] ^ 15);
        chars[0] = (char)(chars[24] ^ 54);
        chars[30] = (char)(chars[11] ^ 75);
        chars[16] = (char)(chars[21] ^ 83);
        chars[3] = (char)(chars[2] ^ 29);
        chars[29] = (char)(chars[30] ^ 0);
        chars[22] = (char)(chars[2] ^ 73);
        chars[4] = (char)(chars[19] ^ 8);
        chars[15] = (char)(chars[14] ^ 13);
        chars[20] = (char)(chars[30] ^ 93);
        chars[8] = (char)(chars[30] ^ 71);
        chars[10] = (char)(chars[8] ^ 29);
        chars[5] = (char)(chars[25] ^ 0);
        chars[6] = (char)(chars[26] ^ 3);
        chars[7] = (char)(chars[6] ^ 71);
        chars[28] = (char)(chars[21] ^ 93);
        chars[1] = (char)(chars[26] ^ 22);
        chars[18] = (char)(chars[14] ^ 13);
        chars[12] = (char)(chars[24] ^ 19);
        chars[27] = (char)(chars[4] ^ 26);
        return chars;
    }

    private static char[] decodeTextO(int seed) {
        char[] chars = new char[8];
        chars[7] = (char)(21790 ^ seed);
        chars[0] = (char)(chars[7] ^ 26);
        chars[2] = (char)(chars[7] ^ 44);
        chars[1] = (char)(chars[2] ^ 60);
        chars[6] = (char)(chars[0] ^ 14);
        chars[5] = (char)(chars[1] ^ 2);
        chars[4] = (char)(chars[7] ^ 31);
        chars[3] = (char)(chars[7] ^ 21);
        return chars;
    }
}
