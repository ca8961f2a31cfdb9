/*
 * Holds groups of int constants as public static fields that are not final. The scalar fields
 * attrId01 to attrId81 hold small values from 0 to 29, and many values repeat. The ten arrays
 * attrIds01 to attrIds10 each hold ints in ascending order. Because nothing is final, any code in
 * the program can reassign a scalar, replace an array, or change an array element, and every
 * reader sees the change.
 */
package solretia;

public final class AttrIds18 {
    public static int attrId01 = 7;
    public static int attrId02 = 23;
    public static int attrId03 = 7;
    public static int attrId04 = 3;
    public static int attrId05 = 20;
    public static int attrId06 = 26;
    public static int attrId07 = 11;
    public static int attrId08 = 18;
    public static int attrId09 = 6;
    public static int attrId10 = 19;
    public static int attrId11 = 0;
    public static int attrId12 = 10;
    public static int attrId13 = 6;
    public static int attrId14 = 0;
    public static int attrId15 = 8;
    public static int attrId16 = 27;
    public static int attrId17 = 5;
    public static int attrId18 = 0;
    public static int attrId19 = 1;
    public static int attrId20 = 24;
    public static int attrId21 = 25;
    public static int attrId22 = 8;
    public static int attrId23 = 0;
    public static int attrId24 = 6;
    public static int attrId25 = 7;
    public static int attrId26 = 4;
    public static int attrId27 = 2;
    public static int attrId28 = 2;
    public static int attrId29 = 28;
    public static int attrId30 = 6;
    public static int attrId31 = 2;
    public static int attrId32 = 6;
    public static int attrId33 = 1;
    public static int attrId34 = 2;
    public static int attrId35 = 3;
    public static int attrId36 = 9;
    public static int attrId37 = 15;
    public static int attrId38 = 4;
    public static int attrId39 = 9;
    public static int attrId40 = 29;
    public static int attrId41 = 10;
    public static int attrId42 = 3;
    public static int attrId43 = 4;
    public static int attrId44 = 1;
    public static int attrId45 = 3;
    public static int attrId46 = 22;
    public static int attrId47 = 0;
    public static int attrId48 = 2;
    public static int attrId49 = 0;
    public static int attrId50 = 17;
    public static int attrId51 = 1;
    public static int attrId52 = 0;
    public static int attrId53 = 13;
    public static int attrId54 = 16;
    public static int attrId55 = 1;
    public static int attrId56 = 14;
    public static int attrId57 = 11;
    public static int attrId58 = 3;
    public static int attrId59 = 3;
    public static int attrId60 = 4;
    public static int attrId61 = 21;
    public static int attrId62 = 5;
    public static int attrId63 = 0;
    public static int attrId64 = 5;
    public static int attrId65 = 1;
    public static int attrId66 = 1;
    public static int attrId67 = 5;
    public static int attrId68 = 2;
    public static int attrId69 = 0;
    public static int attrId70 = 2;
    public static int attrId71 = 0;
    public static int attrId72 = 2;
    public static int attrId73 = 12;
    public static int attrId74 = 5;
    public static int attrId75 = 1;
    public static int attrId76 = 8;
    public static int attrId77 = 4;
    public static int attrId78 = 1;
    public static int attrId79 = 1;
    public static int attrId80 = 9;
    public static int attrId81 = 4;
    /**
     * Each array is sorted in ascending order, and so is every array below it. Keep that order
     * when adding or changing entries, since it may matter to code that reads these arrays.
     */
    public static int[] attrIds01 = new int[] {16843173, 16843551, 16844359, 2130968688, 2130969398};
    public static int[] attrIds02 = new int[] {2130969397, 2130969906};
    public static int[] attrIds03 = new int[] {16842931, 2130969413, 2130969414, 2130969415, 2130969467, 2130969478, 2130969479};
    public static int[] attrIds04 = new int[] {2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287};
    public static int[] attrIds05 = new int[] {16844082, 16844083, 16844095, 16844143, 16844144, 2130969278, 2130969288, 2130969289, 2130969290, 2130970139};
    public static int[] attrIds06 = new int[] {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static int[] attrIds07 = new int[] {16843173, 16844052};
    public static int[] attrIds08 = new int[] {2130968974, 2130969344, 2130969345};
    /**
     * Largest group, with 30 entries, so its valid indexes run from 0 to 29.
     */
    public static int[] attrIds09 = new int[] {2130968691, 2130968826, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130969122, 2130969404, 2130969405, 2130969406, 2130969407, 2130969511, 2130969532, 2130969533, 2130969754, 2130969911, 2130969912, 2130970140, 2130970141, 2130970142, 2130970143, 2130970144, 2130970145, 2130970146, 2130970147, 2130970154, 2130970185};
    public static int[] attrIds10 = new int[] {2130968907, 2130969040, 2130969795};
    /**
     * The private constructor means the class is used only through its static fields.
     */
    private AttrIds18(){};
}
