package solretia;

/**
 * Holder for drawable id values, all kept as static int fields. The class is final and its only
 * constructor is private, so it can be neither subclassed nor instantiated, and every field is
 * read through the class name. Nothing here computes one value from another: each field is set
 * from its own literal. Fields are listed in ASCII order of their names, not by value, so
 * neighbouring fields do not hold neighbouring numbers, and a value cannot be turned back into a
 * field by arithmetic. Finding the field for a given number needs a search or a separate map.
 */
public final class DrawableIds9 {
  /**
   * These fields are public and not final. That has several effects. Javac does not inline them
   * into callers, so each read fetches the current value at run time. The first such read also
   * triggers this class's static initialisation. Any code that can see the class may assign a new
   * value, and later reads in the same class loader get that value, not the literal written here.
   * Because they are not constant expressions, none of them can be used as a case label in a
   * switch. Callers compare with if/else or look the value up in a map.
   */
  public static int drawableA = 2131232215;

  public static int drawableB = 2131231787;

  public static int drawableC = 2131231876;

  public static int drawableD = 2131232277;

  public static int drawableE = 2131232183;

  public static int drawableF = 2131232176;

  public static int drawableG = 2131231981;

  public static int drawableH = 2131232138;

  public static int drawableI = 2131231855;

  public static int drawableJ = 2131232148;

  public static int drawableK = 2131232252;

  public static int drawableL = 2131231636;

  public static int drawableM = 2131231606;

  public static int drawableN = 2131231906;

  public static int drawableO = 2131232281;

  public static int drawableP = 2131232068;

  public static int drawableQ = 2131231944;

  public static int drawableR = 2131232158;

  public static int drawableS = 2131231931;

  public static int drawableT = 2131231955;

  public static int drawableU = 2131232156;

  public static int drawableV = 2131231973;

  public static int drawableW = 2131231864;

  public static int drawableX = 2131231803;

  public static int drawableY = 2131231646;

  public static int drawableZ = 2131232069;

  /**
   * From here on the names carry a Low prefix. Within each letter group the plain suffix (LowA)
   * comes first, then the two-letter upper-case suffixes (LowAA to LowAZ), then the lower-case
   * ones (LowAa to LowAz). This matches String.compareTo order, where 'Z' (90) sorts before 'a'
   * (97). New fields inserted in the same order stay easy to find.
   */
  public static int drawableLowA = 2131232102;

  public static int drawableLowAA = 2131231985;

  public static int drawableLowAB = 2131232140;

  public static int drawableLowAC = 2131231657;

  public static int drawableLowAD = 2131232026;

  public static int drawableLowAE = 2131231512;

  public static int drawableLowAF = 2131231835;

  public static int drawableLowAG = 2131231921;

  public static int drawableLowAH = 2131231951;

  public static int drawableLowAI = 2131232017;

  public static int drawableLowAJ = 2131232062;

  public static int drawableLowAK = 2131231901;

  public static int drawableLowAL = 2131231914;

  public static int drawableLowAM = 2131232298;

  public static int drawableLowAN = 2131231920;

  public static int drawableLowAO = 2131231849;

  public static int drawableLowAP = 2131231632;

  /**
   * One of six values, 2131231248 to 2131231253, that lie apart from the rest. Every other field
   * falls between 2131231507 and 2131232307, so this small run sits 2131231507 − 2131231253 = 254
   * below the main block. Code that assumes all ids here share one dense range has to allow for
   * this run.
   */
  public static int drawableLowAQ = 2131231253;

  public static int drawableLowAR = 2131232076;

  public static int drawableLowAS = 2131231930;

  public static int drawableLowAT = 2131232045;

  public static int drawableLowAU = 2131231701;

  public static int drawableLowAV = 2131232155;

  public static int drawableLowAW = 2131232212;

  public static int drawableLowAX = 2131231918;

  public static int drawableLowAY = 2131232214;

  public static int drawableLowAZ = 2131231673;

  public static int drawableLowAa = 2131231825;

  public static int drawableLowAb = 2131232295;

  public static int drawableLowAc = 2131232073;

  public static int drawableLowAd = 2131231815;

  public static int drawableLowAe = 2131232243;

  public static int drawableLowAf = 2131231650;

  public static int drawableLowAg = 2131232218;

  public static int drawableLowAh = 2131232089;

  public static int drawableLowAi = 2131231595;

  public static int drawableLowAj = 2131232075;

  public static int drawableLowAk = 2131232246;

  public static int drawableLowAl = 2131231693;

