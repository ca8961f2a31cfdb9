/*
 * Holds a table of int identifiers exposed as public static fields; the private constructor keeps
 * the class from being instantiated.
 */
package solretia;

public final class ViewIds4 {
    private ViewIds4(){}
    /**
     * The fields are not final, so they are not compile-time constants. Each read fetches the
     * current field value, and an assignment anywhere changes the value that every reader sees.
     */
    public static int viewIdA = 2131428821;
    public static int viewIdB = 2131428812;
    public static int viewIdC = 2131429135;
    public static int viewIdD = 2131429286;
    public static int viewIdE = 2131429288;
    public static int viewIdF = 2131428407;
    public static int viewIdG = 2131429134;
    public static int viewIdH = 2131428702;
    public static int viewIdI = 2131429159;
    public static int viewIdJ = 2131428822;
    public static int viewIdK = 2131428638;
    public static int viewIdL = 2131429133;
    /**
     * All 38 values, from the upper-case and lower-case groups alike, are distinct, so no two
     * fields share a number; each lies between 2131427397 and 2131429289 and fits in a positive
     * int.
     */
    public static int viewIdLowerA = 2131428635;
    public static int viewIdLowerB = 2131428320;
    public static int viewIdLowerC = 2131429289;
    public static int viewIdLowerD = 2131428395;
    public static int viewIdLowerE = 2131428374;
    public static int viewIdLowerF = 2131428811;
    public static int viewIdLowerG = 2131428440;
    public static int viewIdLowerH = 2131427401;
    public static int viewIdLowerI = 2131429141;
    public static int viewIdLowerJ = 2131427397;
    public static int viewIdLowerK = 2131428110;
    public static int viewIdLowerL = 2131428637;
    public static int viewIdLowerM = 2131427524;
    public static int viewIdLowerN = 2131427408;
    public static int viewIdLowerO = 2131428321;
    public static int viewIdLowerP = 2131428312;
    public static int viewIdLowerQ = 2131428439;
    public static int viewIdLowerR = 2131427399;
    public static int viewIdLowerS = 2131429285;
    public static int viewIdLowerT = 2131427407;
    public static int viewIdLowerU = 2131428373;
    public static int viewIdLowerV = 2131429287;
    public static int viewIdLowerW = 2131428639;
    public static int viewIdLowerX = 2131429140;
    public static int viewIdLowerY = 2131427558;
    public static int viewIdLowerZ = 2131429158;
}
