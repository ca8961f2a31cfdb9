/*
 * Holds a flat table of integer values as public static fields that other code reads by name or
 * passes around as arrays. Four fields copy their values from generated R.attr classes when the
 * class initializes, and the rest are literals. No field is final, so any caller can overwrite a
 * value at runtime and every later reader sees the change. The int arrays group values into sets,
 * and several of them repeat the scalar attr fields or each other. The class has no behavior of
 * its own beyond a private constructor.
 */
package solretia;

/**
 * Declared final and given only a private constructor, so it works purely as a namespace for
 * static fields.
 */
public final class AttrIds {
    /**
     * Copied from the fully qualified R class of another package rather than written as a literal,
     * so it follows that generated table instead of a fixed number.
     */
    public static int inactiveDescriptionColor = bank.telvoro.mobilepay.R.attr.dashboardInactiveDescriptionColor;
    public static int messageBackground = bank.telvoro.mobilepay.R.attr.loyaltyMessageBackground;
    /**
     * Private, so no code outside this class can create an instance; every access goes through the
     * static fields.
     */
    private AttrIds() {
    }

    /**
     * Unlike the R-backed fields, each attr* field is a plain literal, so nothing ties it to a
     * generated table. Several of them reappear inside the arrays below, and those copies have to
     * be kept in step by hand.
     */
    public static int attrCapA = 2130969050;

    public static int attrCapB = 2130969785;

    /**
     * Exactly one above attrCapA; no code here links the two values, so changing one leaves the
     * other alone.
     */
    public static int attrCapC = 2130969051;

    public static int attrCapD = 2130969906;

    /**
     * Same value as resIdsap[4]. Editing only one of the two makes them disagree.
     */
    public static int attrCapE = 2130969285;

    public static int attrCapF = 2130969419;

    public static int attrCapG = 2130968686;

    public static int attrCapH = 2130969786;

    public static int attrCapI = 2130969397;

    /**
     * Same value as resIdsav[6].
     */
    public static int attrA = 2130969288;

    public static int attrB = 2130969478;

    public static int attrC = 2130969418;

    public static int attrD = 2130969284;

    public static int attrE = 2130969479;

    public static int attrF = 2130969484;

    public static int attrG = 2130969282;

    public static int attrH = 2130969467;

    /**
     * Same value as resIdscO[3], the first entry of that array that is not below two billion.
     */
    public static int attrI = 2130968688;

    public static int attrJ = 2130969286;

    /**
     * Same value as the last entry of resIdsav.
     */
    public static int attrK = 2130970139;

    public static int attrL = 2130969413;

    public static int attrM = 2130970151;

    public static int attrN = 2130969482;

    public static int attrO = 2130969707;

    /**
     * Same value as resIdsav[5].
     */
    public static int attrP = 2130969278;

    public static int attrQ = 2130969483;

    public static int attrR = 2130969079;

    /**
     * This value appears in three arrays: resIdsav, resIdsgS and resIdsE.
     */
    public static int attrS = 2130969289;

    public static int attrT = 2130969290;

    public static int attrU = 2130969477;

    /**
     * First entry of resIdsap. attrG, attrZ, attrD, attrCapE and attrJ fill positions one to five
     * of that array, and its seventh entry has no scalar field.
     */
    public static int attrV = 2130969281;

    public static int attrW = 2130969414;

    public static int attrX = 2130969415;

    public static int attrY = 2130969420;

