/*
 * Holds six public static int resource ids. The fields are not final, and the private constructor
 * blocks instances.
 */
package solretia;

public final class DrawableIds4
{
  public static int iconQuaternary = 2130837510;
  public static int iconQuinary = 2130837509;
  public static int contactLoader = 2130837507;
  public static int iconPrimary = 2130837512;
  public static int iconSecondary = 2130837511;
  public static int iconTertiary = 2130837508;

  private DrawableIds4() {}
}
