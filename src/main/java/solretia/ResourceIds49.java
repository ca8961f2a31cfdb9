/*
 * Static holder of 69 int fields grouped under letter names, with no behavior of its own. The
 * names run A to Z, then Aa to Ar, then Bb to Bz, and the values follow no order that matches the
 * names. Because every field is public static and not final, none is a compile-time constant. Each
 * read fetches the current value, and any code can reassign one.
 */
package solretia;

public final class ResourceIds49 {
    /**
     * Private so the holder is never instantiated; access is only through the static fields.
     */
    private ResourceIds49(){}

    /**
     * Values are not sorted with the names (A here is smaller than B below), so look a value up by
     * field name, never by its position.
     */
    public static int resourceIdA = 2131427351;
    public static int resourceIdB = 2131429158;
    public static int resourceIdC = 2131427372;
    public static int resourceIdD = 2131428439;
    public static int resourceIdE = 2131427363;
    public static int resourceIdF = 2131427353;
    public static int resourceIdG = 2131427382;
    public static int resourceIdH = 2131428374;
    public static int resourceIdI = 2131428639;
    public static int resourceIdJ = 2131429135;
    public static int resourceIdK = 2131429125;
    public static int resourceIdL = 2131428812;
    public static int resourceIdM = 2131427356;
    public static int resourceIdN = 2131427360;
    public static int resourceIdO = 2131427524;
    public static int resourceIdP = 2131427370;
    public static int resourceIdQ = 2131427358;
    public static int resourceIdR = 2131428638;
    public static int resourceIdS = 2131429133;
    public static int resourceIdT = 2131427355;
    public static int resourceIdU = 2131427378;
    public static int resourceIdV = 2131429127;
    public static int resourceIdW = 2131428637;
    public static int resourceIdX = 2131429131;
    public static int resourceIdY = 2131429126;
    public static int resourceIdZ = 2131427373;
    public static int resourceIdAa = 2131429141;
    public static int resourceIdAb = 2131427352;
    public static int resourceIdAc = 2131428440;
    public static int resourceIdAd = 2131428110;
    public static int resourceIdAe = 2131427380;
    public static int resourceIdAf = 2131427379;
    public static int resourceIdAg = 2131427366;
    public static int resourceIdAh = 2131427383;
    public static int resourceIdAi = 2131427368;
    public static int resourceIdAj = 2131427375;
    public static int resourceIdAk = 2131427365;
    public static int resourceIdAl = 2131427364;
    public static int resourceIdAm = 2131429124;
    public static int resourceIdAn = 2131427371;
    public static int resourceIdAo = 2131427401;
    public static int resourceIdAp = 2131428811;
    public static int resourceIdAq = 2131427397;
    /**
     * After Ar the names jump to Bb; there are no fields named As through Ba.
     */
    public static int resourceIdAr = 2131427399;
    public static int resourceIdBb = 2131427357;
    public static int resourceIdBc = 2131427354;
    public static int resourceIdBd = 2131428230;
    public static int resourceIdBe = 2131429134;
    public static int resourceIdBf = 2131427377;
    public static int resourceIdBg = 2131427359;
    public static int resourceIdBh = 2131428312;
    public static int resourceIdBi = 2131427376;
    public static int resourceIdBj = 2131428373;
    public static int resourceIdBk = 2131427367;
    public static int resourceIdBl = 2131427558;
    public static int resourceIdBm = 2131428317;
    public static int resourceIdBn = 2131428395;
    public static int resourceIdBo = 2131428635;
    public static int resourceIdBp = 2131427362;
    public static int resourceIdBq = 2131427374;
    public static int resourceIdBr = 2131429159;
    public static int resourceIdBs = 2131429392;
    public static int resourceIdBt = 2131428407;
    public static int resourceIdBu = 2131427381;
    public static int resourceIdBv = 2131427408;
    public static int resourceIdBw = 2131427407;
    public static int resourceIdBx = 2131427361;
    public static int resourceIdBy = 2131429140;
    /**
     * Last field; a reassignment of this or any other field here affects every later read in the
     * process.
     */
    public static int resourceIdBz = 2131427369;
}
