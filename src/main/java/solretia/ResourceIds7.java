/*
 * A final class that cannot be instantiated, holding many public static int fields and int arrays.
 * None of them is final, so each is an ordinary static set once at class load. Any caller may
 * reassign the fields or change the elements of the shared arrays. Fields without an initializer
 * start at 0. Several fields hold equal values, and many arrays share elements. Every array with
 * more than one element lists its values in strictly ascending order.
 */
package solretia;

public final class ResourceIds7 {
    private ResourceIds7() {}

    /**
     * Holds 24, the same value as resaM, resbN and resgO.
     */
    public static int resA = 24;

    public static int resB = 3;

    public static int resC = 4;

    public static int resD = 2;

    public static int resE = 17;

    public static int resF = 81;

    public static int resG = 116;

    /**
     * Has no initializer, so it reads 0 until it is assigned.
     */
    public static int resI;

    public static int resK = 11;

    public static int resL = 3;

    public static int resM = 78;

    /**
     * Has no initializer, so it holds the default 0.
     */
    public static int resN;

    public static int resO = 3;

    public static int resP = 20;

    /**
     * Holds 23, which resY, reseS and reses also hold.
     */
    public static int resQ = 23;

    public static int resR = 96;

    public static int resS = 13;

    public static int resT = 1;

    public static int resU = 8;

    public static int resV = 5;

    public static int resW = 106;

    public static int resX = 115;

    public static int resY = 23;

    public static int resa = 7;

    public static int resaA = 5;

    public static int resaC = 20;

    public static int resaD = 1;

    /**
     * Has no initializer, so it starts at 0.
     */
    public static int resaE;

    public static int resaF = 4;

    public static int resaG = 20;

    public static int resaI = 102;

    public static int resaJ = 25;

    public static int resaK = 20;

    public static int resaL = 5;

    public static int resaM = 24;

    /**
     * Has no initializer, so it defaults to 0.
     */
    public static int resaN;

    public static int resaO = 19;

    public static int resaP = 114;

    /**
     * Has no initializer, so it reads 0 until something assigns it.
     */
    public static int resaQ;

    public static int resaR = 124;

    public static int resaS = 30;

    public static int resaT = 13;

    public static int resaU = 34;

    public static int resaV = 2;

    public static int resaW = 9;

    public static int resaX = 9;

    public static int resaY = 3;

    public static int resaa = 3;

    public static int resab = 1;

    public static int resac = 2;

    public static int resae = 3;

    public static int resaf = 46;

    public static int resag = 6;

    public static int resai = 3;

    public static int resaj = 8;

    public static int resak = 82;

    public static int resal = 54;

    public static int resam = 12;

    /**
     * Has no initializer, so it holds 0.
     */
    public static int resan;

    public static int resao = 3;

    public static int resap = 2;

    public static int resaq = 2;

    public static int resar = 1;

    public static int resas = 15;

    public static int resau = 99;

    public static int resav = 3;

    public static int resaw = 21;

    public static int resax = 10;

    public static int resay = 3;

    public static int resb = 7;

    public static int resbA = 72;

    public static int resbB = 16;

    public static int resbC = 22;

    public static int resbD = 4;

    public static int resbE = 1;

    public static int resbF = 76;

    public static int resbG = 35;

    public static int resbH = 101;

    public static int resbI = 53;

    public static int resbJ = 8;

    public static int resbK = 3;

    public static int resbL = 13;

    public static int resbM = 1;

    public static int resbN = 24;

    public static int resbO = 8;

    public static int resbP = 9;

    public static int resbQ = 2;

    public static int resbS = 21;

    public static int resbT = 55;

    public static int resbU = 10;

    public static int resbV = 2;

    public static int resbX = 98;

    public static int resbY = 64;

    public static int resbZ = 28;

    public static int resbc = 6;

    public static int resbd = 2;

    public static int resbe = 6;

    public static int resbf = 125;

    public static int resbg = 5;

    public static int resbh = 4;

    public static int resbi = 21;

    public static int resbj = 89;

    public static int resbk = 18;

    public static int resbl = 18;

    public static int resbm = 15;

    public static int resbn = 13;

    public static int resbo = 119;

    public static int resbp = 7;

    public static int resbq = 3;

    public static int resbr = 1;

    public static int resbs = 10;

    public static int resbu = 21;

    public static int resbv = 6;

    /**
     * Has no initializer, so it starts at 0.
     */
    public static int resbw;

    public static int resbx = 6;

    public static int resby = 12;

