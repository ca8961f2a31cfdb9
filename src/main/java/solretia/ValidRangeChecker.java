package solretia;

public final class ValidRangeChecker implements dcE {

  /**
   * Holds no state, so one shared instance serves every caller.
   */
  static final dcE INSTANCE = new ValidRangeChecker();

  private ValidRangeChecker() {}

  @Override
  public boolean isInRange(int number) {
    // A number is in range exactly when NumberedEnum maps a constant to it.
    return NumberedEnum.forNumber(number) != null;
  }
}
