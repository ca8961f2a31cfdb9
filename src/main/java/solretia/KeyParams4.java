/*
 * Describes one parameter set built from a size and a digest object identifier. From these it
 * derives a name, a ChunkLayout with its lengths, a step value and a context looked up in
 * StatusCode4. Twelve predefined sets, ids 1 to 12, pair sizes 10, 16 and 20 with four digest
 * identifiers and are fetched through of. The constructor validates its inputs and then derives
 * values in dependency order: the layout must exist before its lengths are read, and name, lengths
 * and size all feed the final context lookup.
 */
package solretia;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class KeyParams4 {

    /**
     * Read-only table filled once in the static block. Keys 1 to 12 are grouped by digest in
     * threes, with sizes 10, 16 and 20 inside each group.
     */
    private static final Map<Integer, KeyParams4> SPECS;

    static {
        Map<Integer, KeyParams4> m = new HashMap<>();
        m.put(IntBoxing.valueOf(1), new KeyParams4(10, ElementKeys.FIRST_DIGEST));
        m.put(IntBoxing.valueOf(2), new KeyParams4(16, ElementKeys.FIRST_DIGEST));
        m.put(IntBoxing.valueOf(3), new KeyParams4(20, ElementKeys.FIRST_DIGEST));
        m.put(IntBoxing.valueOf(4), new KeyParams4(10, ElementKeys.SECOND_DIGEST));
        m.put(IntBoxing.valueOf(5), new KeyParams4(16, ElementKeys.SECOND_DIGEST));
        m.put(IntBoxing.valueOf(6), new KeyParams4(20, ElementKeys.SECOND_DIGEST));
        m.put(IntBoxing.valueOf(7), new KeyParams4(10, ElementKeys.THIRD_DIGEST));
        m.put(IntBoxing.valueOf(8), new KeyParams4(16, ElementKeys.THIRD_DIGEST));
        m.put(IntBoxing.valueOf(9), new KeyParams4(20, ElementKeys.THIRD_DIGEST));
        m.put(IntBoxing.valueOf(10), new KeyParams4(10, ElementKeys.FOURTH_DIGEST));
        m.put(IntBoxing.valueOf(11), new KeyParams4(16, ElementKeys.FOURTH_DIGEST));
        m.put(IntBoxing.valueOf(12), new KeyParams4(20, ElementKeys.FOURTH_DIGEST));
        SPECS = Collections.unmodifiableMap(m);
    }

    private final int size;
    private final CodeValued context;
    private final int step;
    private final ChunkLayout engine;
    private final int count;
    private final int blockSize;
    private final String name;
    private final ObjectIdentifier spec;

    public KeyParams4(final int size, final ObjectIdentifier spec) {
        // Sizes below 2 are rejected because findStep starts its search at 2.
        if (size < 2) {
            // exception message is assembled from encoded characters
            char[] chars = new char[19];
            chars[0] = (char) (0x6de4 ^ 0x6d8c);
            chars[5] = (char) (chars[0] ^ 0x1c);
            chars[10] = (char) (chars[5] ^ 0);
            chars[14] = (char) (chars[10] ^ 0x54);
            chars[18] = (char) (chars[14] ^ 0x12);
            chars[15] = (char) (chars[18] ^ 0xc);
            chars[4] = (char) (chars[5] ^ 0x1c);
            chars[9] = (char) (chars[10] ^ 7);
            chars[3] = (char) (chars[18] ^ 0x55);
            chars[1] = (char) (chars[4] ^ 0xd);
            chars[6] = (char) (chars[0] ^ 0x48);
            chars[13] = (char) (chars[6] ^ 0x45);
            chars[12] = (char) (chars[0] ^ 0xa);
            chars[16] = (char) (chars[1] ^ 0x58);
            chars[7] = (char) (chars[13] ^ 8);
            chars[2] = (char) (chars[12] ^ 0xb);
            chars[11] = (char) (chars[9] ^ 0x53);
            chars[8] = (char) (chars[18] ^ 0x47);
            chars[17] = (char) (chars[7] ^ 0x4d);
            throw new IllegalArgumentException(new String(chars).intern());
        }
        // A null spec is rejected before it reaches AlgorithmNames and ChunkLayout.
        if (spec == null) {
            // exception message is assembled from encoded characters
            char[] chars = new char[14];
            chars[3] = (char) (0xffffdf08 ^ 0xffffdf6d);
            chars[8] = (char) (chars[3] ^ 0x58);
            chars[12] = (char) (chars[3] ^ 9);
            chars[6] = (char) (chars[12] ^ 0x4c);
            chars[5] = (char) (chars[3] ^ 0x11);
            chars[13] = (char) (chars[12] ^ 0);
            chars[4] = (char) (chars[3] ^ 0x16);
            chars[9] = (char) (chars[6] ^ 0);
            chars[7] = (char) (chars[13] ^ 0x51);
            chars[11] = (char) (chars[13] ^ 0x19);
            chars[2] = (char) (chars[11] ^ 0x12);
            chars[1] = (char) (chars[2] ^ 0xe);
            chars[0] = (char) (chars[4] ^ 0x17);
            chars[10] = (char) (chars[13] ^ 2);
            throw new NullPointerException(new String(chars).intern());
        }
        this.size = size;
        // findStep reads this.size, so size must already be assigned at this point.
        this.step = findStep();
        this.name = AlgorithmNames.nameOf(spec);
        this.spec = spec;
        this.engine = new ChunkLayout(spec);
        // The names cross over here: blockSize holds the layout's message length and count holds
        // the layout's block size.
        this.blockSize = engine.getMessageLength();
        this.count = engine.getBlockSize();
        // The context is selected by name, message length, block size, total length and size
        // together.
        this.context = StatusCode4.lookup(name, blockSize, count, engine.getTotalLength(), size);
    }

    /**
     * Derives the identifier from source.describe() through AlgorithmNames. If that yields null,
     * the null check in the main constructor throws.
     */
    public KeyParams4(final int size, final Copyable source) {
        this(size, AlgorithmNames.oidOf(source.describe()));
    }

    /**
     * Returns null for any id outside 1 to 12, since the map has no entry for it.
     */
    public static KeyParams4 of(final int id) {
        return SPECS.get(IntBoxing.valueOf(id));
    }

    /**
     * Returns the smallest i from 2 upward for which size - i is even, which gives 2 for even
     * sizes and 3 for odd ones. For example, size 10 gives 2 and size 11 gives 3.
     */
    private int findStep() {
        for(int i = 2; i <= size; i ++) {
            if ((size - i) % 2 == 0) {
                return i;
            }
        }
        // exception message is assembled from encoded characters
        char[] chars = new char[22];
        chars[16] = (char) (0xffffdaa8 ^ 0xffffdad8);
        chars[7] = (char) (chars[16] ^ 0x1e);
        chars[15] = (char) (chars[16] ^ 0);
        chars[4] = (char) (chars[16] ^ 0x1c);
        chars[3] = (char) (chars[16] ^ 5);
        chars[21] = (char) (chars[4] ^ 0x42);
        chars[20] = (char) (chars[3] ^ 0x5b);
        chars[10] = (char) (chars[21] ^ 0x4b);
        chars[8] = (char) (chars[7] ^ 0xb);
        chars[18] = (char) (chars[10] ^ 0xb);
        chars[9] = (char) (chars[4] ^ 0x1a);
        chars[11] = (char) (chars[18] ^ 0x1c);
        chars[13] = (char) (chars[18] ^ 6);
        chars[17] = (char) (chars[10] ^ 0);
        chars[19] = (char) (chars[21] ^ 0);
        chars[14] = (char) (chars[7] ^ 0xf);
        chars[12] = (char) (chars[4] ^ 0x4c);
        chars[5] = (char) (chars[10] ^ 1);
        chars[0] = (char) (chars[11] ^ 1);
        chars[6] = (char) (chars[15] ^ 0x50);
        chars[2] = (char) (chars[3] ^ 0x1a);
        chars[1] = (char) (chars[17] ^ 0xd);
        throw new IllegalStateException(new String(chars).intern());
    }

    public int getSize() {
        return size;
    }

    CodeValued getContext() {
        return context;
    }

    /**
     * Creates a new LayoutEngine around the shared ChunkLayout on every call.
     */
    LayoutEngine newEngine() {
        return new LayoutEngine(engine);
    }

    int getStep() {
        return step;
    }

    int getCount() {
        return count;
    }

    public int getBlockSize() {
        return blockSize;
    }

    /**
     * Returns the layout's total length, the same value that was passed to the context lookup.
     */
    int getMode() {
        return engine.getTotalLength();
    }

    String getName() {
        return name;
    }

    public ObjectIdentifier getSpec() {
        return spec;
    }

}
