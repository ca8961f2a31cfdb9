/*
 * Defines a flat table of public static int scalars and int arrays with no behaviour of its own,
 * so callers read numbers by field name. The scalars lie between 0 and 126. Several have no
 * initializer and therefore hold 0, and many share a value. Each non-empty array lists its values
 * in strictly ascending order, with one band near 16.8 million followed by one near 2.13 billion.
 * Some arrays repeat single values, or the whole contents, of others.
 */
package solretia;

public final class ResourceIds103 {
    /**
     * These fields are static but not final, so they are not compile-time constants. Callers read
     * the current value at run time, and any code may reassign it, after which every later read
     * sees the new value. There is no synchronization and no volatile, so a write made on one
     * thread has no guaranteed visibility on another.
     */
    public static int attrB = 8;

    public static int attrC = 16;

    /**
     * No initializer, so this holds the default 0 until assigned. The same holds for attrM,
     * attrAF, attrAW, attrAm, attrBB, attrBR, attrBT, attrBg, attrBu, attrBw, attrBx, attrCC,
     * attrCD, attrCf, attrCu, attrD, attrDL, attrDv, attrEd, attrFC, attrFU, attrFZ, attrFi,
     * attrFq, attrFs, attrFt, attrGE, attrGH, attrGM, attrGS, attrGZ, attrGm, attrGn, attrGq,
     * attrHO, attrHV, attrHb, attrHe, attrHf, attrHu, attrIt, attrIu and attrU1.
     */
    public static int attrE;

    public static int attrF = 124;

    public static int attrG = 117;

    public static int attrH = 6;

    public static int attrJ = 4;

    /**
     * attrK, attrP and attrQ all hold 1, as do many other fields, so a value read from this class
     * does not identify which field it came from.
     */
    public static int attrK = 1;

    public static int attrL = 115;

    public static int attrM;

    public static int attrN = 109;

    public static int attrP = 1;

    public static int attrQ = 1;

    public static int attrS = 6;

    public static int attrT = 125;

    public static int attrU = 21;

    public static int attrV = 3;

    public static int attrX = 18;

    public static int attrY = 3;

    /**
     * attrA is 3, the same value as attrV, attrY, attrAB and others; changing one of them leaves
     * the others untouched.
     */
    public static int attrA = 3;

    public static int attrAA = 20;

    public static int attrAB = 3;

    public static int attrAC = 3;

    public static int attrAD = 2;

    public static int attrAE = 64;

    public static int attrAF;

    public static int attrAG = 11;

    public static int attrAH = 25;

    public static int attrAI = 13;

    public static int attrAJ = 11;

    public static int attrAK = 10;

    public static int attrAL = 13;

    public static int attrAM = 116;

    public static int attrAN = 3;

    public static int attrAO = 23;

    public static int attrAQ = 9;

    public static int attrAR = 7;

    public static int attrAS = 3;

    public static int attrAT = 1;

    public static int attrAU = 7;

    public static int attrAV = 87;

    public static int attrAW;

    public static int attrAX = 2;

    public static int attrAY = 57;

    public static int attrAZ = 13;

    public static int attrAa = 12;

    public static int attrAb = 1;

    public static int attrAc = 8;

    public static int attrAd = 22;

    public static int attrAe = 72;

    public static int attrAf = 14;

    public static int attrAg = 8;

    public static int attrAh = 22;

    public static int attrAi = 12;

    public static int attrAj = 10;

    public static int attrAk = 11;

    public static int attrAl = 6;

    public static int attrAm;

    public static int attrAn = 14;

    public static int attrAo = 6;

    public static int attrAp = 16;

    public static int attrAr = 1;

    public static int attrAs = 3;

    public static int attrAt = 37;

    public static int attrAu = 12;

    public static int attrAv = 96;

    public static int attrAw = 21;

    public static int attrAx = 47;

    public static int attrAy = 68;

    public static int attrAz = 21;

    public static int attrB1 = 3;

    public static int attrBA = 1;

    public static int attrBB;

    public static int attrBC = 4;

    public static int attrBD = 3;

    public static int attrBE = 9;

    public static int attrBF = 15;

    public static int attrBG = 5;

    public static int attrBH = 1;

    public static int attrBI = 89;

    public static int attrBJ = 4;

