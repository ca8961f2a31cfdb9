/*
 * Loads a table of symbol records from a stream and answers which records a key and a constant
 * pool depend on. load must run first: it reads four labelled int arrays and builds one SymbolRef
 * per name, resolving string indexes against the two tables taken from the label at construction.
 * buildIndex then maps nodes by qualified name and groups some of them by outer name. resolve
 * reads both maps, so it needs buildIndex first; it collects nodes, follows outer names to a fixed
 * point and returns them sorted by line number.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DependencyResolver extends BaseLoader {

    /**
     * Built by buildIndex, mapping qualified name to node; null until then.
     */
    private Map byName;
    /**
     * Filled by load, one node per name in input order. It is null before load, so calling
     * buildIndex first fails with a NullPointerException.
     */
    private SymbolRef[] nodes;
    /**
     * Built by buildIndex, mapping an outer name to the nodes grouped under it, with each list in
     * node order.
     */
    private Map groupedByKey;
    /**
     * Copied from the label's string tables once at construction and reused by every load. The
     * secondary table is read only for the fourth array.
     */
    private final String[] primaryStrings;
    private final String[] secondaryStrings;

    public DependencyResolver(Label4 label) {
        super(label);
        this.primaryStrings = label.getStringTables().getPrimaryStrings();
        this.secondaryStrings = label.getStringTables().getSecondaryStrings();
    }

    /**
     * Reads four arrays in a fixed order, so the stream must present them in that order. First
     * come the name indexes and flags, count entries each, then the two optional reference arrays,
     * refCount entries each. Each label handed to readIntArray is rebuilt by an unmask method just
     * before its read.
     */
    @Override
    public void load(InputStream stream) throws IOException, ConfigException {
        // count is taken from Aes128Cipher.size() and sets the length of the first two arrays
        // read.
        int count = Aes128Cipher.size();
        // The parentheses force the XOR before the subtraction. Only the low 16 bits of the result
        // matter once unmaskB casts to char.
        char[] firstLabelChars = this.unmaskB((0x689f3919 ^ 0x72b08112) - 2);
        String firstLabel = new String(firstLabelChars).intern();
        int[] nameIndexes = readIntArray(firstLabel, stream, ArrayFormat.INDEX, count);
        // The node loop below runs over names.length and reads flags and nameIndexes at the same
        // positions, so those arrays must be at least as long as names.
        String[] names = lookupStrings(nameIndexes, this.primaryStrings);
        char[] secondLabelChars = this.unmaskD(1751308650 - 984344814 - 18);
        String secondLabel = new String(secondLabelChars).intern();
        int[] flags = readIntArray(secondLabel, stream, ArrayFormat.FLAGS, count);
        // refCount sizes both reference arrays. The node loop uses one reference slot for each
        // entry whose flags have bit 0x10000 set, so more such entries than refCount would run
        // past the end of these arrays.
        int refCount = IntArrays.count(flags);
        char[] thirdLabelChars = this.unmaskA(961995182 - -717635183 - 110);
        String thirdLabel = new String(thirdLabelChars).intern();
        int[] primaryRefIndexes = readIntArray(thirdLabel, stream, ArrayFormat.OPTIONAL_INDEX, refCount);
        String[] primaryRefs = new String[refCount];

        int index;
        int stringIndex;
        // An index of 0 means no string; other indexes are 1-based.
        for(index = 0; index < refCount; ++index) {
            stringIndex = primaryRefIndexes[index];
            if (stringIndex == 0) {
                primaryRefs[index] = null;
            } else {
                String[] strings = this.primaryStrings;
                // Example: a stored index of 3 reads primaryStrings[2]. An index larger than the
                // table length throws ArrayIndexOutOfBoundsException.
                int offset = stringIndex - 1;
                String ref = strings[offset];
                primaryRefs[index] = ref;
            }
        }

        char[] fourthLabelChars = this.unmaskC(78334822 + 1383723302 - 60);
        String fourthLabel = new String(fourthLabelChars).intern();
        int[] secondaryRefIndexes = readIntArray(fourthLabel, stream, ArrayFormat.OPTIONAL_INDEX, refCount);
        String[] secondaryRefs = new String[refCount];

        // Same decoding as the loop above, but against secondaryStrings. A 0 again yields null.
        for(index = 0; index < refCount; ++index) {
            stringIndex = secondaryRefIndexes[index];
            String ref;
            if (stringIndex == 0) {
                ref = null;
            } else {
                String[] strings = this.secondaryStrings;
                int offset = stringIndex - 1;
                String found = strings[offset];
                ref = found;
            }

            secondaryRefs[index] = ref;
        }

        this.nodes = new SymbolRef[names.length];
        // Advances only on flagged entries, so the k-th flagged entry, counting from zero, takes
        // reference slot k whatever its position in names.
        int refIndex = 0;

        for(index = 0; index < names.length; ++index) {
            String name = names[index];
            int nodeFlags = flags[index];
            int nameIndex = nameIndexes[index];
            String primaryRef;
            String secondaryRef;
            int primaryRefIndex;
            int secondaryRefIndex;
            // Only entries with this flag own a slot in the reference arrays.
            if ((65536 & nodeFlags) != 0) {
                primaryRef = primaryRefs[refIndex];
                secondaryRef = secondaryRefs[refIndex];
                // Subtracting 1 turns the stored 1-based index into a table offset. For example, a
                // stored 5 records 4, and a stored 0 (no string) records -1, the same value
                // unflagged entries get.
                primaryRefIndex = primaryRefIndexes[refIndex] - 1;
                secondaryRefIndex = secondaryRefIndexes[refIndex] - 1;
                refIndex = refIndex + 1;
            } else {
                primaryRefIndex = -1;
                secondaryRefIndex = -1;
                secondaryRef = null;
                primaryRef = null;
            }

            // The last argument is the entry's position in the input, so nodes[index] always holds
            // the node built from position index.
            SymbolRef node = new SymbolRef(name, nodeFlags, primaryRef, secondaryRef, nameIndex, primaryRefIndex, secondaryRefIndex, index);
            this.nodes[index] = node;
        }

    }

    /**
     * Replaces both maps with new ones on every call, each given the node count as initial
     * capacity. Every node goes into byName. Only some nodes are also added to groupedByKey,
     * depending on the flags tested below.
     */
    @Override
    public void buildIndex() throws IOException, ConfigException {
        SymbolRef[] allNodes = this.getNodes();
        int capacity = allNodes.length;
        this.byName = new HashMap(capacity);
        capacity = allNodes.length;
        this.groupedByKey = new HashMap(capacity);

        for(int index = 0; index < allNodes.length; ++index) {
            SymbolRef node = allNodes[index];
            // put returns the node already stored under that name, so a non-null result means the
            // name repeats. By the time the error is raised, the later node has already replaced
            // the earlier one in byName.
            SymbolRef previous = (SymbolRef)this.byName.put(node.getQualifiedName(), node);
            // Qualified names must be unique.
            if (previous != null) {
                // The error text is assembled one character at a time from a seed at slot 109.
                // Each assignment reads a slot set earlier, so the order of the assignments cannot
                // change.
                char[] message = new char[113];
                char slot109 = (char)(0xffffff15 ^ 0xffffff74);
                message[109] = slot109;
                char slot111 = (char)(message[109] ^ 4);
                message[111] = slot111;
                char slot23 = (char)(message[111] ^ 17);
                message[23] = slot23;
                char slot26 = (char)(message[109] ^ 18);
                message[26] = slot26;
                char slot38 = (char)(message[23] ^ 88);
                message[38] = slot38;
                char slot54 = (char)(message[23] ^ 26);
                message[54] = slot54;
                char slot36 = (char)(message[23] ^ 26);
                message[36] = slot36;
                char slot67 = (char)(message[26] ^ 83);
                message[67] = slot67;
                char slot4 = (char)(message[109] ^ 8);
                message[4] = slot4;
                char slot12 = (char)(message[111] ^ 17);
                message[12] = slot12;
                char slot88 = (char)(message[109] ^ 13);
                message[88] = slot88;
                char slot8 = (char)(message[38] ^ 66);
                message[8] = slot8;
                char slot105 = (char)(message[67] ^ 77);
                message[105] = slot105;
                char slot96 = (char)(message[12] ^ 0);
                message[96] = slot96;
                char slot16 = (char)(message[96] ^ 17);
                message[16] = slot16;
                char slot78 = (char)(message[26] ^ 4);
                message[78] = slot78;
                char slot95 = (char)(message[88] ^ 5);
                message[95] = slot95;
                char slot102 = (char)(message[38] ^ 12);
                message[102] = slot102;
                char slot66 = (char)(message[12] ^ 17);
                message[66] = slot66;
                char slot1 = (char)(message[109] ^ 14);
                message[1] = slot1;
                char slot103 = (char)(message[1] ^ 28);
                message[103] = slot103;
                char slot37 = (char)(message[8] ^ 9);
                message[37] = slot37;
                char slot69 = (char)(message[102] ^ 84);
                message[69] = slot69;
                char slot93 = (char)(message[95] ^ 73);
                message[93] = slot93;
                char slot18 = (char)(message[23] ^ 84);
                message[18] = slot18;
                char slot68 = (char)(message[93] ^ 65);
                message[68] = slot68;
                char slot15 = (char)(message[68] ^ 21);
                message[15] = slot15;
                char slot31 = (char)(message[18] ^ 83);
                message[31] = slot31;
                char slot42 = (char)(message[111] ^ 49);
                message[42] = slot42;
                char slot81 = (char)(message[15] ^ 29);
                message[81] = slot81;
                char slot17 = (char)(message[23] ^ 16);
                message[17] = slot17;
                char slot75 = (char)(message[23] ^ 0);
                message[75] = slot75;
                char slot20 = (char)(message[69] ^ 26);
                message[20] = slot20;
                char slot40 = (char)(message[8] ^ 39);
                message[40] = slot40;
                char slot41 = (char)(message[4] ^ 10);
                message[41] = slot41;
                char slot39 = (char)(message[23] ^ 84);
                message[39] = slot39;
                char slot11 = (char)(message[38] ^ 73);
                message[11] = slot11;
                char slot7 = (char)(message[23] ^ 27);
                message[7] = slot7;
                char slot63 = (char)(message[103] ^ 83);
                message[63] = slot63;
                char slot86 = (char)(message[102] ^ 0);
                message[86] = slot86;
                char slot34 = (char)(message[109] ^ 19);
                message[34] = slot34;
                char slot56 = (char)(message[17] ^ 74);
                message[56] = slot56;
                char slot65 = (char)(message[56] ^ 92);
                message[65] = slot65;
                char slot3 = (char)(message[56] ^ 66);
                message[3] = slot3;
                char slot110 = (char)(message[20] ^ 3);
                message[110] = slot110;
                char slot80 = (char)(message[34] ^ 82);
                message[80] = slot80;
                char slot48 = (char)(message[41] ^ 67);
                message[48] = slot48;
                char slot84 = (char)(message[16] ^ 0);
                message[84] = slot84;
                char slot99 = (char)(message[34] ^ 6);
                message[99] = slot99;
                char slot87 = (char)(message[1] ^ 12);
                message[87] = slot87;
                char slot45 = (char)(message[99] ^ 24);
                message[45] = slot45;
                char slot49 = (char)(message[65] ^ 31);
                message[49] = slot49;
                char slot85 = (char)(message[103] ^ 1);
                message[85] = slot85;
                char slot60 = (char)(message[75] ^ 17);
                message[60] = slot60;
                char slot47 = (char)(message[95] ^ 87);
                message[47] = slot47;
                char slot82 = (char)(message[69] ^ 26);
                message[82] = slot82;
                char slot70 = (char)(message[48] ^ 0);
                message[70] = slot70;
                char slot98 = (char)(message[60] ^ 69);
                message[98] = slot98;
                char slot43 = (char)(message[96] ^ 1);
                message[43] = slot43;
                char slot62 = (char)(message[37] ^ 2);
                message[62] = slot62;
                char slot53 = (char)(message[75] ^ 29);
                message[53] = slot53;
                char slot106 = (char)(message[15] ^ 17);
                message[106] = slot106;
                char slot6 = (char)(message[106] ^ 12);
                message[6] = slot6;
                char slot58 = (char)(message[8] ^ 58);
                message[58] = slot58;
                char slot0 = (char)(message[56] ^ 109);
                message[0] = slot0;
                char slot74 = (char)(message[109] ^ 18);
                message[74] = slot74;
                char slot28 = (char)(message[106] ^ 9);
                message[28] = slot28;
                char slot94 = (char)(message[105] ^ 26);
                message[94] = slot94;
                char slot77 = (char)(message[16] ^ 17);
                message[77] = slot77;
                char slot101 = (char)(message[75] ^ 17);
                message[101] = slot101;
                char slot52 = (char)(message[106] ^ 21);
                message[52] = slot52;
                char slot30 = (char)(message[102] ^ 83);
                message[30] = slot30;
                char slot9 = (char)(message[74] ^ 83);
                message[9] = slot9;
                char slot25 = (char)(message[53] ^ 0);
                message[25] = slot25;
                char slot79 = (char)(message[60] ^ 10);
                message[79] = slot79;
                char slot92 = (char)(message[23] ^ 7);
                message[92] = slot92;
                char slot108 = (char)(message[77] ^ 26);
                message[108] = slot108;
                char slot76 = (char)(message[65] ^ 82);
                message[76] = slot76;
                char slot24 = (char)(message[65] ^ 26);
                message[24] = slot24;
                char slot51 = (char)(message[38] ^ 92);
                message[51] = slot51;
                char slot27 = (char)(message[20] ^ 45);
                message[27] = slot27;
                char slot50 = (char)(message[111] ^ 4);
                message[50] = slot50;
                char slot73 = (char)(message[39] ^ 65);
                message[73] = slot73;
                char slot72 = (char)(message[24] ^ 13);
                message[72] = slot72;
                char slot33 = (char)(message[31] ^ 7);
                message[33] = slot33;
                char slot14 = (char)(message[70] ^ 67);
                message[14] = slot14;
                char slot22 = (char)(message[7] ^ 83);
                message[22] = slot22;
                char slot59 = (char)(message[0] ^ 43);
                message[59] = slot59;
                char slot57 = (char)(message[93] ^ 0);
                message[57] = slot57;
                char slot21 = (char)(message[63] ^ 0);
                message[21] = slot21;
                char slot44 = (char)(message[85] ^ 2);
                message[44] = slot44;
                char slot100 = (char)(message[92] ^ 27);
                message[100] = slot100;
                char slot55 = (char)(message[79] ^ 8);
                message[55] = slot55;
                char slot91 = (char)(message[56] ^ 75);
                message[91] = slot91;
                char slot112 = (char)(message[43] ^ 91);
                message[112] = slot112;
                char slot107 = (char)(message[87] ^ 67);
                message[107] = slot107;
                char slot13 = (char)(message[25] ^ 12);
                message[13] = slot13;
                char slot46 = (char)(message[55] ^ 2);
                message[46] = slot46;
                char slot2 = (char)(message[18] ^ 76);
                message[2] = slot2;
                char slot89 = (char)(message[86] ^ 65);
                message[89] = slot89;
                char slot61 = (char)(message[95] ^ 27);
                message[61] = slot61;
                char slot104 = (char)(message[82] ^ 15);
                message[104] = slot104;
                char slot19 = (char)(message[104] ^ 8);
                message[19] = slot19;
                char slot5 = (char)(message[91] ^ 22);
                message[5] = slot5;
                char slot83 = (char)(message[75] ^ 26);
                message[83] = slot83;
                char slot32 = (char)(message[87] ^ 48);
                message[32] = slot32;
                char slot10 = (char)(message[58] ^ 48);
                message[10] = slot10;
                char slot64 = (char)(message[112] ^ 79);
                message[64] = slot64;
                char slot90 = (char)(message[94] ^ 4);
                message[90] = slot90;
                char slot35 = (char)(message[69] ^ 29);
                message[35] = slot35;
                char slot71 = (char)(message[110] ^ 1);
                message[71] = slot71;
                char slot29 = (char)(message[61] ^ 19);
                message[29] = slot29;
                char slot97 = (char)(message[46] ^ 13);
                message[97] = slot97;
                String text = new String(message).intern();
                // An Error rather than an Exception, so handlers that catch only Exception do not
                // stop it. Both maps are left partly built.
                throw new Error(text);
            }

            // && binds tighter than ||, so a node is grouped when it is a member, or when it is
            // neither top-level nor numeric-outer. Nodes that fail both tests appear only in
            // byName.
            if (!node.isTopLevel() && !node.isNumericOuter() || node.isMember()) {
                String outerName = node.getOuterName();
                List group = (List)this.groupedByKey.get(outerName);
                // The first node for an outer name creates its list, and later nodes append to it,
                // so each list follows input order.
                if (group == null) {
                    group = new ArrayList();
                    this.groupedByKey.put(outerName, group);
                }

                group.add(node);
            }
        }

    }

    /**
     * Returns the internal array itself, so a caller that writes into it changes what buildIndex
     * later reads.
     */
    public SymbolRef[] getNodes() {
        return this.nodes;
    }

    /**
     * Collects the nodes grouped under key, then the nodes named by the pool's NamedDependency
     * entries, then every enclosing node reachable through outer names. visited keeps each node
     * from being added twice, and result keeps the order of collection until the final sort. An
     * unknown key or an empty pool just contributes nothing.
     */
    public SymbolRef[] resolve(String key, ConstantPool pool) {
        Set visited = new HashSet();
        List result = new ArrayList();
        List group = (List)this.groupedByKey.get(key);
        // A key with no group adds nothing, and the pool pass still runs.
        if (group != null) {
            for(int i = 0; i < group.size(); ++i) {
                SymbolRef node = (SymbolRef)group.get(i);
                visited.add(node);
                result.add(node);
            }
        }

        List entries = pool.getEntries();

        for(int i = 0; i < entries.size(); ++i) {
            Dependency dependency = (Dependency)entries.get(i);
            // Dependency entries of other kinds are skipped, and a name missing from byName is
            // ignored.
            if (dependency instanceof NamedDependency) {
                NamedDependency named = (NamedDependency)dependency;
                SymbolRef node = (SymbolRef)this.byName.get(named.name);
                if (node != null && visited.add(node)) {
                    result.add(node);
                }
            }
        }

        // pending holds only the nodes added in the latest round, so each node's outer name is
        // looked up once.
        ArrayList pending = new ArrayList(result);
        ArrayList outers = new ArrayList();

        // Keep adding enclosing symbols until no new ones turn up.
        while(pending.size() > 0) {
            outers.clear();

            for(int i = 0; i < pending.size(); ++i) {
                SymbolRef node = (SymbolRef)pending.get(i);
                String outerName = node.getOuterName();
                SymbolRef outer = (SymbolRef)this.byName.get(outerName);
                // A numeric-outer node contributes no enclosing node, even when its outer name is
                // a key in byName.
                if (outer != null && !node.isNumericOuter()) {
                    outers.add(outer);
                }
            }

            pending.clear();

            for(int i = 0; i < outers.size(); ++i) {
                SymbolRef outer = (SymbolRef)outers.get(i);
                if (visited.add(outer)) {
                    result.add(outer);
                    pending.add(outer);
                }
            }
        }

        // Sorts ascending by line number, so line numbers 30, 10, 20 come out as 10, 20, 30.
        // Collections.sort is stable, so nodes with equal line numbers keep their collection
        // order. Integer.compareTo avoids the overflow that a subtracting comparator could hit.
        Collections.sort(result, (first, second) -> Integer.valueOf(((SymbolRef)first).getLineNumber()).compareTo(((SymbolRef)second).getLineNumber()));
        int size = result.size();
        // Copied into a new array, so the caller gets no view of the working list.
        SymbolRef[] resolved = new SymbolRef[size];

        for(int i = 0; i < size; ++i) {
            resolved[i] = (SymbolRef)result.get(i);
        }

        return resolved;
    }

    /**
     * Builds the 14-char label for the third array. Slot 6 is seeded from the low 16 bits of
     * 0x1fca XOR key, and every other slot is an earlier slot XOR a constant, so each slot differs
     * from the seed by a fixed mask.
     */
    private char[] unmaskA(int key) {
        char[] chars = new char[14];
        char slot6 = (char)(0x1fca ^ key);
        chars[6] = slot6;
        char slot1 = (char)(chars[6] ^ 6);
        chars[1] = slot1;
        char slot7 = (char)(chars[6] ^ 23);
        chars[7] = slot7;
        char slot12 = (char)(chars[7] ^ 1);
        chars[12] = slot12;
        char slot4 = (char)(chars[6] ^ 16);
        chars[4] = slot4;
        char slot9 = (char)(chars[7] ^ 17);
        chars[9] = slot9;
        char slot13 = (char)(chars[12] ^ 0);
        chars[13] = slot13;
        char slot11 = (char)(chars[6] ^ 4);
        chars[11] = slot11;
        char slot2 = (char)(chars[12] ^ 44);
        chars[2] = slot2;
        char slot5 = (char)(chars[1] ^ 23);
        chars[5] = slot5;
        char slot10 = (char)(chars[1] ^ 15);
        chars[10] = slot10;
        char slot0 = (char)(chars[2] ^ 54);
        chars[0] = slot0;
        char slot3 = (char)(chars[11] ^ 14);
        chars[3] = slot3;
        char slot8 = (char)(chars[10] ^ 51);
        chars[8] = slot8;
        return chars;
    }

    /**
     * Same scheme for the 13-char label of the first array, seeded at slot 8. Slots 0 and 5 and
     * slots 11 and 12 come out equal because they use the same base and constant.
     */
    private char[] unmaskB(int key) {
        char[] chars = new char[13];
        char slot8 = (char)(0xffffb86a ^ key);
        chars[8] = slot8;
        char slot5 = (char)(chars[8] ^ 10);
        chars[5] = slot5;
        char slot1 = (char)(chars[8] ^ 0);
        chars[1] = slot1;
        char slot4 = (char)(chars[5] ^ 1);
        chars[4] = slot4;
        char slot2 = (char)(chars[8] ^ 60);
        chars[2] = slot2;
        char slot0 = (char)(chars[8] ^ 10);
        chars[0] = slot0;
        char slot12 = (char)(chars[1] ^ 16);
        chars[12] = slot12;
        char slot3 = (char)(chars[8] ^ 23);
        chars[3] = slot3;
        char slot6 = (char)(chars[5] ^ 26);
        chars[6] = slot6;
        char slot11 = (char)(chars[1] ^ 16);
        chars[11] = slot11;
        char slot9 = (char)(chars[1] ^ 15);
        chars[9] = slot9;
        char slot10 = (char)(chars[1] ^ 2);
        chars[10] = slot10;
        char slot7 = (char)(chars[4] ^ 55);
        chars[7] = slot7;
        return chars;
    }

    /**
     * Same scheme for the 7-char label of the fourth array, seeded at slot 6.
     */
    private char[] unmaskC(int key) {
        char[] chars = new char[7];
        char slot6 = (char)(0x3c35 ^ key);
        chars[6] = slot6;
        char slot1 = (char)(chars[6] ^ 6);
        chars[1] = slot1;
        char slot5 = (char)(chars[6] ^ 8);
        chars[5] = slot5;
        char slot0 = (char)(chars[6] ^ 12);
        chars[0] = slot0;
        char slot3 = (char)(chars[6] ^ 11);
        chars[3] = slot3;
        char slot4 = (char)(chars[1] ^ 2);
        chars[4] = slot4;
        char slot2 = (char)(chars[1] ^ 60);
        chars[2] = slot2;
        return chars;
    }

    /**
     * Same scheme for the 8-char label of the second array, seeded at slot 0. Slot 3 must follow
     * slot 7, and slots 4 and 6 must follow slot 3.
     */
    private char[] unmaskD(int key) {
        char[] chars = new char[8];
        char slot0 = (char)(0xfffff003 ^ key);
        chars[0] = slot0;
        char slot1 = (char)(chars[0] ^ 10);
        chars[1] = slot1;
        char slot5 = (char)(chars[0] ^ 8);
        chars[5] = slot5;
        char slot7 = (char)(chars[0] ^ 26);
        chars[7] = slot7;
        char slot3 = (char)(chars[7] ^ 21);
        chars[3] = slot3;
        char slot6 = (char)(chars[3] ^ 1);
        chars[6] = slot6;
        char slot4 = (char)(chars[3] ^ 10);
        chars[4] = slot4;
        char slot2 = (char)(chars[7] ^ 44);
        chars[2] = slot2;
        return chars;
    }
}
