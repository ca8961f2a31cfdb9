/*
 * Publishes integer drawable identifiers as public static fields that other code reads by name; no
 * method here computes, checks or combines them. The fields fall into two runs. The
 * drawable-prefixed ones hold numbers written as literals, and the ic-prefixed ones, from icAFine
 * on, each take the value of their matching field in R.drawable. All initializers run together,
 * top to bottom, when the class is first initialized, which a read of any field triggers, and no
 * field here is defined from another. None of the fields is final, so any class can overwrite one,
 * and every later read then sees the new number.
 */
package solretia;

/**
 * Being final with only a private constructor, the class can have neither subclasses nor
 * instances. Its whole state is the static fields below, one copy per loaded class, shared by
 * every caller that reads or writes them through DrawableIds9.
 */
public final class DrawableIds9 {
  /**
   * None of these fields is a constant variable, so a read from another class first makes
   * DrawableIds9 initialize. At that moment every initializer in the class runs once, in
   * declaration order, and later reads just fetch the stored int.
   */
  public static int drawableA = 2131232215;

  /**
   * The literals are laid out by field name, not by size: drawableA holds 2131232215 while
   * drawableB holds the smaller 2131231787. Position in the list says nothing about magnitude, so
   * the run must not be treated as sorted.
   */
  public static int drawableB = 2131231787;

  /**
   * A non-final field is not a constant expression, so drawableC cannot appear as a switch case
   * label or as an annotation element value. Code that tells ids apart has to use == tests or a
   * map keyed by these values.
   */
  public static int drawableC = 2131231876;

  /**
   * Only constant variables are copied into the class files of their users, so other classes read
   * drawableD from here at run time. Changing 2131232277 and recompiling only this class is enough
   * for every reader to see the new number.
   */
  public static int drawableD = 2131232277;

  /**
   * 2131232183 fits in an int, whose upper limit is 2147483647, with about sixteen million to
   * spare, so no L suffix is needed. A replacement literal above that limit would be rejected at
   * compile time rather than wrapping to a negative value.
   */
  public static int drawableE = 2131232183;

  /**
   * The declared type is plain int, so the compiler cannot tell drawableF from any other integer.
   * Passing it where a size, a colour or another kind of id is expected compiles silently, and
   * only the receiving code gives the number its meaning.
   */
  public static int drawableF = 2131232176;

  /**
   * Any class can write this field. After DrawableIds9.drawableG = 0, every later read returns 0,
   * while a local variable or collection that copied 2131231981 before the write keeps that old
   * number.
   */
  public static int drawableG = 2131231981;

  /**
   * Autoboxing drawableH gives an Integer outside the -128 to 127 range that Integer.valueOf is
   * required to cache, so two boxed copies of 2131232138 need not be the same object. Compare
   * boxed ids with equals, or unbox them first, rather than with ==.
   */
  public static int drawableH = 2131232138;

  /**
   * To order ids, Integer.compare works for any pair. Subtraction also works between two values
   * from this list, as drawableJ - drawableI gives 2131232148 - 2131231855 = 293, but it can
   * overflow once one operand is an arbitrary negative int.
   */
  public static int drawableI = 2131231855;

  public static int drawableJ = 2131232148;

  /**
   * Integer.toString(drawableK) gives the text 2131232252, and Integer.parseInt of that text
   * returns the same int, so ids kept as decimal strings round-trip without loss. Parsing text
   * above 2147483647 throws NumberFormatException instead.
   */
  public static int drawableK = 2131232252;

  public static int drawableL = 2131231636;

  /**
   * Widening to long keeps the value, so (long) drawableM equals 2131231606L. Math.addExact on any
   * two literals in this list throws ArithmeticException, since even the two smallest together
   * pass 2147483647.
   */
  public static int drawableM = 2131231606;

  public static int drawableN = 2131231906;

  /**
   * An int[] built from these fields, such as {drawableN, drawableO}, holds copies taken when the
   * array is created. It stays {2131231906, 2131232281} even if either field is reassigned
   * afterwards.
   */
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
   * A second run of names starts here. Declarations follow character-code order, where uppercase
   * sorts before lowercase, so drawableLowAZ comes before drawableLowAa and drawableLowAz comes
   * before drawableLowB. Java does not depend on this order, but keeping it lets a reader find a
   * name by scanning.
   */
  public static int drawableLowA = 2131232102;

  /**
   * Reflection through DrawableIds9.class.getFields() returns these public fields in no specified
   * order. Code that walks them that way cannot rely on the name order written here and has to
   * sort them or look them up by name itself.
   */
  public static int drawableLowAA = 2131231985;

  /**
   * A name known only at run time can be resolved with
   * DrawableIds9.class.getField("drawableLowAB").getInt(null), which yields 2131232140. The null
   * receiver works because the field is static, and a misspelt name throws NoSuchFieldException
   * rather than returning a default.
   */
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
   * drawableLowAQ, 2131231253, sits well below its neighbour drawableLowAP, 2131231632. Nothing
   * here computes with distances between values, so such gaps change no behaviour, and a new field
   * may take any int.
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

  /**
   * drawableLowAa and drawableLowAA differ only in letter case but are separate fields, holding
   * 2131231825 and 2131231985. Java names are case-sensitive, so a case slip in a caller compiles
   * and quietly reads the other number.
   */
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

  /**
   * The compiler lets two fields here hold the same literal. If that happened, == could not tell
   * the two names apart, so a new number has to be checked by hand against the existing ones
   * before it is added.
   */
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

  /**
   * As HashMap keys these ints box to Integer, whose hashCode is the value itself, so
   * drawableLowBP hashes as 2131232098. Lookups work by value, so any field holding the same
   * number finds the same entry.
   */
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

  /**
   * A narrowing cast such as (short) drawableLowC keeps only the low 16 bits and loses the id.
   * These values need an int or a long wherever they are stored.
   */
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

  /**
   * drawableLowCX and drawableLowCY hold 2131231971 and 2131231970, one apart. Being close links
   * nothing in code, and a test must match the exact number, since 2131231971 == 2131231970 is
   * false.
   */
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

  /**
   * A caller checking an id writes id == DrawableIds9.drawableLowD. With id equal to 2131232099
   * the test is true; with any other int, including the values of other fields, it is false unless
   * two fields share that number.
   */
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

  /**
   * Arrays.binarySearch on an array filled in field order would give an undefined result, because
   * neighbouring literals rise and fall: drawableLowH is 2131231852, drawableLowHA is 2131232132
   * and drawableLowHB drops back to 2131232044. Sort a copy before searching.
   */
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

  /**
   * In a Set<Integer> each value counts once, so adding drawableLowJ, 2131231988, twice leaves a
   * set of size one. A set filled from every field would be smaller than the number of fields only
   * if two fields shared a number.
   */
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

  /**
   * Assigning DrawableIds9.drawableLowK = DrawableIds9.drawableLowL copies the int, so both fields
   * then hold 2131231783. A later write to drawableLowL leaves drawableLowK at 2131231783, since
   * int fields never share storage.
   */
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

  public static int drawableLowKy = 2131231250;

  public static int drawableLowKz = 2131231781;

  /**
   * drawableLowL, 2131231783, and drawableL, 2131231636, share only a final letter. No field in
   * this class is defined from another, so each number has to be read off its own line.
   */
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

  public static int drawableLowLu = 2131231248;

