/*
 * Describes where one row or column item sits in a grid: a span interval, an alignment, a weight
 * and an axis flag, all held in final fields. resolveAlignment picks the effective alignment, and
 * withSpan and withAlignment return altered copies instead of mutating. Equality and hashing use
 * only span and alignment.
 */
package solretia;

import androidx.gridlayout.widget.GridLayout;

/**
 * The specification used for a row or column in a grid.
 *
 * @see GridLayout
 */
public class CellSpec {
  static final float ZERO_WEIGHT = 0f;
  static final CellSpec UNSPECIFIED = GridLayout.spec(Integer.MIN_VALUE);
  final GridAlignment alignment;
  final float weight;

  public final GridInterval span;
  @SuppressWarnings("WeakerAccess") public final boolean horizontal;

  private CellSpec(boolean horizontal, GridInterval span, GridAlignment alignment, float weight) {
    this.horizontal = horizontal;
    this.span = span;
    this.alignment = alignment;
    this.weight = weight;
  }

  public CellSpec(boolean horizontal, int start, int size, GridAlignment alignment, float weight) {
    // Converts a start and size into an interval. For example, start 2 and size 3 give
    // GridInterval(2, 5).
    this(horizontal, new GridInterval(start, start + size), alignment, weight);
  }

  /**
   * Returns the alignment, or one chosen from the weight when no alignment was given.
   */
  public GridAlignment resolveAlignment(boolean useNatural) {
    if (alignment != GridLayout.UNDEFINED_ALIGNMENT) {
      return alignment;
    }
    // With the alignment undefined and weight 0, useNatural true gives START and false gives
    // BASELINE. Any nonzero weight, such as 1.5, gives FILL.
    if (weight == ZERO_WEIGHT) {
      return useNatural ? GridLayout.START : GridLayout.BASELINE;
    }
    return GridLayout.FILL;
  }

  final CellSpec withSpan(GridInterval span) {
    return new CellSpec(horizontal, span, alignment, weight);
  }

  final CellSpec withAlignment(GridAlignment alignment) {
    return new CellSpec(horizontal, span, alignment, weight);
  }

  // 0 when neither alignment nor weight is set, otherwise 2
  final int getLayoutFlags() {
    return (alignment == GridLayout.UNDEFINED_ALIGNMENT && weight == ZERO_WEIGHT)
        ? 0
        : 2;
  }


  @Override
  public boolean equals(Object that) {
    if (this == that) return true;
    if ((that == null) || (getClass() != that.getClass())) return false;

    CellSpec cellSpec = (CellSpec) that;

    // Weight and horizontal are ignored, so two specs that differ only in weight are equal.
    // hashCode stays consistent by using the same two fields.
    if (!alignment.equals(cellSpec.alignment)) return false;
    return span.equals(cellSpec.span);
  }

  @Override
  public int hashCode() {
    int result = span.hashCode();
    result = 31 * result + alignment.hashCode();
    return result;
  }
}
