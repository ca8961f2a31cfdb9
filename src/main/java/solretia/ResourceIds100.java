/*
 * Holds a flat table of named int values and has no behavior. The class is final and its
 * constructor is private, so it serves only as a namespace for the static fields.
 */
package solretia;

public final class ResourceIds100 {
  /**
   * None of these fields is final. Their values are therefore read at run time rather than
   * inlined, they cannot serve as switch case labels, and any code in the program can reassign one
   * and change what every later reader sees.
   */
  public static int resIdA = 2131165277;

  public static int resIdB = 2131166116;

  public static int resIdC = 2131165570;

  public static int resIdD = 2131165293;

  public static int resIdE = 2131165299;

  public static int resIdF = 2131165309;

  public static int resIdG = 2131165263;

  public static int resIdH = 2131166151;

  public static int resIdI = 2131165296;

  public static int resIdJ = 2131165268;

  public static int resIdK = 2131165291;

  public static int resIdL = 2131165284;

  public static int resIdM = 2131165303;

  public static int resIdN = 2131165332;

  public static int resIdO = 2131165273;

  public static int resIdP = 2131165445;

  public static int resIdQ = 2131166148;

  public static int resIdR = 2131165567;

  public static int resIdS = 2131165283;

  public static int resIdT = 2131165498;

  public static int resIdU = 2131165316;

  public static int resIdV = 2131165443;

  public static int resIdW = 2131165331;

  public static int resIdX = 2131165308;

  public static int resIdY = 2131165254;

  public static int resIdZ = 2131165304;

  public static int resIdLa = 2131166113;

  public static int resIdAA = 2131165444;

  public static int resIdAB = 2131165315;

  public static int resIdAC = 2131165287;

  public static int resIdAD = 2131166120;

  public static int resIdAE = 2131165439;

  public static int resIdAF = 2131165305;

  public static int resIdAG = 2131165322;

  public static int resIdAH = 2131165319;

  public static int resIdAI = 2131165323;

  public static int resIdAJ = 2131166106;

  public static int resIdAK = 2131165307;

  public static int resIdAL = 2131165306;

  public static int resIdAM = 2131165324;

  public static int resIdAN = 2131165256;

  public static int resIdAO = 2131166150;

  public static int resIdAP = 2131165317;

  public static int resIdAQ = 2131165568;

  public static int resIdAR = 2131166110;

  public static int resIdAS = 2131166122;

  public static int resIdAT = 2131165566;

  public static int resIdAU = 2131165321;

  public static int resIdAV = 2131165267;

  public static int resIdAW = 2131165288;

  public static int resIdAX = 2131166145;

  public static int resIdAY = 2131165297;

  public static int resIdAZ = 2131165320;

  public static int resIdAa = 2131165569;

  public static int resIdAb = 2131166119;

  public static int resIdAc = 2131165295;

  public static int resIdAd = 2131165441;

  public static int resIdAe = 2131166121;

  public static int resIdAf = 2131166117;

  public static int resIdAg = 2131165253;

  public static int resIdAh = 2131165571;

  public static int resIdAi = 2131165440;

  public static int resIdAj = 2131165279;

  public static int resIdAk = 2131165266;

  public static int resIdAl = 2131165262;

  public static int resIdAm = 2131165325;

  public static int resIdAn = 2131165278;

  public static int resIdAo = 2131165258;

  public static int resIdAp = 2131165255;

  public static int resIdAq = 2131166112;

  public static int resIdAr = 2131166149;

  public static int resIdAs = 2131166111;

  public static int resIdAt = 2131165259;

  public static int resIdAu = 2131165290;

  public static int resIdAv = 2131165275;

  public static int resIdAw = 2131165270;

  public static int resIdAx = 2131165330;

  public static int resIdAy = 2131165286;

  public static int resIdAz = 2131166105;

  public static int resIdLb = 2131166118;

  public static int resIdBA = 2131166104;

  public static int resIdBB = 2131165572;

  public static int resIdBC = 2131165499;

  public static int resIdBD = 2131165261;

  public static int resIdBE = 2131165318;

  public static int resIdBF = 2131165260;

  public static int resIdBG = 2131165292;

  public static int resIdBH = 2131165327;

  public static int resIdBI = 2131165289;

  public static int resIdBJ = 2131165326;

  public static int resIdLc = 2131165442;

  public static int resIdLd = 2131165328;

  public static int resIdLe = 2131165282;

  public static int resIdLf = 2131165285;

  public static int resIdLg = 2131165329;

  public static int resIdLh = 2131165281;

  public static int resIdLi = 2131165269;

  public static int resIdLj = 2131166147;

  public static int resIdLk = 2131165265;

  public static int resIdLl = 2131165276;

  public static int resIdLm = 2131165264;

  public static int resIdLn = 2131166144;

  public static int resIdLo = 2131165280;

  public static int resIdLp = 2131165314;

  public static int resIdLq = 2131165272;

  public static int resIdLr = 2131165271;

  public static int resIdLs = 2131165294;

  public static int resIdLt = 2131166146;

  public static int resIdLu = 2131165257;

  public static int resIdLv = 2131166114;

  public static int resIdLw = 2131165310;

  public static int resIdLx = 2131165298;

  public static int resIdLy = 2131165252;

  public static int resIdLz = 2131165274;

  /**
   * Private and empty, so no instances are created and all access goes through the static fields.
   */
  private ResourceIds100() {
  }
}
