/*
 * Holds thirty-five integer identifiers as public static fields for other code to read, and the
 * private constructor keeps the class from being instantiated.
 */
package solretia;

public final class ViewIds3 {
    /**
     * These fields are not final: any class can reassign one at runtime, and every later read
     * returns the new value, so the numbers below are only starting values. No two of the
     * thirty-five starting values are the same.
     */
    public static int viewIdUpperA = 2131428811;
    public static int viewIdUpperB = 2131429100;
    public static int viewIdUpperC = 2131427397;
    public static int viewIdUpperD = 2131428639;
    public static int viewIdUpperE = 2131429141;
    public static int viewIdUpperF = 2131427408;
    public static int viewIdUpperG = 2131427560;
    public static int viewIdUpperH = 2131427401;
    public static int viewIdUpperI = 2131428809;
    public static int viewIdLowerA = 2131428312;
    public static int viewIdLowerB = 2131428812;
    public static int viewIdLowerC = 2131429134;
    public static int viewIdLowerD = 2131429135;
    public static int viewIdLowerE = 2131428270;
    public static int viewIdLowerF = 2131427524;
    public static int viewIdLowerG = 2131429133;
    public static int viewIdLowerH = 2131428110;
    public static int viewIdLowerI = 2131428395;
    public static int viewIdLowerJ = 2131428440;
    public static int viewIdLowerK = 2131428637;
    public static int viewIdLowerL = 2131429158;
    public static int viewIdLowerM = 2131428638;
    public static int viewIdLowerN = 2131429159;
    public static int viewIdLowerO = 2131428439;
    public static int viewIdLowerP = 2131428407;
    public static int viewIdLowerQ = 2131427407;
    public static int viewIdLowerR = 2131429140;
    public static int viewIdLowerS = 2131428635;
    public static int viewIdLowerT = 2131429207;
    public static int viewIdLowerU = 2131427558;
    public static int viewIdLowerV = 2131428374;
    public static int viewIdLowerW = 2131428434;
    public static int viewIdLowerX = 2131428634;
    public static int viewIdLowerY = 2131428373;
    public static int viewIdLowerZ = 2131427399;

    private ViewIds3() {
    }
}