  public static int drawableLowAm = 2131231625;

  public static int drawableLowAn = 2131231678;

  public static int drawableLowAo = 2131232033;

  public static int drawableLowAp = 2131231789;

  public static int drawableLowAq = 2131232294;

  public static int drawableLowAr = 2131231899;

  public static int drawableLowAs = 2131231703;

  public static int drawableLowAt = 2131232007;

  public static int drawableLowAu = 2131232006;

  public static int drawableLowAv = 2131231593;

  public static int drawableLowAw = 2131231868;

  public static int drawableLowAx = 2131231513;

  public static int drawableLowAy = 2131232286;

  public static int drawableLowAz = 2131231755;

  public static int drawableLowB = 2131232016;

  public static int drawableLowBA = 2131232067;

  public static int drawableLowBB = 2131231702;

  public static int drawableLowBC = 2131232088;

  public static int drawableLowBD = 2131231929;

  public static int drawableLowBE = 2131232196;

  public static int drawableLowBF = 2131231830;

  public static int drawableLowBG = 2131232029;

  public static int drawableLowBH = 2131231700;

  public static int drawableLowBI = 2131232241;

  public static int drawableLowBJ = 2131231993;

  public static int drawableLowBK = 2131231768;

  public static int drawableLowBL = 2131232289;

  public static int drawableLowBM = 2131231942;

  public static int drawableLowBN = 2131231564;

  public static int drawableLowBO = 2131231714;

  public static int drawableLowBP = 2131232098;

  public static int drawableLowBQ = 2131231832;

  public static int drawableLowBR = 2131231517;

  public static int drawableLowBS = 2131232257;

  public static int drawableLowBT = 2131231590;

  public static int drawableLowBU = 2131231807;

  public static int drawableLowBV = 2131231683;

  public static int drawableLowBW = 2131231923;

  public static int drawableLowBX = 2131231826;

  public static int drawableLowBY = 2131232201;

  public static int drawableLowBZ = 2131231599;

  public static int drawableLowBa = 2131231915;

  public static int drawableLowBb = 2131231666;

  public static int drawableLowBc = 2131231560;

  public static int drawableLowBd = 2131232121;

  public static int drawableLowBe = 2131231600;

  public static int drawableLowBf = 2131232011;

  public static int drawableLowBg = 2131231758;

  public static int drawableLowBh = 2131231659;

  public static int drawableLowBi = 2131232003;

  public static int drawableLowBj = 2131231746;

  public static int drawableLowBk = 2131231904;

  public static int drawableLowBl = 2131231856;

  public static int drawableLowBm = 2131231721;

  public static int drawableLowBn = 2131231750;

  public static int drawableLowBo = 2131231508;

  public static int drawableLowBp = 2131232290;

  public static int drawableLowBq = 2131231740;

  public static int drawableLowBr = 2131232185;

  public static int drawableLowBs = 2131232231;

  public static int drawableLowBt = 2131231752;

  public static int drawableLowBu = 2131232050;

  public static int drawableLowBv = 2131232139;

  public static int drawableLowBw = 2131231784;

  public static int drawableLowBx = 2131231796;

  public static int drawableLowBy = 2131232264;

  public static int drawableLowBz = 2131231676;

  public static int drawableLowC = 2131231686;

  public static int drawableLowCA = 2131231694;

  public static int drawableLowCB = 2131231773;

  public static int drawableLowCC = 2131231565;

  public static int drawableLowCD = 2131231687;

  public static int drawableLowCE = 2131231909;

  public static int drawableLowCF = 2131231516;

  public static int drawableLowCG = 2131231570;

  public static int drawableLowCH = 2131231715;

  public static int drawableLowCI = 2131232262;

  public static int drawableLowCJ = 2131231561;

  public static int drawableLowCK = 2131231967;

  public static int drawableLowCL = 2131232123;

  public static int drawableLowCM = 2131231889;

  public static int drawableLowCN = 2131231665;

  public static int drawableLowCO = 2131231667;

  public static int drawableLowCP = 2131231760;

  public static int drawableLowCQ = 2131231846;

  public static int drawableLowCR = 2131231987;

  public static int drawableLowCS = 2131231848;

  public static int drawableLowCT = 2131232170;

  public static int drawableLowCU = 2131232292;

  public static int drawableLowCV = 2131231778;

  public static int drawableLowCW = 2131232301;

  public static int drawableLowCX = 2131231971;

  public static int drawableLowCY = 2131231970;

  public static int drawableLowCZ = 2131232108;