    public static int resbz = 4;

    public static int resc = 7;

    public static int rescA = 19;

    public static int rescB = 16;

    public static int rescC = 6;

    public static int rescD = 2;

    public static int rescE = 11;

    public static int rescF = 111;

    public static int rescG = 14;

    public static int rescH = 20;

    public static int rescI = 70;

    public static int rescJ = 4;

    public static int rescK = 13;

    public static int rescL = 40;

    public static int rescM = 17;

    public static int rescN = 7;

    public static int rescO = 1;

    public static int rescP = 22;

    public static int rescQ = 5;

    public static int rescS = 95;

    public static int rescT = 25;

    public static int rescU = 1;

    public static int rescV = 1;

    public static int rescX = 26;

    public static int rescY = 5;

    public static int rescZ = 121;

    public static int resca = 22;

    public static int rescc = 18;

    public static int rescd = 16;

    public static int resce = 2;

    public static int rescf = 8;

    public static int rescg = 14;

    /**
     * Has no initializer, so it defaults to 0.
     */
    public static int resch;

    public static int resci = 92;

    public static int rescj = 63;

    public static int resck = 1;

    public static int rescl = 1;

    public static int rescm = 21;

    public static int rescn = 6;

    public static int resco = 7;

    public static int rescp = 3;

    public static int rescq = 126;

    public static int rescs = 27;

    public static int resct = 4;

    public static int rescu = 25;

    public static int rescv = 62;

    /**
     * Has no initializer, so it holds 0 until assigned.
     */
    public static int rescw;

    public static int rescx = 4;

    public static int rescy = 94;

    public static int rescz = 75;

    public static int resd = 4;

    /**
     * Has no initializer, so it starts at 0.
     */
    public static int resdA;

    public static int resdB = 11;

    public static int resdC = 22;

    /**
     * Has no initializer, so it defaults to 0.
     */
    public static int resdD;

    public static int resdE = 11;

    public static int resdF = 2;

    public static int resdH = 83;

    public static int resdI = 33;

    /**
     * Has no initializer, so it reads 0.
     */
    public static int resdJ;

    public static int resdK = 2;

    public static int resdL = 1;

    /**
     * Has no initializer, so it holds the default 0.
     */
    public static int resdM;

    public static int resdN = 7;

    public static int resdO = 52;

    public static int resdP = 59;

    public static int resdQ = 86;

    public static int resdR = 100;

    public static int resdS = 10;

    public static int resdT = 2;

    public static int resdU = 1;

    public static int resdV = 3;

    public static int resdW = 26;

    public static int resdX = 5;

    public static int resdY = 18;

    public static int resdZ = 73;

    /**
     * Has no initializer, so it starts at 0.
     */
    public static int resda;

    public static int resdb = 5;

    /**
     * Has no initializer, so it defaults to 0.
     */
    public static int resdc;

    public static int resdd = 26;

    public static int resde = 5;

    public static int resdf = 9;

    public static int resdh = 11;

    public static int resdi = 50;

    public static int resdj = 19;

    public static int resdk = 10;

    public static int resdl = 4;

    public static int resdm = 13;

    public static int resdn = 11;

    public static int resdo = 79;

    public static int resdp = 56;

    /**
     * Has no initializer, so it reads 0 until assigned.
     */
    public static int resdr;

    public static int resds = 68;

    public static int resdt = 7;

    public static int resdu = 11;

    public static int resdv = 1;

    public static int resdw = 118;

    public static int resdy = 4;

    public static int resdz = 31;

    /**
     * Has no initializer, so it holds 0.
     */
    public static int rese;

    public static int reseA = 1;

    public static int reseB = 1;

    public static int reseC = 2;

    /**
     * Has no initializer, so it starts at 0.
     */
    public static int reseD;

    /**
     * Has no initializer, so it defaults to 0.
     */
    public static int reseE;

    public static int reseF = 26;

    public static int reseG = 103;

    public static int reseH = 14;

    public static int reseI = 109;

    public static int reseJ = 120;

    public static int reseK = 25;

    public static int reseL = 4;

    public static int reseM = 8;

    public static int reseN = 21;

    public static int reseO = 117;

    public static int reseP = 110;

    public static int reseQ = 113;

    public static int reseR = 4;

    public static int reseS = 23;

    public static int reseT = 93;

    public static int reseV = 69;

    public static int reseW = 17;

    public static int reseX = 108;

    public static int reseY = 20;

    public static int resea = 4;

    public static int reseb = 14;

    public static int resec = 3;