  public static int drawableLowLv = 2131231728;

  public static int drawableLowLw = 2131231922;

  public static int drawableLowLx = 2131231910;

  public static int drawableLowLy = 2131231670;

  public static int drawableLowLz = 2131231717;

  /**
   * drawableLowM is followed directly by drawableLowMa. The character-code order of names carries
   * on through this shorter block and into the single-letter names drawableLowN to drawableLowZ.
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

  /**
   * drawableLowZ closes the literal run. The fields after it get their numbers from R.drawable
   * instead, so this is the last value fixed in this class's own source that can be edited here
   * without touching resources.
   */
  public static int drawableLowZ = 2131231735;

  /**
   * The ic fields hold the ids of the icon drawables that IconName pairs with its udsName keys.
   * Each is read from R.drawable, so it follows the generated resource table.
   */
  public static int icAFine = R.drawable.ic_a_fine;

  /**
   * Every ic initializer runs after all the literals above, in the order written. None reads
   * another field of this class, so reordering these lines changes no value; each one stores a
   * copy of the int its R.drawable field holds at that moment.
   */
  public static int icAccOperations = R.drawable.ic_acc_operations;

  /**
   * icAccOperations2 and icAccOperations are two fields reading two R.drawable entries. The digit
   * in the Java name becomes an underscore-separated _2 in the resource name, so a search for the
   * image must use ic_acc_operations_2.
   */
  public static int icAccOperations2 = R.drawable.ic_acc_operations_2;

  /**
   * Because this line names R.drawable.ic_acc_save, a renamed or deleted resource makes it fail to
   * compile. The literal fields above are different: their numbers would compile unchanged
   * whatever happened to resources.
   */
  public static int icAccSave = R.drawable.ic_acc_save;

  public static int icAccSpecial = R.drawable.ic_acc_special;

  /**
   * Should loading R.drawable fail while these initializers run, the whole of DrawableIds9 is left
   * uninitialized, because these reads share one class initializer with the literals. Every later
   * read of any field, drawableA included, then throws NoClassDefFoundError.
   */
  public static int icAccTarget = R.drawable.ic_acc_target;

  public static int icAccessories = R.drawable.ic_accessories;

  /**
   * icAcquiring1, icAcquiring2 and icAcquiring3 read three separate resources. Choosing among them
   * is left wholly to callers, as nothing here selects a variant by index.
   */
  public static int icAcquiring1 = R.drawable.ic_acquiring_1;

  public static int icAcquiring2 = R.drawable.ic_acquiring_2;

  public static int icAcquiring3 = R.drawable.ic_acquiring_3;

  /**
   * icAdd holds its own copy of the int. Writing DrawableIds9.icAdd leaves R.drawable.ic_add as it
   * was, and if R.drawable.ic_add changed after this class initialized, icAdd would keep the
   * earlier number.
   */
  public static int icAdd = R.drawable.ic_add;

  /**
   * Until either side is reassigned, DrawableIds9.icAddPerson == R.drawable.ic_add_person holds,
   * so callers may mix the two routes to the same id. After a write to icAddPerson the two part,
   * and the route a caller takes decides which number it sees.
   */
  public static int icAddPerson = R.drawable.ic_add_person;

  public static int icAddPerson2 = R.drawable.ic_add_person_2;

  public static int icAddRing = R.drawable.ic_add_ring;

  public static int icAddToDic = R.drawable.ic_add_to_dic;

  public static int icAirplane = R.drawable.ic_airplane;

  public static int icAlcoholAndTobacco = R.drawable.ic_alcohol_and_tobacco;

  public static int icAlcoholCheers = R.drawable.ic_alcohol_cheers;

  public static int icAmbulance = R.drawable.ic_ambulance;

  public static int icAnker = R.drawable.ic_anker;

  public static int icApple = R.drawable.ic_apple;

  public static int icAppleInc = R.drawable.ic_apple_inc;

  public static int icApplePay = R.drawable.ic_apple_pay;

  public static int icAppleWallet = R.drawable.ic_apple_wallet;

  public static int icArcher = R.drawable.ic_archer;

  public static int icArchive = R.drawable.ic_archive;

  public static int icArmyCap = R.drawable.ic_army_cap;

  /**
   * Filled and Outlined names are separate fields reading separate entries, here
   * ic_arrows_diag_filled and ic_arrows_diag_outlined. Switching an icon's style means reading the
   * other field, since no flag or method in this class turns one into the other.
   */
  public static int icArrowsDiagFilled = R.drawable.ic_arrows_diag_filled;

  public static int icArrowsDiagOutlined = R.drawable.ic_arrows_diag_outlined;

  public static int icArrowsLeftRightFilled = R.drawable.ic_arrows_left_right_filled;

  public static int icArrowsLeftRightOutlined = R.drawable.ic_arrows_left_right_outlined;

  public static int icArrowsTopDown = R.drawable.ic_arrows_top_down;

  public static int icArt = R.drawable.ic_art;

  public static int icArtAndLiterature = R.drawable.ic_art_and_literature;

  public static int icAsterix = R.drawable.ic_asterix;

  public static int icAtm = R.drawable.ic_atm;

  /**
   * icAtmCards reads ic_atm_cards, not ic_atm_cards_1. The unnumbered name and the numbered
   * icAtmCards1 and icAtmCards2 are three distinct fields, and none stands in for another.
   */
  public static int icAtmCards = R.drawable.ic_atm_cards;

  public static int icAtmCards1 = R.drawable.ic_atm_cards_1;

  public static int icAtmCards2 = R.drawable.ic_atm_cards_2;

  public static int icAtmCash1 = R.drawable.ic_atm_cash_1;

  public static int icAtmCash2 = R.drawable.ic_atm_cash_2;

  public static int icAttach = R.drawable.ic_attach;

  public static int icAutoservice1 = R.drawable.ic_autoservice_1;

  public static int icAutoservice2 = R.drawable.ic_autoservice_2;

  public static int icAutoservice3 = R.drawable.ic_autoservice_3;

  public static int icAutotransportFront = R.drawable.ic_autotransport_front;

  public static int icAutotransportSide = R.drawable.ic_autotransport_side;

  public static int icBack = R.drawable.ic_back;

  /**
   * A suffix such as Ring forms a new name rather than a modifier. icBackRing reads ic_back_ring
   * and has no link in code to icBack, so either resource can change without touching the other
   * field.
   */
  public static int icBackRing = R.drawable.ic_back_ring;

  public static int icBackpack = R.drawable.ic_backpack;

  public static int icBalanceHidden1 = R.drawable.ic_balance_hidden_1;

  public static int icBalanceHidden2 = R.drawable.ic_balance_hidden_2;

  public static int icBalanceHidden3 = R.drawable.ic_balance_hidden_3;

  public static int icBalloon = R.drawable.ic_balloon;

  public static int icBankAndHome = R.drawable.ic_bank_and_home;

  public static int icBankBuilding1 = R.drawable.ic_bank_building_1;

  public static int icBankBuilding2 = R.drawable.ic_bank_building_2;

  public static int icBankServiceProfile1 = R.drawable.ic_bank_service_profile_1;

  public static int icBankServiceProfile2 = R.drawable.ic_bank_service_profile_2;

  public static int icBankServiceSecurity = R.drawable.ic_bank_service_security;

  public static int icBankTransferToBudget = R.drawable.ic_bank_transfer_to_budget;