  public static int drawableLowCa = 2131232151;

  public static int drawableLowCb = 2131232267;

  public static int drawableLowCc = 2131232184;

  public static int drawableLowCd = 2131232093;

  public static int drawableLowCe = 2131232072;

  public static int drawableLowCf = 2131231950;

  public static int drawableLowCg = 2131232226;

  public static int drawableLowCh = 2131232181;

  public static int drawableLowCi = 2131232049;

  public static int drawableLowCj = 2131232216;

  public static int drawableLowCk = 2131231797;

  public static int drawableLowCl = 2131232258;

  public static int drawableLowCm = 2131231644;

  public static int drawableLowCn = 2131231989;

  public static int drawableLowCo = 2131232113;

  public static int drawableLowCp = 2131231810;

  public static int drawableLowCq = 2131232043;

  public static int drawableLowCr = 2131231568;

  public static int drawableLowCs = 2131231890;

  public static int drawableLowCt = 2131231978;

  public static int drawableLowCu = 2131232054;

  public static int drawableLowCv = 2131231862;

  public static int drawableLowCw = 2131231774;

  public static int drawableLowCx = 2131231824;

  public static int drawableLowCy = 2131232266;

  public static int drawableLowCz = 2131232168;

  public static int drawableLowD = 2131232099;

  public static int drawableLowDA = 2131232251;

  public static int drawableLowDB = 2131232169;

  public static int drawableLowDC = 2131231507;

  public static int drawableLowDD = 2131232198;

  public static int drawableLowDE = 2131231932;

  public static int drawableLowDF = 2131232303;

  public static int drawableLowDG = 2131232210;

  public static int drawableLowDH = 2131232250;

  public static int drawableLowDI = 2131232030;

  public static int drawableLowDJ = 2131231569;

  public static int drawableLowDK = 2131231912;

  public static int drawableLowDL = 2131232154;

  public static int drawableLowDM = 2131232114;

  public static int drawableLowDN = 2131232127;

  public static int drawableLowDO = 2131231843;

  public static int drawableLowDP = 2131232174;

  public static int drawableLowDQ = 2131231863;

  public static int drawableLowDR = 2131231850;

  public static int drawableLowDS = 2131232079;

  public static int drawableLowDT = 2131231983;

  public static int drawableLowDU = 2131231601;

  public static int drawableLowDV = 2131231733;

  public static int drawableLowDW = 2131232195;

  public static int drawableLowDX = 2131231886;

  public static int drawableLowDY = 2131231938;

  public static int drawableLowDZ = 2131231854;

  public static int drawableLowDa = 2131231962;

  public static int drawableLowDb = 2131231556;

  public static int drawableLowDc = 2131232182;

  public static int drawableLowDd = 2131231917;

  public static int drawableLowDe = 2131231583;

  public static int drawableLowDf = 2131232057;

  public static int drawableLowDg = 2131232096;

  public static int drawableLowDh = 2131232306;

  public static int drawableLowDi = 2131231511;

  public static int drawableLowDj = 2131231977;

  public static int drawableLowDk = 2131232273;

  public static int drawableLowDl = 2131232179;

  public static int drawableLowDm = 2131231518;

  public static int drawableLowDn = 2131232249;

  public static int drawableLowDo = 2131231793;

  public static int drawableLowDp = 2131231558;

  public static int drawableLowDq = 2131232039;

  public static int drawableLowDr = 2131231662;

  public static int drawableLowDs = 2131231663;

  public static int drawableLowDt = 2131232122;

  public static int drawableLowDu = 2131232081;

  public static int drawableLowDv = 2131232018;

  public static int drawableLowDw = 2131232064;

  public static int drawableLowDx = 2131232071;

  public static int drawableLowDy = 2131231879;

  public static int drawableLowDz = 2131232143;

  public static int drawableLowE = 2131231763;

  public static int drawableLowEA = 2131231731;

  public static int drawableLowEB = 2131231776;

  public static int drawableLowEC = 2131231725;

  public static int drawableLowED = 2131231968;

  public static int drawableLowEE = 2131231672;

  public static int drawableLowEF = 2131231812;

  public static int drawableLowEG = 2131231982;

  public static int drawableLowEH = 2131231874;

  public static int drawableLowEI = 2131232141;

  public static int drawableLowEJ = 2131231916;

  public static int drawableLowEK = 2131232004;

  public static int drawableLowEL = 2131231764;

  public static int drawableLowEM = 2131232255;

  public static int drawableLowEN = 2131232000;