    public static int attrBL = 7;

    public static int attrBM = 17;

    public static int attrBN = 56;

    public static int attrBO = 3;

    public static int attrBP = 3;

    public static int attrBQ = 12;

    public static int attrBR;

    public static int attrBS = 19;

    public static int attrBT;

    public static int attrBU = 93;

    public static int attrBW = 1;

    public static int attrBX = 4;

    public static int attrBY = 49;

    public static int attrBZ = 2;

    public static int attrBa = 6;

    public static int attrBb = 91;

    public static int attrBc = 2;

    public static int attrBd = 3;

    public static int attrBe = 29;

    public static int attrBg;

    /**
     * 126 is the largest scalar value in the class; every other scalar lies between 0 and 126.
     */
    public static int attrBi = 126;

    public static int attrBj = 36;

    public static int attrBk = 48;

    public static int attrBl = 2;

    public static int attrBm = 4;

    public static int attrBn = 6;

    public static int attrBo = 12;

    public static int attrBp = 4;

    public static int attrBq = 107;

    public static int attrBr = 7;

    public static int attrBs = 10;

    public static int attrBt = 2;

    public static int attrBu;

    public static int attrBv = 15;

    public static int attrBw;

    public static int attrBx;

    public static int attrBy = 2;

    public static int attrBz = 4;

    public static int attrC1 = 101;

    public static int attrCA = 3;

    public static int attrCB = 18;

    public static int attrCC;

    public static int attrCD;

    public static int attrCE = 26;

    public static int attrCF = 5;

    public static int attrCG = 16;

    public static int attrCH = 3;

    public static int attrCI = 2;

    public static int attrCJ = 8;

    public static int attrCK = 8;

    public static int attrCL = 5;

    public static int attrCM = 26;

    public static int attrCN = 1;

    public static int attrCO = 18;

    public static int attrCP = 6;

    public static int attrCQ = 16;

    public static int attrCR = 15;

    public static int attrCS = 83;

    public static int attrCT = 25;

    public static int attrCU = 5;

    public static int attrCW = 13;

    public static int attrCX = 97;

    public static int attrCY = 9;

    public static int attrCZ = 1;

    public static int attrCa = 5;

    public static int attrCb = 100;

    public static int attrCc = 2;

    public static int attrCd = 15;

    public static int attrCe = 21;

    public static int attrCf;

    public static int attrCg = 1;

    public static int attrCi = 10;

    public static int attrCj = 31;

    public static int attrCk = 1;

    public static int attrCl = 1;

    public static int attrCm = 63;

    public static int attrCn = 1;

    public static int attrCo = 2;

    public static int attrCp = 2;

    public static int attrCq = 26;

    public static int attrCr = 4;

    public static int attrCt = 5;

    public static int attrCu;

    public static int attrCv = 28;

    public static int attrCw = 3;

    public static int attrCx = 103;

    public static int attrCy = 5;

    public static int attrCz = 1;

    public static int attrD;

    public static int attrDA = 62;

    public static int attrDC = 2;

    public static int attrDD = 28;

    public static int attrDE = 85;

    public static int attrDF = 84;

    public static int attrDG = 33;

    public static int attrDH = 102;

    public static int attrDI = 2;

    public static int attrDJ = 8;

    public static int attrDK = 4;

    public static int attrDL;

    public static int attrDM = 8;

    public static int attrDN = 77;

    public static int attrDO = 1;

    public static int attrDP = 99;

    public static int attrDQ = 10;

    public static int attrDR = 1;

    public static int attrDS = 6;

    public static int attrDU = 19;

    public static int attrDV = 9;

    public static int attrDW = 43;

    public static int attrDX = 11;

    public static int attrDY = 6;

    public static int attrDZ = 39;

    public static int attrDb = 18;

    public static int attrDc = 46;

    public static int attrDd = 41;

    public static int attrDe = 16;

    public static int attrDg = 6;

    public static int attrDh = 67;

    public static int attrDi = 3;

    public static int attrDj = 111;

    public static int attrDk = 1;

    public static int attrDl = 4;

    public static int attrDm = 120;

    public static int attrDn = 6;

    public static int attrDo = 1;

    public static int attrDp = 19;

    public static int attrDq = 2;

    public static int attrDr = 18;

    public static int attrDt = 4;

