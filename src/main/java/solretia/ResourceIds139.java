/*
 * Holds one static resource identifier; the class cannot be instantiated.
 */
package solretia;

public final class ResourceIds139 {
  public static int resourceId = 2132019023;

  private ResourceIds139() {}
}