  public static int icBarbell = R.drawable.ic_barbell;

  public static int icBarrel = R.drawable.ic_barrel;

  public static int icBasket = R.drawable.ic_basket;

  public static int icBasketballBall = R.drawable.ic_basketball_ball;

  public static int icBatch = R.drawable.ic_batch;

  public static int icBatchRight = R.drawable.ic_batch_right;

  public static int icBear = R.drawable.ic_bear;

  /**
   * icBear2 reads ic_bear_2, while its unnumbered partner icBear reads plain ic_bear. Through
   * getField, a name formed by adding 1 to icBear throws NoSuchFieldException.
   */
  public static int icBear2 = R.drawable.ic_bear_2;

  public static int icBeauty = R.drawable.ic_beauty;

  public static int icBicycle1 = R.drawable.ic_bicycle_1;

  public static int icBicycle2 = R.drawable.ic_bicycle_2;

  public static int icBinoculars1 = R.drawable.ic_binoculars_1;

  public static int icBinoculars2 = R.drawable.ic_binoculars_2;

  public static int icBlocked = R.drawable.ic_blocked;

  public static int icBook = R.drawable.ic_book;

  public static int icBookmark = R.drawable.ic_bookmark;

  public static int icBooksShelf1 = R.drawable.ic_books_shelf_1;

  public static int icBooksShelf2 = R.drawable.ic_books_shelf_2;

  public static int icBowling = R.drawable.ic_bowling;

  public static int icBoxing = R.drawable.ic_boxing;

  public static int icBranch = R.drawable.ic_branch;

  public static int icBranchIn = R.drawable.ic_branch_in;

  public static int icBridge = R.drawable.ic_bridge;

  public static int icBriefcaseInterest = R.drawable.ic_briefcase_interest;

  public static int icBroker = R.drawable.ic_broker;

  public static int icBrush = R.drawable.ic_brush;

  public static int icBulb = R.drawable.ic_bulb;

  public static int icBull = R.drawable.ic_bull;

  public static int icBulletL = R.drawable.ic_bullet_l;

  public static int icBulletM = R.drawable.ic_bullet_m;

  public static int icBundleOfMoney = R.drawable.ic_bundle_of_money;

  public static int icBurger = R.drawable.ic_burger;

  public static int icBurgerHor = R.drawable.ic_burger_hor;

  public static int icBus = R.drawable.ic_bus;

  public static int icBust = R.drawable.ic_bust;

  /**
   * icC2c cannot be turned back into its resource name by the usual rule: it reads ic_c_2c, with
   * an underscore before the digit and the trailing c kept. The resource name has to be read off
   * this line rather than rebuilt from the Java name.
   */
  public static int icC2c = R.drawable.ic_c_2c;

  public static int icCafe = R.drawable.ic_cafe;

  public static int icCake = R.drawable.ic_cake;

  public static int icCalculator = R.drawable.ic_calculator;

  public static int icCalculatorCurrency1 = R.drawable.ic_calculator_currency_1;

  public static int icCalculatorCurrency2 = R.drawable.ic_calculator_currency_2;

  public static int icCalculatorCurrency3 = R.drawable.ic_calculator_currency_3;

  /**
   * Even if R.drawable.ic_calendar were itself a constant, icCalendar is not final, so it is still
   * not a constant expression and cannot be a switch case label. The same holds for every ic
   * field.
   */
  public static int icCalendar = R.drawable.ic_calendar;

  public static int icCalendarAdd = R.drawable.ic_calendar_add;

  public static int icCalendarClose = R.drawable.ic_calendar_close;

  public static int icCallIn = R.drawable.ic_call_in;

  public static int icCallOut = R.drawable.ic_call_out;

  public static int icCameraPhoto = R.drawable.ic_camera_photo;

  public static int icCameraVideo = R.drawable.ic_camera_video;

  public static int icCameraVideo2 = R.drawable.ic_camera_video_2;

  public static int icCancel = R.drawable.ic_cancel;

  public static int icCandy = R.drawable.ic_candy;

  public static int icCanister = R.drawable.ic_canister;

  public static int icCarCredit = R.drawable.ic_car_credit;

  public static int icCarDealers = R.drawable.ic_car_dealers;

  public static int icCarParts = R.drawable.ic_car_parts;

  public static int icCarRent1 = R.drawable.ic_car_rent_1;

  public static int icCarRent2 = R.drawable.ic_car_rent_2;

  public static int icCard = R.drawable.ic_card;

  public static int icCardAddNew = R.drawable.ic_card_add_new;

  public static int icCardChangePin = R.drawable.ic_card_change_pin;

  public static int icCardCreditFilled = R.drawable.ic_card_credit_filled;

  public static int icCardCreditOutlined = R.drawable.ic_card_credit_outlined;

  public static int icCardFromOtherBankLeft = R.drawable.ic_card_from_other_bank_left;

  public static int icCardFromOtherBankRight = R.drawable.ic_card_from_other_bank_right;

  public static int icCardGet = R.drawable.ic_card_get;

  public static int icCardHeart = R.drawable.ic_card_heart;

  public static int icCardLock = R.drawable.ic_card_lock;

  public static int icCardMaster = R.drawable.ic_card_master;

  public static int icCardNmb = R.drawable.ic_card_nmb;

  public static int icCardRaif = R.drawable.ic_card_raif;

  public static int icCardScanner = R.drawable.ic_card_scanner;

  public static int icCardSettings = R.drawable.ic_card_settings;

  public static int icCardStack = R.drawable.ic_card_stack;

  public static int icCardToOtherBankRightFilled = R.drawable.ic_card_to_other_bank_right_filled;

  public static int icCardToOtherBankRightOutlined = R.drawable.ic_card_to_other_bank_right_outlined;

  public static int icCardio = R.drawable.ic_cardio;

  public static int icCards = R.drawable.ic_cards;

  public static int icCase = R.drawable.ic_case;

  public static int icCashOperation = R.drawable.ic_cash_operation;

  public static int icCashTransactions = R.drawable.ic_cash_transactions;

  public static int icCashTransfer = R.drawable.ic_cash_transfer;

  public static int icCashbox = R.drawable.ic_cashbox;

  public static int icCastle = R.drawable.ic_castle;

  public static int icCat = R.drawable.ic_cat;

  public static int icCertificate = R.drawable.ic_certificate;

  public static int icChair = R.drawable.ic_chair;

  public static int icChangeDown = R.drawable.ic_change_down;

  public static int icChangeTheme = R.drawable.ic_change_theme;

  public static int icChangeUp = R.drawable.ic_change_up;

  public static int icChartBar1 = R.drawable.ic_chart_bar_1;

  public static int icChartBar2 = R.drawable.ic_chart_bar_2;

  public static int icChartBar3 = R.drawable.ic_chart_bar_3;

  /**
   * icChartBarGrow2 reads ic_chart_bar_grow_2 and has no link in code to icChartBar2 or
   * icChartBar3. A shared prefix only places the names together in the listing.
   */
  public static int icChartBarGrow2 = R.drawable.ic_chart_bar_grow_2;

  public static int icChartLine = R.drawable.ic_chart_line;

  public static int icChartLineGrow1 = R.drawable.ic_chart_line_grow_1;

  public static int icChartPie = R.drawable.ic_chart_pie;

  public static int icChat1 = R.drawable.ic_chat_1;