    public static int attrDu = 20;

    public static int attrDv;

    public static int attrDw = 6;

    public static int attrDx = 1;

    public static int attrDy = 9;

    public static int attrDz = 79;

    public static int attrE3 = 3;

    public static int attrEA = 88;

    public static int attrEB = 73;

    public static int attrED = 5;

    public static int attrEE = 20;

    public static int attrEF = 1;

    public static int attrEG = 112;

    public static int attrEH = 17;

    public static int attrEJ = 113;

    public static int attrEK = 9;

    public static int attrEL = 110;

    public static int attrEM = 7;

    public static int attrEN = 22;

    public static int attrEO = 81;

    public static int attrEP = 1;

    public static int attrEQ = 75;

    public static int attrER = 1;

    public static int attrES = 80;

    public static int attrET = 27;

    public static int attrEU = 2;

    public static int attrEV = 15;

    public static int attrEW = 58;

    public static int attrEX = 29;

    public static int attrEY = 8;

    public static int attrEZ = 24;

    public static int attrEa = 4;

    public static int attrEb = 4;

    public static int attrEc = 6;

    public static int attrEd;

    public static int attrEe = 6;

    public static int attrEf = 22;

    public static int attrEg = 3;

    public static int attrEh = 24;

    public static int attrEi = 5;

    public static int attrEj = 2;

    public static int attrEk = 106;

    public static int attrEl = 70;

    public static int attrEm = 2;

    public static int attrEn = 11;

    public static int attrEo = 1;

    public static int attrEp = 71;

    public static int attrEq = 20;

    public static int attrEr = 23;

    public static int attrEs = 12;

    public static int attrEt = 78;

    public static int attrEu = 4;

    public static int attrEv = 66;

    public static int attrEw = 122;

    public static int attrEy = 1;

    public static int attrEz = 82;

    public static int attrF5 = 55;

    public static int attrFC;

    public static int attrFD = 25;

    public static int attrFE = 52;

    public static int attrFF = 28;

    public static int attrFG = 30;

    public static int attrFH = 105;

    public static int attrFJ = 9;

    public static int attrFK = 7;

    public static int attrFL = 3;

    public static int attrFM = 7;

    public static int attrFO = 3;

    public static int attrFP = 13;

    public static int attrFR = 23;

    public static int attrFS = 2;

    public static int attrFT = 13;

    public static int attrFU;

    public static int attrFV = 4;

    public static int attrFW = 8;

    public static int attrFX = 19;

    public static int attrFY = 1;

    public static int attrFZ;

    public static int attrFa = 15;

    public static int attrFb = 3;

    public static int attrFc = 5;

    public static int attrFd = 1;

    public static int attrFe = 23;

    public static int attrFf = 54;

    public static int attrFg = 76;

    public static int attrFh = 21;

    public static int attrFi;

    public static int attrFj = 3;

    public static int attrFk = 18;

    public static int attrFl = 5;

    public static int attrFn = 13;

    public static int attrFo = 38;

    public static int attrFp = 1;

    public static int attrFq;

    public static int attrFs;

    public static int attrFt;

    public static int attrFu = 7;

    public static int attrFv = 3;

    public static int attrFw = 4;

    public static int attrFx = 4;

    public static int attrFy = 3;

    public static int attrFz = 24;

    public static int attrG1 = 2;

    public static int attrGA = 121;

    public static int attrGB = 20;

    public static int attrGC = 2;

    public static int attrGD = 2;

    public static int attrGE;

    public static int attrGF = 1;

    public static int attrGG = 8;

    public static int attrGH;

    public static int attrGI = 2;

    public static int attrGJ = 1;

    public static int attrGK = 51;

    public static int attrGL = 1;

    public static int attrGM;

    public static int attrGN = 12;

    public static int attrGO = 108;

    public static int attrGP = 61;

    public static int attrGR = 11;

    public static int attrGS;

    public static int attrGT = 1;

    public static int attrGV = 19;

    public static int attrGW = 60;

    public static int attrGX = 9;

    public static int attrGY = 95;

    public static int attrGZ;

    public static int attrGa = 34;

    public static int attrGc = 17;

    public static int attrGd = 7;

    public static int attrGe = 4;

    public static int attrGf = 86;

    public static int attrGg = 40;

    public static int attrGi = 4;