  public static int drawableLowEO = 2131232177;

  public static int drawableLowEP = 2131231582;

  public static int drawableLowEQ = 2131232229;

  public static int drawableLowER = 2131231804;

  public static int drawableLowES = 2131231756;

  public static int drawableLowET = 2131232236;

  public static int drawableLowEU = 2131231741;

  public static int drawableLowEV = 2131231853;

  public static int drawableLowEW = 2131231749;

  public static int drawableLowEX = 2131231828;

  public static int drawableLowEY = 2131231649;

  public static int drawableLowEZ = 2131232031;

  public static int drawableLowEa = 2131231563;

  public static int drawableLowEb = 2131232040;

  public static int drawableLowEc = 2131231690;

  public static int drawableLowEd = 2131232234;

  public static int drawableLowEe = 2131232104;

  public static int drawableLowEf = 2131231744;

  public static int drawableLowEg = 2131231792;

  public static int drawableLowEh = 2131232299;

  public static int drawableLowEi = 2131231872;

  public static int drawableLowEj = 2131232105;

  public static int drawableLowEk = 2131232082;

  public static int drawableLowEl = 2131231979;

  public static int drawableLowEm = 2131231745;

  public static int drawableLowEn = 2131231831;

  public static int drawableLowEo = 2131231708;

  public static int drawableLowEp = 2131231859;

  public static int drawableLowEq = 2131232293;

  public static int drawableLowEr = 2131231969;

  public static int drawableLowEs = 2131232192;

  public static int drawableLowEt = 2131232047;

  public static int drawableLowEu = 2131232291;

  public static int drawableLowEv = 2131232129;

  public static int drawableLowEw = 2131232083;

  public static int drawableLowEx = 2131231641;

  public static int drawableLowEy = 2131231887;

  public static int drawableLowEz = 2131232222;

  public static int drawableLowF = 2131231995;

  public static int drawableLowFA = 2131232304;

  public static int drawableLowFB = 2131231896;

  public static int drawableLowFC = 2131231952;

  public static int drawableLowFD = 2131231984;

  public static int drawableLowFE = 2131231699;

  public static int drawableLowFF = 2131231875;

  public static int drawableLowFG = 2131232253;

  public static int drawableLowFH = 2131231716;

  public static int drawableLowFI = 2131232036;

  public static int drawableLowFJ = 2131232130;

  public static int drawableLowFK = 2131231865;

  public static int drawableLowFL = 2131231907;

  public static int drawableLowFM = 2131231597;

  public static int drawableLowFN = 2131232101;

  public static int drawableLowFO = 2131232247;

  public static int drawableLowFP = 2131231998;

  public static int drawableLowFQ = 2131231680;

  public static int drawableLowFR = 2131231770;

  public static int drawableLowFS = 2131231888;

  public static int drawableLowFT = 2131232142;

  public static int drawableLowFU = 2131231748;

  public static int drawableLowFV = 2131231937;

  public static int drawableLowFW = 2131232038;

  public static int drawableLowFX = 2131231791;

  public static int drawableLowFY = 2131231827;

  public static int drawableLowFZ = 2131231775;

  public static int drawableLowFa = 2131231664;

  public static int drawableLowFb = 2131231705;

  public static int drawableLowFc = 2131231949;

  public static int drawableLowFd = 2131232147;

  public static int drawableLowFe = 2131231966;

  public static int drawableLowFf = 2131231900;

  public static int drawableLowFg = 2131232146;

  public static int drawableLowFh = 2131231596;

  public static int drawableLowFi = 2131231771;

  public static int drawableLowFj = 2131231669;

  public static int drawableLowFk = 2131231788;

  public static int drawableLowFl = 2131231935;

  public static int drawableLowFm = 2131231707;

  public static int drawableLowFn = 2131232178;

  /**
   * Also in the separate low run 2131231248 to 2131231253, next to the values of LowKy, LowKM,
   * LowGB, LowAQ and LowLu, which are 2131231250, 2131231251, 2131231252, 2131231253 and
   * 2131231248.
   */
  public static int drawableLowFo = 2131231249;

  public static int drawableLowFp = 2131231805;

  public static int drawableLowFq = 2131231934;

  public static int drawableLowFr = 2131232134;

  public static int drawableLowFs = 2131231588;

  public static int drawableLowFt = 2131232001;

  public static int drawableLowFu = 2131232300;

  public static int drawableLowFv = 2131231724;

  public static int drawableLowFw = 2131231891;

  public static int drawableLowFx = 2131231698;

