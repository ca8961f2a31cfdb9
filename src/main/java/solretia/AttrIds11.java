/*
 * Holds twenty-six public static int values in a class that can't be instantiated. The fields
 * aren't final, so any code can reassign them and later readers see the new value.
 */
package solretia;

public final class AttrIds11 {
  /**
   * Private and empty so no instance is ever made; all use goes through the static fields.
   */
  private AttrIds11() {
  }

  public static int attrId01 = 2130968813;
  public static int attrId02 = 2130968812;
  public static int attrId03 = 2130969296;
  public static int attrId04 = 2130969539;
  public static int attrId05 = 2130968817;
  public static int attrId06 = 2130969295;
  public static int attrId07 = 2130969297;
  public static int attrId08 = 2130969241;
  public static int attrId09 = 2130969303;
  public static int attrId10 = 2130969538;
  public static int attrId11 = 2130969294;
  public static int attrId12 = 2130968816;
  public static int attrId13 = 2130969304;
  public static int attrId14 = 2130969239;
  public static int attrId15 = 2130968811;
  public static int attrId16 = 2130969302;
  public static int attrId17 = 2130969238;
  public static int attrId18 = 2130969299;
  public static int attrId19 = 2130969240;
  public static int attrId20 = 2130969237;
  public static int attrId21 = 2130969243;
  public static int attrId22 = 2130969298;
  public static int attrId23 = 2130969301;
  public static int attrId24 = 2130968814;
  public static int attrId25 = 2130968815;
  public static int attrId26 = 2130969242;
}
