/*
 * Table of int values held in public static fields and filled in by the static initializer when
 * the class is first initialized. The fields are not final, so readers get the values at run time
 * instead of having them inlined at compile time. Any code can overwrite a field, which changes
 * what every later reader sees. The class has no methods. Every assigned value lies between
 * 2131427386 and 2131429415, well inside the int range.
 */
package solretia;

public final class ResourceIds43
{

    /**
     * Each field holds 0 until the static block runs. Java initializes the class before any
     * outside code first reads one of these fields, so outside readers never see that 0.
     */
    public static int resourceIdA;

    public static int resourceIdB;

    public static int resourceIdC;

    public static int resourceIdD;

    public static int resourceIdE;

    public static int resourceIdF;

    public static int resourceIdG;

    public static int resourceIdH;

    public static int resourceIdI;

    public static int resourceIdJ;

    public static int resourceIdK;

    public static int resourceIdL;

    public static int resourceIdM;

    public static int resourceIdN;

    public static int resourceIdO;

    public static int resourceIdP;

    public static int resourceIdQ;

    public static int resourceIdR;

    public static int resourceIdS;

    public static int resourceIdT;

    public static int resourceIdU;

    public static int resourceIdV;

    public static int resourceIdW;

    public static int resourceIdX;

    public static int resourceIdY;

    public static int resourceIdZ;

    public static int resourceIda;

    public static int resourceIdaA;

    public static int resourceIdaB;

    public static int resourceIdaC;

    public static int resourceIdaD;

    public static int resourceIdaE;

    public static int resourceIdaF;

    public static int resourceIdaG;

    public static int resourceIdaH;

    public static int resourceIdaI;

    public static int resourceIdaJ;

    public static int resourceIdaK;

    public static int resourceIdaL;

    public static int resourceIdaM;

    public static int resourceIdaN;

    public static int resourceIdaO;

    public static int resourceIdaP;

    public static int resourceIdaQ;

    public static int resourceIdaR;

    public static int resourceIdaS;

    public static int resourceIdaT;

    public static int resourceIdaU;

    public static int resourceIdaV;

    public static int resourceIdaW;

    public static int resourceIdaX;

    public static int resourceIdaY;

    public static int resourceIdaZ;

    public static int resourceIdaa;

    public static int resourceIdab;

    public static int resourceIdac;

    public static int resourceIdad;

    public static int resourceIdae;

    public static int resourceIdaf;

    public static int resourceIdag;

    public static int resourceIdah;

    public static int resourceIdai;

    public static int resourceIdaj;

    public static int resourceIdak;

    public static int resourceIdal;

    public static int resourceIdam;

    public static int resourceIdan;

    public static int resourceIdao;

    public static int resourceIdap;

    public static int resourceIdaq;

    public static int resourceIdar;

    public static int resourceIdas;

    public static int resourceIdat;

    public static int resourceIdau;

    public static int resourceIdav;

    public static int resourceIdaw;

    public static int resourceIdax;

    public static int resourceIday;

    public static int resourceIdaz;

    public static int resourceIdb;

    public static int resourceIdba;

    public static int resourceIdbb;

    public static int resourceIdbc;

    public static int resourceIdbd;

    public static int resourceIdbe;

    public static int resourceIdc;

    public static int resourceIdd;

    public static int resourceIde;

    public static int resourceIdf;

    public static int resourceIdg;

    public static int resourceIdh;

    public static int resourceIdi;

    public static int resourceIdj;

    public static int resourceIdk;

    public static int resourceIdl;

    public static int resourceIdm;

    public static int resourceIdn;

    public static int resourceIdo;

    public static int resourceIdp;

    public static int resourceIdq;

    public static int resourceIdr;

    public static int resourceIds;

    public static int resourceIdt;

    public static int resourceIdu;

    public static int resourceIdv;

    public static int resourceIdw;

    public static int resourceIdx;

    public static int resourceIdy;

    public static int resourceIdz;