    public static int attrZ = 2130969283;
    /**
     * R here has no package prefix and no import names another, so it resolves to the R class of
     * package solretia, a different class from the one used for inactiveDescriptionColor.
     */
    public static int defaultStatusBarColor = R.attr.defaultStatusBarColor;
    public static int lightStatusBarColor = R.attr.lightStatusBarColor;

    
    /**
     * The res* fields hold small non-negative integers from 0 up to 126 (resI). Many values repeat
     * across fields (resA and resD both hold 13), so a value alone does not identify its field.
     */
    public static int resA = 13;
    public static int resC = 7;
    public static int resD = 13;
    public static int resG = 3;
    public static int resH = 11;
    public static int resI = 126;
    public static int resJ = 2;
    /**
     * No initializer, so Java gives it 0 when the class loads. The same holds for every res* field
     * written without a value, such as resV, resa and resaE.
     */
    public static int resK;
    public static int resL = 18;
    public static int resM = 2;
    public static int resN = 2;
    public static int resO = 1;
    public static int resP = 15;
    public static int resQ = 2;
    public static int resR = 1;
    public static int resS = 4;
    public static int resT = 4;
    public static int resU = 16;
    /**
     * Left at the default 0, like resK, which makes it equal to every other uninitialized res*
     * field.
     */
    public static int resV;
    public static int resW = 37;
    public static int resX = 8;
    public static int resY = 13;
    public static int resZ = 73;
    public static int resa;
    public static int resaA = 42;
    public static int resaB = 13;
    public static int resaC = 83;
    public static int resaD = 8;
    public static int resaE;
    public static int resaF = 21;
    public static int resaG = 102;
    public static int resaH = 5;
    public static int resaJ;
    public static int resaK;
    public static int resaM = 5;
    public static int resaN = 63;
    public static int resaO = 7;
    public static int resaP = 25;
    public static int resaQ = 1;
    public static int resaR;
    public static int resaS = 60;
    public static int resaT = 12;
    public static int resaU = 13;
    public static int resaV = 10;
    public static int resaX = 5;
    public static int resaY = 27;
    public static int resaZ;
    public static int resaa = 9;
    public static int resab = 20;
    public static int resac = 19;
    public static int resad = 2;
    public static int resae;
    public static int resaf = 1;
    public static int resag = 1;
    public static int resah = 5;
    public static int resai = 6;
    public static int resaj = 77;
    public static int resal = 3;
    public static int resam = 19;
    public static int resan = 40;
    public static int resao = 27;
    public static int resaq;
    public static int resar = 53;
    public static int resas = 94;
    public static int resat = 1;
    public static int resau = 1;
    public static int resaw;
    public static int resax = 15;
    /**
     * 118 is among the highest values in the table; only a few fields, up to resI at 126, hold
     * more.
     */
    public static int resay = 118;
    public static int resaz = 11;
    public static int resb = 66;
    public static int resbA = 1;
    public static int resbB = 6;
    public static int resbC = 51;
    public static int resbD = 11;
    public static int resbE = 9;
    public static int resbF = 22;
    public static int resbG = 21;
    public static int resbH = 5;
    public static int resbI = 15;
    public static int resbJ;
    public static int resbK = 1;
    public static int resbL = 28;
    public static int resbM = 2;
    public static int resbN = 20;
    public static int resbO = 24;
    public static int resbP = 4;
    public static int resbQ = 26;
    public static int resbR = 84;
    public static int resbS = 95;
    public static int resbT = 1;
    public static int resbU = 91;
    public static int resbV = 6;
    public static int resbW = 1;
    public static int resbX = 2;
    public static int resbY = 17;
    public static int resbZ = 4;
    public static int resba = 47;
    public static int resbb = 24;
    public static int resbc = 36;
    public static int resbd = 2;
    public static int resbf = 2;
    public static int resbg = 22;
    public static int resbi = 3;
    public static int resbj = 30;
    public static int resbm = 93;
    public static int resbn = 72;
    public static int resbo = 13;
    public static int resbp = 6;
    public static int resbq = 21;
    public static int resbr = 71;
    /**
     * Defaults to 0 like the other uninitialized entries; assigning it later changes the value for
     * every reader, since the field is neither final nor per-instance.
     */
    public static int resbs;
    public static int resbt = 4;
    public static int resbu = 85;
    public static int resbv = 2;
    public static int resbw = 3;
    public static int resbx = 1;
    public static int resby = 2;
    public static int resbz = 2;
    public static int rescA = 2;
    public static int rescB = 17;
    public static int rescC;
    public static int rescD = 4;
    public static int rescE = 113;
    public static int rescF = 20;
    public static int rescG = 29;
    public static int rescH = 17;
    public static int rescI = 65;
    public static int rescJ = 5;
    public static int rescL = 1;
    public static int rescM;
    public static int rescN;
    public static int rescP = 2;
    public static int rescQ = 16;
    public static int rescR = 3;
    public static int rescS = 119;
    public static int rescU = 59;
    public static int rescV = 20;
    public static int rescW = 3;
    public static int rescX = 6;
    public static int rescY = 114;
    public static int resca = 5;
    public static int rescb = 11;
    public static int rescc = 10;
    public static int resce = 4;
    public static int rescf;
    public static int rescg;
    public static int resch = 38;
    public static int resci = 9;
    public static int rescj = 33;
    public static int resck = 92;
    public static int rescl = 16;
    public static int rescm;
    public static int rescn = 2;
    public static int resco;
    public static int rescp = 8;
    public static int rescs = 24;
    public static int resct;
    public static int rescu;
    public static int rescv;
    public static int rescw = 7;
    public static int rescx = 3;
    public static int rescy = 1;
    public static int rescz = 8;
    public static int resd = 2;
    public static int resdB = 89;
    public static int resdC = 44;
    public static int resdD = 23;
    public static int resdE;
    public static int resdF = 103;
    public static int resdH = 10;
    public static int resdI = 26;
    public static int resdJ = 17;
    public static int resdK = 43;
    public static int resdL = 87;
    public static int resdM = 78;
    public static int resdN = 12;
    public static int resdO = 2;
    public static int resdP = 3;
    public static int resdQ = 57;
    public static int resdR = 108;
    public static int resdS = 20;
    public static int resdU = 5;
    public static int resdV = 1;
    public static int resdW = 22;
    public static int resdX = 110;
    public static int resdY = 7;
    public static int resdZ = 6;
    public static int resda = 3;
    public static int resdb = 101;
    public static int resdc = 1;
    public static int resdd = 68;
    public static int resde = 1;
    public static int resdf = 49;
    public static int resdg = 76;
    public static int resdh = 10;
    public static int resdi = 1;
    public static int resdj = 48;
    public static int resdk = 88;
    public static int resdl = 67;
    public static int resdm = 4;
    public static int resdn = 27;
    /**
     * Like its neighbours, it is read only by name. Its 0 default is indistinguishable from an
     * explicit 0.
     */
    public static int resDo;
    public static int resdp = 14;
    public static int resdq = 7;
    public static int resdr = 12;
    public static int resds = 14;
    public static int resdt = 8;
    public static int resdw = 5;
    public static int resdx = 15;
    public static int resdz = 7;
    public static int rese = 1;
    public static int reseA = 7;
    public static int reseB;
    public static int reseC;
    public static int reseD = 2;
    public static int reseE = 18;
    public static int reseF;
    public static int reseG = 11;
    public static int reseH = 5;
    public static int reseI = 9;
    public static int reseJ = 2;
    public static int reseK = 123;
    public static int reseL = 13;
    public static int reseM = 1;
    public static int reseN = 111;
    public static int reseP = 19;
    public static int reseR;
    public static int reseS = 3;
    public static int reseT;
    public static int reseU = 6;
    public static int reseV = 5;
    public static int reseW = 56;
    public static int reseX = 98;
    public static int reseY = 9;
    public static int reseZ = 104;
    public static int resea = 7;
    public static int reseb = 4;
    public static int resed;
    public static int resee = 1;
    public static int resef = 7;
    public static int reseg;
    public static int reseh = 31;
    public static int resej = 25;
    public static int resek = 4;
    public static int resel;
    public static int resem = 5;
    public static int resen = 1;
    public static int reseo = 25;
    public static int resep = 10;
    public static int reseq = 6;
    public static int reser = 4;
    public static int reses = 80;
    public static int reset = 5;
    public static int reseu = 8;
    public static int resew = 4;
    public static int resex = 125;
    public static int resey = 17;
    public static int resez = 3;
    public static int resf = 117;
    public static int resfA = 5;
    public static int resfB = 54;
    public static int resfC = 1;
    public static int resfD = 6;
    public static int resfE = 1;
    public static int resfF = 1;
    public static int resfG;
    /**
     * One of the largest values here, second only to reseK, resex and resI.
     */
    public static int resfH = 124;
    public static int resfI = 120;
    public static int resfJ = 14;
    public static int resfL = 1;
    public static int resfM = 16;
    public static int resfN = 14;
    public static int resfP = 22;
    public static int resfQ = 100;
    public static int resfR = 82;
    public static int resfS = 62;
    public static int resfT = 28;
    public static int resfU = 15;
    public static int resfV;
    public static int resfW = 21;
    public static int resfX = 3;
    public static int resfY;
    public static int resfZ = 5;
    public static int resfa = 2;
    public static int resfb = 5;
    public static int resfc = 10;
    public static int resfd = 14;
    public static int resfe = 50;
    public static int resff = 8;
    public static int resfg = 9;
    public static int resfh = 24;
    public static int resfi = 6;
    public static int resfj = 3;
    public static int resfk = 7;
    public static int resfl = 58;
    public static int resfm = 3;
    public static int resfn;
    public static int resfo = 4;
    public static int resfp = 2;
    public static int resfq = 1;
    public static int resfr = 16;
    public static int resfs = 23;
    public static int resft = 2;
    public static int resfu = 46;
    public static int resfv = 61;
    public static int resfw = 11;
    public static int resfx;
    public static int resfy = 6;
    public static int resfz = 2;
    public static int resg = 81;
    public static int resgA = 7;
    public static int resgB = 8;
    public static int resgC = 7;
    public static int resgD = 112;
    public static int resgE = 79;
    public static int resgF = 4;
    public static int resgG = 39;
    public static int resgH = 97;
    public static int resgI = 12;
    public static int resgJ = 34;
    public static int resgK = 12;
    public static int resgL = 2;
    public static int resgM = 5;
    public static int resgN = 3;
    public static int resgO = 4;
    public static int resgP = 12;
    public static int resgQ = 26;
    public static int resgR = 1;
    public static int resgT = 29;
    public static int resgU = 19;
    public static int resgV = 122;
    public static int resgW;
    public static int resgX = 7;
    public static int resgZ = 55;
    public static int resga = 3;
    public static int resgb = 1;
    public static int resgc = 3;
    public static int resgf = 4;
    public static int resgg = 1;
    public static int resgh = 3;
    public static int resgi = 2;
    public static int resgj = 17;
    public static int resgk = 19;
    public static int resgl = 26;
    public static int resgm;
    public static int resgn = 6;
    public static int resgo = 90;
    public static int resgp = 8;
    public static int resgq = 20;
    public static int resgr = 18;
    public static int resgs = 2;
    public static int resgt = 16;
    public static int resgu = 22;
    public static int resgv;
    public static int resgw = 5;
    public static int resgx = 19;
    public static int resgy = 10;
    public static int resgz = 10;
    public static int resh = 3;
    public static int reshA = 6;
    public static int reshB = 4;
    public static int reshC = 11;
    public static int reshD;
    public static int reshF = 70;
    public static int reshG = 4;
    public static int reshH = 12;
    public static int reshI = 21;
    public static int reshJ = 105;
    public static int reshK = 2;
    public static int reshL = 35;
    public static int reshM = 1;
    public static int reshN = 10;
    public static int reshP = 25;
    public static int reshR = 1;
    public static int reshS = 3;
    public static int reshT = 69;
    public static int reshU = 75;
    public static int reshV = 45;
    public static int reshW = 3;
    public static int reshX = 2;
    public static int reshZ = 8;
    public static int resha = 52;
    public static int reshb;
    public static int reshc = 1;
    public static int reshd = 14;
    public static int reshe = 2;
    public static int reshf = 3;
    public static int reshg = 14;
    public static int reshh = 4;
    public static int reshi = 41;
    public static int reshj = 109;
    public static int reshk = 86;
    public static int reshl = 106;
    public static int reshm = 13;
    public static int reshn = 1;
    public static int resho = 9;
    public static int reshp = 3;
    public static int reshq = 9;
    public static int reshr = 11;
    public static int reshs = 2;
    public static int resht = 116;
    public static int reshu = 3;
    public static int reshv = 2;
    public static int reshw = 2;
    public static int reshx = 4;
    public static int reshy = 1;
    public static int reshz = 18;
    public static int resi = 4;
    public static int resia = 107;
    public static int resib = 7;
    public static int resic;
    public static int resid = 18;
    public static int resie = 3;
    public static int resig = 115;
    public static int resih = 15;
    public static int resii = 1;
    public static int resij = 4;
    public static int resik = 9;
    public static int resil = 5;
    public static int resim = 8;
    public static int resin = 15;
    public static int resio = 3;
    public static int resip = 9;
    public static int resiq = 64;
    public static int resir = 18;
    public static int resis = 6;
    public static int resit = 1;
    public static int resiu = 99;
    public static int resiv = 121;
    public static int resix = 8;
    public static int resiy = 96;
    public static int resj = 3;
    public static int resk = 6;
    public static int resm = 21;
    public static int resn = 28;
    public static int reso = 32;
    public static int resp = 4;
    public static int resq = 3;
    public static int resr = 11;
    public static int ress = 5;
    public static int rest = 12;
    public static int resu = 6;
    public static int resv = 1;
    public static int resw = 23;
    public static int resx = 74;
    public static int resy = 1;
    /**
     * Last scalar before the arrays. Fields initialize in textual order, but no initializer here
     * reads another field, so reordering declarations does not change any value.
     */
    public static int resz = 23;
    