    public static int resed = 15;

    public static int resee = 12;

    public static int resef = 84;

    public static int reseg = 5;

    /**
     * Has no initializer, so it holds 0.
     */
    public static int reseh;

    public static int resei = 13;

    public static int resek = 14;

    public static int resel = 8;

    public static int resem = 9;

    public static int resen = 15;

    public static int reseo = 16;

    public static int resep = 5;

    public static int reseq = 9;

    public static int reser = 71;

    public static int reses = 23;

    public static int reset = 15;

    public static int reseu = 91;

    public static int resev = 6;

    public static int resew = 18;

    public static int resex = 3;

    public static int resey = 9;

    public static int resez = 6;

    public static int resfA = 65;

    public static int resfB = 6;

    public static int resfC = 7;

    public static int resfD = 57;

    public static int resfE = 29;

    public static int resfF = 17;

    /**
     * Has no initializer, so it starts at 0.
     */
    public static int resfG;

    public static int resfH = 15;

    public static int resfI = 66;

    public static int resfJ = 1;

    public static int resfK = 10;

    public static int resfL = 1;

    public static int resfN = 32;

    public static int resfO = 5;

    public static int resfP = 1;

    public static int resfQ = 3;

    public static int resfR = 77;

    public static int resfS = 7;

    public static int resfT = 112;

    public static int resfU = 1;

    public static int resfV = 3;

    public static int resfX = 4;

    public static int resfY = 36;

    public static int resfZ = 2;

    public static int resfa = 17;

    public static int resfb = 8;

    public static int resfc = 6;

    public static int resfd = 18;

    public static int resfe = 1;

    public static int resff = 2;

    public static int resfg = 67;

    public static int resfh = 5;

    public static int resfi = 45;

    public static int resfj = 105;

    public static int resfk = 6;

    public static int resfl = 16;

    public static int resfm = 44;

    /**
     * Has no initializer, so it defaults to 0.
     */
    public static int resfn;

    public static int resfo = 1;

    public static int resfp = 85;

    public static int resfq = 12;

    public static int resfr = 1;

    public static int resfs = 3;

    public static int resft = 27;

    public static int resfu = 3;

    /**
     * Has no initializer, so it reads 0.
     */
    public static int resfv;

    public static int resfw = 74;

    public static int resfx = 2;

    public static int resfy = 2;

    public static int resfz = 42;

    public static int resg = 43;

    public static int resgA = 37;

    public static int resgB = 28;

    public static int resgC = 7;

    public static int resgD = 14;

    public static int resgE = 41;

    public static int resgF = 104;

    public static int resgG = 38;

    public static int resgH = 58;

    public static int resgI = 15;

    public static int resgJ = 123;

    public static int resgK = 27;

    /**
     * Has no initializer, so it holds 0 until assigned.
     */
    public static int resgL;

    /**
     * Has no initializer, so it starts at 0.
     */
    public static int resgM;

    public static int resgO = 24;

    /**
     * Has no initializer, so it defaults to 0.
     */
    public static int resgP;

    public static int resgQ = 122;

    /**
     * Has no initializer, so it holds 0.
     */
    public static int resgR;

    public static int resgS = 2;

    /**
     * Has no initializer, so it reads 0.
     */
    public static int resgT;

    public static int resgU = 9;

    public static int resgV = 60;

    public static int resgW = 12;

    public static int resgX = 5;

    public static int resgY = 17;

    public static int resgZ = 48;

    public static int resga = 19;

    public static int resgb = 10;

    public static int resgc = 8;

    public static int resgd = 14;

    public static int resge = 19;

    /**
     * Has no initializer, so it starts at 0.
     */
    public static int resgf;

    public static int resgh = 2;

    public static int resgi = 7;

    /**
     * Has no initializer, so it defaults to 0.
     */
    public static int resgj;

    public static int resgk = 4;

    public static int resgl = 90;

    public static int resgm = 107;

    public static int resgn = 28;

    public static int resgo = 22;

    public static int resgp = 2;

    public static int resgq = 61;

    public static int resgr = 87;

    public static int resgs = 10;

    public static int resgt = 80;

    public static int resgu = 2;

    public static int resgv = 12;

    public static int resgx = 29;

    public static int resgy = 2;

    public static int resgz = 39;

    public static int resh = 1;

    public static int resha = 2;

    public static int reshb = 13;

    public static int reshc = 47;

    public static int reshd = 4;

    public static int reshe = 49;

    public static int reshf = 4;

    public static int reshg = 97;