  public static int drawableLowFy = 2131232055;

  public static int drawableLowFz = 2131231515;

  public static int drawableLowG = 2131231877;

  public static int drawableLowGA = 2131232131;

  /**
   * Part of the same low run as LowAQ and LowFo, one below the value of LowAQ.
   */
  public static int drawableLowGB = 2131231252;

  public static int drawableLowGC = 2131232021;

  public static int drawableLowGD = 2131231643;

  public static int drawableLowGE = 2131231994;

  public static int drawableLowGF = 2131232157;

  public static int drawableLowGG = 2131231997;

  public static int drawableLowGH = 2131232150;

  public static int drawableLowGI = 2131232272;

  public static int drawableLowGJ = 2131232270;

  public static int drawableLowGK = 2131232207;

  public static int drawableLowGL = 2131232206;

  public static int drawableLowGM = 2131231833;

  public static int drawableLowGN = 2131231754;

  public static int drawableLowGO = 2131231857;

  public static int drawableLowGP = 2131232022;

  public static int drawableLowGQ = 2131231785;

  public static int drawableLowGR = 2131231800;

  public static int drawableLowGS = 2131232056;

  public static int drawableLowGT = 2131231924;

  public static int drawableLowGU = 2131232128;

  public static int drawableLowGV = 2131231633;

  public static int drawableLowGW = 2131232077;

  public static int drawableLowGX = 2131232092;

  public static int drawableLowGY = 2131231747;

  public static int drawableLowGZ = 2131231637;

  public static int drawableLowGa = 2131232259;

  public static int drawableLowGb = 2131231766;

  public static int drawableLowGc = 2131231958;

  public static int drawableLowGd = 2131232100;

  public static int drawableLowGe = 2131231829;

  public static int drawableLowGf = 2131231816;

  public static int drawableLowGg = 2131232144;

  public static int drawableLowGh = 2131231882;

  public static int drawableLowGi = 2131231860;

  public static int drawableLowGj = 2131231737;

  public static int drawableLowGk = 2131231840;

  public static int drawableLowGl = 2131232233;

  public static int drawableLowGm = 2131231964;

  public static int drawableLowGn = 2131231604;

  public static int drawableLowGo = 2131231574;

  public static int drawableLowGp = 2131231808;

  public static int drawableLowGq = 2131232186;

  public static int drawableLowGr = 2131232219;

  public static int drawableLowGs = 2131231557;

  public static int drawableLowGt = 2131231919;

  public static int drawableLowGu = 2131231772;

  public static int drawableLowGv = 2131231589;

  public static int drawableLowGw = 2131232125;

  public static int drawableLowGx = 2131231730;

  public static int drawableLowGy = 2131231861;

  public static int drawableLowGz = 2131232135;

  public static int drawableLowH = 2131231852;

  public static int drawableLowHA = 2131232132;

  public static int drawableLowHB = 2131232044;

  public static int drawableLowHC = 2131231845;

  public static int drawableLowHD = 2131232124;

  public static int drawableLowHE = 2131231661;

  public static int drawableLowHF = 2131231884;

  public static int drawableLowHG = 2131232276;

  public static int drawableLowHH = 2131232097;

  public static int drawableLowHI = 2131232200;

  public static int drawableLowHJ = 2131231722;

  public static int drawableLowHK = 2131231780;

  public static int drawableLowHL = 2131231870;

  public static int drawableLowHM = 2131231631;

  public static int drawableLowHN = 2131232235;

  public static int drawableLowHO = 2131231684;

  public static int drawableLowHP = 2131232167;

  public static int drawableLowHQ = 2131232032;

  public static int drawableLowHR = 2131231723;

  public static int drawableLowHS = 2131232197;

  public static int drawableLowHT = 2131232152;

  public static int drawableLowHU = 2131231885;

  public static int drawableLowHV = 2131231658;

  public static int drawableLowHW = 2131231709;

  public static int drawableLowHX = 2131231674;

  public static int drawableLowHY = 2131231566;

  public static int drawableLowHZ = 2131232048;

  public static int drawableLowHa = 2131232085;

  public static int drawableLowHb = 2131232013;

  public static int drawableLowHc = 2131232051;

  public static int drawableLowHd = 2131231880;

  public static int drawableLowHe = 2131232271;

  public static int drawableLowHf = 2131231732;

  public static int drawableLowHg = 2131232065;

  public static int drawableLowHh = 2131232268;

  public static int drawableLowHi = 2131232203;