  public static int icChat2 = R.drawable.ic_chat_2;

  public static int icChatAsk = R.drawable.ic_chat_ask;

  public static int icChatAskRaif = R.drawable.ic_chat_ask_raif;

  public static int icChatGroup = R.drawable.ic_chat_group;

  public static int icChatRaifFilled = R.drawable.ic_chat_raif_filled;

  public static int icChatRaifOutlined = R.drawable.ic_chat_raif_outlined;

  public static int icCheckmarkFilled = R.drawable.ic_checkmark_filled;

  public static int icCheckmarkOutlined = R.drawable.ic_checkmark_outlined;

  /**
   * icCheckmarkPart and icCheckmarkProgress, like the Filled, Outlined and Ring forms beside them,
   * each read a resource of their own. Showing a change of state means reading a different field,
   * as no method here maps one checkmark form to another.
   */
  public static int icCheckmarkPart = R.drawable.ic_checkmark_part;

  public static int icCheckmarkProgress = R.drawable.ic_checkmark_progress;

  public static int icCheckmarkRingFilled = R.drawable.ic_checkmark_ring_filled;

  public static int icCheckmarkRingOutlined = R.drawable.ic_checkmark_ring_outlined;

  public static int icChess = R.drawable.ic_chess;

  public static int icCinema = R.drawable.ic_cinema;

  public static int icCity = R.drawable.ic_city;

  public static int icClearRec = R.drawable.ic_clear_rec;

  public static int icClearRingFilled = R.drawable.ic_clear_ring_filled;

  public static int icClearRingOutlined = R.drawable.ic_clear_ring_outlined;

  public static int icClipboard = R.drawable.ic_clipboard;

  /**
   * icClose and icCancel read ic_close and ic_cancel. Whether any two ic fields hold different
   * numbers depends entirely on R.drawable, as nothing here checks that the ic values are
   * distinct.
   */
  public static int icClose = R.drawable.ic_close;

  public static int icClothes1 = R.drawable.ic_clothes_1;

  public static int icClothes2 = R.drawable.ic_clothes_2;

  public static int icClothes3 = R.drawable.ic_clothes_3;

  public static int icClothesBaby = R.drawable.ic_clothes_baby;

  public static int icCloud = R.drawable.ic_cloud;

  public static int icCocktail = R.drawable.ic_cocktail;

  public static int icCodeBar1 = R.drawable.ic_code_bar_1;

  public static int icCodeBar2 = R.drawable.ic_code_bar_2;

  public static int icCodeBarRing = R.drawable.ic_code_bar_ring;

  public static int icCodeQr = R.drawable.ic_code_qr;

  public static int icCoffee = R.drawable.ic_coffee;

  public static int icCollapseLeft = R.drawable.ic_collapse_left;

  public static int icCollapseRight = R.drawable.ic_collapse_right;

  public static int icColumns = R.drawable.ic_columns;

  public static int icCompass = R.drawable.ic_compass;

  public static int icConcreteMixer = R.drawable.ic_concrete_mixer;

  public static int icConnection1 = R.drawable.ic_connection_1;

  public static int icConsole = R.drawable.ic_console;

  public static int icConsultation = R.drawable.ic_consultation;

  public static int icConsumerCredit = R.drawable.ic_consumer_credit;

  public static int icConversion = R.drawable.ic_conversion;

  public static int icCook = R.drawable.ic_cook;

  public static int icCoordinates = R.drawable.ic_coordinates;

  public static int icCopy = R.drawable.ic_copy;

  public static int icCosmetics1 = R.drawable.ic_cosmetics_1;

  public static int icCosmetics2 = R.drawable.ic_cosmetics_2;

  public static int icCountdown = R.drawable.ic_countdown;

  public static int icCourses = R.drawable.ic_courses;

  public static int icCourt = R.drawable.ic_court;

  public static int icCrane1 = R.drawable.ic_crane_1;

  public static int icCrane2 = R.drawable.ic_crane_2;

  public static int icCreditCash = R.drawable.ic_credit_cash;

  public static int icCreditConsumer = R.drawable.ic_credit_consumer;

  public static int icCreditOperations = R.drawable.ic_credit_operations;

  /**
   * icCreditOperations is listed ahead of icCreditOperations1 and icCreditOperations2 because a
   * name sorts before every longer name it begins. All three read separate entries.
   */
  public static int icCreditOperations1 = R.drawable.ic_credit_operations_1;

  public static int icCreditOperations2 = R.drawable.ic_credit_operations_2;

  public static int icCreditPayFull = R.drawable.ic_credit_pay_full;

  public static int icCreditPayPart = R.drawable.ic_credit_pay_part;

  public static int icCryptocurrency = R.drawable.ic_cryptocurrency;

  public static int icCube = R.drawable.ic_cube;

  public static int icCup = R.drawable.ic_cup;

  public static int icCupSport = R.drawable.ic_cup_sport;

  public static int icCupboard = R.drawable.ic_cupboard;

  public static int icCurrencyTransfer = R.drawable.ic_currency_transfer;

  public static int icCurrentRing = R.drawable.ic_current_ring;

  public static int icDarts = R.drawable.ic_darts;

  public static int icDebtFcpp = R.drawable.ic_debt_fcpp;

  public static int icDepositFilled = R.drawable.ic_deposit_filled;

  public static int icDepositMoneyFilled = R.drawable.ic_deposit_money_filled;

  public static int icDepositMoneyOutlined = R.drawable.ic_deposit_money_outlined;

  public static int icDepositOperations = R.drawable.ic_deposit_operations;

  public static int icDepositOutlined = R.drawable.ic_deposit_outlined;

  public static int icDesign = R.drawable.ic_design;

  public static int icDic = R.drawable.ic_dic;

  public static int icDislikeFilled = R.drawable.ic_dislike_filled;

  public static int icDislikeOutlined = R.drawable.ic_dislike_outlined;

  public static int icDivide = R.drawable.ic_divide;

  public static int icDoc = R.drawable.ic_doc;

  public static int icDocAttachment = R.drawable.ic_doc_attachment;

  public static int icDocEdit = R.drawable.ic_doc_edit;

  public static int icDocError = R.drawable.ic_doc_error;

  public static int icDocFav = R.drawable.ic_doc_fav;

  public static int icDocHistory = R.drawable.ic_doc_history;

  public static int icDocNew = R.drawable.ic_doc_new;

  public static int icDocNmb = R.drawable.ic_doc_nmb;

  public static int icDocPreview = R.drawable.ic_doc_preview;

  public static int icDocRecieve = R.drawable.ic_doc_recieve;

  public static int icDocReissue = R.drawable.ic_doc_reissue;

  public static int icDocRouble = R.drawable.ic_doc_rouble;

  public static int icDocSeal = R.drawable.ic_doc_seal;

  public static int icDocSearch = R.drawable.ic_doc_search;

  public static int icDocSend = R.drawable.ic_doc_send;

  public static int icDocSent = R.drawable.ic_doc_sent;

  public static int icDocSign = R.drawable.ic_doc_sign;

  public static int icDocSignAndSend = R.drawable.ic_doc_sign_and_send;

  public static int icDocSignChecked = R.drawable.ic_doc_sign_checked;

  public static int icDocSignRemove = R.drawable.ic_doc_sign_remove;

  public static int icDocSignVisa = R.drawable.ic_doc_sign_visa;