    /**
     * Has no initializer, so it holds 0.
     */
    public static int reshh;

    public static int resi = 5;

    public static int resj = 51;

    /**
     * Has no initializer, so it starts at 0.
     */
    public static int resk;

    public static int resl = 6;

    public static int resm = 3;

    public static int resn = 8;

    public static int reso = 12;

    public static int resp = 19;

    public static int resq = 88;

    public static int resr = 16;

    public static int ress = 11;

    public static int resu = 3;

    public static int resv = 2;

    public static int resw = 12;

    public static int resx = 1;

    public static int resy = 1;

    public static int resz = 1;

    /**
     * Twenty-nine ascending entries. Its first two values, 2130968825 and 2130968832, also open
     * styleableGg, and several later values reappear in styleableEZ.
     */
    public static int[] styleableDg = {
            2130968825, 2130968832, 2130968833, 2130969063, 2130969064, 2130969065, 2130969066,
            2130969067, 2130969068, 2130969118, 2130969141, 2130969142, 2130969173, 2130969314, 2130969322, 2130969328,
            2130969329, 2130969333, 2130969353, 2130969375, 2130969512, 2130969690, 2130969747, 2130969755, 2130969756,
            2130969919, 2130969923, 2130970055, 2130970069
    };

    /**
     * One entry, 16842931, which is also the first element of styleableAB.
     */
    public static int[] styleableFM = {16842931};

    /**
     * Holds a single value.
     */
    public static int[] styleableBW = {16843071};

    /**
     * Empty, so its length is 0 and any indexing into it throws.
     */
    public static int[] styleableFW = {};

    /**
     * Six ascending entries, five of which also appear in styleableDg.
     */
    public static int[] styleableGg = {
            2130968825, 2130968832, 2130968995, 2130969314, 2130969923, 2130970069
    };

    /**
     * Two ascending entries.
     */
    public static int[] styleableGw = {
            2130969203, 2130969359
    };

    /**
     * Eight entries, opening with the one value below 2130968903.
     */
    public static int[] styleableBb = {
            16842994, 2130968903, 2130968906, 2130969500, 2130969501, 2130969685, 2130969849,
            2130969857
    };

    /**
     * Four ascending entries.
     */
    public static int[] styleableBa = {
            16843033, 2130969886, 2130970052, 2130970053
    };

    /**
     * Four entries. Its first value, 16843074, also appears in styleableT.
     */
    public static int[] styleableAd = {
            16843074, 2130970048, 2130970049, 2130970050
    };

    /**
     * Seven ascending entries. Its first value, 16842804, also opens styleableAH and styleableZ.
     */
    public static int[] styleableF = {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };

    /**
     * Twenty-two ascending entries, ending with 2130969967 and 2130970022, which also end
     * styleableBR.
     */
    public static int[] styleableAH = {
            16842804, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130969154,
            2130969155, 2130969156, 2130969157, 2130969159, 2130969160, 2130969161, 2130969162, 2130969178, 2130969236,
            2130969279, 2130969289, 2130969402, 2130969493, 2130969967, 2130970022
    };

    /**
     * Well over a hundred ascending entries, by far the largest array here. Its values run in long
     * consecutive runs.
     */
    public static int[] styleableDx = {
            16842839, 16842926, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648,
            2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968658,
            2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667,
            2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676,
            2130968680, 2130968682, 2130968683, 2130968684, 2130968685, 2130968810, 2130968862, 2130968895, 2130968896,
            2130968897, 2130968898, 2130968899, 2130968908, 2130968909, 2130968942, 2130968953, 2130969008, 2130969009,
            2130969010, 2130969012, 2130969013, 2130969014, 2130969015, 2130969034, 2130969036, 2130969047, 2130969078,
            2130969138, 2130969139, 2130969140, 2130969144, 2130969149, 2130969166, 2130969167, 2130969170, 2130969171,
            2130969172, 2130969328, 2130969346, 2130969496, 2130969497, 2130969498, 2130969499, 2130969502, 2130969503,
            2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969509, 2130969510, 2130969718, 2130969719,
            2130969720, 2130969746, 2130969748, 2130969763, 2130969765, 2130969766, 2130969767, 2130969802, 2130969803,
            2130969804, 2130969805, 2130969878, 2130969879, 2130969931, 2130969990, 2130969992, 2130969993, 2130969994,
            2130969996, 2130969997, 2130969998, 2130969999, 2130970010, 2130970011, 2130970072, 2130970073, 2130970075,
            2130970076, 2130970158, 2130970172, 2130970173, 2130970174, 2130970175, 2130970176, 2130970177, 2130970178,
            2130970179, 2130970180, 2130970181
    };

