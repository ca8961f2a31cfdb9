/*
 * Holder of named integer resource ids. It only stores the numbers and has no logic of its own.
 */
package solretia;

public final class ResourceIds112 {
    /**
     * The fields are public, static and not final, so they are not compile-time constants. Callers
     * read the current value at run time, and any code can reassign them.
     */
    public static int resourceIdA = 2131428395;
    public static int resourceIdB = 2131428374;
    public static int resourceIdLowerA = 2131427524;
    public static int resourceIdLowerB = 2131429135;
    public static int resourceIdLowerC = 2131429141;
    public static int resourceIdLowerD = 2131429158;
    public static int resourceIdLowerE = 2131428637;
    public static int resourceIdLowerF = 2131428812;
    public static int resourceIdLowerG = 2131427558;
    public static int resourceIdLowerH = 2131428373;
    public static int resourceIdLowerI = 2131428639;
    public static int resourceIdLowerJ = 2131427401;
    public static int resourceIdLowerK = 2131429133;
    public static int resourceIdLowerL = 2131428440;
    public static int resourceIdLowerM = 2131428811;
    public static int resourceIdLowerN = 2131428638;
    public static int resourceIdLowerO = 2131427407;
    public static int resourceIdLowerP = 2131428407;
    public static int resourceIdLowerQ = 2131428635;
    public static int resourceIdLowerR = 2131427399;
    public static int resourceIdLowerS = 2131428439;
    public static int resourceIdLowerT = 2131429159;
    public static int resourceIdLowerU = 2131429140;
    public static int resourceIdLowerV = 2131428110;
    public static int resourceIdLowerW = 2131428312;
    public static int resourceIdLowerX = 2131429134;
    public static int resourceIdLowerY = 2131427397;
    public static int resourceIdLowerZ = 2131427408;

    /**
     * The private constructor prevents instances, so the class is used only through its static
     * fields.
     */
    private ResourceIds112() {
    }
}