  public static int icDocVerified = R.drawable.ic_doc_verified;

  public static int icDocs = R.drawable.ic_docs;

  /**
   * In icDocs2Filled the digit sits mid-name and maps to ic_docs_2_filled. Digits become their own
   * underscore-separated segment wherever they fall, which is the rule to follow when adding a
   * field for a new numbered resource.
   */
  public static int icDocs2Filled = R.drawable.ic_docs_2_filled;

  public static int icDocs2Outlined = R.drawable.ic_docs_2_outlined;

  public static int icDocsRouble = R.drawable.ic_docs_rouble;

  public static int icDocument = R.drawable.ic_document;

  public static int icDocx = R.drawable.ic_docx;

  public static int icDollarUs = R.drawable.ic_dollar_us;

  public static int icDolphin = R.drawable.ic_dolphin;

  public static int icDown = R.drawable.ic_down;

  public static int icDownRing = R.drawable.ic_down_ring;

  public static int icDownload = R.drawable.ic_download;

  public static int icDrag = R.drawable.ic_drag;

  public static int icDrag1 = R.drawable.ic_drag_1;

  public static int icDriverLicense = R.drawable.ic_driver_license;

  public static int icEarlyPayment = R.drawable.ic_early_payment;

  public static int icEdi = R.drawable.ic_edi;

  public static int icEdit = R.drawable.ic_edit;

  public static int icEducation = R.drawable.ic_education;

  public static int icEnter = R.drawable.ic_enter;

  public static int icEntertainment1 = R.drawable.ic_entertainment_1;

  public static int icEntertainment2 = R.drawable.ic_entertainment_2;

  public static int icEqually = R.drawable.ic_equally;

  public static int icEquipment = R.drawable.ic_equipment;

  public static int icEuro = R.drawable.ic_euro;

  public static int icExcavator = R.drawable.ic_excavator;

  public static int icExchange1 = R.drawable.ic_exchange_1;

  public static int icExchange2 = R.drawable.ic_exchange_2;

  public static int icExit = R.drawable.ic_exit;

  public static int icEyeClosed = R.drawable.ic_eye_closed;

  public static int icEyeOpened = R.drawable.ic_eye_opened;

  public static int icFaceHappy = R.drawable.ic_face_happy;

  public static int icFaceIdIconSimplified = R.drawable.ic_face_id_icon_simplified;

  public static int icFaceNeutral = R.drawable.ic_face_neutral;

  public static int icFaceNoMouth = R.drawable.ic_face_no_mouth;

  public static int icFaceSad = R.drawable.ic_face_sad;

  public static int icFacebook = R.drawable.ic_facebook;

  public static int icFactory = R.drawable.ic_factory;

  public static int icFavFilled = R.drawable.ic_fav_filled;

  public static int icFavOutlined = R.drawable.ic_fav_outlined;

  public static int icFeedbackPositive = R.drawable.ic_feedback_positive;

  public static int icFence = R.drawable.ic_fence;

  /**
   * icFilter, icFilterFilled and icFilterOutlined are three fields on three entries. None is
   * derived from the others, so changing which resource icFilter reads leaves the styled pair
   * untouched.
   */
  public static int icFilter = R.drawable.ic_filter;

  public static int icFilterFilled = R.drawable.ic_filter_filled;

  public static int icFilterOutlined = R.drawable.ic_filter_outlined;

  public static int icFingerprint1 = R.drawable.ic_fingerprint_1;

  public static int icFingerprint2 = R.drawable.ic_fingerprint_2;

  public static int icFire = R.drawable.ic_fire;

  public static int icFireplace = R.drawable.ic_fireplace;

  public static int icFirstInvestmentFilled = R.drawable.ic_first_investment_filled;

  public static int icFirstInvestmentOutlined = R.drawable.ic_first_investment_outlined;

  public static int icFish = R.drawable.ic_fish;

  public static int icFishing = R.drawable.ic_fishing;

  public static int icFlag = R.drawable.ic_flag;

  public static int icFlasher = R.drawable.ic_flasher;

  public static int icFlipArrow = R.drawable.ic_flip_arrow;

  public static int icFlower = R.drawable.ic_flower;

  public static int icFolder = R.drawable.ic_folder;

  public static int icFoodService = R.drawable.ic_food_service;

  public static int icFootwear1 = R.drawable.ic_footwear_1;

  public static int icFootwear2 = R.drawable.ic_footwear_2;

  public static int icForeignCurrencyAccountDollar = R.drawable.ic_foreign_currency_account_dollar;

  public static int icForeignCurrencyAccountEuro = R.drawable.ic_foreign_currency_account_euro;

  /**
   * Long names map piece by piece: icForeignCurrencyAccountEuro2Filled reads
   * ic_foreign_currency_account_euro_2_filled, with each capital and each digit run starting a new
   * segment. The earlier icForeignCurrencyAccountEuro reads the unnumbered
   * ic_foreign_currency_account_euro.
   */
  public static int icForeignCurrencyAccountEuro2Filled = R.drawable.ic_foreign_currency_account_euro_2_filled;

  public static int icForeignCurrencyAccountEuro2Outlined = R.drawable.ic_foreign_currency_account_euro_2_outlined;

  public static int icForward = R.drawable.ic_forward;

  public static int icForwardRing = R.drawable.ic_forward_ring;

  public static int icFrame = R.drawable.ic_frame;

  public static int icFurniture = R.drawable.ic_furniture;

  public static int icGableCrossLogo = R.drawable.ic_gable_cross_logo;

  public static int icGas = R.drawable.ic_gas;

  public static int icGasStation = R.drawable.ic_gas_station;

  public static int icGears = R.drawable.ic_gears;

  public static int icGirl = R.drawable.ic_girl;

  public static int icGlasses = R.drawable.ic_glasses;

  public static int icGlobe1 = R.drawable.ic_globe_1;

  public static int icGlobe2 = R.drawable.ic_globe_2;

  public static int icGoLeft = R.drawable.ic_go_left;

  public static int icGoRight = R.drawable.ic_go_right;

  public static int icGoals = R.drawable.ic_goals;

  public static int icGolf = R.drawable.ic_golf;

  public static int icGoogle = R.drawable.ic_google;

  public static int icGrandfather = R.drawable.ic_grandfather;

  public static int icGrandmother = R.drawable.ic_grandmother;

  public static int icGridFilled = R.drawable.ic_grid_filled;

  public static int icGridOutlined = R.drawable.ic_grid_outlined;

  public static int icGrocery1Filled = R.drawable.ic_grocery_1_filled;

  public static int icGrocery1Outlined = R.drawable.ic_grocery_1_outlined;

  public static int icGrocery2 = R.drawable.ic_grocery_2;

  public static int icGym = R.drawable.ic_gym;

  public static int icHandCash = R.drawable.ic_hand_cash;

  public static int icHandCash1 = R.drawable.ic_hand_cash_1;

  public static int icHeadphones1 = R.drawable.ic_headphones_1;

  public static int icHeadphones2 = R.drawable.ic_headphones_2;

  public static int icHeadphones3 = R.drawable.ic_headphones_3;

  public static int icHeadphones4 = R.drawable.ic_headphones_4;

  public static int icHeartBroken = R.drawable.ic_heart_broken;

  public static int icHeartFilled = R.drawable.ic_heart_filled;

  public static int icHeartOutlined = R.drawable.ic_heart_outlined;

