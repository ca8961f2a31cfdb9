/*
 * Two style resource id constants; the private constructor blocks instances.
 */
package solretia;

/**
 * Style resource ids.
 */
public final class StyleIds4 {
  private StyleIds4 () {
  }

  public static int styleDefault = 2131886080;


  public static int styleAlternate = 2131886082;
}
