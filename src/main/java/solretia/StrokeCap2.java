/*
 * Maps each stroke cap constant to the Android Paint.Cap of the same name.
 */
package solretia;

import android.graphics.Paint;

public enum StrokeCap2 {
  /** no stroke extension */
  BUTT,
  /** adds circle */
  ROUND,
  /** adds square */
  SQUARE;

  public Paint.Cap toPaintCap() {
    final StrokeCap2 outer = this;
    switch (outer) {
      case BUTT: { return Paint.Cap.BUTT; }
      case ROUND: { return Paint.Cap.ROUND; }
      case SQUARE: { return Paint.Cap.SQUARE; }
      // Not reached for the three declared constants; it gives the switch a return on every path,
      // falling back to SQUARE.
      default:
        return Paint.Cap.SQUARE;
    }
  }
}