  public static int drawableLowHj = 2131231580;

  public static int drawableLowHk = 2131232280;

  public static int drawableLowHl = 2131231841;

  public static int drawableLowHm = 2131231806;

  public static int drawableLowHn = 2131232028;

  public static int drawableLowHo = 2131231689;

  public static int drawableLowHp = 2131231902;

  public static int drawableLowHq = 2131232037;

  public static int drawableLowHr = 2131231587;

  public static int drawableLowHs = 2131231572;

  public static int drawableLowHt = 2131231761;

  public static int drawableLowHu = 2131232053;

  public static int drawableLowHv = 2131231851;

  public static int drawableLowHw = 2131232265;

  public static int drawableLowHx = 2131232208;

  public static int drawableLowHy = 2131232078;

  public static int drawableLowHz = 2131231696;

  public static int drawableLowI = 2131231883;

  public static int drawableLowIA = 2131231905;

  public static int drawableLowIB = 2131232009;

  public static int drawableLowIC = 2131232112;

  public static int drawableLowID = 2131231939;

  public static int drawableLowIE = 2131232302;

  public static int drawableLowIF = 2131232282;

  public static int drawableLowIG = 2131232160;

  public static int drawableLowIH = 2131232199;

  public static int drawableLowII = 2131231957;

  public static int drawableLowIJ = 2131231753;

  public static int drawableLowIK = 2131231602;

  public static int drawableLowIL = 2131231719;

  public static int drawableLowIM = 2131232023;

  public static int drawableLowIN = 2131231818;

  public static int drawableLowIO = 2131232046;

  public static int drawableLowIP = 2131231579;

  public static int drawableLowIQ = 2131231954;

  public static int drawableLowIR = 2131231837;

  public static int drawableLowIS = 2131231692;

  public static int drawableLowIT = 2131231685;

  public static int drawableLowIU = 2131231814;

  public static int drawableLowIV = 2131231911;

  public static int drawableLowIW = 2131231913;

  public static int drawableLowIX = 2131231956;

  public static int drawableLowIY = 2131232202;

  public static int drawableLowIZ = 2131232172;

  public static int drawableLowIa = 2131231739;

  public static int drawableLowIb = 2131231648;

  public static int drawableLowIc = 2131232256;

  public static int drawableLowId = 2131231844;

  public static int drawableLowIe = 2131231651;

  public static int drawableLowIf = 2131231801;

  /**
   * The highest value in the class. Taking all fields together, the values span 2131232307 −
   * 2131231248 = 1059. All of them are positive and well below Integer.MAX_VALUE (2147483647), so
   * adding or subtracting small offsets between them cannot overflow an int.
   */
  public static int drawableLowIg = 2131232307;

  public static int drawableLowIh = 2131232242;

  public static int drawableLowIi = 2131232015;

  public static int drawableLowIj = 2131231603;

  public static int drawableLowIk = 2131231510;

  public static int drawableLowIl = 2131231645;

  public static int drawableLowIm = 2131232025;

  public static int drawableLowIn = 2131231695;

  public static int drawableLowIo = 2131231779;

  public static int drawableLowIp = 2131231802;

  public static int drawableLowIq = 2131232171;

  public static int drawableLowIr = 2131231691;

  public static int drawableLowIs = 2131232019;

  public static int drawableLowIt = 2131232283;

  public static int drawableLowIu = 2131232012;

  public static int drawableLowIv = 2131231986;

  public static int drawableLowIw = 2131231704;

  public static int drawableLowIx = 2131232263;

  public static int drawableLowIy = 2131232119;

  public static int drawableLowIz = 2131231834;

  public static int drawableLowJ = 2131231988;

  public static int drawableLowJA = 2131232060;

  public static int drawableLowJB = 2131231647;

  public static int drawableLowJC = 2131231562;

  public static int drawableLowJD = 2131231894;

  public static int drawableLowJE = 2131232111;

  public static int drawableLowJF = 2131231820;

  public static int drawableLowJG = 2131231926;

  public static int drawableLowJH = 2131232074;

  public static int drawableLowJI = 2131231573;

  public static int drawableLowJJ = 2131232261;

  public static int drawableLowJK = 2131231965;

  public static int drawableLowJL = 2131232149;

  public static int drawableLowJM = 2131231933;

  public static int drawableLowJN = 2131231734;

  public static int drawableLowJO = 2131232087;

  public static int drawableLowJP = 2131232187;

  public static int drawableLowJQ = 2131231581;

  public static int drawableLowJR = 2131232211;

