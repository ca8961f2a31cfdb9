/*
 * Holds five int arrays of attribute values and 36 plain int fields, all set once by the static
 * initializer when the class is first used. The private constructor leaves the class with static
 * members only. The single ints range from 0 to 11, and the arrays hold 5, 2, 7, 10 and 12
 * entries.
 */
package solretia;

public final class StyleAttrs {
    /**
     * The fields are public and not final, so any code can overwrite them after initialization.
     */
    public static int styleAttrUpperA;
    public static int styleAttrUpperB;
    public static int styleAttrUpperC;
    public static int[] styleAttrArrayD;
    public static int styleAttrUpperE;
    public static int styleAttrUpperF;
    public static int styleAttrUpperG;
    public static int styleAttrUpperH;
    public static int[] styleAttrArrayI;
    public static int styleAttrUpperJ;
    public static int[] styleAttrArrayK;
    public static int styleAttrUpperL;
    public static int styleAttrUpperM;
    public static int styleAttrUpperN;
    public static int styleAttrUpperO;
    public static int styleAttrLowerA;
    public static int[] styleAttrArrayLowerB;
    public static int styleAttrLowerC;
    public static int styleAttrLowerD;
    public static int styleAttrLowerE;
    public static int styleAttrLowerF;
    public static int styleAttrLowerG;
    public static int styleAttrLowerH;
    public static int styleAttrLowerI;
    public static int styleAttrLowerJ;
    public static int styleAttrLowerK;
    public static int[] styleAttrArrayLowerL;
    public static int styleAttrLowerM;
    public static int styleAttrLowerN;
    public static int styleAttrLowerO;
    public static int styleAttrLowerP;
    public static int styleAttrLowerQ;
    public static int styleAttrLowerR;
    public static int styleAttrLowerS;
    public static int styleAttrLowerT;
    public static int styleAttrLowerU;
    public static int styleAttrLowerV;
    public static int styleAttrLowerW;
    public static int styleAttrLowerX;
    public static int styleAttrLowerY;
    public static int styleAttrLowerZ;
    
    static {
        StyleAttrs.styleAttrUpperA = 3;
        StyleAttrs.styleAttrUpperB = 9;
        StyleAttrs.styleAttrUpperC = 4;
        // Entries ascend in this array and in every other array here, so inserting one shifts the
        // position of each entry after it. themeAttrD in ThemeAttrs holds the same value as entry
        // 3.
        StyleAttrs.styleAttrArrayD = new int[] { 16843173, 16843551, 16844359, 2130968688, 2130969398 };
        StyleAttrs.styleAttrUpperE = 0;
        StyleAttrs.styleAttrUpperF = 3;
        StyleAttrs.styleAttrUpperG = 0;
        StyleAttrs.styleAttrUpperH = 9;
        StyleAttrs.styleAttrArrayI = new int[] { 16843173, 16844052 };
        StyleAttrs.styleAttrUpperJ = 0;
        // Seven consecutive values. ThemeAttrs repeats six of them (themeAttrA is entry 0 and
        // themeAttrH is entry 1, for example), leaving only entry 6 unmatched.
        StyleAttrs.styleAttrArrayK = new int[] { 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287 };
        StyleAttrs.styleAttrUpperL = 5;
        StyleAttrs.styleAttrUpperM = 8;
        StyleAttrs.styleAttrUpperN = 2;
        StyleAttrs.styleAttrUpperO = 2;
        StyleAttrs.styleAttrLowerA = 5;
        // Entries 5 to 9 are the values ThemeAttrs keeps as themeAttrL, themeAttrC, themeAttrI,
        // themeAttrK and themeAttrE.
        StyleAttrs.styleAttrArrayLowerB = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969278, 2130969288, 2130969289, 2130969290, 2130970139 };
        StyleAttrs.styleAttrLowerC = 7;
        StyleAttrs.styleAttrLowerD = 1;
        StyleAttrs.styleAttrLowerE = 2;
        StyleAttrs.styleAttrLowerF = 1;
        StyleAttrs.styleAttrLowerG = 3;
        StyleAttrs.styleAttrLowerH = 6;
        StyleAttrs.styleAttrLowerI = 4;
        StyleAttrs.styleAttrLowerJ = 2;
        StyleAttrs.styleAttrLowerK = 1;
        // The longest array, at 12 entries. Only it has a position 10 (the value of
        // styleAttrLowerN) and a position 11 (the value of styleAttrLowerV).
        StyleAttrs.styleAttrArrayLowerL = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        StyleAttrs.styleAttrLowerM = 6;
        StyleAttrs.styleAttrLowerN = 10;
        StyleAttrs.styleAttrLowerO = 5;
        StyleAttrs.styleAttrLowerP = 0;
        StyleAttrs.styleAttrLowerQ = 6;
        StyleAttrs.styleAttrLowerR = 0;
        StyleAttrs.styleAttrLowerS = 1;
        StyleAttrs.styleAttrLowerT = 4;
        StyleAttrs.styleAttrLowerU = 1;
        StyleAttrs.styleAttrLowerV = 11;
        StyleAttrs.styleAttrLowerW = 4;
        StyleAttrs.styleAttrLowerX = 7;
        StyleAttrs.styleAttrLowerY = 3;
        StyleAttrs.styleAttrLowerZ = 8;
    }
    
    private StyleAttrs() {
    }
}
