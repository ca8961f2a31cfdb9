/*
 * Holds static attribute-id arrays and named index constants into them. Every field is public,
 * static and not final, so any code can replace an array, change its entries or reassign an index.
 * The index fields that have no initializer hold 0.
 */
package solretia;

/**
 * Styleable attribute arrays and attribute indices.
 */

public final class StyleAttrs2 {


    /**
     * Private, so the class is only a holder of static fields.
     */
    private StyleAttrs2() {
        // no instance
    }

    /**
     * Ten entries, so valid indices are 0 to 9. ATTR_INDEX_10 and ATTR_INDEX_11 are out of range
     * for this array.
     */
    public static int[] ATTRS_LAYOUT = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969278,
            2130969288,
            2130969289,
            2130969290,
            2130970139
    };
    /**
     * Twelve entries, indices 0 to 11. Of these arrays, it is the only one long enough for
     * ATTR_INDEX_10 and ATTR_INDEX_11.
     */
    public static int[] ATTRS_VIEW = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051

    };

    /**
     * Two entries, so only the indices 0 and 1 apply.
     */
    public static int[] ATTRS_COMPAT = {
            16843173,
            16844052,
    };
    /**
     * Five entries. Its first value is the same id as ATTRS_COMPAT[0].
     */
    public static int[] ATTRS_STATE = {
            16843173,
            16843551,
            16844359,
            2130968688,
            2130969398,
    };
    /**
     * Seven entries, indices 0 to 6.
     */
    public static int[] ATTRS_COLOR = {
            2130969281,
            2130969282,
            2130969283,
            2130969284,
            2130969285,
            2130969286,
            2130969287,
    };

    public static int ATTR_INDEX_4_FIRST = 4;
    public static int ATTR_INDEX_2_FIRST = 2;
    public static int ATTR_INDEX_10 = 10;
    public static int ATTR_INDEX_1_FIRST = 1;
    /**
     * No initializer, so this is 0, and so are the other unassigned index fields.
     */
    public static int ATTR_INDEX_0_FIRST;
    public static int ATTR_INDEX_7_FIRST = 7;
    public static int ATTR_INDEX_1_SECOND = 1;
    public static int ATTR_INDEX_4_SECOND = 4;
    public static int ATTR_INDEX_4_THIRD = 4;
    public static int ATTR_INDEX_4_FOURTH = 4;
    public static int ATTR_INDEX_0_SECOND;
    public static int ATTR_INDEX_9_FIRST = 9;
    public static int ATTR_INDEX_5_FIRST = 5;
    public static int ATTR_INDEX_6_FIRST = 6;
    public static int ATTR_INDEX_5_SECOND = 5;
    public static int ATTR_INDEX_3_FIRST = 3;
    public static int ATTR_INDEX_6_SECOND = 6;
    public static int ATTR_INDEX_0_THIRD;
    public static int ATTR_INDEX_3_SECOND = 3;
    public static int ATTR_INDEX_1_THIRD = 1;
    public static int ATTR_INDEX_3_THIRD = 3;
    public static int ATTR_INDEX_1_FOURTH = 1;
    public static int ATTR_INDEX_0_FOURTH;
    public static int ATTR_INDEX_2_SECOND = 2;
    public static int ATTR_INDEX_7_SECOND = 7;
    public static int ATTR_INDEX_5_THIRD = 5;
    public static int ATTR_INDEX_2_THIRD = 2;
    public static int ATTR_INDEX_0_FIFTH;
    public static int ATTR_INDEX_3_FOURTH = 3;
    public static int ATTR_INDEX_8_FIRST = 8;
    public static int ATTR_INDEX_9_SECOND = 9;
    public static int ATTR_INDEX_11 = 11;
    public static int ATTR_INDEX_1_FIFTH = 1;
    public static int ATTR_INDEX_2_FOURTH = 2;
    public static int ATTR_INDEX_8_SECOND = 8;
    public static int ATTR_INDEX_6_THIRD = 6;


}
