/*
 * Holds a fixed table of ninety-six integer ids as public static fields named resourceId01 through
 * resourceId96. Nothing here computes or reads them. Each field is initialized once when the class
 * loads and can be reassigned afterwards, since none is final.
 */
package solretia;

public final class ResourceIds6 {

  /**
   * Because the fields are static but not final, the compiler cannot inline them into callers.
   * Every use reads the field at run time, so a reassignment is seen everywhere. Field numbers do
   * not follow value order, so look a value up by name, not by position.
   */
  public static int resourceId01 = 2131230938;
  public static int resourceId02 = 2131230888;
  /**
   * Values fall in three bands: most lie between 2131230877 and 2131230955, some between
   * 2131231196 and 2131231203, and the rest between 2131231507 and 2131231524, this one among
   * them.
   */
  public static int resourceId03 = 2131231509;
  public static int resourceId04 = 2131231516;
  public static int resourceId05 = 2131230937;
  public static int resourceId06 = 2131230887;
  public static int resourceId07 = 2131230899;
  public static int resourceId08 = 2131231518;
  public static int resourceId09 = 2131231508;
  public static int resourceId10 = 2131230943;
  public static int resourceId11 = 2131230945;
  public static int resourceId12 = 2131230893;
  public static int resourceId13 = 2131230900;
  public static int resourceId14 = 2131231201;
  public static int resourceId15 = 2131230898;
  public static int resourceId16 = 2131230914;
  public static int resourceId17 = 2131230922;
  public static int resourceId18 = 2131230905;
  public static int resourceId19 = 2131230918;
  public static int resourceId20 = 2131230902;
  public static int resourceId21 = 2131230939;
  public static int resourceId22 = 2131231200;
  public static int resourceId23 = 2131230897;
  public static int resourceId24 = 2131230936;
  public static int resourceId25 = 2131231512;
  public static int resourceId26 = 2131230909;
  public static int resourceId27 = 2131230933;
  public static int resourceId28 = 2131230917;
  public static int resourceId29 = 2131231202;
  public static int resourceId30 = 2131230928;
  public static int resourceId31 = 2131230930;
  public static int resourceId32 = 2131231514;
  public static int resourceId33 = 2131231513;
  /**
   * 2131230877 is the smallest value in the table.
   */
  public static int resourceId34 = 2131230877;
  public static int resourceId35 = 2131230878;
  public static int resourceId36 = 2131230954;
  public static int resourceId37 = 2131230895;
  public static int resourceId38 = 2131230910;
  public static int resourceId39 = 2131230925;
  public static int resourceId40 = 2131230916;
  public static int resourceId41 = 2131230883;
  public static int resourceId42 = 2131230879;
  public static int resourceId43 = 2131230903;
  public static int resourceId44 = 2131230927;
  public static int resourceId45 = 2131230926;
  public static int resourceId46 = 2131231198;
  public static int resourceId47 = 2131230934;
  /**
   * 2131231524 is the largest value in the table.
   */
  public static int resourceId48 = 2131231524;
  public static int resourceId49 = 2131230881;
  /**
   * 2131231507 is the smallest value of the top band.
   */
  public static int resourceId50 = 2131231507;
  /**
   * 2131231196 is the smallest value of the middle band.
   */
  public static int resourceId51 = 2131231196;
  public static int resourceId52 = 2131230953;
  public static int resourceId53 = 2131230923;
  public static int resourceId54 = 2131231510;
  public static int resourceId55 = 2131230952;
  public static int resourceId56 = 2131230946;
  public static int resourceId57 = 2131230951;
  public static int resourceId58 = 2131230907;
  public static int resourceId59 = 2131230921;
  public static int resourceId60 = 2131230904;
  public static int resourceId61 = 2131230908;
  public static int resourceId62 = 2131230942;
  public static int resourceId63 = 2131231197;
  public static int resourceId64 = 2131230912;
  public static int resourceId65 = 2131230929;
  public static int resourceId66 = 2131230935;
  public static int resourceId67 = 2131230886;
  public static int resourceId68 = 2131231515;
  public static int resourceId69 = 2131230892;
  public static int resourceId70 = 2131230915;
  public static int resourceId71 = 2131231517;
  public static int resourceId72 = 2131230884;
  public static int resourceId73 = 2131231511;
  public static int resourceId74 = 2131230913;
  public static int resourceId75 = 2131230931;
  public static int resourceId76 = 2131230891;
  public static int resourceId77 = 2131230901;
  public static int resourceId78 = 2131230920;
  public static int resourceId79 = 2131230932;
  public static int resourceId80 = 2131230950;
  /**
   * 2131230955 is the largest value of the lowest band.
   */
  public static int resourceId81 = 2131230955;
  public static int resourceId82 = 2131230906;
  public static int resourceId83 = 2131230944;
  public static int resourceId84 = 2131230911;
  public static int resourceId85 = 2131231523;
  public static int resourceId86 = 2131231203;
  public static int resourceId87 = 2131230896;
  public static int resourceId88 = 2131230890;
  public static int resourceId89 = 2131231199;
  public static int resourceId90 = 2131230885;
  public static int resourceId91 = 2131230924;
  public static int resourceId92 = 2131230919;
  public static int resourceId93 = 2131230882;
  public static int resourceId94 = 2131230894;
  public static int resourceId95 = 2131230889;
  public static int resourceId96 = 2131230880;

  /**
   * The private constructor keeps the class from being instantiated, so its fields are reached
   * only through the class name.
   */
  private ResourceIds6() {}
}
