/*
 * Holds eighty-three named integer ids as public static fields and nothing else. The class is
 * final with a private constructor, so it is used only through its statics.
 */
package solretia;

/**
 * Resource ids.
 */
public final class ResourceIds91 {

  /**
   * The fields are not final, so they are not compile-time constants: code reads the current value
   * at run time, any class may reassign them, and they cannot serve as switch case labels.
   */
  public static int resIdA = 2131100551;
  public static int resIdB = 2131099666;
  public static int resIdC = 2131099782;
  public static int resIdD = 2131099938;
  public static int resIdE = 2131100571;
  public static int resIdF = 2131099656;
  public static int resIdG = 2131099671;
  public static int resIdH = 2131099740;
  public static int resIdI = 2131099742;
  /**
   * All values here are plain int literals lying between 2131099648 and 2131100575.
   */
  public static int resIdJ = 2131100417;
  public static int resIdK = 2131100550;
  public static int resIdL = 2131100543;
  public static int resIdM = 2131100549;
  public static int resIdN = 2131099654;
  public static int resIdO = 2131100569;
  public static int resIdP = 2131100552;
  public static int resIdQ = 2131100415;
  public static int resIdR = 2131099664;
  public static int resIdS = 2131100542;
  public static int resIdT = 2131099663;
  public static int resIdU = 2131100346;
  public static int resIdV = 2131099780;
  public static int resIdW = 2131099651;
  public static int resIdX = 2131099682;
  public static int resIdY = 2131100575;
  public static int resIdZ = 2131099778;

  /**
   * Names differ only by case and suffix, yet the values differ: resIdA holds 2131100551 while
   * resIdLowerA holds 2131099649.
   */
  public static int resIdLowerA = 2131099649;
  public static int resIdLowerAA = 2131100416;
  public static int resIdLowerAB = 2131099652;
  public static int resIdLowerAC = 2131099917;
  public static int resIdLowerAD = 2131100544;
  public static int resIdLowerAE = 2131099779;
  /**
   * Fields are ordered by name, not by value: 2131099648 for resIdLowerAe and 2131099649 for
   * resIdLowerA sit apart in the list.
   */
  public static int resIdLowerAa = 2131099658;
  public static int resIdLowerAb = 2131100540;
  public static int resIdLowerAc = 2131099918;
  public static int resIdLowerAd = 2131099741;
  public static int resIdLowerAe = 2131099648;
  public static int resIdLowerAf = 2131099672;
  public static int resIdLowerAg = 2131100344;
  public static int resIdLowerAh = 2131100568;
  public static int resIdLowerAi = 2131099661;
  public static int resIdLowerAj = 2131100541;
  public static int resIdLowerAk = 2131099667;
  public static int resIdLowerAl = 2131099802;
  public static int resIdLowerAm = 2131099920;
  public static int resIdLowerAn = 2131099665;
  public static int resIdLowerAo = 2131100567;
  public static int resIdLowerAp = 2131099937;
  public static int resIdLowerAq = 2131100570;
  public static int resIdLowerAr = 2131099669;
  public static int resIdLowerAs = 2131100548;
  public static int resIdLowerAt = 2131100419;
  public static int resIdLowerAu = 2131099981;
  public static int resIdLowerAv = 2131099936;
  public static int resIdLowerAw = 2131100574;
  public static int resIdLowerAx = 2131099670;
  public static int resIdLowerAy = 2131100414;
  public static int resIdLowerAz = 2131100347;
  /**
   * Each value is bound only by its own initializer, so moving or reordering declarations changes
   * no value.
   */
  public static int resIdLowerB = 2131100343;
  public static int resIdLowerC = 2131100342;
  public static int resIdLowerD = 2131099783;
  public static int resIdLowerE = 2131100420;
  public static int resIdLowerF = 2131099660;
  public static int resIdLowerG = 2131099935;
  public static int resIdLowerH = 2131099781;
  public static int resIdLowerI = 2131099982;
  public static int resIdLowerJ = 2131099653;
  public static int resIdLowerK = 2131099662;
  public static int resIdLowerL = 2131100547;
  public static int resIdLowerM = 2131099657;
  public static int resIdLowerN = 2131100572;
  public static int resIdLowerO = 2131099659;
  public static int resIdLowerP = 2131099803;
  public static int resIdLowerQ = 2131099650;
  public static int resIdLowerR = 2131100545;
  public static int resIdLowerS = 2131099919;
  public static int resIdLowerT = 2131099668;
  public static int resIdLowerU = 2131100539;
  public static int resIdLowerV = 2131099681;
  public static int resIdLowerW = 2131099655;
  public static int resIdLowerX = 2131100418;
  public static int resIdLowerY = 2131099739;
  public static int resIdLowerZ = 2131100538;

  /**
   * The private constructor blocks instances, and because the class is final no subclass can exist
   * either.
   */
  private ResourceIds91() {
    // restricted
  }
}
