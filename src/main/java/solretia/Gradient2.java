/*
 * Holds a gradient as two parallel arrays of the same length: colors and stop positions.
 */
package solretia;

import java.util.List;

public final class Gradient2 {
  final int[] colors;
  final float[] positions;

  Gradient2(List<Integer> colors, List<Float> positions) {
    // The length comes from colors, so positions must hold at least as many items or get throws.
    int size = colors.size();
    this.colors = new int[size];
    this.positions = new float[size];
    for (int i = 0; i < size; i++) {
      this.colors[i] = colors.get(i);
      this.positions[i] = positions.get(i);
    }
  }

  Gradient2(int startColor, int endColor) {
    this.colors = new int[]{startColor, endColor};
    // Two stops sit at 0 and 1; the three-color form adds a center stop at 0.5.
    this.positions = new float[]{0.0f, 1.0f};
  }

  Gradient2(int startColor, int centerColor, int endColor) {
    this.colors = new int[]{startColor, centerColor, endColor};
    this.positions = new float[]{0.0f, 0.5f, 1.0f};
  }
}
