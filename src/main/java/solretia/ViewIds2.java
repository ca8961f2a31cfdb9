/*
 * Holds 72 public static int view identifiers and no logic. There are 26 uppercase-suffixed names
 * and 46 lowercase-suffixed ones.
 */
package solretia;

public final class ViewIds2 {

    /**
     * The private constructor prevents instances; all access is static.
     */
    private ViewIds2() {}

    /**
     * The fields are not final, so they can be reassigned at run time, and readers get the current
     * value rather than a compile-time constant.
     */
    public static int viewIdA = 2131427363;
    public static int viewIdB = 2131427371;
    public static int viewIdC = 2131427376;
    public static int viewIdD = 2131427368;
    public static int viewIdE = 2131429128;
    public static int viewIdF = 2131429131;
    public static int viewIdG = 2131429133;
    public static int viewIdH = 2131427369;
    public static int viewIdI = 2131427378;
    public static int viewIdJ = 2131427355;
    public static int viewIdK = 2131429127;
    public static int viewIdL = 2131427359;
    public static int viewIdM = 2131427408;
    public static int viewIdN = 2131429135;
    public static int viewIdO = 2131427381;
    public static int viewIdP = 2131427364;
    public static int viewIdQ = 2131428374;
    public static int viewIdR = 2131427374;
    public static int viewIdS = 2131429159;
    public static int viewIdT = 2131427383;
    public static int viewIdU = 2131427367;
    public static int viewIdV = 2131427380;
    public static int viewIdW = 2131428230;
    public static int viewIdX = 2131427407;
    public static int viewIdY = 2131429126;
    public static int viewIdZ = 2131428110;

    /**
     * The lowercase names sort as strings: lowerA, then lowerAa through lowerAt, then lowerB
     * onward.
     */
    public static int viewIdLowerA = 2131428638;
    public static int viewIdLowerAa = 2131429141;
    public static int viewIdLowerAb = 2131427379;
    public static int viewIdLowerAc = 2131427558;
    public static int viewIdLowerAd = 2131427356;
    public static int viewIdLowerAe = 2131427358;
    public static int viewIdLowerAf = 2131429140;
    public static int viewIdLowerAg = 2131428635;
    public static int viewIdLowerAh = 2131427401;
    public static int viewIdLowerAi = 2131427353;
    public static int viewIdLowerAj = 2131428439;
    public static int viewIdLowerAk = 2131427373;
    public static int viewIdLowerAl = 2131428407;
    public static int viewIdLowerAm = 2131428373;
    public static int viewIdLowerAn = 2131429132;
    public static int viewIdLowerAo = 2131428811;
    public static int viewIdLowerAp = 2131428312;
    public static int viewIdLowerAq = 2131428812;
    public static int viewIdLowerAr = 2131427377;
    public static int viewIdLowerAs = 2131427351;
    public static int viewIdLowerAt = 2131428440;
    public static int viewIdLowerB = 2131427360;
    public static int viewIdLowerC = 2131427375;
    public static int viewIdLowerD = 2131427354;
    public static int viewIdLowerE = 2131427352;
    public static int viewIdLowerF = 2131429125;
    public static int viewIdLowerG = 2131427365;
    public static int viewIdLowerH = 2131427399;
    public static int viewIdLowerI = 2131427357;
    public static int viewIdLowerJ = 2131428639;
    public static int viewIdLowerK = 2131427382;
    public static int viewIdLowerL = 2131427361;
    public static int viewIdLowerM = 2131429158;
    public static int viewIdLowerN = 2131427397;
    public static int viewIdLowerO = 2131429136;
    public static int viewIdLowerP = 2131427370;
    public static int viewIdLowerQ = 2131429124;
    public static int viewIdLowerR = 2131429129;
    public static int viewIdLowerS = 2131429134;
    public static int viewIdLowerT = 2131428637;
    public static int viewIdLowerU = 2131427362;
    public static int viewIdLowerV = 2131429130;
    public static int viewIdLowerW = 2131427524;
    public static int viewIdLowerX = 2131427366;
    public static int viewIdLowerY = 2131427372;
    /**
     * Nothing in this class reads these fields, so any mapping from value to view lives with the
     * code that uses them.
     */
    public static int viewIdLowerZ = 2131428395;
}