  public static int drawableLowJS = 2131232204;

  public static int drawableLowJT = 2131231607;

  public static int drawableLowJU = 2131231609;

  public static int drawableLowJV = 2131231720;

  public static int drawableLowJW = 2131232275;

  public static int drawableLowJX = 2131232173;

  public static int drawableLowJY = 2131232227;

  public static int drawableLowJZ = 2131231940;

  public static int drawableLowJa = 2131231738;

  public static int drawableLowJb = 2131232137;

  public static int drawableLowJc = 2131232189;

  public static int drawableLowJd = 2131232066;

  public static int drawableLowJe = 2131231697;

  public static int drawableLowJf = 2131231682;

  public static int drawableLowJg = 2131232221;

  public static int drawableLowJh = 2131232035;

  public static int drawableLowJi = 2131232084;

  public static int drawableLowJj = 2131232288;

  public static int drawableLowJk = 2131232260;

  public static int drawableLowJl = 2131231975;

  public static int drawableLowJm = 2131231839;

  public static int drawableLowJn = 2131231953;

  public static int drawableLowJo = 2131231626;

  public static int drawableLowJp = 2131231881;

  public static int drawableLowJq = 2131231992;

  public static int drawableLowJr = 2131232228;

  public static int drawableLowJs = 2131232094;

  public static int drawableLowJt = 2131232159;

  public static int drawableLowJu = 2131232095;

  public static int drawableLowJv = 2131231767;

  public static int drawableLowJw = 2131232061;

  public static int drawableLowJx = 2131231980;

  public static int drawableLowJy = 2131231736;

  public static int drawableLowJz = 2131232287;

  public static int drawableLowK = 2131231858;

  public static int drawableLowKA = 2131231991;

  public static int drawableLowKB = 2131232058;

  public static int drawableLowKC = 2131231925;

  public static int drawableLowKD = 2131231769;

  public static int drawableLowKE = 2131232188;

  public static int drawableLowKF = 2131231959;

  public static int drawableLowKG = 2131231743;

  public static int drawableLowKH = 2131231948;

  public static int drawableLowKI = 2131232109;

  public static int drawableLowKJ = 2131231928;

  public static int drawableLowKK = 2131231976;

  public static int drawableLowKL = 2131232034;

  /**
   * Part of the separate low run, 2131231251, sitting between the values of LowKy and LowGB.
   */
  public static int drawableLowKM = 2131231251;

  public static int drawableLowKN = 2131231838;

  public static int drawableLowKO = 2131231842;

  public static int drawableLowKP = 2131232106;

  public static int drawableLowKQ = 2131232190;

  public static int drawableLowKR = 2131232024;

  public static int drawableLowKS = 2131232217;

  public static int drawableLowKT = 2131231836;

  public static int drawableLowKU = 2131232238;

  public static int drawableLowKV = 2131231895;

  public static int drawableLowKW = 2131231629;

  public static int drawableLowKX = 2131231866;

  public static int drawableLowKY = 2131231943;

  public static int drawableLowKZ = 2131231999;

  public static int drawableLowKa = 2131231677;

  public static int drawableLowKb = 2131231903;

  public static int drawableLowKc = 2131232237;

  public static int drawableLowKd = 2131231762;

  public static int drawableLowKe = 2131231639;

  public static int drawableLowKf = 2131231742;

  public static int drawableLowKg = 2131231594;

  public static int drawableLowKh = 2131231591;

  public static int drawableLowKi = 2131231585;

  public static int drawableLowKj = 2131231799;

  public static int drawableLowKk = 2131232005;

  public static int drawableLowKl = 2131231688;

  public static int drawableLowKm = 2131232110;

  public static int drawableLowKn = 2131231794;

  public static int drawableLowKo = 2131231961;

  public static int drawableLowKp = 2131231559;

  public static int drawableLowKq = 2131232052;

  public static int drawableLowKr = 2131232254;

  public static int drawableLowKs = 2131232126;

  public static int drawableLowKt = 2131231809;

  public static int drawableLowKu = 2131231847;

  public static int drawableLowKv = 2131231996;

  public static int drawableLowKw = 2131231660;

  public static int drawableLowKx = 2131232248;

  /**
   * Part of the separate low run, 2131231250, one above the value of LowFo.
   */
  public static int drawableLowKy = 2131231250;

  public static int drawableLowKz = 2131231781;

  public static int drawableLowL = 2131231783;

  public static int drawableLowLA = 2131231946;

  public static int drawableLowLB = 2131231627;