    /**
     * Values are in ascending order, as in every array in this class. Inserting a value shifts the
     * index of each later entry, which matters to any code that reads entries by position. The
     * array object is shared and mutable, so writing an element changes it for all readers.
     */
    public static int[] resIdsfK = {2130968825, 2130968832, 2130968833, 2130969063, 2130969064, 2130969065, 2130969066,
            2130969067, 2130969068, 2130969118, 2130969141, 2130969142, 2130969173, 2130969314, 2130969322, 2130969328,
            2130969329, 2130969333, 2130969353, 2130969375, 2130969512, 2130969690, 2130969747, 2130969755, 2130969756,
            2130969919, 2130969923, 2130970055, 2130970069};
    /**
     * Single-element array, as are resIdshE, resIdsc, resIdscq and resIdsdu.
     */
    public static int[] resIdsgd = {16842931};
    public static int[] resIdshE = {16843071};
    /**
     * Zero-length array: iterating it does nothing, and indexing any position throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] resIdsdT = new int[0];
    /**
     * Every value here except 2130968995 also appears in resIdsfK.
     */
    public static int[] resIdscT = {2130968825, 2130968832, 2130968995, 2130969314, 2130969923, 2130970069};
    public static int[] resIdscK = {2130969203, 2130969359};
    /**
     * Opens with the one value below two billion, as the ascending order requires, followed by the
     * larger ones.
     */
    public static int[] resIdsbe = {16842994, 2130968903, 2130968906, 2130969500, 2130969501, 2130969685, 2130969849,
            2130969857};
    /**
     * Same contents as resIdsaW, but each initializer creates its own array, so a write to one
     * leaves the other unchanged.
     */
    public static int[] resIdsdy = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Shares 16843161 with resIdshO, and resIdscq holds only that value.
     */
    public static int[] resIdsaL = {16842960, 16843161};
    public static int[] resIdshO = {16843161, 16843849, 16843850, 16843851};
    public static int[] resIdsei = {16843033, 2130969886, 2130970052, 2130970053};
    public static int[] resIdsak = {16843074, 2130970048, 2130970049, 2130970050};
    public static int[] resIdsaI = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Contains 2130969279, 2130969289, 2130969967 and 2130970022, the same four values that end
     * resIdsE. 2130969289 is also attrS.
     */
    public static int[] resIdsgS = {16842804, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130969154,
            2130969155, 2130969156, 2130969157, 2130969159, 2130969160, 2130969161, 2130969162, 2130969178, 2130969236,
            2130969279, 2130969289, 2130969402, 2130969493, 2130969967, 2130970022};
    /**
     * Largest array in the class. Its first two values are below two billion, and the rest run
     * upward from 2130968644.
     */
    public static int[] resIdsF = {16842839, 16842926, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649,
            2130968650, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968658, 2130968659,
            2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668,
            2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968680,
            2130968682, 2130968683, 2130968684, 2130968685, 2130968810, 2130968862, 2130968895, 2130968896, 2130968897,
            2130968898, 2130968899, 2130968908, 2130968909, 2130968942, 2130968953, 2130969008, 2130969009, 2130969010,
            2130969012, 2130969013, 2130969014, 2130969015, 2130969034, 2130969036, 2130969047, 2130969078, 2130969138,
            2130969139, 2130969140, 2130969144, 2130969149, 2130969166, 2130969167, 2130969170, 2130969171, 2130969172,
            2130969328, 2130969346, 2130969496, 2130969497, 2130969498, 2130969499, 2130969502, 2130969503, 2130969504,
            2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969718, 2130969719, 2130969720,
            2130969746, 2130969748, 2130969763, 2130969765, 2130969766, 2130969767, 2130969802, 2130969803, 2130969804,
            2130969805, 2130969878, 2130969879, 2130969931, 2130969990, 2130969992, 2130969993, 2130969994, 2130969996,
            2130969997, 2130969998, 2130969999, 2130970010, 2130970011, 2130970072, 2130970073, 2130970075, 2130970076,
            2130970158, 2130970172, 2130970173, 2130970174, 2130970175, 2130970176, 2130970177, 2130970178, 2130970179,
            2130970180, 2130970181};
    public static int[] resIdsc = {2130968687};
    public static int[] resIdscZ = {2130969762, 2130969840};
    /**
     * Its fourth entry equals attrI, and its first entry equals the first entry of resIdsB.
     */
    public static int[] resIdscO = {16843173, 16843551, 16844359, 2130968688, 2130969398};
    public static int[] resIdsiw = {16843015, 2130968900, 2130968910, 2130968911};
    public static int[] resIdsl = {2130968806, 2130968807, 2130968842, 2130969007, 2130969158, 2130969305, 2130969877,
            2130970033};
    /**
     * Six of its seven entries equal scalar attr fields, in this order: attrV, attrG, attrZ,
     * attrD, attrCapE, attrJ. A change to one of those fields does not reach the array, because
     * the array stores the values and not the fields.
     */
    public static int[] resIdsap = {2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287};
    /**
     * The five values above two billion are attrP, attrA, attrS, attrT and attrK, in that order.
     */
    public static int[] resIdsav = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969278, 2130969288, 2130969289,
            2130969290, 2130970139};
    public static int[] resIdsIf = {16842755, 16842960, 16842961};
    /**
     * Equals resIdsIf with its middle value 16842960 removed.
     */
    public static int[] resIdsge = {16842755, 16842961};
    public static int[] resIdscr = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    /**
     * Its first entry matches the first entry of resIdscO.
     */
    public static int[] resIdsB = {16843173, 16844052};
    public static int[] resIdsdA = {16842927, 16842948, 16843046, 16843047, 16843048, 2130969142, 2130969147, 2130969594,
            2130969845};
    public static int[] resIdsbk = {16842931, 16842996, 16842997, 16843137};
    public static int[] resIdsdG = {16843436, 16843437};
    public static int[] resIdsbl = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * Shares 16842766, 16842960, 16843156, 16843230 and 16843231 with resIdsbl, but holds 16843233
     * where resIdsbl has 16843232.
     */
    public static int[] resIdsec = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968657, 2130968677, 2130968679, 2130968689, 2130969062,
            2130969339, 2130969340, 2130969699, 2130969843, 2130970078};
    public static int[] resIdsgY = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969752,
            2130969913};
    public static int[] resIdsev = {16843126, 16843465, 2130969708};
    public static int[] resIdsdu = {2130969897};
    public static int[] resIdseQ = {2130969710, 2130969716};
    public static int[] resIdsfO = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968693,
            2130968694, 2130968818, 2130968988, 2130969052, 2130969131, 2130969307, 2130969313, 2130969321, 2130969341,
            2130969409, 2130969760, 2130969761, 2130969799, 2130969800, 2130969801, 2130969918, 2130969927, 2130970152,
            2130970164};
    public static int[] resIdseO = {16842930, 16843126, 16843131, 16843362, 2130969747};
    /**
     * Same contents as resIdsdy, held in a separate array object.
     */
    public static int[] resIdsaW = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] resIdscq = {16843161};
    public static int[] resIdscd = {16843044, 16843045, 16843074, 2130969848, 2130969880, 2130969929, 2130969930, 2130969932,
            2130970042, 2130970043, 2130970044, 2130970118, 2130970128, 2130970129};
    /**
     * Ends with the four values it shares with resIdsgS; 2130969289 among them is attrS.
     */
    public static int[] resIdsE = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969279, 2130969289, 2130969967, 2130970022};
    /**
     * Shares 2130969063 through 2130969068 and several later values with resIdsfK.
     */
    public static int[] resIdsdv = {16842927, 16843072, 2130968901, 2130968996, 2130968997, 2130969063, 2130969064,
            2130969065, 2130969066, 2130969067, 2130969068, 2130969512, 2130969514, 2130969587, 2130969595, 2130969687,
            2130969688, 2130969747, 2130969919, 2130969921, 2130969922, 2130970055, 2130970059, 2130970060, 2130970061,
            2130970062, 2130970063, 2130970064, 2130970066, 2130970067};
    public static int[] resIdshQ = {16842752, 16842970, 2130969712, 2130969715, 2130970032};
    public static int[] resIdsbh = {16842964, 2130968834, 2130968835};
    public static int[] resIdshY = {16842960, 16842994, 16842995};
    /**
     * Last field to initialize, read from this package's R class like the two status bar fields.
     */
    public static int logo_background = R.attr.logo_background;
}