  public static int icHeating1 = R.drawable.ic_heating_1;

  public static int icHeating2 = R.drawable.ic_heating_2;

  public static int icHelicopter = R.drawable.ic_helicopter;

  public static int icHintFilled = R.drawable.ic_hint_filled;

  public static int icHintOutlined = R.drawable.ic_hint_outlined;

  public static int icHistory = R.drawable.ic_history;

  public static int icHistoryPartial = R.drawable.ic_history_partial;

  public static int icHit = R.drawable.ic_hit;

  public static int icHomeEquipment = R.drawable.ic_home_equipment;

  public static int icHomeFilled = R.drawable.ic_home_filled;

  public static int icHomeOutlined = R.drawable.ic_home_outlined;

  public static int icHomeServices = R.drawable.ic_home_services;

  public static int icHotels = R.drawable.ic_hotels;

  public static int icHouse = R.drawable.ic_house;

  public static int icHouseWap = R.drawable.ic_house_wap;

  public static int icHouses = R.drawable.ic_houses;

  public static int icIceCream = R.drawable.ic_ice_cream;

  public static int icIdeasRaiting = R.drawable.ic_ideas_raiting;

  public static int icImportPerson1 = R.drawable.ic_import_person_1;

  public static int icImportPerson2 = R.drawable.ic_import_person_2;

  public static int icIn = R.drawable.ic_in;

  public static int icInProgress = R.drawable.ic_in_progress;

  public static int icInProgressRing = R.drawable.ic_in_progress_ring;

  public static int icInQueue = R.drawable.ic_in_queue;

  public static int icInfinity = R.drawable.ic_infinity;

  public static int icInfoFilled = R.drawable.ic_info_filled;

  public static int icInfoLetter = R.drawable.ic_info_letter;

  public static int icInfoOutlined = R.drawable.ic_info_outlined;

  public static int icInstagram = R.drawable.ic_instagram;

  public static int icInsurance = R.drawable.ic_insurance;

  public static int icInsurance1 = R.drawable.ic_insurance_1;

  public static int icInsurance2 = R.drawable.ic_insurance_2;

  public static int icInternet = R.drawable.ic_internet;

  public static int icInvoice1 = R.drawable.ic_invoice_1;

  public static int icInvoice2 = R.drawable.ic_invoice_2;

  public static int icInvoiceData = R.drawable.ic_invoice_data;

  public static int icInvoiceFilter = R.drawable.ic_invoice_filter;

  public static int icInvoiceInfo = R.drawable.ic_invoice_info;

  public static int icInvoicePay = R.drawable.ic_invoice_pay;

  public static int icInvoicePercentSign1 = R.drawable.ic_invoice_percent_sign_1;

  public static int icInvoicePercentSign2 = R.drawable.ic_invoice_percent_sign_2;

  public static int icInvoiceSeal = R.drawable.ic_invoice_seal;

  public static int icInvoiceSearch = R.drawable.ic_invoice_search;

  public static int icJpeg = R.drawable.ic_jpeg;

  public static int icJpg = R.drawable.ic_jpg;

  public static int icKeyboard = R.drawable.ic_keyboard;

  public static int icKeyboardSettings = R.drawable.ic_keyboard_settings;

  public static int icKids = R.drawable.ic_kids;

  public static int icKnowledge = R.drawable.ic_knowledge;

  public static int icLamp = R.drawable.ic_lamp;

  public static int icLaptop = R.drawable.ic_laptop;

  public static int icLeaf = R.drawable.ic_leaf;

  public static int icLibra = R.drawable.ic_libra;

  public static int icLightning = R.drawable.ic_lightning;

  public static int icLightningOff = R.drawable.ic_lightning_off;

  public static int icLikeFilled = R.drawable.ic_like_filled;

  public static int icLikeOutlined = R.drawable.ic_like_outlined;

  public static int icLink = R.drawable.ic_link;

  public static int icLinkedin = R.drawable.ic_linkedin;

  public static int icLiterature = R.drawable.ic_literature;

  /**
   * icLocation, icLocation1 and icLocation2 read ic_location, ic_location_1 and ic_location_2. The
   * unnumbered form is its own resource, not an alias for the first numbered one.
   */
  public static int icLocation = R.drawable.ic_location;

  public static int icLocation1 = R.drawable.ic_location_1;

  public static int icLocation2 = R.drawable.ic_location_2;

  public static int icLocked = R.drawable.ic_locked;

  public static int icLuggage = R.drawable.ic_luggage;

  public static int icMailFilled = R.drawable.ic_mail_filled;

  public static int icMailIn = R.drawable.ic_mail_in;

  public static int icMailOut = R.drawable.ic_mail_out;

  public static int icMailOutlined = R.drawable.ic_mail_outlined;

  public static int icMailRead = R.drawable.ic_mail_read;

  public static int icMailService1 = R.drawable.ic_mail_service_1;

  public static int icMailService2 = R.drawable.ic_mail_service_2;

  public static int icManButterfly = R.drawable.ic_man_butterfly;

  public static int icManFilled = R.drawable.ic_man_filled;

  public static int icManOutlined = R.drawable.ic_man_outlined;

  public static int icManRing = R.drawable.ic_man_ring;

  public static int icMap2 = R.drawable.ic_map_2;

  public static int icMapSearch = R.drawable.ic_map_search;

  public static int icMedal = R.drawable.ic_medal;

  public static int icMenuDown = R.drawable.ic_menu_down;

  public static int icMenuUp = R.drawable.ic_menu_up;

  public static int icMetro = R.drawable.ic_metro;

  public static int icMicrophone = R.drawable.ic_microphone;

  public static int icMicroscope = R.drawable.ic_microscope;

  public static int icMinus = R.drawable.ic_minus;

  public static int icMirror1 = R.drawable.ic_mirror_1;

  public static int icMirror2 = R.drawable.ic_mirror_2;

  public static int icMirror3 = R.drawable.ic_mirror_3;

  public static int icMobile = R.drawable.ic_mobile;

  public static int icMobileConnecting = R.drawable.ic_mobile_connecting;

  public static int icMobileInfo = R.drawable.ic_mobile_info;

  public static int icMobileMyDevices = R.drawable.ic_mobile_my_devices;

  public static int icMobileSendMoney = R.drawable.ic_mobile_send_money;

  public static int icMoney = R.drawable.ic_money;

  public static int icMoneyAccountCzk = R.drawable.ic_money_account_czk;

  public static int icMoneyAccountCzk2 = R.drawable.ic_money_account_czk_2;

  public static int icMoneyBagFilled = R.drawable.ic_money_bag_filled;

  public static int icMoneyBagIncoming = R.drawable.ic_money_bag_incoming;

  public static int icMoneyBagOutgoing = R.drawable.ic_money_bag_outgoing;

  public static int icMoneyBagOutlined = R.drawable.ic_money_bag_outlined;

  public static int icMoneyBagRouble = R.drawable.ic_money_bag_rouble;

  public static int icMoneyDrop = R.drawable.ic_money_drop;

  public static int icMoneyInvestment = R.drawable.ic_money_investment;

  public static int icMoneyLoan = R.drawable.ic_money_loan;

  public static int icMoneyReturn = R.drawable.ic_money_return;

  public static int icMoneyTransferAccounts = R.drawable.ic_money_transfer_accounts;

  public static int icMonitor = R.drawable.ic_monitor;

