/*
 * Holds a table of named int resource ids as public static fields that callers read directly; it
 * has no behavior and cannot be instantiated. Because the fields are not final, they are not
 * compile-time constants: every read fetches the field at run time, and an assignment made
 * anywhere is seen by later readers. Six of the values also appear in DrawableIds6 under other
 * names.
 */
package solretia;

/**
 * Declared final, so the table cannot be extended by subclassing, and with the private constructor
 * this leaves the static fields as the only way to use it.
 */
public final class StringIds4 {
  /**
   * Fields are declared in neither name order nor value order, so finding the name for a given
   * number means scanning the whole list.
   */
  public static int resourceIdG = 2131099651;
  public static int resourceIdH = 2131100627;
  public static int resourceIdI = 2131100541;
  public static int resourceIdA = 2131100558;
  public static int resourceIdB = 2131099664;
  public static int resourceIdC = 2131100538;
  public static int resourceIdD = 2131099657;
  public static int resourceIdE = 2131099998;
  public static int resourceIdF = 2131099741;
  public static int resourceIdJ = 2131100550;
  public static int resourceIdK = 2131100623;
  /**
   * Holds 2131099805, the same number as DrawableIds6.resourceIdA, but the two are separate
   * fields, so reassigning one leaves the other unchanged.
   */
  public static int resourceIdL = 2131099805;
  public static int resourceIdM = 2131099996;
  public static int resourceIdN = 2131099671;
  public static int resourceIdO = 2131099972;
  public static int resourceIdP = 2131099655;
  public static int resourceIdQ = 2131100547;
  public static int resourceIdR = 2131100570;
  public static int resourceIdS = 2131100625;
  public static int resourceIdT = 2131099781;
  public static int resourceIdU = 2131099975;
  public static int resourceIdV = 2131099783;
  public static int resourceIdW = 2131099779;
  /**
   * Equals DrawableIds6.resourceIdD (2131099683), so an equality check between them succeeds while
   * both keep their declared values.
   */
  public static int resourceIdX = 2131099683;
  public static int resourceIdY = 2131100536;
  public static int resourceIdZ = 2131100537;
  /**
   * The naming carries no link to the value: resourceIdbu is 2131100540 while the next name,
   * resourceIdbv, is 2131099861.
   */
  public static int resourceIdbu = 2131100540;
  public static int resourceIdbv = 2131099861;
  /**
   * Equals DrawableIds6.resourceIdB (2131100529).
   */
  public static int resourceIdbw = 2131100529;
  public static int resourceIdbx = 2131099978;
  public static int resourceIdby = 2131099739;
  public static int resourceIdbz = 2131100535;
  public static int resourceIda = 2131100416;
  public static int resourceIdb = 2131100548;
  public static int resourceIdc = 2131100549;
  public static int resourceIdd = 2131099857;
  public static int resourceIde = 2131100628;
  public static int resourceIdf = 2131099669;
  public static int resourceIdg = 2131100559;
  public static int resourceIdh = 2131099670;
  public static int resourceIdi = 2131099661;
  public static int resourceIdj = 2131100624;
  public static int resourceIdk = 2131099656;
  public static int resourceIdl = 2131100533;
  public static int resourceIdm = 2131100573;
  public static int resourceIdn = 2131099918;
  public static int resourceIdo = 2131099649;
  /**
   * resourceIdp holds 2131100636, the largest value in this table.
   */
  public static int resourceIdp = 2131100636;
  public static int resourceIdq = 2131100555;
  public static int resourceIdr = 2131100574;
  public static int resourceIds = 2131099974;
  public static int resourceIdt = 2131099672;
  public static int resourceIdu = 2131100542;
  public static int resourceIdv = 2131099856;
  public static int resourceIdw = 2131100417;
  public static int resourceIdx = 2131100414;
  public static int resourceIdy = 2131100569;
  public static int resourceIdz = 2131100554;
  public static int resourceIdaA = 2131100622;
  public static int resourceIdaB = 2131099778;
  public static int resourceIdaC = 2131099917;
  public static int resourceIdaD = 2131099662;
  public static int resourceIdaE = 2131099919;
  public static int resourceIdaF = 2131099992;
  public static int resourceIdaG = 2131099862;
  public static int resourceIdaH = 2131100551;
  public static int resourceIdaI = 2131100626;
  public static int resourceIdaJ = 2131099776;
  /**
   * Equals DrawableIds6.resourceIdE (2131099684).
   */
  public static int resourceIdaK = 2131099684;
  public static int resourceIdaL = 2131100557;
  public static int resourceIdaM = 2131099653;
  public static int resourceIdaN = 2131099666;
  public static int resourceIdaO = 2131100568;
  public static int resourceIdaP = 2131100575;
  public static int resourceIdaQ = 2131099663;
  public static int resourceIdaR = 2131100545;
  public static int resourceIdaS = 2131099979;
  public static int resourceIdaT = 2131099997;
  public static int resourceIdaU = 2131099652;
  public static int resourceIdaV = 2131100553;
  public static int resourceIdaW = 2131100418;
  public static int resourceIdaX = 2131099780;
  public static int resourceIdaY = 2131099982;
  public static int resourceIdaZ = 2131099858;
  public static int resourceIdaa = 2131100621;
  public static int resourceIdab = 2131099782;
  public static int resourceIdac = 2131100527;
  public static int resourceIdad = 2131099936;
  public static int resourceIdae = 2131099668;
  public static int resourceIdaf = 2131100420;
  /**
   * resourceIdag holds 2131099648, the smallest value in this table, so every id here lies between
   * 2131099648 and 2131100636.
   */
  public static int resourceIdag = 2131099648;
  public static int resourceIdah = 2131099742;
  public static int resourceIdai = 2131099859;
  public static int resourceIdaj = 2131099803;
  public static int resourceIdak = 2131099744;
  public static int resourceIdal = 2131099937;
  public static int resourceIdam = 2131099970;
  public static int resourceIdan = 2131099659;
  public static int resourceIdao = 2131099682;
  public static int resourceIdap = 2131099660;
  public static int resourceIdaq = 2131099973;
  public static int resourceIdar = 2131100546;
  public static int resourceIdas = 2131099993;
  public static int resourceIdat = 2131099980;
  public static int resourceIdau = 2131099971;
  public static int resourceIdav = 2131099681;
  public static int resourceIdaw = 2131099658;
  public static int resourceIdax = 2131100415;
  public static int resourceIday = 2131100567;
  public static int resourceIdaz = 2131099995;
  /**
   * Equals DrawableIds6.resourceIdC (2131099804).
   */
  public static int resourceIdba = 2131099804;
  public static int resourceIdbb = 2131100534;
  public static int resourceIdbc = 2131100346;
  public static int resourceIdbd = 2131100620;
  public static int resourceIdbe = 2131100544;
  public static int resourceIdbf = 2131099860;
  public static int resourceIdbg = 2131099976;
  public static int resourceIdbh = 2131100342;
  public static int resourceIdbi = 2131099654;
  public static int resourceIdbj = 2131100572;
  public static int resourceIdbk = 2131099667;
  public static int resourceIdbl = 2131099977;
  public static int resourceIdbm = 2131099981;
  public static int resourceIdbn = 2131099777;
  public static int resourceIdbo = 2131099938;
  public static int resourceIdbp = 2131100532;
  public static int resourceIdbq = 2131100531;
  public static int resourceIdbr = 2131100556;
  public static int resourceIdbs = 2131100419;
  public static int resourceIdbt = 2131099650;
  /**
   * From here the two-letter names use an upper-case second letter, still not in name order, since
   * resourceIdbN comes before resourceIdbA.
   */
  public static int resourceIdbN = 2131100347;
  public static int resourceIdbA = 2131099920;
  public static int resourceIdbB = 2131099740;
  public static int resourceIdbC = 2131099994;
  public static int resourceIdbD = 2131100343;
  public static int resourceIdbE = 2131100539;
  public static int resourceIdbF = 2131100543;
  public static int resourceIdbG = 2131099935;
  public static int resourceIdbH = 2131100571;
  public static int resourceIdbI = 2131100344;
  public static int resourceIdbJ = 2131099802;
  public static int resourceIdbK = 2131100552;
  public static int resourceIdbL = 2131099665;
  /**
   * Equals DrawableIds6.resourceIdF (2131100528) and is the last of the six values shared with
   * DrawableIds6.
   */
  public static int resourceIdbM = 2131100528;

  /**
   * Private and empty, so no instance is ever created and code reaches the ids only through the
   * class name.
   */
  private StringIds4() {
  }
}