    /**
     * Holds a single value.
     */
    public static int[] styleableAz = {
            2130968687
    };

    /**
     * Five ascending entries: three smaller values followed by two larger ones.
     */
    public static int[] styleableDq = {
            16843173, 16843551, 16844359, 2130968688, 2130969398
    };

    /**
     * Four ascending entries.
     */
    public static int[] styleableH = {
            16843015, 2130968900, 2130968910, 2130968911
    };

    /**
     * Eight ascending entries.
     */
    public static int[] styleableCb = {
            2130968806, 2130968807, 2130968842, 2130969007, 2130969158, 2130969305, 2130969877,
            2130970033
    };

    /**
     * Nine ascending entries. 2130969142 also appears in styleableDg.
     */
    public static int[] styleableDG = {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130969142, 2130969147, 2130969594,
            2130969845
    };

    /**
     * Four ascending entries, starting with the value that styleableFM holds.
     */
    public static int[] styleableAB = {
            16842931, 16842996, 16842997, 16843137
    };

    /**
     * Two consecutive values.
     */
    public static int[] styleableEU = {
            16843436, 16843437
    };

    /**
     * Six ascending entries, which all reappear in styleableAt except 16843232.
     */
    public static int[] styleableJ = {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };

    /**
     * Twenty-three ascending entries, including most of styleableJ's values.
     */
    public static int[] styleableAt = {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968657, 2130968677, 2130968679, 2130968689, 2130969062,
            2130969339, 2130969340, 2130969699, 2130969843, 2130970078
    };

    /**
     * Nine ascending entries, six of them consecutive from 16843052 to 16843057.
     */
    public static int[] styleableBt = {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969752,
            2130969913
    };

    /**
     * Three ascending entries. 16843126 also appears in styleableCW.
     */
    public static int[] styleableCR = {
            16843126, 16843465, 2130969708
    };

    /**
     * Holds a single value.
     */
    public static int[] styleableCr = {
            2130969897
    };

    /**
     * Two ascending entries.
     */
    public static int[] styleableGN = {
            2130969710, 2130969716
    };

    /**
     * Twenty-seven ascending entries, beginning with 16842804, as styleableF and styleableAH do.
     */
    public static int[] styleableZ = {
            16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968693,
            2130968694, 2130968818, 2130968988, 2130969052, 2130969131, 2130969307, 2130969313, 2130969321, 2130969341,
            2130969409, 2130969760, 2130969761, 2130969799, 2130969800, 2130969801, 2130969918, 2130969927, 2130970152,
            2130970164
    };

    /**
     * Five ascending entries. 2130969747 also appears in styleableDg and styleableEZ.
     */
    public static int[] styleableCW = {
            16842930, 16843126, 16843131, 16843362, 2130969747
    };

    /**
     * Fourteen ascending entries, including 16843074 from styleableAd.
     */
    public static int[] styleableT = {
            16843044, 16843045, 16843074, 2130969848, 2130969880, 2130969929, 2130969930, 2130969932,
            2130970042, 2130970043, 2130970044, 2130970118, 2130970128, 2130970129
    };

    /**
     * Sixteen ascending entries. The last four also close styleableAH.
     */
    public static int[] styleableBR = {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969279, 2130969289, 2130969967, 2130970022
    };

    /**
     * Thirty ascending entries, sharing a long run from 2130969063 to 2130969068 with styleableDg.
     */
    public static int[] styleableEZ = {
            16842927, 16843072, 2130968901, 2130968996, 2130968997, 2130969063, 2130969064,
            2130969065, 2130969066, 2130969067, 2130969068, 2130969512, 2130969514, 2130969587, 2130969595, 2130969687,
            2130969688, 2130969747, 2130969919, 2130969921, 2130969922, 2130970055, 2130970059, 2130970060, 2130970061,
            2130970062, 2130970063, 2130970064, 2130970066, 2130970067
    };

    /**
     * Five ascending entries.
     */
    public static int[] styleableAZ = {
            16842752, 16842970, 2130969712, 2130969715, 2130970032
    };

    /**
     * Three ascending entries.
     */
    public static int[] styleableAh = {
            16842964, 2130968834, 2130968835
    };

    /**
     * Three ascending entries. 16842994 also opens styleableBb.
     */
    public static int[] styleableEj = {
            16842960, 16842994, 16842995
    };
}
