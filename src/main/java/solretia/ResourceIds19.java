/*
 * Holds Android resource ids as public static int fields of a class that cannot be instantiated.
 * The fields are not final, so any class can reassign them at run time.
 */
package solretia;

public final class ResourceIds19 {
   /**
    * Because these fields are not final, they are not compile-time constants. Code that reads them
    * loads the current value rather than a value inlined when that code was compiled.
    */
   public static int resIdA = 2131230930;
   public static int resIdB = 2131230910;
   public static int resIdC = 2131230906;
   public static int resIdD = 2131231508;
   public static int resIdE = 2131231513;
   public static int resIdF = 2131230877;
   public static int resIdG = 2131230895;
   public static int resIdH = 2131230905;
   public static int resIdI = 2131230943;
   public static int resIdJ = 2131230907;
   public static int resIdK = 2131231512;
   public static int resIdL = 2131230934;
   public static int resIdM = 2131230889;
   public static int resIdN = 2131231516;
   public static int resIdO = 2131230903;
   public static int resIdP = 2131230945;
   public static int resIdQ = 2131230886;
   public static int resIdR = 2131230955;
   public static int resIdS = 2131230882;
   public static int resIdT = 2131231524;
   public static int resIdU = 2131230901;
   public static int resIdV = 2131230954;
   public static int resIdW = 2131230891;
   public static int resIdX = 2131230904;
   public static int resIdY = 2131230944;
   public static int resIdZ = 2131230898;
   public static int resIdLa = 2131230946;
   public static int resIdLaA = 2131231514;
   public static int resIdLaB = 2131230939;
   public static int resIdLaC = 2131230926;
   public static int resIdLaD = 2131230927;
   public static int resIdLaE = 2131230935;
   public static int resIdLaF = 2131230951;
   public static int resIdLaG = 2131230897;
   public static int resIdLaH = 2131230880;
   public static int resIdLaa = 2131230883;
   public static int resIdLab = 2131230952;
   public static int resIdLac = 2131230931;
   public static int resIdLad = 2131231507;
   public static int resIdLae = 2131230925;
   public static int resIdLaf = 2131231510;
   public static int resIdLag = 2131230879;
   public static int resIdLah = 2131230893;
   public static int resIdLai = 2131230950;
   public static int resIdLaj = 2131231509;
   public static int resIdLak = 2131230884;
   public static int resIdLal = 2131230911;
   public static int resIdLam = 2131230920;
   public static int resIdLan = 2131230923;
   public static int resIdLao = 2131230932;
   public static int resIdLap = 2131230909;
   public static int resIdLaq = 2131231518;
   public static int resIdLar = 2131230914;
   public static int resIdLas = 2131231511;
   public static int resIdLat = 2131230902;
   public static int resIdLau = 2131230929;
   public static int resIdLav = 2131230890;
   public static int resIdLaw = 2131230942;
   public static int resIdLax = 2131230894;
   public static int resIdLay = 2131230913;
   public static int resIdLaz = 2131230937;
   public static int resIdLb = 2131231515;
   public static int resIdLc = 2131230915;
   public static int resIdLd = 2131230922;
   public static int resIdLe = 2131230921;
   public static int resIdLf = 2131230917;
   public static int resIdLg = 2131230885;
   public static int resIdLh = 2131230900;
   public static int resIdLi = 2131230896;
   public static int resIdLj = 2131230938;
   public static int resIdLk = 2131230919;
   public static int resIdLl = 2131230878;
   public static int resIdLm = 2131230918;
   public static int resIdLn = 2131230953;
   public static int resIdLo = 2131230912;
   public static int resIdLp = 2131230908;
   public static int resIdLq = 2131230888;
   public static int resIdLr = 2131230936;
   public static int resIdLs = 2131230899;
   public static int resIdLt = 2131230892;
   public static int resIdLu = 2131230928;
   public static int resIdLv = 2131230924;
   public static int resIdLw = 2131231523;
   public static int resIdLx = 2131231517;
   public static int resIdLy = 2131230916;
   public static int resIdLz = 2131230933;

   /**
    * The private constructor prevents instances, so the class carries only its static fields.
    */
   private ResourceIds19() {
   }
}