  public static int icMoon = R.drawable.ic_moon;

  public static int icMoreHorFilled = R.drawable.ic_more_hor_filled;

  public static int icMoreHorOutlined = R.drawable.ic_more_hor_outlined;

  public static int icMoreInfo = R.drawable.ic_more_info;

  public static int icMoreVert = R.drawable.ic_more_vert;

  public static int icMortgage = R.drawable.ic_mortgage;

  public static int icMoto1 = R.drawable.ic_moto_1;

  public static int icMoto2 = R.drawable.ic_moto_2;

  public static int icMountains = R.drawable.ic_mountains;

  public static int icMovie = R.drawable.ic_movie;

  public static int icMusic1 = R.drawable.ic_music_1;

  public static int icMusic2 = R.drawable.ic_music_2;

  public static int icNamePlate = R.drawable.ic_name_plate;

  public static int icNavigation = R.drawable.ic_navigation;

  public static int icNewTab = R.drawable.ic_new_tab;

  public static int icNfcPaymentIcon = R.drawable.ic_nfc_payment_icon;

  public static int icNmbSend = R.drawable.ic_nmb_send;

  public static int icNoInternet = R.drawable.ic_no_internet;

  public static int icNotificationFilled = R.drawable.ic_notification_filled;

  public static int icNotificationOutlined = R.drawable.ic_notification_outlined;

  public static int icOffer = R.drawable.ic_offer;

  public static int icOfferTop = R.drawable.ic_offer_top;

  public static int icOfficeSupplies = R.drawable.ic_office_supplies;

  public static int icOil = R.drawable.ic_oil;

  public static int icOnLaptop = R.drawable.ic_on_laptop;

  public static int icOnboarding = R.drawable.ic_onboarding;

  public static int icOrganizationCompany = R.drawable.ic_organization_company;

  public static int icOtherGoods = R.drawable.ic_other_goods;

  public static int icOut = R.drawable.ic_out;

  public static int icPadHor = R.drawable.ic_pad_hor;

  public static int icPadVert = R.drawable.ic_pad_vert;

  public static int icPalm = R.drawable.ic_palm;

  public static int icParachute = R.drawable.ic_parachute;

  public static int icParis = R.drawable.ic_paris;

  public static int icParking = R.drawable.ic_parking;

  public static int icPassport = R.drawable.ic_passport;

  public static int icPaymentAuto = R.drawable.ic_payment_auto;

  public static int icPaymentInLine = R.drawable.ic_payment_in_line;

  public static int icPaymentPartlySigned = R.drawable.ic_payment_partly_signed;

  public static int icPaymentSignatureError = R.drawable.ic_payment_signature_error;

  public static int icPaymentSigned1 = R.drawable.ic_payment_signed_1;

  public static int icPaymentSigned2 = R.drawable.ic_payment_signed_2;

  public static int icPdf = R.drawable.ic_pdf;

  public static int icPear = R.drawable.ic_pear;

  public static int icPen = R.drawable.ic_pen;

  public static int icPeople1 = R.drawable.ic_people_1;

  public static int icPeople2 = R.drawable.ic_people_2;

  public static int icPeopleSearch = R.drawable.ic_people_search;

  public static int icPercent = R.drawable.ic_percent;

  public static int icPersonLevel = R.drawable.ic_person_level;

  public static int icPersonPercent = R.drawable.ic_person_percent;

  public static int icPersonService = R.drawable.ic_person_service;

  public static int icPet = R.drawable.ic_pet;

  public static int icPharmacy = R.drawable.ic_pharmacy;

  public static int icPhoneActive = R.drawable.ic_phone_active;

  public static int icPhoneFilled = R.drawable.ic_phone_filled;

  public static int icPhoneOutlined = R.drawable.ic_phone_outlined;

  public static int icPicture1 = R.drawable.ic_picture_1;

  public static int icPicture2 = R.drawable.ic_picture_2;

  public static int icPicture3 = R.drawable.ic_picture_3;

  public static int icPif1 = R.drawable.ic_pif_1;

  public static int icPif2 = R.drawable.ic_pif_2;

  public static int icPin1 = R.drawable.ic_pin_1;

  public static int icPin2 = R.drawable.ic_pin_2;

  public static int icPingPong = R.drawable.ic_ping_pong;

  public static int icPipes = R.drawable.ic_pipes;

  public static int icPlant = R.drawable.ic_plant;

  public static int icPlusMinus = R.drawable.ic_plus_minus;

  public static int icPoliceCap1 = R.drawable.ic_police_cap_1;

  public static int icPoliceCap2 = R.drawable.ic_police_cap_2;

  public static int icPoliceCar1 = R.drawable.ic_police_car_1;

  public static int icPoliceCar2 = R.drawable.ic_police_car_2;

  public static int icPoliceCar3 = R.drawable.ic_police_car_3;

  public static int icPos = R.drawable.ic_pos;

  public static int icPoundGb = R.drawable.ic_pound_gb;

  public static int icPremium = R.drawable.ic_premium;

  public static int icPrinter = R.drawable.ic_printer;

  public static int icPrints3 = R.drawable.ic_prints_3;

  public static int icPublicService1 = R.drawable.ic_public_service_1;

  public static int icPublicService2 = R.drawable.ic_public_service_2;

  public static int icPublicService3 = R.drawable.ic_public_service_3;

  /**
   * icPublicService1 to icPublicService4 are four separate reads, and nothing relates their
   * numbers. No array or count here groups them, so a caller that cycles through them has to list
   * all four itself.
   */
  public static int icPublicService4 = R.drawable.ic_public_service_4;

  public static int icPurchases = R.drawable.ic_purchases;

  public static int icRailway1 = R.drawable.ic_railway_1;

  public static int icRailway2 = R.drawable.ic_railway_2;

  public static int icRain = R.drawable.ic_rain;

  public static int icRating = R.drawable.ic_rating;

  public static int icRefreshRepeat = R.drawable.ic_refresh_repeat;

  public static int icRejected = R.drawable.ic_rejected;

  public static int icRemovePerson = R.drawable.ic_remove_person;

  public static int icRepair1 = R.drawable.ic_repair_1;

  public static int icRepair2 = R.drawable.ic_repair_2;

  public static int icRepairHome = R.drawable.ic_repair_home;

  public static int icRestaurant = R.drawable.ic_restaurant;

  public static int icRestaurant2 = R.drawable.ic_restaurant_2;

  public static int icRetry1 = R.drawable.ic_retry_1;

  public static int icRetry2 = R.drawable.ic_retry_2;

  public static int icRetryWithErrors = R.drawable.ic_retry_with_errors;

  public static int icRewindLeft = R.drawable.ic_rewind_left;

  public static int icRewindRight = R.drawable.ic_rewind_right;

  public static int icRobot = R.drawable.ic_robot;

  public static int icRouble = R.drawable.ic_rouble;

  public static int icRouble2 = R.drawable.ic_rouble_2;

  public static int icRoubleCashflow = R.drawable.ic_rouble_cashflow;

  public static int icRoubleGear = R.drawable.ic_rouble_gear;

  public static int icRoubleReturn = R.drawable.ic_rouble_return;

  public static int icRoubleRing = R.drawable.ic_rouble_ring;

  public static int icRoubleSend = R.drawable.ic_rouble_send;

  public static int icRoute1 = R.drawable.ic_route_1;

