/*
 * Named FeatureSet constants that group KeyParam2 values, all built once in the static
 * initializer. The two combined sets are formed by concatenating the arrays of earlier sets, so
 * they depend on those being assigned first.
 */
package solretia;

/**
 * Fixed groups of {@link KeyParam2} values.
 */
public final class FeatureSet extends ElementSet<KeyParam2> {
  /**
   * Fixed serialization version for the set type.
   */
  private static final long serialVersionUID = 1L;
  public static final FeatureSet PRIMARY_SET;
  public static final FeatureSet SECONDARY_SET;
  public static final FeatureSet TERTIARY_SET;
  public static final FeatureSet QUATERNARY_SET;
  public static final FeatureSet QUINARY_SET;
  public static final FeatureSet SENARY_SET;
  public static final FeatureSet COMBINED_PRIMARY;
  public static final FeatureSet COMBINED_SECONDARY;

  static {
    // Static finals are assigned in textual order, so the six base sets must come before the
    // combined ones that read them.
    PRIMARY_SET = new FeatureSet(new KeyParam2[] {KeyParam2.PRIMARY_FIRST, KeyParam2.PRIMARY_SECOND, KeyParam2.PRIMARY_THIRD, KeyParam2.PRIMARY_FOURTH, KeyParam2.PRIMARY_FIFTH});
    SECONDARY_SET = new FeatureSet(new KeyParam2[] {KeyParam2.SECONDARY_FIRST, KeyParam2.SECONDARY_SECOND, KeyParam2.SECONDARY_THIRD});
    TERTIARY_SET = new FeatureSet(new KeyParam2[] {KeyParam2.TERTIARY_FIRST, KeyParam2.TERTIARY_SECOND, KeyParam2.TERTIARY_THIRD, KeyParam2.TERTIARY_FOURTH});
    QUATERNARY_SET = new FeatureSet(new KeyParam2[] {KeyParam2.QUATERNARY_FIRST, KeyParam2.QUATERNARY_SECOND, KeyParam2.QUATERNARY_THIRD, KeyParam2.QUATERNARY_FOURTH});
    QUINARY_SET = new FeatureSet(new KeyParam2[] {KeyParam2.QUINARY_FIRST, KeyParam2.QUINARY_SECOND, KeyParam2.QUINARY_THIRD});
    SENARY_SET = new FeatureSet(new KeyParam2[] {KeyParam2.SENARY_FIRST, KeyParam2.SENARY_SECOND, KeyParam2.SENARY_THIRD});
    // The 5 PRIMARY keys followed by the 4 TERTIARY keys; reading either set before its assignment
    // would throw a NullPointerException.
    COMBINED_PRIMARY = new FeatureSet(ArrayUtil.concat(PRIMARY_SET.toArray(new KeyParam2[0]), new KeyParam2[][] {
      TERTIARY_SET.toArray(new KeyParam2[0])}));
    // The 3 SECONDARY keys, then the 3 QUINARY keys, then SECONDARY_EXTRA on its own.
    COMBINED_SECONDARY = new FeatureSet(ArrayUtil.concat(SECONDARY_SET.toArray(new KeyParam2[0]), new KeyParam2[][] {
      QUINARY_SET.toArray(new KeyParam2[0]), new KeyParam2[] {KeyParam2.SECONDARY_EXTRA}}));
  }

  /**
   * Varargs lets the static block pass either a literal array or a concatenated one.
   */
  public FeatureSet(KeyParam2... keys) {
    super(keys);
  }
}