    public static int attrGj = 6;

    public static int attrGk = 2;

    public static int attrGl = 3;

    public static int attrGm;

    public static int attrGn;

    public static int attrGo = 65;

    public static int attrGp = 14;

    public static int attrGq;

    public static int attrGr = 59;

    public static int attrGs = 27;

    public static int attrGt = 1;

    public static int attrGu = 2;

    public static int attrGv = 7;

    public static int attrGw = 94;

    public static int attrGx = 69;

    public static int attrGy = 22;

    public static int attrGz = 11;

    public static int attrH1 = 10;

    public static int attrHA = 45;

    public static int attrHC = 44;

    public static int attrHE = 5;

    public static int attrHF = 13;

    public static int attrHG = 2;

    public static int attrHH = 1;

    public static int attrHI = 4;

    public static int attrHJ = 14;

    public static int attrHK = 4;

    public static int attrHL = 5;

    public static int attrHM = 1;

    public static int attrHN = 10;

    public static int attrHO;

    public static int attrHP = 118;

    public static int attrHQ = 10;

    public static int attrHR = 16;

    public static int attrHS = 25;

    public static int attrHT = 1;

    public static int attrHU = 3;

    public static int attrHV;

    public static int attrHX = 2;

    public static int attrHY = 17;

    public static int attrHZ = 7;

    public static int attrHa = 7;

    public static int attrHb;

    public static int attrHc = 21;

    public static int attrHd = 5;

    public static int attrHe;

    public static int attrHf;

    public static int attrHg = 3;

    public static int attrHi = 2;

    public static int attrHj = 12;

    public static int attrHk = 119;

    public static int attrHl = 50;

    public static int attrHm = 8;

    public static int attrHp = 2;

    public static int attrHq = 5;

    public static int attrHr = 53;

    public static int attrHs = 15;

    public static int attrHt = 42;

    public static int attrHu;

    public static int attrHv = 74;

    public static int attrHw = 9;

    public static int attrHy = 32;

    public static int attrHz = 5;

    public static int attrI = 24;

    public static int attrIa = 5;

    public static int attrIb = 92;

    public static int attrIc = 19;

    public static int attrId = 27;

    public static int attrIe = 90;

    public static int attrIf = 1;

    public static int attrIg = 2;

    public static int attrIi = 2;

    public static int attrIj = 9;

    public static int attrIl = 114;

    public static int attrIm = 20;

    public static int attrIn = 2;

    public static int attrIo = 11;

    public static int attrIp = 14;

    public static int attrIq = 8;

    public static int attrIr = 1;

    public static int attrIs = 104;

    public static int attrIt;

    public static int attrIu;

    public static int attrIv = 7;

    public static int attrIw = 11;

    public static int attrIx = 6;

    public static int attrIy = 98;

    public static int attrJ1 = 123;

    public static int attrL1 = 4;

    public static int attrM1 = 7;

    public static int attrN1 = 2;

    public static int attrO = 4;

    public static int attrP1 = 26;

    public static int attrQ1 = 17;

    public static int attrR = 14;

    public static int attrS1 = 14;

    public static int attrT1 = 5;

    public static int attrU1;

    public static int attrV1 = 17;

    public static int attrW = 10;

    public static int attrX1 = 5;

    public static int attrY1 = 5;

    /**
     * attrZ is the last scalar. The arrays that follow are separate objects, and since their
     * references are public, their entries can be overwritten as well as the fields themselves.
     */
    public static int attrZ = 35;

    /**
     * Holds 29 entries in strictly ascending order, all in the band near 2.13 billion. Every
     * non-empty array below is also strictly ascending, with any values near 16.8 million placed
     * before those near 2.13 billion. Both bands fit in an int, whose maximum is 2147483647.
     */
    public static int[] styleableAQ = new int[] {
        2130968825, 2130968832, 2130968833, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067,
        2130969068, 2130969118, 2130969141, 2130969142, 2130969173, 2130969314, 2130969322, 2130969328,
        2130969329, 2130969333, 2130969353, 2130969375, 2130969512, 2130969690, 2130969747, 2130969755,
        2130969756, 2130969919, 2130969923, 2130970055, 2130970069
    };

    /**
     * Holds a single entry, 16842931, which is also the first entry of styleableD.
     */
    public static int[] styleableAP = new int[] {
        16842931
    };