  public static int icRoute2 = R.drawable.ic_route_2;

  public static int icSafari = R.drawable.ic_safari;

  public static int icSafe = R.drawable.ic_safe;

  public static int icSatellite1 = R.drawable.ic_satellite_1;

  public static int icSatellite2 = R.drawable.ic_satellite_2;

  public static int icSatellite3 = R.drawable.ic_satellite_3;

  public static int icSave1 = R.drawable.ic_save_1;

  public static int icSave2 = R.drawable.ic_save_2;

  public static int icSavings = R.drawable.ic_savings;

  public static int icScheme1 = R.drawable.ic_scheme_1;

  public static int icScheme2 = R.drawable.ic_scheme_2;

  public static int icScrew = R.drawable.ic_screw;

  public static int icSeal1 = R.drawable.ic_seal_1;

  public static int icSeal2 = R.drawable.ic_seal_2;

  public static int icSearch = R.drawable.ic_search;

  public static int icSearchPerson = R.drawable.ic_search_person;

  public static int icSelectHide = R.drawable.ic_select_hide;

  public static int icSelectOpenDown = R.drawable.ic_select_open_down;

  public static int icSendToCompany = R.drawable.ic_send_to_company;

  public static int icServices = R.drawable.ic_services;

  public static int icSettings = R.drawable.ic_settings;

  public static int icShare = R.drawable.ic_share;

  public static int icShield = R.drawable.ic_shield;

  public static int icShieldCheck = R.drawable.ic_shield_check;

  public static int icShip = R.drawable.ic_ship;

  public static int icSorting = R.drawable.ic_sorting;

  /**
   * Single capitals become single-letter segments: icSortingAZ reads ic_sorting_a_z, not
   * ic_sorting_az, and icSortingZA below reads ic_sorting_z_a. Swapping the two fields swaps which
   * resource a caller gets.
   */
  public static int icSortingAZ = R.drawable.ic_sorting_a_z;

  public static int icSortingZA = R.drawable.ic_sorting_z_a;

  public static int icSound = R.drawable.ic_sound;

  public static int icStarPerson1 = R.drawable.ic_star_person_1;

  public static int icStarPerson2 = R.drawable.ic_star_person_2;

  public static int icStarReward = R.drawable.ic_star_reward;

  public static int icSticker = R.drawable.ic_sticker;

  public static int icString = R.drawable.ic_string;

  public static int icStroller = R.drawable.ic_stroller;

  public static int icSuitcase = R.drawable.ic_suitcase;

  public static int icSuitcaseClose = R.drawable.ic_suitcase_close;

  /**
   * icTagPrice2 to icTagPrice4 sit beside icTagPriceFilled and icTagPriceOutlined. The numbered
   * and styled names are parallel fields reading separate entries, so no arithmetic on the digit
   * reaches the styled ones.
   */
  public static int icTagPrice2 = R.drawable.ic_tag_price_2;

  public static int icTagPrice3 = R.drawable.ic_tag_price_3;

  public static int icTagPrice4 = R.drawable.ic_tag_price_4;

  public static int icTagPriceFilled = R.drawable.ic_tag_price_filled;

  public static int icTagPriceOutlined = R.drawable.ic_tag_price_outlined;

  public static int icTargetOperations = R.drawable.ic_target_operations;

  public static int icTask = R.drawable.ic_task;

  public static int icTaskDone = R.drawable.ic_task_done;

  public static int icTaskSend = R.drawable.ic_task_send;

  public static int icTelegram = R.drawable.ic_telegram;

  public static int icTelephone = R.drawable.ic_telephone;

  public static int icTemplate = R.drawable.ic_template;

  public static int icTemplateSave = R.drawable.ic_template_save;

  public static int icTemplateSaved = R.drawable.ic_template_saved;

  public static int icTerminal = R.drawable.ic_terminal;

  public static int icTerminalOnMap = R.drawable.ic_terminal_on_map;

  public static int icTheater = R.drawable.ic_theater;

  public static int icTheaterIn = R.drawable.ic_theater_in;

  public static int icTheaterOut = R.drawable.ic_theater_out;

  public static int icToPay = R.drawable.ic_to_pay;

  public static int icToPeople = R.drawable.ic_to_people;

  public static int icToPerson = R.drawable.ic_to_person;

  public static int icTower = R.drawable.ic_tower;

  public static int icTractor = R.drawable.ic_tractor;

  public static int icTransport = R.drawable.ic_transport;

  public static int icTrash = R.drawable.ic_trash;

  public static int icTreatment1 = R.drawable.ic_treatment_1;

  public static int icTreatment2 = R.drawable.ic_treatment_2;

  public static int icTruck = R.drawable.ic_truck;

  public static int icTv = R.drawable.ic_tv;

  public static int icTwitter = R.drawable.ic_twitter;

  public static int icUmbrellaClosed = R.drawable.ic_umbrella_closed;

  public static int icUmbrellaOpened = R.drawable.ic_umbrella_opened;

  public static int icUnarchive = R.drawable.ic_unarchive;

  public static int icUnlocked = R.drawable.ic_unlocked;

  public static int icUp = R.drawable.ic_up;

  public static int icUpRing = R.drawable.ic_up_ring;

  public static int icUpload = R.drawable.ic_upload;

  public static int icVeterinarian2 = R.drawable.ic_veterinarian_2;

  public static int icViber = R.drawable.ic_viber;

  public static int icViolin = R.drawable.ic_violin;

  public static int icVolleyball = R.drawable.ic_volleyball;

  public static int icWacom = R.drawable.ic_wacom;

  public static int icWallet1 = R.drawable.ic_wallet_1;

  /**
   * icWallet1 is numbered alone, while the second form splits into Filled and Outlined. Each of
   * the three reads its own entry, and a caller moving between styles has to name the exact field.
   */
  public static int icWallet2Filled = R.drawable.ic_wallet_2_filled;

  public static int icWallet2Outlined = R.drawable.ic_wallet_2_outlined;

  public static int icWarningExclamation = R.drawable.ic_warning_exclamation;

  public static int icWarningFilled = R.drawable.ic_warning_filled;

  public static int icWarningOutlined = R.drawable.ic_warning_outlined;

  public static int icWarningTrFilled = R.drawable.ic_warning_tr_filled;

  public static int icWarningTrOutlined = R.drawable.ic_warning_tr_outlined;

  public static int icWatchApple = R.drawable.ic_watch_apple;

  public static int icWater = R.drawable.ic_water;

  public static int icWateringCan = R.drawable.ic_watering_can;

  public static int icWave = R.drawable.ic_wave;

  public static int icWebSite = R.drawable.ic_web_site;

  public static int icWhale = R.drawable.ic_whale;

  public static int icWheelbarrow = R.drawable.ic_wheelbarrow;

  public static int icWindow = R.drawable.ic_window;

  public static int icWomen = R.drawable.ic_women;

  public static int icWorld = R.drawable.ic_world;

  public static int icWrench = R.drawable.ic_wrench;

  public static int icXls = R.drawable.ic_xls;

  public static int icYenJp = R.drawable.ic_yen_jp;

  public static int icZooStore = R.drawable.ic_zoo_store;

  /**
   * Private and empty, the constructor keeps any other class from writing new DrawableIds9().
   * Together with the final modifier, it leaves the static fields as the class's only content.
   */
  private DrawableIds9() {
  }
}
