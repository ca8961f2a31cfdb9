/*
 * Holds red, green, blue, alpha and a mode as ints fixed by the package-private constructor.
 * FLAG_ZERO and FLAG_ONE are distinct single bits, so they can be combined with OR.
 */
package solretia;

public final class ColorSpec {
  public static final int FLAG_ZERO = 0x01;

  public static final int FLAG_ONE = 0x02;

  private final int red;
  private final int green;
  private final int blue;
  private final int alpha;
  private final int mode;

  ColorSpec(int red, int green, int blue, int alpha, int mode) {
    this.red = red;
    this.green = green;
    this.blue = blue;
    this.alpha = alpha;
    this.mode = mode;
  }

  public int getRed() {
    return red;
  }

  public int getGreen() {
    return green;
  }

  public int getBlue() {
    return blue;
  }

  public int getAlpha() {
    return alpha;
  }

  public int getMode() {
    return mode;
  }
}
