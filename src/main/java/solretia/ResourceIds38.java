/*
 * Holds eight style resource ids as public static fields; they are not final, and the private
 * constructor blocks instances.
 */
package solretia;

public final class ResourceIds38 {
  public static int styleIdA = 0x7f150511;
  public static int styleIdB = 0x7f1503e8;
  public static int styleIdC = 0x7f1501ed;
  public static int styleIdD = 0x7f1501f2;
  public static int styleIdE = 0x7f1501f4;
  public static int styleIdF = 0x7f1501ef;
  public static int styleIdG = 0x7f1501ec;
  public static int styleIdH = 0x7f1503e7;

  private ResourceIds38() {
  }
}