  public static int drawableLowLC = 2131232059;

  public static int drawableLowLD = 2131231642;

  public static int drawableLowLE = 2131231577;

  public static int drawableLowLF = 2131231635;

  public static int drawableLowLG = 2131232193;

  public static int drawableLowLH = 2131231710;

  public static int drawableLowLI = 2131231679;

  public static int drawableLowLJ = 2131232103;

  public static int drawableLowLK = 2131231671;

  public static int drawableLowLL = 2131231963;

  public static int drawableLowLM = 2131232239;

  public static int drawableLowLN = 2131231726;

  public static int drawableLowLO = 2131231628;

  public static int drawableLowLP = 2131231706;

  public static int drawableLowLQ = 2131232090;

  public static int drawableLowLR = 2131232245;

  public static int drawableLowLS = 2131231782;

  public static int drawableLowLT = 2131231681;

  public static int drawableLowLU = 2131231945;

  public static int drawableLowLV = 2131231786;

  public static int drawableLowLW = 2131231819;

  public static int drawableLowLX = 2131232063;

  public static int drawableLowLY = 2131231972;

  public static int drawableLowLZ = 2131231675;

  public static int drawableLowLa = 2131232133;

  public static int drawableLowLb = 2131231897;

  public static int drawableLowLc = 2131231811;

  public static int drawableLowLd = 2131231509;

  public static int drawableLowLe = 2131231898;

  public static int drawableLowLf = 2131231608;

  public static int drawableLowLg = 2131232010;

  public static int drawableLowLh = 2131231567;

  public static int drawableLowLi = 2131231908;

  public static int drawableLowLj = 2131231605;

  public static int drawableLowLk = 2131231668;

  public static int drawableLowLl = 2131232107;

  public static int drawableLowLm = 2131232175;

  public static int drawableLowLn = 2131231798;

  public static int drawableLowLo = 2131231960;

  public static int drawableLowLp = 2131231751;

  public static int drawableLowLq = 2131231757;

  public static int drawableLowLr = 2131232180;

  public static int drawableLowLs = 2131231765;

  public static int drawableLowLt = 2131232209;

  /**
   * The lowest value in the class, and the bottom of the six-value run that starts 254 below the
   * main block. A range check built from the smallest and largest values here must use this value
   * as its lower bound, not 2131231507.
   */
  public static int drawableLowLu = 2131231248;

  public static int drawableLowLv = 2131231728;

  public static int drawableLowLw = 2131231922;

  public static int drawableLowLx = 2131231910;

  public static int drawableLowLy = 2131231670;

  public static int drawableLowLz = 2131231717;

  /**
   * The LowM group stops at LowMp and has no two-letter upper-case suffixes. LowN through LowZ
   * that follow have no second letter at all, so their names are single-suffix fields only.
   */
  public static int drawableLowM = 2131231638;

  public static int drawableLowMa = 2131231790;

  public static int drawableLowMb = 2131231514;

  public static int drawableLowMc = 2131231941;

  public static int drawableLowMd = 2131231598;

  public static int drawableLowMe = 2131232080;

  public static int drawableLowMf = 2131232120;

  public static int drawableLowMg = 2131231729;

  public static int drawableLowMh = 2131232225;

  public static int drawableLowMi = 2131232205;

  public static int drawableLowMj = 2131231817;

  public static int drawableLowMk = 2131232020;

  public static int drawableLowMl = 2131231718;

  public static int drawableLowMm = 2131232240;

  public static int drawableLowMn = 2131232070;

  public static int drawableLowMo = 2131232153;

  public static int drawableLowMp = 2131232136;

  /**
   * The remaining single-suffix Low fields from here to the end keep the same ASCII order by name.
   * Their values again do not follow that order.
   */
  public static int drawableLowN = 2131231592;

  public static int drawableLowO = 2131231869;

  public static int drawableLowP = 2131231586;

  public static int drawableLowQ = 2131231634;

  public static int drawableLowR = 2131232244;

  public static int drawableLowS = 2131231795;

  public static int drawableLowT = 2131231871;

  public static int drawableLowU = 2131232115;

  public static int drawableLowV = 2131231777;

  public static int drawableLowW = 2131231727;

  public static int drawableLowX = 2131232284;

  public static int drawableLowY = 2131232191;

  public static int drawableLowZ = 2131231735;

  /**
   * The private constructor blocks instantiation from outside this class. No method here calls it,
   * so no instance ever exists and the fields are only reached statically.
   */
  private DrawableIds9() {
  }
}
