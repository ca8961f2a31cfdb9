/*
 * Holds one mutable public static int resource id; the private constructor stops instantiation.
 */
package solretia;

public final class ResourceIds73 {
  public static int resourceId = 2131492948;

  private ResourceIds73() {}
}
