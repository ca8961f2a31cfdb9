/*
 * Tables of attribute IDs, each paired with index constants for reading values from the array
 * styled for that table. Each *_INDEX_n field holds n, its position in the matching *_ATTRS array,
 * and the _0 fields are left at Java's default of 0.
 */
package solretia;

public final class Styleables {
    public static int COLOR_ITEM_INDEX_3 = 3;
    public static int COLOR_ITEM_INDEX_4 = 4;
    public static int FONT_FAMILY_INDEX_5 = 5;
    public static int FONT_INDEX_7 = 7;
    /**
     * Unassigned, so it defaults to 0, the first slot of COLOR_ITEM_ATTRS.
     */
    public static int COLOR_ITEM_INDEX_0;
    public static int FONT_INDEX_8 = 8;
    public static int FONT_FAMILY_INDEX_4 = 4;
    public static int FONT_FAMILY_INDEX_2 = 2;
    public static int FONT_INDEX_9 = 9;
    public static int COLOR_ITEM_INDEX_1 = 1;
    public static int FONT_INDEX_4 = 4;
    public static int FONT_FAMILY_INDEX_0;
    public static int GRADIENT_INDEX_11 = 11;
    public static int COLOR_ITEM_INDEX_2 = 2;
    public static int FONT_INDEX_0;
    public static int GRADIENT_INDEX_10 = 10;
    public static int FONT_FAMILY_INDEX_6 = 6;
    public static int FONT_INDEX_2 = 2;
    public static int FONT_INDEX_5 = 5;
    public static int FONT_FAMILY_INDEX_1 = 1;
    public static int GRADIENT_INDEX_0;
    public static int GRADIENT_INDEX_9 = 9;
    public static int GRADIENT_INDEX_4 = 4;
    public static int FONT_INDEX_1 = 1;
    public static int GRADIENT_INDEX_1 = 1;
    public static int FONT_INDEX_6 = 6;
    public static int FONT_FAMILY_INDEX_3 = 3;
    public static int GRADIENT_INDEX_7 = 7;
    public static int GRADIENT_INDEX_6 = 6;
    public static int GRADIENT_INDEX_8 = 8;
    public static int GRADIENT_STOP_INDEX_1 = 1;
    public static int GRADIENT_STOP_INDEX_0;
    public static int FONT_INDEX_3 = 3;
    public static int GRADIENT_INDEX_3 = 3;
    public static int GRADIENT_INDEX_2 = 2;
    public static int GRADIENT_INDEX_5 = 5;
    /**
     * Five IDs, read through COLOR_ITEM_INDEX_0 to COLOR_ITEM_INDEX_4.
     */
    public static int[] COLOR_ITEM_ATTRS = {16843173, 16843551, 16844359, 2130968688, 2130969398};
    /**
     * Seven IDs, matching FONT_FAMILY_INDEX_0 to FONT_FAMILY_INDEX_6.
     */
    public static int[] FONT_FAMILY_ATTRS = {2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287};
    /**
     * Ten IDs, matching FONT_INDEX_0 to FONT_INDEX_9.
     */
    public static int[] FONT_ATTRS = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969278, 2130969288, 2130969289,
            2130969290, 2130970139};
    /**
     * Twelve IDs, matching GRADIENT_INDEX_0 to GRADIENT_INDEX_11.
     */
    public static int[] GRADIENT_ATTRS = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    /**
     * Two IDs, matching GRADIENT_STOP_INDEX_0 and GRADIENT_STOP_INDEX_1.
     */
    public static int[] GRADIENT_STOP_ATTRS = {16843173, 16844052};
    /**
     * One entry: android:patternPathData, which PatternPathMotion reads at index 0.
     */
    public static int[] PATTERN_PATH_MOTION = {android.R.attr.patternPathData};

    /**
     * The private constructor keeps the class as a holder of static tables only.
     */
    private Styleables() {}
}
