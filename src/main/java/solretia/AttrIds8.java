/*
 * Holds integer resource identifiers as public static ints and int arrays. Nothing here is final,
 * so any code can reassign a field or change an array element, and every reader sees that change.
 */
package solretia;

public final class AttrIds8 {
    /**
     * Fields with no initializer, such as this one, hold the default 0.
     */
    public static int attrA;
    /**
     * Several fields share a value (attrD, attrG and attrV are all 1), so a number alone does not
     * tell which field it came from.
     */
    public static int attrC = 11;
    public static int attrD = 1;
    public static int attrE = 6;
    public static int attrF = 2;
    public static int attrG = 1;
    public static int attrH;
    public static int attrI;
    public static int attrK = 4;
    public static int attrL = 2;
    public static int attrM = 9;
    public static int attrP = 2;
    public static int attrR = 5;
    public static int attrS = 4;
    public static int attrT = 5;
    public static int attrU = 6;
    public static int attrV = 1;
    public static int attrW = 1;
    public static int attrX = 1;
    public static int attrY = 7;
    public static int attrZ;
    public static int attrSmallA = 8;
    public static int attrSmallB = 3;
    public static int attrSmallC = 6;
    public static int attrSmallD;
    public static int attrSmallE = 4;
    public static int attrSmallG = 3;
    public static int attrSmallH = 1;
    public static int attrSmallI = 3;
    public static int attrSmallJ = 4;
    public static int attrSmallK = 5;
    public static int attrSmallL = 6;
    public static int attrSmallM = 7;
    public static int attrSmallN = 3;
    public static int attrSmallO = 10;
    public static int attrSmallQ = 8;
    public static int attrSmallR;
    public static int attrSmallS = 4;
    public static int attrSmallT = 2;
    public static int attrSmallU;
    public static int attrSmallV = 3;
    public static int attrSmallW = 9;
    public static int attrSmallX = 1;
    public static int attrSmallY = 2;
    public static int attrSmallZ = 5;
    /**
     * Each array lists its values in ascending order. The same value can appear in more than one
     * array: 16843173 opens both this array and styleableSeventh.
     */
    public static int[] styleableFirst = {16843173, 16843551, 16844359, 2130968688, 2130969398};
    public static int[] styleableSecond = {2130969397, 2130969906};
    public static int[] styleableThird = {16842931, 2130969413, 2130969414, 2130969415, 2130969467, 2130969478,
            2130969479};
    public static int[] styleableFourth = {2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286,
            2130969287};
    public static int[] styleableFifth = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969278, 2130969288,
            2130969289, 2130969290, 2130970139};
    public static int[] styleableSixth = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051};
    public static int[] styleableSeventh = {16843173, 16844052};

    /**
     * The private constructor keeps the class from being instantiated, since it only groups static
     * fields.
     */
    private AttrIds8() {
    }
}
