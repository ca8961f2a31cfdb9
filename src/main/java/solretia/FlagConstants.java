/*
 * Holds int constants, each named after its own decimal value, with a private constructor so the
 * class is never instantiated.
 */
package solretia;

public final class FlagConstants {
  private FlagConstants() {}

  public static final int FLAG_16 = 0x10;
  public static final int FLAG_60012 = 60012;
  public static final int FLAG_424935705 = 424935705;
  public static final int FLAG_1024 = 1024;
  public static final int FLAG_60011 = 60011;
  public static final int FLAG_10 = 10;
  public static final int FLAG_64 = 0x40;
  public static final int FLAG_84446 = 84446;
  public static final int FLAG_32 = 0x20;
}
