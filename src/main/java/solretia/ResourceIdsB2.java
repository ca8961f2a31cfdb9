/*
 * Forty-six int ids, all distinct, ranging from 2131427397 to 2131429410. The fields follow
 * neither name order nor value order, so lookups must go by field name rather than position.
 */
package solretia;

/**
 * Resource identifiers.
 */

public final class ResourceIdsB2 {
    /**
     * Static but not final: each read fetches the field's current value, not a constant inlined at
     * compile time.
     */
    public static int resourceIdXP = 2131429141;
    public static int resourceIdXQ = 2131428639;
    public static int resourceIdWQ = 2131429140;
    public static int resourceIdWF = 2131429100;
    public static int resourceIdWR = 2131428110;
    public static int resourceIdWG = 2131427463;
    public static int resourceIdWO = 2131428373;
    public static int resourceIdWH = 2131428809;
    public static int resourceIdXA = 2131428407;
    public static int resourceIdXN = 2131427397;
    public static int resourceIdXK = 2131427524;
    public static int resourceIdXL = 2131428270;
    public static int resourceIdXB = 2131429410;
    public static int resourceIdXC = 2131429133;
    public static int resourceIdXD = 2131428374;
    public static int resourceIdXE = 2131428819;
    public static int resourceIdXF = 2131427527;
    public static int resourceIdXG = 2131427464;
    public static int resourceIdXH = 2131428438;
    public static int resourceIdXI = 2131427558;
    public static int resourceIdXJ = 2131427399;
    public static int resourceIdWS = 2131427407;
    public static int resourceIdWT = 2131429158;
    public static int resourceIdXT = 2131428439;
    /**
     * Four fields hold consecutive values: resourceIdWD 2131428372, resourceIdWO 2131428373,
     * resourceIdXD 2131428374 and resourceIdWK 2131428375.
     */
    public static int resourceIdWD = 2131428372;
    public static int resourceIdXY = 2131428638;
    public static int resourceIdXO = 2131428312;
    public static int resourceIdXR = 2131429134;
    public static int resourceIdWE = 2131429099;
    public static int resourceIdXU = 2131428811;
    public static int resourceIdXV = 2131429135;
    public static int resourceIdWN = 2131427401;
    public static int resourceIdXW = 2131428635;
    public static int resourceIdWL = 2131429207;
    public static int resourceIdXZ = 2131429159;
    public static int resourceIdWM = 2131427408;
    public static int resourceIdWI = 2131428440;
    public static int resourceIdWJ = 2131428395;
    public static int resourceIdXM = 2131428175;
    public static int resourceIdWA = 2131428634;
    public static int resourceIdWB = 2131428812;
    public static int resourceIdWC = 2131429139;
    public static int resourceIdWP = 2131427560;
    public static int resourceIdXX = 2131428637;
    public static int resourceIdWK = 2131428375;
    public static int resourceIdXS = 2131428434;

    /**
     * The private constructor prevents instances; the class exists only to hold static fields.
     */
    private ResourceIdsB2() {}
}
