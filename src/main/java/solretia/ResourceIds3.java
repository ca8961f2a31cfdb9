/*
 * Holder for integer resource identifiers in public static fields; the private constructor
 * prevents instances. The fields are not final, so any code can reassign them at run time.
 */
package solretia;

public final class ResourceIds3 {
  private ResourceIds3() {}
  /**
   * Not final, so these are not compile-time constants; each read fetches the current field value
   * instead of a value fixed into the caller when it is compiled.
   */
  public static int resourceIdLowerC = 2131623959;
  public static int resourceIdLowerB = 2131623948;
  public static int resourceIdLowerA = 2131623938;
  public static int resourceIdLowerF = 2131624263;
  public static int resourceIdLowerE = 2131623955;
  public static int resourceIdLowerD = 2131623937;
  public static int resourceIdLowerL = 2131624267;
  public static int resourceIdLowerK = 2131623958;
  public static int resourceIdLowerJ = 2131623942;
  public static int resourceIdLowerI = 2131623949;
  public static int resourceIdLowerH = 2131623952;
  public static int resourceIdLowerG = 2131624254;
  public static int resourceIdLowerP = 2131624274;
  public static int resourceIdLowerO = 2131623962;
  public static int resourceIdLowerN = 2131623944;
  public static int resourceIdLowerM = 2131624268;
  public static int resourceIdLowerV = 2131623940;
  public static int resourceIdLowerU = 2131623954;
  public static int resourceIdLowerT = 2131623960;
  public static int resourceIdLowerS = 2131624271;
  public static int resourceIdLowerR = 2131623968;
  public static int resourceIdLowerQ = 2131623936;
  public static int resourceIdLowerZ = 2131624262;
  public static int resourceIdLowerY = 2131623957;
  public static int resourceIdLowerX = 2131623951;
  public static int resourceIdLowerW = 2131623956;
  public static int resourceIdC = 2131623961;
  public static int resourceIdB = 2131623941;
  public static int resourceIdA = 2131623945;
  public static int resourceIdF = 2131624074;
  public static int resourceIdE = 2131623939;
  public static int resourceIdD = 2131623947;
  public static int resourceIdL = 2131623946;
  public static int resourceIdK = 2131623953;
  public static int resourceIdJ = 2131623943;
  public static int resourceIdI = 2131623963;
  public static int resourceIdH = 2131624270;
  public static int resourceIdG = 2131623950;
  public static int resourceIdN = 2131624272;
  public static int resourceIdM = 2131624255;
}
