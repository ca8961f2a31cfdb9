/*
 * Static int fields and int arrays, grouped as uppercase-suffixed scalars, lowercase-suffixed
 * scalars and arrays named per widget kind. None of them is final, so any code can reassign them
 * at run time. Fields without an initializer start at 0.
 */
package solretia;

public final class StyleableAttrs {
    /**
     * The private constructor prevents instantiation; the class only carries static values.
     */
    private StyleableAttrs() {
    }

    public static int attrA = 8;
    public static int attrB = 6;
    public static int attrC = 1;
    /**
     * No initializer, so the value is 0; the same holds for attrL, attrN, attrLowK and attrLowZ.
     */
    public static int attrD;
    public static int attrE = 1;
    public static int attrF = 6;
    public static int attrG = 10;
    public static int attrI = 3;
    public static int attrJ = 5;
    public static int attrK = 1;
    public static int attrL;
    public static int attrM = 2;
    public static int attrN;

    public static int attrLowA = 5;
    public static int attrLowB = 4;
    public static int attrLowC = 4;
    public static int attrLowD = 3;
    public static int attrLowE = 4;
    public static int attrLowF = 6;
    public static int attrLowG = 9;
    public static int attrLowH = 9;
    public static int attrLowI = 5;
    public static int attrLowJ = 7;
    public static int attrLowK;
    public static int attrLowL = 11;
    public static int attrLowM = 4;
    public static int attrLowN = 1;
    public static int attrLowP = 8;
    public static int attrLowQ = 2;
    public static int attrLowR = 2;
    public static int attrLowS = 2;
    public static int attrLowT = 7;
    public static int attrLowU = 1;
    public static int attrLowV = 3;
    public static int attrLowW = 3;
    public static int attrLowZ;

    /**
     * Each array lists its values in ascending order. inputAttrs and buttonAttrs both start with
     * 16843173.
     */
    public static int[] inputAttrs = {16843173, 16843551, 16844359, 2130968688, 2130969398};
    /**
     * Seven consecutive values, from 2130969281 to 2130969287.
     */
    public static int[] cardAttrs = {2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287};
    public static int[] spinnerAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969278, 2130969288, 2130969289,
            2130969290, 2130970139};
    public static int[] toolbarAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static int[] buttonAttrs = {16843173, 16844052};
}
