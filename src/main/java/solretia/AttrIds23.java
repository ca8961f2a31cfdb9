/*
 * Holds a fixed set of static int attribute identifiers; the private constructor prevents
 * instances, so the values are only read through the class.
 */
package solretia;

public final class AttrIds23 {
  private AttrIds23() {
  }

  public static int attrIdA = 2130969283;
  public static int attrIdB = 2130969288;
  public static int attrIdC = 2130968688;
  public static int attrIdD = 2130969289;
  public static int attrIdE = 2130970139;
  public static int attrIdF = 2130969281;
  public static int attrIdG = 2130969290;
  public static int attrIdH = 2130969284;
  public static int attrIdI = 2130969278;
  public static int attrIdJ = 2130969282;
  public static int attrIdK = 2130969286;
  public static int attrIdL = 2130969285;
}
