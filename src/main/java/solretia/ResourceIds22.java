/*
 * Keeps a table of 108 public static int identifiers that the static initializer fills with fixed
 * values when the class is first initialized. Nothing in the class changes them afterwards, but
 * any code can reassign them because they are public and not final. Since they are not final, they
 * are not compile-time constants. Code compiled against this class therefore reads each value from
 * the class at runtime instead of copying it into its own bytecode, and the first such read runs
 * the static block. The class is final and has only a private constructor, so it is used only
 * through its static fields.
 */
package solretia;

public final class ResourceIds22 {


    /**
     * Like every field below, this starts at 0 and is given its real value by the static block. A
     * read through the class runs that block first, so such reads see the assigned number, not 0.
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


    /**
     * Fields are declared in the same order as the assignments in the static block; keep the two
     * lists aligned when adding or removing one, so each field is still assigned exactly once.
     */
    public static int resourceIdb;


    public static int resourceIdba;


    public static int resourceIdbb;


    public static int resourceIdbc;


    public static int resourceIdbd;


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

    static {
        // Assigns each field once, in declaration order. Values run from 2131165252 (resourceIdh)
        // to 2131165576 (resourceIdaB), except three that sit apart at 2131166111 (resourceIds),
        // 2131166112 (resourceIdag) and 2131166120 (resourceIdaF). Nothing checks that the values
        // are distinct, so a changed number alters what readers get with no compile-time error.
        resourceIdA = 2131165498;
        resourceIdB = 2131165318;
        resourceIdC = 2131165263;
        resourceIdD = 2131165324;
        resourceIdE = 2131165255;
        resourceIdF = 2131165298;
        resourceIdG = 2131165475;
        resourceIdH = 2131165568;
        resourceIdI = 2131165267;
        resourceIdJ = 2131165321;
        resourceIdK = 2131165331;
        resourceIdL = 2131165473;
        resourceIdM = 2131165294;
        resourceIdN = 2131165281;
        resourceIdO = 2131165276;
        resourceIdP = 2131165494;
        resourceIdQ = 2131165256;
        resourceIdR = 2131165464;
        resourceIdS = 2131165320;
        resourceIdT = 2131165486;
        resourceIdU = 2131165330;
        resourceIdV = 2131165262;
        resourceIdW = 2131165574;
        resourceIdX = 2131165319;
        resourceIdY = 2131165575;
        resourceIdZ = 2131165325;
        resourceIda = 2131165289;
        resourceIdaA = 2131165314;
        resourceIdaB = 2131165576;
        resourceIdaC = 2131165306;
        resourceIdaD = 2131165469;
        resourceIdaE = 2131165495;
        // resourceIdaF holds the largest value in the table, 2131166120, which is 544 above the
        // top of the main range (2131166120 − 2131165576).
        resourceIdaF = 2131166120;
        resourceIdaG = 2131165316;
        resourceIdaH = 2131165567;
        resourceIdaI = 2131165492;
        resourceIdaJ = 2131165270;
        resourceIdaK = 2131165466;
        resourceIdaL = 2131165299;
        resourceIdaM = 2131165287;
        resourceIdaN = 2131165317;
        resourceIdaO = 2131165493;
        resourceIdaP = 2131165467;
        resourceIdaQ = 2131165291;
        resourceIdaR = 2131165274;
        resourceIdaS = 2131165566;
        resourceIdaT = 2131165303;
        resourceIdaU = 2131165258;
        resourceIdaV = 2131165272;
        resourceIdaW = 2131165329;
        resourceIdaX = 2131165491;
        resourceIdaY = 2131165450;
        resourceIdaZ = 2131165482;
        resourceIdaa = 2131165271;
        resourceIdab = 2131165268;
        resourceIdac = 2131165260;
        resourceIdad = 2131165487;
        resourceIdae = 2131165470;
        resourceIdaf = 2131165277;
        // resourceIdag, 2131166112, is one of the two adjacent values outside the main range;
        // resourceIds is assigned 2131166111 further down.
        resourceIdag = 2131166112;
        resourceIdah = 2131165474;
        resourceIdai = 2131165253;
        resourceIdaj = 2131165484;
        resourceIdak = 2131165327;
        resourceIdal = 2131165259;
        resourceIdam = 2131165307;
        resourceIdan = 2131165472;
        resourceIdao = 2131165280;
        resourceIdap = 2131165496;
        resourceIdaq = 2131165315;
        resourceIdar = 2131165323;
        resourceIdas = 2131165278;
        resourceIdat = 2131165266;
        resourceIdau = 2131165288;
        resourceIdav = 2131165488;
        resourceIdaw = 2131165490;
        resourceIdax = 2131165480;
        resourceIday = 2131165275;
        resourceIdaz = 2131165282;
        resourceIdb = 2131165293;
        resourceIdba = 2131165326;
        resourceIdbb = 2131165310;
        resourceIdbc = 2131165304;
        resourceIdbd = 2131165468;
        resourceIdc = 2131165261;
        resourceIdd = 2131165297;
        resourceIde = 2131165332;
        resourceIdf = 2131165309;
        resourceIdg = 2131165489;
        resourceIdh = 2131165252;
        resourceIdi = 2131165296;
        resourceIdj = 2131165481;
        resourceIdk = 2131165485;
        resourceIdl = 2131165479;
        resourceIdm = 2131165305;
        resourceIdn = 2131165295;
        resourceIdo = 2131165286;
        resourceIdp = 2131165308;
        resourceIdq = 2131165265;
        resourceIdr = 2131165254;
        resourceIds = 2131166111;
        resourceIdt = 2131165264;
        resourceIdu = 2131165273;
        resourceIdv = 2131165292;
        resourceIdw = 2131165328;
        resourceIdx = 2131165283;
        resourceIdy = 2131165322;
        resourceIdz = 2131165499;
    }

    /**
     * Private and empty, so no instance can be created from outside; all state is static and is
     * set when the class initializes.
     */
    private ResourceIds22() {
    }
}
