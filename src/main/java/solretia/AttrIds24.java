/*
 * Holds a flat table of int identifiers as public static fields, each named attrIdUpper or
 * attrIdLower plus a letter suffix. The class has no methods and cannot be instantiated. Callers
 * read the fields directly; nothing here relates one value to another or checks them. The fields
 * are not final, so any code can reassign one, and every later reader in the process sees the new
 * value. For the same reason they are not compile-time constants: Java will not inline them into
 * other classes or accept them as switch case labels.
 */
package solretia;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated; the
 * 289 static fields are its whole surface.
 */
public final class AttrIds24 {
    /**
     * The first group has one field for each uppercase letter A to Z, 26 fields in all, declared
     * in alphabetical order.
     */
    public static int attrIdUpperA = 2130969141;
    public static int attrIdUpperB = 2130970173;
    public static int attrIdUpperC = 2130969067;
    public static int attrIdUpperD = 2130968821;
    public static int attrIdUpperE = 2130970076;
    public static int attrIdUpperF = 2130968996;
    public static int attrIdUpperG = 2130969802;
    public static int attrIdUpperH = 2130969999;
    public static int attrIdUpperI = 2130968679;
    public static int attrIdUpperJ = 2130968654;
    public static int attrIdUpperK = 2130969281;
    public static int attrIdUpperL = 2130969716;
    public static int attrIdUpperM = 2130968685;
    public static int attrIdUpperN = 2130969800;
    public static int attrIdUpperO = 2130968895;
    public static int attrIdUpperP = 2130969931;
    public static int attrIdUpperQ = 2130969159;
    public static int attrIdUpperR = 2130968833;
    public static int attrIdUpperS = 2130969500;
    public static int attrIdUpperT = 2130968862;
    public static int attrIdUpperU = 2130970049;
    public static int attrIdUpperV = 2130969064;
    public static int attrIdUpperW = 2130969498;
    public static int attrIdUpperX = 2130970069;
    public static int attrIdUpperY = 2130968672;
    public static int attrIdUpperZ = 2130969499;
    /**
     * The second group is ordered by suffix in character-code order: a single capital letter, then
     * that letter followed by capitals A to Z, then by lowercase a to z, before the next single
     * letter. Letters A to D each carry the full 53 fields. Putting a new field in its sorted
     * place makes it easy to see whether a suffix is already taken.
     */
    public static int attrIdLowerA = 2130969144;
    public static int attrIdLowerAA = 2130969761;
    public static int attrIdLowerAB = 2130969878;
    public static int attrIdLowerAC = 2130969066;
    public static int attrIdLowerAD = 2130969509;
    public static int attrIdLowerAE = 2130969063;
    public static int attrIdLowerAF = 2130970052;
    public static int attrIdLowerAG = 2130969052;
    public static int attrIdLowerAH = 2130969766;
    public static int attrIdLowerAI = 2130969508;
    public static int attrIdLowerAJ = 2130968649;
    public static int attrIdLowerAK = 2130969880;
    public static int attrIdLowerAL = 2130969699;
    public static int attrIdLowerAM = 2130969014;
    public static int attrIdLowerAN = 2130968661;
    public static int attrIdLowerAO = 2130970042;
    public static int attrIdLowerAP = 2130969036;
    public static int attrIdLowerAQ = 2130969755;
    public static int attrIdLowerAR = 2130970128;
    public static int attrIdLowerAS = 2130969756;
    public static int attrIdLowerAT = 2130969922;
    public static int attrIdLowerAU = 2130969845;
    public static int attrIdLowerAV = 2130969512;
    public static int attrIdLowerAW = 2130970178;
    public static int attrIdLowerAX = 2130969178;
    public static int attrIdLowerAY = 2130969147;
    public static int attrIdLowerAZ = 2130968644;
    public static int attrIdLowerAa = 2130969279;
    public static int attrIdLowerAb = 2130969760;
    public static int attrIdLowerAc = 2130969171;
    public static int attrIdLowerAd = 2130970172;
    public static int attrIdLowerAe = 2130968652;
    public static int attrIdLowerAf = 2130968648;
    public static int attrIdLowerAg = 2130969587;
    public static int attrIdLowerAh = 2130969718;
    public static int attrIdLowerAi = 2130968832;
    public static int attrIdLowerAj = 2130969290;
    public static int attrIdLowerAk = 2130968903;
    public static int attrIdLowerAl = 2130969752;
    public static int attrIdLowerAm = 2130969913;
    public static int attrIdLowerAn = 2130969307;
    public static int attrIdLowerAo = 2130969013;
    public static int attrIdLowerAp = 2130968647;
    public static int attrIdLowerAq = 2130969503;
    public static int attrIdLowerAr = 2130968834;
    public static int attrIdLowerAs = 2130970129;
    public static int attrIdLowerAt = 2130969173;
    public static int attrIdLowerAu = 2130969765;
    public static int attrIdLowerAv = 2130969203;
    public static int attrIdLowerAw = 2130968665;
    public static int attrIdLowerAx = 2130969712;
    public static int attrIdLowerAy = 2130969923;
    public static int attrIdLowerAz = 2130968674;
    /**
     * The B block repeats the A layout: B alone, BA to BZ, then Ba to Bz.
     */
    public static int attrIdLowerB = 2130969803;
    public static int attrIdLowerBA = 2130968667;
    public static int attrIdLowerBB = 2130969997;
    public static int attrIdLowerBC = 2130968671;
    public static int attrIdLowerBD = 2130969918;
    public static int attrIdLowerBE = 2130969068;
    public static int attrIdLowerBF = 2130968664;
    public static int attrIdLowerBG = 2130969062;
    public static int attrIdLowerBH = 2130969346;
    public static int attrIdLowerBI = 2130969897;
    public static int attrIdLowerBJ = 2130969157;
    public static int attrIdLowerBK = 2130968651;
    public static int attrIdLowerBL = 2130969339;
    public static int attrIdLowerBM = 2130969161;
    public static int attrIdLowerBN = 2130970050;
    public static int attrIdLowerBO = 2130969305;
    public static int attrIdLowerBP = 2130968683;
    public static int attrIdLowerBQ = 2130968908;
    public static int attrIdLowerBR = 2130969284;
    public static int attrIdLowerBS = 2130970073;
    public static int attrIdLowerBT = 2130970033;
    public static int attrIdLowerBU = 2130969065;
    public static int attrIdLowerBV = 2130969877;
    public static int attrIdLowerBW = 2130968687;
    public static int attrIdLowerBX = 2130968897;
    public static int attrIdLowerBY = 2130969139;
    public static int attrIdLowerBZ = 2130970011;
    public static int attrIdLowerBa = 2130969690;
    public static int attrIdLowerBb = 2130970048;
    public static int attrIdLowerBc = 2130970066;
    public static int attrIdLowerBd = 2130969409;
    public static int attrIdLowerBe = 2130969497;
    public static int attrIdLowerBf = 2130969034;
    public static int attrIdLowerBg = 2130970064;
    public static int attrIdLowerBh = 2130969170;
    public static int attrIdLowerBi = 2130969998;
    public static int attrIdLowerBj = 2130969720;
    public static int attrIdLowerBk = 2130969287;
    public static int attrIdLowerBl = 2130969804;
    public static int attrIdLowerBm = 2130968942;
    public static int attrIdLowerBn = 2130968675;
    public static int attrIdLowerBo = 2130968988;
    public static int attrIdLowerBp = 2130968822;
    public static int attrIdLowerBq = 2130968658;
    public static int attrIdLowerBr = 2130968900;
    public static int attrIdLowerBs = 2130969710;
    public static int attrIdLowerBt = 2130968669;
    public static int attrIdLowerBu = 2130968677;
    public static int attrIdLowerBv = 2130968655;
    public static int attrIdLowerBw = 2130968645;
    public static int attrIdLowerBx = 2130970022;
    public static int attrIdLowerBy = 2130970139;
    public static int attrIdLowerBz = 2130968953;
    /**
     * The C block and the D block after it follow the same layout, with all 26 uppercase and all
     * 26 lowercase second letters present.
     */
    public static int attrIdLowerC = 2130969929;
    public static int attrIdLowerCA = 2130970177;
    public static int attrIdLowerCB = 2130968688;
    public static int attrIdLowerCC = 2130969118;
    public static int attrIdLowerCD = 2130969501;
    public static int attrIdLowerCE = 2130969329;
    public static int attrIdLowerCF = 2130969007;
    public static int attrIdLowerCG = 2130970010;
    public static int attrIdLowerCH = 2130969993;
    public static int attrIdLowerCI = 2130968662;
    public static int attrIdLowerCJ = 2130969283;
    public static int attrIdLowerCK = 2130970044;
    public static int attrIdLowerCL = 2130969160;
    public static int attrIdLowerCM = 2130969278;
    public static int attrIdLowerCN = 2130968940;
    public static int attrIdLowerCO = 2130969142;
    public static int attrIdLowerCP = 2130969967;
    public static int attrIdLowerCQ = 2130969990;
    public static int attrIdLowerCR = 2130969504;
    public static int attrIdLowerCS = 2130969921;
    public static int attrIdLowerCT = 2130968941;
    public static int attrIdLowerCU = 2130969140;
    public static int attrIdLowerCV = 2130969286;
    public static int attrIdLowerCW = 2130969163;
    public static int attrIdLowerCX = 2130969502;
    public static int attrIdLowerCY = 2130969155;
    public static int attrIdLowerCZ = 2130969848;
    public static int attrIdLowerCa = 2130970174;
    public static int attrIdLowerCb = 2130969799;
    public static int attrIdLowerCc = 2130970175;
    public static int attrIdLowerCd = 2130969493;
    public static int attrIdLowerCe = 2130969994;
    public static int attrIdLowerCf = 2130968656;
    public static int attrIdLowerCg = 2130969398;
    public static int attrIdLowerCh = 2130968668;
    public static int attrIdLowerCi = 2130968906;
    public static int attrIdLowerCj = 2130970075;
    public static int attrIdLowerCk = 2130969154;
    public static int attrIdLowerCl = 2130970060;
    public static int attrIdLowerCm = 2130969687;
    public static int attrIdLowerCn = 2130968819;
    public static int attrIdLowerCo = 2130969314;
    public static int attrIdLowerCp = 2130969289;
    public static int attrIdLowerCq = 2130969719;
    public static int attrIdLowerCr = 2130970059;
    public static int attrIdLowerCs = 2130970078;
    public static int attrIdLowerCt = 2130968663;
    public static int attrIdLowerCu = 2130970158;
    public static int attrIdLowerCv = 2130969131;
    public static int attrIdLowerCw = 2130969932;
    public static int attrIdLowerCx = 2130968810;
    public static int attrIdLowerCy = 2130969747;
    public static int attrIdLowerCz = 2130968835;
    public static int attrIdLowerD = 2130970118;
    public static int attrIdLowerDA = 2130970067;
    public static int attrIdLowerDB = 2130969333;
    public static int attrIdLowerDC = 2130969010;
    public static int attrIdLowerDD = 2130969496;
    public static int attrIdLowerDE = 2130968995;
    public static int attrIdLowerDF = 2130969172;
    public static int attrIdLowerDG = 2130969685;
    public static int attrIdLowerDH = 2130969506;
    public static int attrIdLowerDI = 2130968997;
    public static int attrIdLowerDJ = 2130969236;
    public static int attrIdLowerDK = 2130969746;
    public static int attrIdLowerDL = 2130969361;
    public static int attrIdLowerDM = 2130968653;
    public static int attrIdLowerDN = 2130970055;
    public static int attrIdLowerDO = 2130969762;
    public static int attrIdLowerDP = 2130969849;
    public static int attrIdLowerDQ = 2130968823;
    public static int attrIdLowerDR = 2130970043;
    public static int attrIdLowerDS = 2130970179;
    public static int attrIdLowerDT = 2130969340;
    public static int attrIdLowerDU = 2130968689;
    public static int attrIdLowerDV = 2130968806;
    public static int attrIdLowerDW = 2130968842;
    public static int attrIdLowerDX = 2130969375;
    public static int attrIdLowerDY = 2130969715;
    public static int attrIdLowerDZ = 2130968673;
    public static int attrIdLowerDa = 2130969341;
    public static int attrIdLowerDb = 2130969162;
    public static int attrIdLowerDc = 2130968684;
    public static int attrIdLowerDd = 2130969996;
    public static int attrIdLowerDe = 2130969288;
    public static int attrIdLowerDf = 2130969078;
    public static int attrIdLowerDg = 2130970072;
    public static int attrIdLowerDh = 2130969510;
    public static int attrIdLowerDi = 2130969166;
    public static int attrIdLowerDj = 2130969015;
    public static int attrIdLowerDk = 2130969919;
    public static int attrIdLowerDl = 2130969402;
    public static int attrIdLowerDm = 2130969328;
    public static int attrIdLowerDn = 2130969285;
    public static int attrIdLowerDo = 2130969282;
    public static int attrIdLowerDp = 2130968666;
    public static int attrIdLowerDq = 2130968657;
    public static int attrIdLowerDr = 2130969708;
    public static int attrIdLowerDs = 2130970164;
    public static int attrIdLowerDt = 2130969857;
    public static int attrIdLowerDu = 2130969047;
    public static int attrIdLowerDv = 2130968670;
    public static int attrIdLowerDw = 2130969763;
    public static int attrIdLowerDx = 2130968939;
    public static int attrIdLowerDy = 2130969694;
    public static int attrIdLowerDz = 2130969514;
    /**
     * Under E the suffixes with a capital second letter stop at EC, while the lowercase ones run
     * the full range from Ea to Ez, giving 30 fields for this letter.
     */
    public static int attrIdLowerE = 2130968825;
    public static int attrIdLowerEA = 2130969688;
    public static int attrIdLowerEB = 2130970053;
    public static int attrIdLowerEC = 2130968660;
    public static int attrIdLowerEa = 2130969879;
    public static int attrIdLowerEb = 2130970032;
    public static int attrIdLowerEc = 2130968646;
    public static int attrIdLowerEd = 2130969594;
    public static int attrIdLowerEe = 2130968680;
    public static int attrIdLowerEf = 2130968899;
    public static int attrIdLowerEg = 2130969767;
    public static int attrIdLowerEh = 2130970181;
    public static int attrIdLowerEi = 2130968820;
    public static int attrIdLowerEj = 2130969009;
    public static int attrIdLowerEk = 2130970176;
    public static int attrIdLowerEl = 2130968909;
    public static int attrIdLowerEm = 2130970062;
    public static int attrIdLowerEn = 2130969138;
    public static int attrIdLowerEo = 2130969886;
    public static int attrIdLowerEp = 2130970180;
    public static int attrIdLowerEq = 2130969992;
    public static int attrIdLowerEr = 2130969840;
    public static int attrIdLowerEs = 2130969012;
    public static int attrIdLowerEt = 2130968676;
    public static int attrIdLowerEu = 2130968682;
    public static int attrIdLowerEv = 2130969930;
    public static int attrIdLowerEw = 2130969505;
    public static int attrIdLowerEx = 2130969156;
    public static int attrIdLowerEy = 2130968659;
    public static int attrIdLowerEz = 2130968911;
    /**
     * From F to Z the group holds only single-letter suffixes, 21 fields in a row.
     */
    public static int attrIdLowerF = 2130969805;
    public static int attrIdLowerG = 2130969595;
    public static int attrIdLowerH = 2130970061;
    public static int attrIdLowerI = 2130969008;
    public static int attrIdLowerJ = 2130968901;
    public static int attrIdLowerK = 2130969353;
    public static int attrIdLowerL = 2130970063;
    public static int attrIdLowerM = 2130969322;
    public static int attrIdLowerN = 2130969158;
    public static int attrIdLowerO = 2130969359;
    public static int attrIdLowerP = 2130969927;
    public static int attrIdLowerQ = 2130969748;
    public static int attrIdLowerR = 2130968650;
    public static int attrIdLowerS = 2130969507;
    public static int attrIdLowerT = 2130969149;
    public static int attrIdLowerU = 2130968896;
    public static int attrIdLowerV = 2130968910;
    public static int attrIdLowerW = 2130968898;
    public static int attrIdLowerX = 2130969843;
    public static int attrIdLowerY = 2130969167;
    public static int attrIdLowerZ = 2130968807;

    /**
     * Private and empty, so no instance can be created, not even from inside the package;
     * everything is reached through the static fields.
     */
    private AttrIds24() {
    }
}
