/*
 * Holds resource ids as public static ints whose names show each value in hexadecimal. For
 * example, 0x7f1501f1 is 2132083185. The private constructor keeps the class from being
 * instantiated.
 */
package solretia;

/** Resource ids, named after their hexadecimal values. */
public final class ResourceIds51 {
  public static int resource7f1501f1 = 2132083185;

  public static int resource7f1501f3 = 2132083187;

  public static int resource7f1501f5 = 2132083189;

  public static int resource7f1501f0 = 2132083184;

  public static int resource7f1501ed = 2132083181;

  public static int resource7f1501ee = 2132083182;

  public static int resource7f1501ef = 2132083183;

  public static int resource7f1501f2 = 2132083186;

  public static int resource7f1503e7 = 2132083687;

  public static int resource7f1501f4 = 2132083188;

  public static int resource7f1501ec = 2132083180;

  public static int resource7f1503e8 = 2132083688;

  private ResourceIds51() {
  }
}