    /**
     * Runs once, at class initialization. Each assignment stores a plain int literal with no
     * lookup, so changing a value means editing the literal here. The assignments run in their own
     * order rather than declaration order, which does no harm because no assignment reads another
     * field.
     */
    static 
    {
        // Value order does not follow name order: resourceIdA holds 2131428844 and resourceIdB
        // holds 2131428837, so a name that sorts earlier does not mean a smaller value.
        resourceIdA = 2131428844;
        resourceIdB = 2131428837;
        resourceIdC = 2131428834;
        resourceIdD = 2131428755;
        resourceIdE = 2131427405;
        resourceIdF = 2131428840;
        resourceIdG = 2131427386;
        resourceIdH = 2131428700;
        resourceIdI = 2131427394;
        resourceIdJ = 2131428440;
        resourceIdK = 2131428379;
        resourceIdL = 2131428245;
        resourceIdM = 2131428442;
        resourceIdN = 2131428374;
        resourceIdO = 2131429110;
        resourceIdP = 2131429107;
        resourceIdQ = 2131428863;
        resourceIdR = 2131429159;
        resourceIdS = 2131427393;
        resourceIdT = 2131428635;
        resourceIdU = 2131428624;
        resourceIdV = 2131428545;
        resourceIdW = 2131427398;
        resourceIdX = 2131427465;
        resourceIdY = 2131428439;
        resourceIdZ = 2131429122;
        resourceIda = 2131429411;
        resourceIdaA = 2131429111;
        resourceIdaB = 2131428284;
        resourceIdaC = 2131428812;
        resourceIdaD = 2131428838;
        resourceIdaE = 2131427401;
        resourceIdaF = 2131428092;
        resourceIdaG = 2131429141;
        resourceIdaH = 2131429059;
        resourceIdaI = 2131428900;
        resourceIdaJ = 2131427392;
        resourceIdaK = 2131427399;
        resourceIdaL = 2131428367;
        resourceIdaM = 2131428811;
        resourceIdaN = 2131428221;
        resourceIdaO = 2131427407;
        resourceIdaP = 2131428832;
        resourceIdaQ = 2131427402;
        resourceIdaR = 2131429415;
        resourceIdaS = 2131428168;
        resourceIdaT = 2131427445;
        resourceIdaU = 2131429061;
        resourceIdaV = 2131428638;
        resourceIdaW = 2131428272;
        resourceIdaX = 2131429140;
        resourceIdaY = 2131429084;
        resourceIdaZ = 2131429161;
        resourceIdaa = 2131428637;
        resourceIdab = 2131428138;
        resourceIdac = 2131429144;
        resourceIdad = 2131427408;
        resourceIdae = 2131427550;
        resourceIdaf = 2131428775;
        resourceIdag = 2131429095;
        resourceIdah = 2131428169;
        resourceIdai = 2131427406;
        resourceIdaj = 2131428634;
        resourceIdak = 2131429097;
        resourceIdal = 2131428845;
        resourceIdam = 2131428842;
        resourceIdan = 2131429207;
        resourceIdao = 2131427397;
        resourceIdap = 2131428368;
        resourceIdaq = 2131428756;
        resourceIdar = 2131428127;
        resourceIdas = 2131429160;
        resourceIdat = 2131427391;
        resourceIdau = 2131428270;
        resourceIdav = 2131429060;
        resourceIdaw = 2131428283;
        resourceIdax = 2131429300;
        resourceIday = 2131428843;
        resourceIdaz = 2131428846;
        resourceIdb = 2131428110;
        resourceIdba = 2131428607;
        resourceIdbb = 2131427461;
        resourceIdbc = 2131428376;
        resourceIdbd = 2131429090;
        resourceIdbe = 2131428833;
        resourceIdc = 2131428265;
        resourceIdd = 2131428395;
        resourceIde = 2131427395;
        resourceIdf = 2131427560;
        resourceIdg = 2131428373;
        resourceIdh = 2131429213;
        resourceIdi = 2131427972;
        resourceIdj = 2131428841;
        resourceIdk = 2131428443;
        resourceIdl = 2131429145;
        resourceIdm = 2131428639;
        resourceIdn = 2131429062;
        resourceIdo = 2131429096;
        resourceIdp = 2131429298;
        resourceIdq = 2131427396;
        resourceIdr = 2131427404;
        resourceIds = 2131428222;
        resourceIdt = 2131427965;
        resourceIdu = 2131428550;
        resourceIdv = 2131427390;
        resourceIdw = 2131429158;
        resourceIdx = 2131427471;
        resourceIdy = 2131427403;
        resourceIdz = 2131428830;
    }

    /**
     * Private constructor: the class carries only static fields, so no instance is created.
     */
    private ResourceIds43()
    {
    }
}
