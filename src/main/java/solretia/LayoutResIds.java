/*
 * Holds layout resource ids as public static ints; the private constructor prevents instances.
 */
package solretia;

public final class LayoutResIds {
  public static int dialogPairing = 2131492866;
  
  public static int fragmentRenewPin = 2131492948;
  
  public static int fragmentPinFailedMma = 2131492879;
  
  public static int fragmentPairing = 2131492867;
  
  public static int fragmentPinFailed = 2131492878;
  
  private LayoutResIds() {
    
  }
}
