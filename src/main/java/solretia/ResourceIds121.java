/*
 * Holds a flat table of integer values as public static fields, in a class that other classes
 * cannot instantiate. Callers read the fields directly by name.
 */
package solretia;

public final class ResourceIds121 {
    /**
     * These fields are static but not final, so they are not compile-time constants. Every read
     * loads the current value at run time, and any code may reassign a field, changing it for all
     * later readers in the process.
     */
    public static int resIdA = 2131428833;
    /**
     * Values do not follow field names: resIdA holds 2131428833 and resIdB holds 2131428832, one
     * lower. Code must not infer one value from the position of another name.
     */
    public static int resIdB = 2131428832;
    /**
     * Neighbouring values can sit under unrelated names; for example, resIdC is 2131428137 and
     * resIdV is 2131428138.
     */
    public static int resIdC = 2131428137;
    public static int resIdD = 2131428440;
    public static int resIdE = 2131427371;
    public static int resIdF = 2131428700;
    public static int resIdG = 2131427381;
    public static int resIdH = 2131429129;
    public static int resIdI = 2131427364;
    public static int resIdJ = 2131428230;
    public static int resIdK = 2131427377;
    public static int resIdL = 2131428374;
    public static int resIdM = 2131429124;
    public static int resIdN = 2131427405;
    public static int resIdO = 2131427445;
    public static int resIdP = 2131429127;
    public static int resIdQ = 2131427380;
    public static int resIdR = 2131428812;
    public static int resIdS = 2131427352;
    public static int resIdT = 2131427383;
    public static int resIdU = 2131428395;
    public static int resIdV = 2131428138;
    public static int resIdW = 2131429132;
    public static int resIdX = 2131427395;
    public static int resIdY = 2131427465;
    public static int resIdZ = 2131427393;
    /**
     * Names are case-sensitive: resIda (2131427397) is a different field from resIdA (2131428833),
     * so any tool that folds case would merge them.
     */
    public static int resIda = 2131427397;
    /**
     * Two-letter suffixes start here. resIdaA comes after resIda because the declarations are
     * sorted with uppercase letters before lowercase, not by numeric value.
     */
    public static int resIdaA = 2131428845;
    public static int resIdaB = 2131429158;
    public static int resIdaC = 2131427372;
    public static int resIdaD = 2131428607;
    public static int resIdaE = 2131429140;
    public static int resIdaF = 2131428439;
    public static int resIdaG = 2131428846;
    public static int resIdaH = 2131429110;
    public static int resIdaI = 2131427392;
    public static int resIdaJ = 2131427524;
    public static int resIdaK = 2131427351;
    public static int resIdaL = 2131428312;
    public static int resIdaM = 2131428269;
    public static int resIdaN = 2131427391;
    public static int resIdaO = 2131428830;
    public static int resIdaP = 2131428840;
    public static int resIdaQ = 2131429415;
    public static int resIdaR = 2131427376;
    public static int resIdaS = 2131429298;
    public static int resIdaT = 2131428443;
    public static int resIdaU = 2131427399;
    public static int resIdaV = 2131429379;
    public static int resIdaW = 2131428610;
    public static int resIdaX = 2131427356;
    public static int resIdaY = 2131427362;
    public static int resIdaZ = 2131428863;
    public static int resIdaa = 2131429084;
    public static int resIdab = 2131428756;
    public static int resIdac = 2131427408;
    public static int resIdad = 2131428221;
    public static int resIdae = 2131428755;
    public static int resIdaf = 2131429126;
    public static int resIdag = 2131429059;
    public static int resIdah = 2131429096;
    public static int resIdai = 2131429295;
    public static int resIdaj = 2131428548;
    public static int resIdak = 2131429382;
    public static int resIdal = 2131427354;
    public static int resIdam = 2131428844;
    public static int resIdan = 2131428373;
    public static int resIdao = 2131427355;
    public static int resIdap = 2131428639;
    public static int resIdaq = 2131427365;
    public static int resIdar = 2131429161;
    public static int resIdas = 2131429125;
    public static int resIdat = 2131427373;
    public static int resIdau = 2131429136;
    public static int resIdav = 2131428638;
    public static int resIdaw = 2131429160;
    public static int resIdax = 2131428168;
    public static int resIday = 2131428367;
    public static int resIdaz = 2131427368;
    /**
     * resIdb holds 2131427361 and resIdbA holds 2131427370, a difference of 9, another case where
     * adjacent names do not carry adjacent numbers.
     */
    public static int resIdb = 2131427361;
    public static int resIdbA = 2131427370;
    public static int resIdbB = 2131429095;
    public static int resIdbC = 2131427404;
    public static int resIdbD = 2131428222;
    public static int resIdbE = 2131429090;
    public static int resIdbF = 2131427360;
    public static int resIdbG = 2131427366;
    public static int resIdbH = 2131427396;
    public static int resIdbI = 2131428379;
    public static int resIdbJ = 2131429097;
    public static int resIdbK = 2131428317;
    public static int resIdbL = 2131429135;
    public static int resIdbM = 2131428643;
    public static int resIdbN = 2131429128;
    public static int resIdbO = 2131427403;
    public static int resIdbP = 2131427357;
    public static int resIdbQ = 2131427390;
    public static int resIdbR = 2131429141;
    public static int resIdbS = 2131427369;
    public static int resIdbT = 2131428900;
    public static int resIdbU = 2131427461;
    public static int resIdbV = 2131427965;
    public static int resIdbW = 2131427359;
    public static int resIdbX = 2131429130;
    public static int resIdbY = 2131429131;
    public static int resIdba = 2131429111;
    public static int resIdbb = 2131428326;
    public static int resIdbc = 2131428837;
    public static int resIdbd = 2131429296;
    public static int resIdbe = 2131429159;
    public static int resIdbf = 2131428093;
    public static int resIdbg = 2131428838;
    public static int resIdbh = 2131428635;
    public static int resIdbi = 2131428842;
    public static int resIdbj = 2131427394;
    public static int resIdbk = 2131427401;
    public static int resIdbl = 2131429145;
    public static int resIdbm = 2131429085;
    public static int resIdbn = 2131428110;
    public static int resIdbo = 2131428841;
    public static int resIdbp = 2131428169;
    public static int resIdbq = 2131427358;
    public static int resIdbr = 2131427406;
    public static int resIdbs = 2131428092;
    public static int resIdbt = 2131427558;
    public static int resIdbu = 2131428775;
    public static int resIdbv = 2131427375;
    public static int resIdbw = 2131428284;
    public static int resIdbx = 2131429392;
    public static int resIdby = 2131427374;
    public static int resIdbz = 2131429133;
    /**
     * These are plain non-volatile statics, so a value reassigned on one thread is not guaranteed
     * to be visible on another thread without separate synchronization.
     */
    public static int resIdc = 2131429144;
    public static int resIdd = 2131429381;
    public static int resIde = 2131427402;
    public static int resIdf = 2131427378;
    public static int resIdg = 2131428811;
    public static int resIdh = 2131428283;
    public static int resIdi = 2131427398;
    public static int resIdj = 2131427379;
    public static int resIdk = 2131429122;
    public static int resIdl = 2131428637;
    public static int resIdm = 2131429213;
    public static int resIdn = 2131428634;
    public static int resIdo = 2131428442;
    public static int resIdp = 2131427367;
    public static int resIdq = 2131427353;
    public static int resIdr = 2131427363;
    public static int resIds = 2131427407;
    public static int resIdt = 2131429134;
    public static int resIdu = 2131428843;
    public static int resIdv = 2131428265;
    public static int resIdw = 2131427382;
    public static int resIdx = 2131428834;
    public static int resIdy = 2131428641;
    /**
     * resIdz is the last field. All fields get their values when the class is initialized, which
     * happens on first active use, such as reading any one of them.
     */
    public static int resIdz = 2131428407;

    /**
     * Private, so no other class can create an instance; all access goes through the static
     * fields.
     */
    private ResourceIds121() {
    }
}
