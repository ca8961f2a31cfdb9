/*
 * Protobuf enum verifier that accepts a number exactly when NumberedEnum.forNumber returns a
 * non-null constant for it. One shared instance is exposed through INSTANCE, and the private
 * constructor prevents others.
 */
package solretia;

import com.google.protobuf.Internal;

public final class ValidRangeChecker implements Internal.EnumVerifier {

  static final Internal.EnumVerifier INSTANCE = new ValidRangeChecker();

  private ValidRangeChecker() {}

  @Override
  public boolean isInRange(int number) {
    return NumberedEnum.forNumber(number) != null;
  }
}