    /**
     * Holds a single entry, 16843071, which appears in no other array of this class.
     */
    public static int[] styleableGB = new int[] {
        16843071
    };

    /**
     * Empty array of length 0: a loop over it runs no iterations, and any index into it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] styleableHW = new int[] {};

    /**
     * Five of its six entries, all except 2130968995, also appear in styleableAQ.
     */
    public static int[] styleableDA = new int[] {
        2130968825, 2130968832, 2130968995, 2130969314, 2130969923, 2130970069
    };

    public static int[] styleableDT = new int[] {
        2130969203, 2130969359
    };

    /**
     * Starts with one value from the lower band and follows it with seven from the upper band,
     * keeping the ascending order.
     */
    public static int[] styleableZ = new int[] {
        16842994, 2130968903, 2130968906, 2130969500, 2130969501, 2130969685, 2130969849, 2130969857
    };

    /**
     * Has exactly the same six values, in the same order, as styleableGh. They are still two
     * distinct arrays, so writing into one does not change the other.
     */
    public static int[] styleableEI = new int[] {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    /**
     * 16843161 also appears in styleableHH and is the only entry of styleableIk.
     */
    public static int[] styleableA = new int[] {
        16842960, 16843161
    };

    public static int[] styleableHH = new int[] {
        16843161, 16843849, 16843850, 16843851
    };

    public static int[] styleableFM = new int[] {
        16843033, 2130969886, 2130970052, 2130970053
    };

    public static int[] styleableBH = new int[] {
        16843074, 2130970048, 2130970049, 2130970050
    };

    /**
     * Begins with 16842804, the same first value as styleableDB and styleableK.
     */
    public static int[] styleableCS = new int[] {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };

    public static int[] styleableDB = new int[] {
        16842804, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130969154, 2130969155,
        2130969156, 2130969157, 2130969159, 2130969160, 2130969161, 2130969162, 2130969178, 2130969236,
        2130969279, 2130969289, 2130969402, 2130969493, 2130969967, 2130970022
    };

    /**
     * With 127 entries, valid indices run from 0 to 126, making this the longest array in the
     * class. Its first two entries come from the lower band and the rest from the upper band.
     */
    public static int[] styleableBK = new int[] {
        16842839, 16842926, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649,
        2130968650, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968658,
        2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666,
        2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674,
        2130968675, 2130968676, 2130968680, 2130968682, 2130968683, 2130968684, 2130968685, 2130968810,
        2130968862, 2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968908, 2130968909,
        2130968942, 2130968953, 2130969008, 2130969009, 2130969010, 2130969012, 2130969013, 2130969014,
        2130969015, 2130969034, 2130969036, 2130969047, 2130969078, 2130969138, 2130969139, 2130969140,
        2130969144, 2130969149, 2130969166, 2130969167, 2130969170, 2130969171, 2130969172, 2130969328,
        2130969346, 2130969496, 2130969497, 2130969498, 2130969499, 2130969502, 2130969503, 2130969504,
        2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969718, 2130969719,
        2130969720, 2130969746, 2130969748, 2130969763, 2130969765, 2130969766, 2130969767, 2130969802,
        2130969803, 2130969804, 2130969805, 2130969878, 2130969879, 2130969931, 2130969990, 2130969992,
        2130969993, 2130969994, 2130969996, 2130969997, 2130969998, 2130969999, 2130970010, 2130970011,
        2130970072, 2130970073, 2130970075, 2130970076, 2130970158, 2130970172, 2130970173, 2130970174,
        2130970175, 2130970176, 2130970177, 2130970178, 2130970179, 2130970180, 2130970181
    };

    /**
     * Holds a single entry from the upper band.
     */
    public static int[] styleableHD = new int[] {
        2130968687
    };

    public static int[] styleableDS = new int[] {
        2130969762, 2130969840
    };

    public static int[] styleableHB = new int[] {
        16843173, 16843551, 16844359, 2130968688, 2130969398
    };

    public static int[] styleableGU = new int[] {
        16843015, 2130968900, 2130968910, 2130968911
    };

    public static int[] styleableFR = new int[] {
        2130968806, 2130968807, 2130968842, 2130969007, 2130969158, 2130969305, 2130969877, 2130970033
    };

    public static int[] styleableEC = new int[] {
        2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287
    };

    /**
     * Shares 2130969289 with styleableDB and styleableEx.
     */
    public static int[] styleableFI = new int[] {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130969278, 2130969288, 2130969289, 2130969290,
        2130970139
    };

    /**
     * styleableO below holds the first and last of these three values, without 16842960.
     */
    public static int[] styleableHN = new int[] {
        16842755, 16842960, 16842961
    };

    public static int[] styleableO = new int[] {
        16842755, 16842961
    };

    /**
     * All 12 of its entries come from the lower band, so it holds no value near 2.13 billion.
     */
    public static int[] styleableI = new int[] {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049,
        16844050, 16844051
    };

    public static int[] styleableGQ = new int[] {
        16843173, 16844052
    };

    public static int[] styleableIh = new int[] {
        16842927, 16842948, 16843046, 16843047, 16843048, 2130969142, 2130969147, 2130969594, 2130969845
    };

    public static int[] styleableD = new int[] {
        16842931, 16842996, 16842997, 16843137
    };

    public static int[] styleableR = new int[] {
        16843436, 16843437
    };

    public static int[] styleableFQ = new int[] {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };

    /**
     * Holds 23 entries: thirteen from the lower band, then ten from the upper band.
     */
    public static int[] styleableBF = new int[] {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235,
        16843236, 16843237, 16843375, 2130968657, 2130968677, 2130968679, 2130968689, 2130969062, 2130969339,
        2130969340, 2130969699, 2130969843, 2130970078
    };

    public static int[] styleableDF = new int[] {
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969752, 2130969913
    };

    public static int[] styleableHx = new int[] {
        16843126, 16843465, 2130969708
    };

    public static int[] styleableCh = new int[] {
        2130969897
    };

    public static int[] styleableFB = new int[] {
        2130969710, 2130969716
    };

    /**
     * Holds 27 entries; seven come from the lower band before the upper band begins at 2130968693.
     */
    public static int[] styleableK = new int[] {
        16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968693, 2130968694,
        2130968818, 2130968988, 2130969052, 2130969131, 2130969307, 2130969313, 2130969321, 2130969341,
        2130969409, 2130969760, 2130969761, 2130969799, 2130969800, 2130969801, 2130969918, 2130969927,
        2130970152, 2130970164
    };

    public static int[] styleableCV = new int[] {
        16842930, 16843126, 16843131, 16843362, 2130969747
    };

    /**
     * Has the same contents as styleableEI, held as a separate array object.
     */
    public static int[] styleableGh = new int[] {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    /**
     * Its only entry matches a value found in styleableA and styleableHH.
     */
    public static int[] styleableIk = new int[] {
        16843161
    };

    public static int[] styleableFN = new int[] {
        16843044, 16843045, 16843074, 2130969848, 2130969880, 2130969929, 2130969930, 2130969932,
        2130970042, 2130970043, 2130970044, 2130970118, 2130970128, 2130970129
    };

    public static int[] styleableEx = new int[] {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108,
        16843692, 16844165, 2130969279, 2130969289, 2130969967, 2130970022
    };

    /**
     * Contains the six consecutive values 2130969063 through 2130969068, which styleableAQ also
     * holds.
     */
    public static int[] styleableW = new int[] {
        16842927, 16843072, 2130968901, 2130968996, 2130968997, 2130969063, 2130969064, 2130969065,
        2130969066, 2130969067, 2130969068, 2130969512, 2130969514, 2130969587, 2130969595, 2130969687,
        2130969688, 2130969747, 2130969919, 2130969921, 2130969922, 2130970055, 2130970059, 2130970060,
        2130970061, 2130970062, 2130970063, 2130970064, 2130970066, 2130970067
    };

    public static int[] styleableFA = new int[] {
        16842752, 16842970, 2130969712, 2130969715, 2130970032
    };

    public static int[] styleableHo = new int[] {
        16842964, 2130968834, 2130968835
    };

    /**
     * The last array; all three of its entries come from the lower band.
     */
    public static int[] styleableBV = new int[] {
        16842960, 16842994, 16842995
    };

    /**
     * An empty private constructor means no instance can be created, so every member is reached
     * statically.
     */
    private ResourceIds103() {
    }
}
