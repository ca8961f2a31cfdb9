/*
 * Defines a fixed set of twenty parameter sets, each made of an id, a word size in bits, a level
 * and a variant identifier. A static block registers every constant in BY_ID under its id, so
 * fromId can turn a stored integer back into the shared instance. The getters only expose the four
 * values set by the constructor.
 */
package solretia;

import java.util.Map;

public class ParameterSet2 {
    /**
     * Ids run from 5 to 24, one per constant. Wide sets use 32-bit words and narrow sets use
     * 24-bit words. Within each group the level steps through 5, 10, 15, 20 and 25.
     */
    public static final ParameterSet2 WIDE_A_LEVEL5 = new ParameterSet2(5, 32, 5, ElementKeys.PRIMARY_VARIANT);
    public static final ParameterSet2 WIDE_A_LEVEL10 = new ParameterSet2(6, 32, 10, ElementKeys.PRIMARY_VARIANT);
    public static final ParameterSet2 WIDE_A_LEVEL15 = new ParameterSet2(7, 32, 15, ElementKeys.PRIMARY_VARIANT);
    public static final ParameterSet2 WIDE_A_LEVEL20 = new ParameterSet2(8, 32, 20, ElementKeys.PRIMARY_VARIANT);
    public static final ParameterSet2 WIDE_A_LEVEL25 = new ParameterSet2(9, 32, 25, ElementKeys.PRIMARY_VARIANT);
    public static final ParameterSet2 NARROW_A_LEVEL5 = new ParameterSet2(10, 24, 5, ElementKeys.PRIMARY_VARIANT);
    public static final ParameterSet2 NARROW_A_LEVEL10 = new ParameterSet2(11, 24, 10, ElementKeys.PRIMARY_VARIANT);
    public static final ParameterSet2 NARROW_A_LEVEL15 = new ParameterSet2(12, 24, 15, ElementKeys.PRIMARY_VARIANT);
    public static final ParameterSet2 NARROW_A_LEVEL20 = new ParameterSet2(13, 24, 20, ElementKeys.PRIMARY_VARIANT);
    public static final ParameterSet2 NARROW_A_LEVEL25 = new ParameterSet2(14, 24, 25, ElementKeys.PRIMARY_VARIANT);
    /**
     * These ten sets match the ones above in width and level but use ALTERNATE_VARIANT. For
     * example, WIDE_AF_LEVEL5 is id 15 with 32 bits and level 5.
     */
    public static final ParameterSet2 WIDE_AF_LEVEL5 = new ParameterSet2(15, 32, 5, ElementKeys.ALTERNATE_VARIANT);
    public static final ParameterSet2 WIDE_AF_LEVEL10 = new ParameterSet2(16, 32, 10, ElementKeys.ALTERNATE_VARIANT);
    public static final ParameterSet2 WIDE_AF_LEVEL15 = new ParameterSet2(17, 32, 15, ElementKeys.ALTERNATE_VARIANT);
    public static final ParameterSet2 WIDE_AF_LEVEL20 = new ParameterSet2(18, 32, 20, ElementKeys.ALTERNATE_VARIANT);
    public static final ParameterSet2 WIDE_AF_LEVEL25 = new ParameterSet2(19, 32, 25, ElementKeys.ALTERNATE_VARIANT);
    public static final ParameterSet2 NARROW_AF_LEVEL5 = new ParameterSet2(20, 24, 5, ElementKeys.ALTERNATE_VARIANT);
    public static final ParameterSet2 NARROW_AF_LEVEL10 = new ParameterSet2(21, 24, 10, ElementKeys.ALTERNATE_VARIANT);
    public static final ParameterSet2 NARROW_AF_LEVEL15 = new ParameterSet2(22, 24, 15, ElementKeys.ALTERNATE_VARIANT);
    public static final ParameterSet2 NARROW_AF_LEVEL20 = new ParameterSet2(23, 24, 20, ElementKeys.ALTERNATE_VARIANT);
    public static final ParameterSet2 NARROW_AF_LEVEL25 = new ParameterSet2(24, 24, 25, ElementKeys.ALTERNATE_VARIANT);
    private static Map<Object, ParameterSet2> BY_ID = new SafeMap();

    static {
        // Only the constants listed here are registered, so a new constant must be added to this
        // array as well, or fromId will not find it.
        ParameterSet2[] all = {
            WIDE_A_LEVEL5, WIDE_A_LEVEL10, WIDE_A_LEVEL15, WIDE_A_LEVEL20, WIDE_A_LEVEL25,
            NARROW_A_LEVEL5, NARROW_A_LEVEL10, NARROW_A_LEVEL15, NARROW_A_LEVEL20, NARROW_A_LEVEL25,
            WIDE_AF_LEVEL5, WIDE_AF_LEVEL10, WIDE_AF_LEVEL15, WIDE_AF_LEVEL20, WIDE_AF_LEVEL25,
            NARROW_AF_LEVEL5, NARROW_AF_LEVEL10, NARROW_AF_LEVEL15, NARROW_AF_LEVEL20, NARROW_AF_LEVEL25
        };
        for (ParameterSet2 p : all) {
            // Keys are boxed Integers, which matches the autoboxed int used in fromId.
            BY_ID.put(Integer.valueOf(p.id), p);
        }
    }
    final int id;
    private final int wordBits;
    private final int level;
    private final ObjectIdentifier variant;

    /**
     * Instances made through this protected constructor outside the constants are not placed in
     * BY_ID, because registration happens only in the static block.
     */
    protected ParameterSet2(int id, int wordBits, int level, ObjectIdentifier variant) {
        this.id = id;
        this.wordBits = wordBits;
        this.level = level;
        this.variant = variant;
    }

    /**
     * The int argument is autoboxed to Integer, so id 15 returns WIDE_AF_LEVEL5. For an id outside
     * 5 to 24, the result is whatever BY_ID.get returns for a missing key.
     */
    static ParameterSet2 fromId(int id) {
        return BY_ID.get(id);
    }

    public int getLevel() {
        return this.level;
    }

    public ObjectIdentifier getVariant() {
        return this.variant;
    }

    public int getId() {
        return this.id;
    }

    public int getWordBits() {
        return this.wordBits;
    }
}
